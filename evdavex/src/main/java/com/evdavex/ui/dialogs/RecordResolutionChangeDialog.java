package com.evdavex.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.databinding.ResolutionDialogBinding;

/**
 * Saves two integers from the two fields as record values 1 and 2, with no preset values shown.
 */
public class RecordResolutionChangeDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ResolutionDialogBinding binding = ResolutionDialogBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields go through Integer.parseInt; bad text in either throws before
                // dismiss, and the dialog stays open. If only the second fails, value 1 has already
                // been saved.
                try {
                    SharedPrefManager.getInstance().setRecordValue1(Integer.parseInt(binding.value1EditText.getText().toString()));
                    SharedPrefManager.getInstance().setRecordValue2(Integer.parseInt(binding.value2EditText.getText().toString()));
                    dismiss();
                } catch (NumberFormatException e) {
                    // stays open for two numbers
                }
            }
        });
        return binding.getRoot();
    }
}
