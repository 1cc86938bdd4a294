package com.serenegiant.usb_libuvccamera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UVC library's USB monitor over UsbManager: register() reports each attached
 * device that passes the filters, then attaches and detaches as they are broadcast.
 */
public class LibUVCCameraUSBMonitor {
    public interface OnDeviceConnectListener {
        void onAttach(UsbDevice device);

        void onDettach(UsbDevice device);

        /**
         * This stub never calls onConnect, onDisconnect or onCancel, because it asks no permission
         * and opens no device, unlike the library's monitor.
         */
        void onConnect(UsbDevice device, UsbControlBlock ctrlBlock, boolean createNew);

        void onDisconnect(UsbDevice device, UsbControlBlock ctrlBlock);

        void onCancel(UsbDevice device);
    }

    public static class UsbControlBlock {
    }

    private final Context mContext;
    private final OnDeviceConnectListener mListener;
    private final UsbManager mUsbManager;
    private List<LibUVCCameraDeviceFilter> mFilters = new ArrayList<>();
    private boolean mRegistered;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
            if (device == null || !passes(device)) return;
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) mListener.onAttach(device);
            else mListener.onDettach(device);
        }
    };

    public LibUVCCameraUSBMonitor(Context context, OnDeviceConnectListener listener) {
        mContext = context;
        mListener = listener;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public void setDeviceFilter(List<LibUVCCameraDeviceFilter> filters) {
        mFilters = new ArrayList<>(filters);
    }

    private boolean passes(UsbDevice device) {
        for (LibUVCCameraDeviceFilter filter : mFilters) if (filter.matches(device)) return true;
        return false;
    }

    public synchronized void register() {
        if (mRegistered) return;
        mRegistered = true;
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        for (UsbDevice device : getDeviceList()) mListener.onAttach(device);
    }

    public synchronized void unregister() {
        if (!mRegistered) return;
        mRegistered = false;
        mContext.unregisterReceiver(mReceiver);
    }

    public synchronized boolean isRegistered() {
        return mRegistered;
    }

    public List<UsbDevice> getDeviceList() {
        List<UsbDevice> devices = new ArrayList<>();
        for (UsbDevice device : mUsbManager.getDeviceList().values()) if (passes(device)) devices.add(device);
        return devices;
    }
}
