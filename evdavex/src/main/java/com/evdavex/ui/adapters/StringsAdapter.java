/*
 * Shows a list of strings, one text row each, and forwards a tapped string to whichever listener
 * was given at construction. The three constructors choose the listener: none, a fragment or a
 * context, and the chosen target must implement OnClickInRecyclerView. The view holder is public
 * and static so ResolutionsAdapter can reuse it.
 */
package com.evdavex.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavex.sdk.R;
import com.evdavex.ui.OnClickInRecyclerView;

import java.util.List;

@SuppressLint("RecyclerView")
public class StringsAdapter extends RecyclerView.Adapter<StringsAdapter.StringViewHolder> {
    /**
     * Held by reference; DomainChangeDialog passes either its live history list or a filtered copy
     * of it.
     */
    private final List<String> strings;
    private Fragment fragment;
    private Context context;

    /**
     * With neither a fragment nor a context, rows are shown but taps do nothing.
     */
    public StringsAdapter(List<String> strings) {
        this.strings = strings;
    }

    public StringsAdapter(List<String> strings, Fragment fragment) {
        this.strings = strings;
        this.fragment = fragment;
    }

    public StringsAdapter(List<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @NonNull
    @Override
    public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_string_only, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int position) {
        final String current = strings.get(position);
        holder.textView.setText(current);
        // The listener is on the text view, not the whole row, so only taps on the text fire it.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickInRecyclerView listener = null;
                // A context takes priority over a fragment, though each constructor fills at most
                // one of the two fields.
                if(context!=null){
                    listener = (OnClickInRecyclerView) context;
                } else if (fragment!=null) {
                    listener = (OnClickInRecyclerView) fragment;
                }
                // Delivers the string itself, so tapping the row "abc" passes "abc".
                if(listener!=null) listener.onClickInRecyclerView(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    public static class StringViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        StringViewHolder(View itemView){
            super(itemView);
            textView = itemView.findViewById(R.id.string_textView);
        }
    }
}
