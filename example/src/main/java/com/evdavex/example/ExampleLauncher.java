package com.evdavex.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.evdavex.SharedPrefManager;
import com.serenegiant.serviceclient.CameraClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.util.Arrays;

import stubs.ShadowBluetoothHidDevice;

/**
 * Plays Android's part for ExampleActivity under Robolectric: grants the permissions, attaches
 * the stand-in USB camera with the frames of -Dexample.frames, pairs the Bluetooth host
 * stand-in, types -Dexample.barcode as key events, plays the accelerometer reading
 * -Dexample.accel (x,y,z) and the GPS fix -Dexample.fix (latitude,longitude), keeps the app
 * running for -Dexample.seconds, then stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowBluetoothHidDevice.class)
public class ExampleLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(ExampleLauncher.class);
        for (Failure failure : result.getFailures()) System.out.println("[launcher] failed: " + failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static float[] numbers(String property, String fallback) {
        String[] parts = System.getProperty(property, fallback).split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Float.parseFloat(parts[i].trim());
        return values;
    }

    private static void runFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        SensorManager sensorManager = app.getSystemService(SensorManager.class);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD}) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }
        ShadowBluetoothHidDevice host = ShadowBluetoothHidDevice.install();
        host.addHost(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        SharedPrefManager.getNewInstance(app).setIsAutoPair(true);

        System.setProperty(CameraClient.FRAMES_DIR_PROPERTY, System.getProperty("example.frames", "frames"));
        UsbDevice camera = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x046d, 0x0825, 14, 1, 0, "maker",
                "USB camera", "1.0", new UsbConfiguration[0], null, false, false, false, false, true)
                .build(new IUsbSerialReader.Stub() {
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(camera, true);

        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        String ready = System.getProperty("example.ready");
        if (ready != null) new File(ready).createNewFile();
        runFor(1500);

        String barcode = System.getProperty("example.barcode", "");
        System.out.println("[launcher] scanner types: " + barcode);
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents((barcode + "\n").toCharArray())) {
            controller.get().dispatchKeyEvent(event);
        }

        float[] reading = numbers("example.accel", "0.5,0.2,9.8");
        System.out.println("[launcher] accelerometer: " + Arrays.toString(reading));
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, reading).setTimestamp(System.nanoTime()).build(), accelerometer);

        float[] fix = numbers("example.fix", "32.08,34.78");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(fix[0]);
        location.setLongitude(fix[1]);
        location.setTime(System.currentTimeMillis());
        System.out.println("[launcher] gps fix: " + fix[0] + "," + fix[1]);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);

        runFor(Long.getLong("example.seconds", 10) * 1000);
        for (ShadowBluetoothHidDevice.Report report : host.reports) {
            System.out.println("[bluetooth host] report " + report.id + " " + Arrays.toString(report.data) + " key " + host.keyOf(report));
        }
        SharedPrefManager settings = SharedPrefManager.getInstance();
        System.out.println("[launcher] state address: " + settings.getDomain(SharedPrefManager.STATE_DOMAIN_TYPE)
                + ", event address: " + settings.getDomain(SharedPrefManager.EVENT_DOMAIN_TYPE));
        controller.pause().stop().destroy();
        System.out.println("[launcher] app stopped; host registered: " + host.isRegistered());
    }
}
