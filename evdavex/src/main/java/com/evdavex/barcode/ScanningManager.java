/*
 * Throttles decoded barcode results and passes them on. init stores the listener list and starts
 * license verification with the barcode reader library; onScan must come after init, because
 * onScan loops over that list. Each scan must pass a time gate held in mNextAcceptedScanTime. A
 * scan that passes and picks a barcode is posted as a "code" event for its frame through
 * HttpConnectionManager, and the same map then goes to each listener's codeAccepted. A scan that
 * passes without a pick calls codeInView instead, and a scan that arrives before the gate reopens
 * is dropped with no callback.
 */
package com.evdavex.barcode;

import android.util.Log;

import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.DBRLicenseVerificationListener;
import com.evdavex.Core;
import com.evdavex.http.HttpConnectionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScanningManager {

    private static final String TAG = "ScanningManager";
    private static ScanningManager instance = null;
    List<Core.ScanListener> mScanListeners;
    /**
     * Epoch millis before which onScan discards scans; starting at 0 lets the first scan through.
     */
    private long mNextAcceptedScanTime;
    private long lastFrameSentTimestamp = 0;

    public static ScanningManager getInstance() {
        if (instance == null) {
            instance = new ScanningManager();
        }
        return instance;
    }

    private ScanningManager() {
        mNextAcceptedScanTime = 0;
    }

    public void init(List<Core.ScanListener> scanListeners, String license_key) {
        Log.i(TAG, "init");
        // Only a failed verification is acted on, by printing the reported exception; success
        // needs no handling.
        BarcodeReader.initLicense(license_key, new DBRLicenseVerificationListener() {
            @Override
            public void DBRLicenseVerificationCallback(boolean isSuccessful, Exception e) {
                if (!isSuccessful) {
                    e.printStackTrace();
                }
            }
        });
        mScanListeners = scanListeners;
    }

    public void onScan(ScanResult scanResult, String frameId) {
        double biggestBigCodeArea = -1;
        double largestEdgeLength = 0;
        ScanResult biggestBarcode = null;

        int delay = 200;
        List<ScanResult> scanResults = new ArrayList<>();
        scanResults.add(scanResult);

        for (ScanResult barcode : scanResults) {
            String code = barcode.getData();

            largestEdgeLength = 200;
            double largestLengthRatio = largestEdgeLength / 640;

            double ratioAt1Sec = 0.05;
            double ratioAt100ms = 0.15;

            // With the fixed edge length of 200, largestLengthRatio is 200 / 640 = 0.3125, so the
            // cast gives (int)(0.05 - 31.25) = -31, times 1000 is -31000, and Math.max raises the
            // delay to its 100 ms floor.
            delay = Math.max((int) (ratioAt1Sec - largestLengthRatio * (ratioAt100ms - ratioAt1Sec) * 1000) * 1000, 100);

            // 0.3125 is at least 0.15, so this branch picks the barcode and replaces the delay
            // with 1000 ms.
            if (largestLengthRatio >= ratioAt100ms) {
                double area = 3;
                if (area > biggestBigCodeArea) {
                    biggestBigCodeArea = area;
                    biggestBarcode = barcode;
                }
                delay = 1000;
            }
        }

        long currentTime = System.currentTimeMillis();
        // The gate moves forward before anything is sent, so with the 1000 ms delay a scan 999 ms
        // after an accepted one is dropped.
        if (scanResults.size() > 0 && currentTime > mNextAcceptedScanTime) {
            mNextAcceptedScanTime = currentTime + delay;

            if (biggestBigCodeArea >= 0) {
                ScanResult barcode = biggestBarcode;
                HashMap<String, String> codeData = new HashMap<String, String>() {{
                    put("type", barcode.getMetadata());
                    put("value", barcode.getData());
                }};


                final HashMap<String, Object> eventData = new HashMap<String, Object>() {{
                    put("type", "code");
                    put("data", codeData);
                }};

                HttpConnectionManager.getInstance().sendEventToServer(eventData, frameId);

                for(Core.ScanListener scanListener : mScanListeners) {
                    scanListener.codeAccepted(codeData);
                }
            } else {
                for(Core.ScanListener scanListener : mScanListeners) {
                    scanListener.codeInView();
                }
            }
        }
    }
}
