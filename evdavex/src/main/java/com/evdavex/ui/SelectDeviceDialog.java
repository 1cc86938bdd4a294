package com.evdavex.ui;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdavex.SharedPrefManager;
import com.evdavex.sdk.databinding.SelectDeviceDialogBinding;
import com.evdavex.ui.adapters.DevicesAdapter;

/**
 * Lists the attached USB devices; tapping one stores it as the current device and closes.
 */
public class SelectDeviceDialog extends DialogFragment implements OnClickInRecyclerView {
    /**
     * Snapshot taken in onCreateView; positions from DevicesAdapter index into it.
     */
    private UsbDevice[] devices;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SelectDeviceDialogBinding binding = SelectDeviceDialogBinding.inflate(inflater, container, false);
        UsbManager usbManager = (UsbManager) requireContext().getSystemService(Context.USB_SERVICE);
        // Order follows the manager's map and may differ between openings; with nothing attached
        // the array is empty.
        devices = usbManager.getDeviceList().values().toArray(new UsbDevice[0]);
        binding.devicesRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.devicesRecyclerView.setAdapter(new DevicesAdapter(this, devices));
        return binding.getRoot();
    }

    @Override
    public void onClickInRecyclerView(Object data) {
        // data must be an Integer position into devices, which is not reread while this list is
        // shown.
        SharedPrefManager.getInstance().setCurrentDevice(devices[(Integer) data]);
        dismiss();
    }
}
