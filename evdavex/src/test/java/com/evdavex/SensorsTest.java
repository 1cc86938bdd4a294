package com.evdavex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SensorsTest extends SdkTestBase {

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    private void play(int type, float... values) {
        Sensor sensor = ((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build(), sensor);
    }

    private void startWithSensors() {
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD}) {
            sensors().addSensor(ShadowSensor.newInstance(type));
        }
        initSdk();
    }

    @Test
    public void accelerometerReadingsUnderTheThresholdAreKeptBack() throws Exception {
        startWithSensors();
        play(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.5f);
        play(Sensor.TYPE_ACCELEROMETER, 0.5f, 0f, 9.5f);  // moved 0.5, threshold 2
        play(Sensor.TYPE_ACCELEROMETER, 3f, 0f, 9.5f);    // moved 3 from the last one sent
        await("two readings", () -> eventsWith("android.sensor.accelerometer") == 2);
        Thread.sleep(200);
        assertEquals(2, eventsWith("android.sensor.accelerometer"));
        assertEquals(1, eventsWith("\"values\":[3,0,9.5]"));
    }

    @Test
    public void gyroscopeAndCompassReadingsAreSent() throws Exception {
        startWithSensors();
        play(Sensor.TYPE_GYROSCOPE, 0.1f, 0.2f, 0.3f);
        play(Sensor.TYPE_MAGNETIC_FIELD, 20f, -5f, 40f);
        await("gyroscope", () -> eventsWith("\"type\":\"android.sensor.gyroscope\"") == 1);
        await("compass", () -> eventsWith("\"type\":\"android.sensor.magnetic_field\"") == 1);
    }

    @Test
    public void gpsFixesCloserThanTheDistanceSettingAreKeptBack() throws Exception {
        initSdk();
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).simulateLocation(fix(32.0800, 34.7800));
        shadowOf(locationManager).simulateLocation(fix(32.08001, 34.7800)); // about 1 m away, setting 5 m
        shadowOf(locationManager).simulateLocation(fix(32.0810, 34.7800));  // about 110 m away
        await("two fixes", () -> eventsWith("\"type\":\"gps\"") == 2);
        Thread.sleep(200);
        assertEquals(2, eventsWith("\"type\":\"gps\""));
        assertEquals(1, eventsWith("32.081"));
    }

    @Test
    public void destroyedAppHearsNoReadingsUntilItStartsAgain() throws Exception {
        startWithSensors();
        SDK.getInstance().onPause();
        SDK.getInstance().onStop();
        SDK.getInstance().onDestroy();
        play(Sensor.TYPE_GYROSCOPE, 0.1f, 0.2f, 0.3f);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).simulateLocation(fix(32.0800, 34.7800));
        initSdk();
        play(Sensor.TYPE_GYROSCOPE, 0.4f, 0.5f, 0.6f);
        await("gyroscope after the restart", () -> eventsWith("\"values\":[0.4,") == 1);
        Thread.sleep(200);
        assertEquals(1, eventsWith("android.sensor.gyroscope"));
        assertEquals(0, eventsWith("\"type\":\"gps\""));
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
