package stubs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppQosSettings;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Bluetooth HID host side (Robolectric has no shadow of BluetoothHidDevice):
 * registers the app, connects host devices and records every report sent to a connected host, and
 * reads a keyboard report's key by the registered report descriptor.
 */
@Implements(value = BluetoothHidDevice.class, minSdk = 28)
public class ShadowBluetoothHidDevice {
    /** One HID report as the host received it. */
    public static class Report {
        public final BluetoothDevice device;
        public final int id;
        public final byte[] data;

        Report(BluetoothDevice device, int id, byte[] data) {
            this.device = device;
            this.id = id;
            this.data = data;
        }
    }

    private final Map<BluetoothDevice, Integer> states = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    private byte[] descriptor = new byte[0];
    private BluetoothHidDevice.Callback callback;
    private Executor executor;
    private boolean registered;

    /** Makes a HID_DEVICE proxy with this shadow and hands it to the default adapter. */
    public static ShadowBluetoothHidDevice install() {
        BluetoothHidDevice proxy = Shadow.newInstanceOf(BluetoothHidDevice.class);
        ShadowBluetoothAdapter adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        adapter.setProfileProxy(BluetoothProfile.HID_DEVICE, proxy);
        return Shadow.extract(proxy);
    }

    /** A paired host that is not connected yet. */
    public void addHost(BluetoothDevice device) {
        states.put(device, BluetoothProfile.STATE_DISCONNECTED);
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * The key usage of a keyboard report as the host reads it: the first Data,Array input field of
     * the report's id, at the bit offset that the registered descriptor gives it (-1: none).
     */
    public int keyOf(Report report) {
        int reportId = 0, size = 0, count = 0, bits = 0;
        for (int i = 0; i < descriptor.length; ) {
            int prefix = descriptor[i] & 0xFF, length = (prefix & 3) == 3 ? 4 : prefix & 3, value = 0;
            for (int b = length; b > 0; b--) value = value << 8 | descriptor[i + b] & 0xFF;
            switch (prefix & 0xFC) {
                case 0x84: reportId = value; bits = 0; break; // REPORT_ID
                case 0x74: size = value; break;               // REPORT_SIZE
                case 0x94: count = value; break;              // REPORT_COUNT
                case 0x80:                                    // INPUT
                    if (reportId != report.id) break;
                    if ((value & 3) == 0) return bits / 8 < report.data.length ? report.data[bits / 8] & 0xFF : -1;
                    bits += size * count;
            }
            i += 1 + length;
        }
        return -1;
    }

    /**
     * Always returns true, and both QoS settings are ignored, unlike Android, which passes them to
     * the Bluetooth stack with the SDP settings.
     */
    @Implementation
    protected boolean registerApp(BluetoothHidDeviceAppSdpSettings sdp, BluetoothHidDeviceAppQosSettings inQos,
                                  BluetoothHidDeviceAppQosSettings outQos, Executor executor,
                                  BluetoothHidDevice.Callback callback) {
        this.descriptor = sdp.getDescriptors();
        this.callback = callback;
        this.executor = executor;
        registered = true;
        executor.execute(() -> callback.onAppStatusChanged(null, true));
        return true;
    }

    @Implementation
    protected boolean unregisterApp() {
        registered = false;
        states.replaceAll((device, state) -> BluetoothProfile.STATE_DISCONNECTED);
        return true;
    }

    /**
     * Connects the host at once and reports STATE_CONNECTED straight away, unlike Android, where
     * the connection is made later by the Bluetooth stack.
     */
    @Implementation
    protected boolean connect(BluetoothDevice device) {
        states.put(device, BluetoothProfile.STATE_CONNECTED);
        executor.execute(() -> callback.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTED));
        return true;
    }

    @Implementation
    protected int getConnectionState(BluetoothDevice device) {
        return states.getOrDefault(device, BluetoothProfile.STATE_DISCONNECTED);
    }

    @Implementation
    protected List<BluetoothDevice> getDevicesMatchingConnectionStates(int[] wanted) {
        List<BluetoothDevice> devices = new ArrayList<>();
        states.forEach((device, state) -> {
            for (int w : wanted) if (w == state) devices.add(device);
        });
        return devices;
    }

    @Implementation
    protected boolean sendReport(BluetoothDevice device, int id, byte[] data) {
        if (!registered || getConnectionState(device) != BluetoothProfile.STATE_CONNECTED) return false;
        reports.add(new Report(device, id, data.clone()));
        return true;
    }
}
