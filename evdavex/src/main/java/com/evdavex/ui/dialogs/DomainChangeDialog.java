/*
 * Dialog for editing the domain stored for one domain type, with a tappable history of earlier
 * entries for that type. newInstance puts the type in the arguments, onCreate reads it, and
 * onCreateView builds the view, loads the history from SharedPreferences as JSON and prefills the
 * current domain. Typing filters the history list, and tapping a history row copies it into the
 * field. The save button stores the domain, appends it to history if it is new, and closes the
 * dialog.
 */
package com.evdavex.ui.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.R;
import com.evdavex.ui.OnClickInRecyclerView;
import com.evdavex.ui.adapters.StringsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DomainChangeDialog extends DialogFragment implements OnClickInRecyclerView {
    /**
     * Argument key for domainType, set by newInstance and read in onCreate.
     */
    public static final String DATA_KEY = "domain";
    /**
     * Name of the SharedPreferences file that holds the history for every type.
     */
    public static final String SP_KEY = "domain_history";
    /**
     * Each type's history is stored under this prefix plus the type, so different types keep
     * separate lists.
     */
    public static final String HISTORY_KEY_PREFIX = "history_";
    public static final String MODE_STATE = "state";
    public static final String MODE_EVENT = "event";
    private ArrayList<String> history;
    private EditText domainEditText;
    private String domainType;
    View view;
    RecyclerView recyclerView;

    /**
     * domainType is kept in the arguments, so it outlives a recreation of the dialog by the system.
     */
    public static DomainChangeDialog newInstance(String domainType){
        DomainChangeDialog dialog = new DomainChangeDialog();
        Bundle args = new Bundle();
        args.putString(DATA_KEY, domainType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which uses domainType both to read the domain and to build
        // the history key.
        domainType = requireArguments().getString(DATA_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_change_domain, container, false);
        history = new ArrayList<>();
        // Looked up before loadHistory, which sets this view's layout manager and adapter.
        recyclerView = view.findViewById(R.id.doamin_history_recyclerView);
        loadHistory();
        domainEditText = view.findViewById(R.id.domain_editText);
        String domain = SharedPrefManager.getInstance().getDomain(domainType);
        // Set before the text watcher is attached, so the prefill does not filter the list.
        domainEditText.setText(domain);
        domainEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ArrayList<String> results = new ArrayList<>();
                // Substring match on the whole text, so an empty field matches every entry and
                // clearing it shows all history. For history [abc, xbcy, q] and text "bc", the
                // list becomes abc and xbcy.
                for (String s : history) if(s.contains(editable.toString())) results.add(s);
                StringsAdapter adapter = new StringsAdapter(results, DomainChangeDialog.this);
                recyclerView.setAdapter(adapter);
            }
        });
        Button button = view.findViewById(R.id.save_domain_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                insertData(domainEditText.getText().toString());
                dismiss();
            }
        });
        return view;
    }

    private void loadHistory() {
        Gson gson = new Gson();
        SharedPreferences sp = requireActivity().getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        // Null when nothing has been saved yet for this type.
        String json = sp.getString(HISTORY_KEY_PREFIX+domainType, null);
        Log.d("history", "loadHistory: " + json);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        // Gson returns null for a null string, and the next line turns that into an empty list.
        history = gson.fromJson(json, type);
        if(history == null) history = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(requireActivity());
        StringsAdapter adapter = new StringsAdapter(history, this);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        Log.d("history", "loadHistory: "+history.toString());
    }

    private void insertData(String domain) {
        // The domain is saved even when it is already in history.
        SharedPrefManager.getInstance().setDomain(domainType, domain);
        // Duplicates are skipped, so history keeps each domain once, in the order first saved, and
        // is written back only when it changes.
        if(!history.contains(domain)) {
            history.add(domain);
            Gson gson = new Gson();
            String historyJsonString = gson.toJson(history);
            Log.d("history", "loadHistory: " + historyJsonString);
            SharedPreferences sp = requireActivity().getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
            sp.edit().putString(HISTORY_KEY_PREFIX+domainType, historyJsonString).apply();
        }
    }

    @Override
    public void onClickInRecyclerView(Object data) {
        // Setting the text fires afterTextChanged, so the list narrows to entries containing the
        // chosen domain.
        domainEditText.setText((String) data);
    }
}
