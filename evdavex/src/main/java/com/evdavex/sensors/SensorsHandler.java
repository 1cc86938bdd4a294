package com.evdavex.sensors;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton that hands motion, compass and GPS readings on to the SDK at the sample rate, keeping
 * back accelerometer readings under the vector threshold and fixes under the distance setting.
 */
public class SensorsHandler {
    private static final String TAG = "SensorsHandler";
    private static SensorsHandler instance;
    private final Context mContext;
    private final SensorManager mSensorManager;
    private final LocationManager mLocationManager;
    // sampling period in microseconds
    private int mSampleRate = 20000;
    // metres between two fixes handed on
    private int mDistanceSample;
    private int mVectorThreshold;
    private float[] mLastAccelerometerValues;
    private Location mLastLocation;
    private final List<SensorEventListener> mSensorListeners = new ArrayList<>();
    private LocationListener mLocationListener;

    public interface OnSensorsUpdatedListener {
        void onAccelerometerUpdated(SensorEvent event);
        void onGyroscopeUpdated(SensorEvent event);
        void onHeadingUpdated(SensorEvent event);
    }

    private interface OnReading {
        void onReading(SensorEvent event);
    }

    private SensorsHandler(Context context) {
        mContext = context;
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static SensorsHandler getInstance(Context context) {
        if (instance == null) {
            instance = new SensorsHandler(context.getApplicationContext());
        }
        return instance;
    }

    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    public void setDistanceSample(int distanceSample) {
        mDistanceSample = distanceSample;
    }

    public void setVectorThreshold(int vectorThreshold) {
        mVectorThreshold = vectorThreshold;
    }

    private void startReceiving(int sensorType, final OnReading onReading) {
        Sensor sensor = mSensorManager.getDefaultSensor(sensorType);
        if (sensor == null) {
            Log.w(TAG, "no sensor of type " + sensorType);
            return;
        }
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                onReading.onReading(event);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        };
        mSensorListeners.add(listener);
        mSensorManager.registerListener(listener, sensor, mSampleRate);
    }

    public void startReceiveAccelerometerData(final OnSensorsUpdatedListener listener) {
        startReceiving(Sensor.TYPE_ACCELEROMETER, event -> {
            if (mLastAccelerometerValues != null) {
                double moved = 0;
                for (int i = 0; i < event.values.length; i++) {
                    double d = event.values[i] - mLastAccelerometerValues[i];
                    moved += d * d;
                }
                if (Math.sqrt(moved) < mVectorThreshold) return;
            }
            mLastAccelerometerValues = event.values.clone();
            listener.onAccelerometerUpdated(event);
        });
    }

    public void startReceiveGyroscopeData(final OnSensorsUpdatedListener listener) {
        startReceiving(Sensor.TYPE_GYROSCOPE, listener::onGyroscopeUpdated);
    }

    public void startReceiveCompassData(final OnSensorsUpdatedListener listener) {
        startReceiving(Sensor.TYPE_MAGNETIC_FIELD, listener::onHeadingUpdated);
    }

    public void startReceiveLocationUpdates(final LocationCallback locationCallback) {
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "no location permission");
            return;
        }
        mLocationListener = location -> {
            if (mLastLocation != null && mLastLocation.distanceTo(location) < mDistanceSample) return;
            mLastLocation = location;
            locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        };
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, mDistanceSample, mLocationListener, Looper.getMainLooper());
    }

    /** Stops every sensor and location listener that the start methods registered. */
    public void stopReceiving() {
        for (SensorEventListener listener : mSensorListeners) mSensorManager.unregisterListener(listener);
        mSensorListeners.clear();
        if (mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
    }
}
