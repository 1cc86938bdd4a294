package com.evdavex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.widget.LinearLayout;

import com.evdavex.barcode.ScanningManager;
import com.evdavex.http.HttpConnectionManager;
import com.evdavex.sensors.SensorsHandler;
import com.evdavex.socketIO.StateHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.socket.client.Socket;
import stubs.EventServer;

/** Starts the SDK as an app does, with the event server stand-in on this machine. */
public abstract class SdkTestBase {
    protected EventServer eventServer;
    protected Activity activity;
    protected final List<Map<String, String>> accepted = new CopyOnWriteArrayList<>();
    protected final List<JSONObject> states = new CopyOnWriteArrayList<>();
    protected final List<String> camera = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        Object stateHandler = ReflectionHelpers.getStaticField(StateHandler.class, "instance");
        if (stateHandler != null && ReflectionHelpers.getField(stateHandler, "mSocket") != null) {
            ((Socket) ReflectionHelpers.getField(stateHandler, "mSocket")).close();
        }
        for (Class<?> c : new Class<?>[]{SharedPrefManager.class, HttpConnectionManager.class,
                ScanningManager.class, SensorsHandler.class, StateHandler.class}) {
            ReflectionHelpers.setStaticField(c, "instance", null);
        }
        ReflectionHelpers.setStaticField(SDK.class, "mSDK", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        eventServer = new EventServer(EventServer.PORT);
    }

    @After
    public void stopServer() {
        if (SDK.getInstance().bluetoothService != null) SDK.getInstance().onDestroy();
        eventServer.stop();
    }

    protected void initSdk() {
        initSdk(false);
    }

    protected void initSdk(boolean disableCamera) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDK.getInstance().init(activity, new Core.CameraConnectionListener() {
            public void cameraConnected() { camera.add("connected"); }
            public void cameraDisconnected() { camera.add("disconnected"); }
        }, new Core.ScanListener() {
            public void codeAccepted(Map<String, String> codeData) { accepted.add(codeData); }
            public void codeInView() {}
        }, states::add, "any-key", new LinearLayout(activity), disableCamera);
        SDK.getInstance().setDefaultDomain("localhost");
        idle();
    }

    protected static UsbDevice attachCamera(String name) {
        UsbDevice device = new UsbDevice.Builder(name, 0x046d, 0x0825, 14, 1, 0, "maker", "cam", "1.0",
                new UsbConfiguration[0], null, false, false, false, false, true).build(new IUsbSerialReader.Stub() {
                    public String getSerial(String packageName) { return "s1"; }
                });
        UsbManager usbManager = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
        return device;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    protected long eventsWith(String text) {
        return eventServer.received.stream().filter(l -> l.startsWith("event") && l.contains(text)).count();
    }
}
