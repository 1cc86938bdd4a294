package com.serenegiant.serviceclient;

import android.hardware.usb.UsbDevice;
import android.view.Surface;

import com.serenegiant.service.IUVCServiceOnFrameCallback;

/**
 * Stand-in for the UVC camera client: the members the SDK calls.
 */
public interface ICameraClient {
    void select(UsbDevice device);

    void resize(int width, int height);

    void connect();

    void disconnect();

    void release();

    void addSurface(Surface surface, boolean isRecordable);

    void removeSurface(Surface surface);

    void setFrameCallback(IUVCServiceOnFrameCallback callback);
}
