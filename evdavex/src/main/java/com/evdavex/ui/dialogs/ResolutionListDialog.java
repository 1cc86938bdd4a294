/*
 * Dialog that lists resolution strings and, on a tap, stores the chosen one as the current
 * resolution and closes. newInstance copies the list into the arguments, and onCreateView reads it
 * back and shows it with ResolutionsAdapter. That adapter calls back onClickInRecyclerView here.
 */
package com.evdavex.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.databinding.SelectDeviceDialogBinding;
import com.evdavex.ui.OnClickInRecyclerView;
import com.evdavex.ui.adapters.ResolutionsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ResolutionListDialog extends DialogFragment implements OnClickInRecyclerView {
    private List<String> list;

    /**
     * Public for the system, which recreates the dialog with it; the list comes from the arguments
     * that newInstance sets.
     */
    public ResolutionListDialog(){}

    public static ResolutionListDialog newInstance(List<String> list){
        ResolutionListDialog dialog = new ResolutionListDialog();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putStringArrayList only takes an ArrayList, so later
        // changes to the caller's list are not seen.
        args.putStringArrayList("list", new ArrayList<>(list));
        dialog.setArguments(args);
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the device-selection layout, whose devicesRecyclerView holds the resolution rows.
        final SelectDeviceDialogBinding binding = SelectDeviceDialogBinding.inflate(inflater, container, false);
        list = requireArguments().getStringArrayList("list");
        LinearLayoutManager llm = new LinearLayoutManager(requireActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.devicesRecyclerView.setLayoutManager(llm);
        binding.devicesRecyclerView.setAdapter(new ResolutionsAdapter(list, this));
        return binding.getRoot();
    }

    @Override
    public void onClickInRecyclerView(Object data) {
        // data is the row text passed by ResolutionsAdapter, which is why the cast to String
        // holds.
        SharedPrefManager.getInstance().setCurrentResolution((String) data);
        dismiss();
    }
}
