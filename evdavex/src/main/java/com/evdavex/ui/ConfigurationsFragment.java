package com.evdavex.ui;

import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evdavex.SDK;
import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.R;
import com.evdavex.sdk.databinding.FragmentConfigurationsBinding;
import com.evdavex.sensors.UnhideKt;
import com.evdavex.ui.dialogs.DomainChangeDialog;
import com.evdavex.ui.dialogs.EditTextDialog;
import com.evdavex.ui.dialogs.RecordResolutionChangeDialog;
import com.evdavex.ui.dialogs.ResolutionListDialog;

import java.util.Arrays;

/**
 * Shows every setting of SharedPrefManager and opens the dialog that changes each one.
 */
public class ConfigurationsFragment extends Fragment {
    private FragmentConfigurationsBinding binding;

    /**
     * Kept in a field so onDestroyView removes the same instance that was added. Any changed key
     * redraws every row, including changes made by the dialogs.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener spListener =
            (sharedPreferences, key) -> showSettings();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentConfigurationsBinding.inflate(inflater, container, false);
        final SharedPrefManager sp = SharedPrefManager.getInstance();
        // Rows are filled before the listener is added, so they show stored values even if nothing
        // changes later.
        showSettings();
        sp.addListener(spListener);

        binding.stateDomainLinearLayout.setOnClickListener(v -> show(DomainChangeDialog.newInstance(DomainChangeDialog.MODE_STATE)));
        binding.eventDomainLinearLayout.setOnClickListener(v -> show(DomainChangeDialog.newInstance(DomainChangeDialog.MODE_EVENT)));
        // Each getter runs at click time, so the dialog opens with the value stored then, not the
        // one at view creation.
        binding.sensorRateLinearLayout.setOnClickListener(v -> show(EditTextDialog.newInstance(EditTextDialog.MODE_SAMPLE_RATE, sp.getSampleRate())));
        binding.locationThresholdLinearLayout.setOnClickListener(v -> show(EditTextDialog.newInstance(EditTextDialog.MODE_LOCATION, sp.getLocationThreshold())));
        binding.accelerateThresholdLinearLayout.setOnClickListener(v -> show(EditTextDialog.newInstance(EditTextDialog.MODE_ACCELEROMETER, sp.getAccelerometerThreshold())));
        binding.currentFpsLinearLayout.setOnClickListener(v -> show(EditTextDialog.newInstance(EditTextDialog.MODE_FPS, sp.getRecordFPS())));
        binding.timeThresholdLinearLayout.setOnClickListener(v -> show(EditTextDialog.newInstance(EditTextDialog.MODE_TIME, sp.getCurrentPauseTimeThreshold())));
        binding.currentResLinearLayout.setOnClickListener(v -> show(ResolutionListDialog.newInstance(
                Arrays.asList(getResources().getStringArray(R.array.resolutions)))));
        binding.currentRecResLinearLayout.setOnClickListener(v -> show(new RecordResolutionChangeDialog()));
        binding.currentDeviceLinearLayout.setOnClickListener(v -> show(new SelectDeviceDialog()));
        // Also fires when showSettings calls setChecked with a different state; it then writes
        // back the value just read.
        binding.autoPairSwitch.setOnCheckedChangeListener((button, isChecked) -> sp.setIsAutoPair(isChecked));
        binding.disconnectDeviceLinearLayout.setOnClickListener(v -> {
            // bluetoothService may be null, and a service may have no host; in both cases the tap
            // does nothing.
            BluetoothDevice host = SDK.getInstance().bluetoothService != null ? SDK.getInstance().bluetoothService.getHostDevice() : null;
            if (host != null) UnhideKt.removeBond(host);
        });
        return binding.getRoot();
    }

    /**
     * Dialogs go to the child fragment manager, so they belong to this fragment; the null tag
     * means none can be found by tag.
     */
    private void show(DialogFragment dialog) {
        dialog.show(getChildFragmentManager(), null);
    }

    private void showSettings() {
        // The listener can run while no view exists; binding is null outside onCreateView to
        // onDestroyView.
        if (binding == null) return;
        SharedPrefManager sp = SharedPrefManager.getInstance();
        binding.currentDeviceTextView.setText(getString(R.string.current_device, sp.getCurrentDevice()));
        binding.currentResTextView.setText(getString(R.string.current_resolution, sp.getCurrentResolution()));
        binding.currentRecResTextView.setText(getString(R.string.record_resolution, sp.getRecordValue1(), sp.getRecordValue2()));
        binding.currentFpsTextView.setText(getString(R.string.fps, sp.getRecordFPS()));
        binding.currentSampleRateTextView.setText(getString(R.string.sample_rate, sp.getSampleRate()));
        binding.currentLocationThresholdTextView.setText(getString(R.string.location_threshold, sp.getLocationThreshold()));
        binding.currentAccelerateThresholdTextView.setText(getString(R.string.accelerometer_threshold, sp.getAccelerometerThreshold()));
        binding.currentTimeThresholdTextView.setText(getString(R.string.pause_time_threshold, sp.getCurrentPauseTimeThreshold()));
        binding.currentStateDomainTextView.setText(getString(R.string.state_domain, sp.getDomain(SharedPrefManager.STATE_DOMAIN_TYPE)));
        binding.currentEventDomainTextView.setText(getString(R.string.event_domain, sp.getDomain(SharedPrefManager.EVENT_DOMAIN_TYPE)));
        binding.autoPairSwitch.setChecked(sp.getIsAutoPairEnable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed before binding is cleared, so later preference changes stop calling into this
        // fragment.
        SharedPrefManager.getInstance().removeListener(spListener);
        binding = null;
    }
}
