/*
 * Dialog that edits one integer setting, chosen by a mode code, and writes it through
 * SharedPrefManager. newInstance puts the mode and current value in the arguments. onCreateView
 * reads both and shows the value, and the button parses the field and calls the setter that
 * matches the mode.
 */
package com.evdavex.ui.dialogs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.databinding.EditTextDialogBinding;

public class EditTextDialog extends DialogFragment {
    /**
     * Mode codes passed to newInstance; each one selects one SharedPrefManager setter in the click
     * handler.
     */
    public static final int MODE_SAMPLE_RATE = 0;
    public static final int MODE_LOCATION = 1;
    public static final int MODE_ACCELEROMETER = 2;
    public static final int MODE_FPS = 3;
    public static final int MODE_TIME = 4;
    /**
     * Filled from the arguments in onCreateView, so they hold real values only after the view is
     * made.
     */
    private int mode;
    private int currentValue;

    /**
     * Public for the system, which recreates the dialog with it; mode and value come from the
     * arguments that newInstance sets.
     */
    public EditTextDialog(){}

    /**
     * mode should be one of the MODE_ constants; currentValue is only shown as the starting text.
     */
    public static EditTextDialog newInstance(int mode, int currentValue){
        EditTextDialog dialog = new EditTextDialog();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putInt("value", currentValue);
        dialog.setArguments(args);
        return dialog;
    }

    @SuppressLint("DefaultLocale")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final EditTextDialogBinding binding = EditTextDialogBinding.inflate(inflater, container, false);
        mode = requireArguments().getInt("mode");
        currentValue = requireArguments().getInt("value");
        // Shown as plain decimal digits, so 30 becomes "30", which parseInt reads back unchanged.
        binding.valurEditText.setText(String.format("%d", currentValue));
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt throws NumberFormatException on empty, non-numeric or
                // out-of-int-range text: nothing is saved and the dialog stays open. An unknown mode
                // saves nothing but still dismisses.
                try {
                    // For example, mode 3 with the text "25" calls setRecordFPS(25) and then
                    // closes the dialog.
                    if(mode == MODE_SAMPLE_RATE)
                    SharedPrefManager.getInstance().setSampleRate(Integer.parseInt(binding.valurEditText.getText().toString()));
                    else if(mode == MODE_LOCATION)
                    SharedPrefManager.getInstance().setLocationThreshold(Integer.parseInt(binding.valurEditText.getText().toString()));
                    else if(mode == MODE_ACCELEROMETER)
                    SharedPrefManager.getInstance().setAccelerometerThreshold(Integer.parseInt(binding.valurEditText.getText().toString()));
                    else if(mode == MODE_FPS)
                    SharedPrefManager.getInstance().setRecordFPS(Integer.parseInt(binding.valurEditText.getText().toString()));
                    else if(mode == MODE_TIME)
                    SharedPrefManager.getInstance().setCurrentPauseTimeThreshold(Integer.parseInt(binding.valurEditText.getText().toString()));
                    dismiss();
                } catch (NumberFormatException e) {
                    // stays open for a number
                }
            }
        });
        return binding.getRoot();
    }
}
