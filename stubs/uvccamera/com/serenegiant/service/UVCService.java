package com.serenegiant.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the UVC camera service: the stand-in camera runs inside CameraClient, so the
 * service has nothing to bind.
 */
public class UVCService extends Service {
    /**
     * Gives no binder, so binding to this service never connects.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
