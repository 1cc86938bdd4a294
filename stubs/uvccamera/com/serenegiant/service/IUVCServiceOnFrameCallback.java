package com.serenegiant.service;

import android.os.RemoteException;
import android.os.SharedMemory;

import com.evdavex.barcode.ScanResult;

/**
 * Stand-in for the UVC camera service's frame callback: one JPEG frame in shared memory and the
 * code found in it, or null.
 */
public interface IUVCServiceOnFrameCallback {
    void onFrame(SharedMemory frame, ScanResult scanResult) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one is no Binder and has no asInterface.
     */
    abstract class Stub implements IUVCServiceOnFrameCallback {
    }
}
