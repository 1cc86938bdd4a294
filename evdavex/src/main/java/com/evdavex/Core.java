/*
 * Groups the callback interfaces an app implements to hear about accepted and in-view codes,
 * camera connection changes, JSON state updates, and Bluetooth enable, connect and sent-barcode
 * events.
 */
package com.evdavex;

import java.util.Map;

import org.json.JSONObject;

public interface Core {
    public interface ScanListener {
        void codeAccepted(Map<String, String> codeData);
        void codeInView();
    }

    public interface CameraConnectionListener {
        void cameraConnected();
        void cameraDisconnected();
    }

    public interface StateChangeListener {
        void stateChanged(JSONObject state);
    }

    public interface BluetoothListener {
        void bluetoothEnabled();
        void bluetoothDisabled();
        void bluetoothConnected();
        void bluetoothDisconnected();
        void bluetoothBarcodeSent(String barcode);
    }
}
