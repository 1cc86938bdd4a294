package com.evdavex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.view.KeyEvent;

import com.evdavex.sensors.BluetoothService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.List;

import stubs.ShadowBluetoothHidDevice;

/**
 * The stub shadow takes the HID profile's place and records registration, hosts and reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowBluetoothHidDevice.class)
public class BluetoothTest extends SdkTestBase {
    private ShadowBluetoothHidDevice hid;
    private BluetoothDevice host;
    private BluetoothService service;
    private final List<String> typed = new ArrayList<>();

    /**
     * Order matters: auto-pair is stored and the host added before the SDK starts, since start-up
     * decides whether to connect.
     */
    private void start(boolean autoPair) {
        SharedPrefManager.getNewInstance(RuntimeEnvironment.getApplication()).setIsAutoPair(autoPair);
        hid = ShadowBluetoothHidDevice.install();
        host = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        hid.addHost(host);
        initSdk();
        SDK.getInstance().onStart();
        idle();
        service = SDK.getInstance().bluetoothService;
        // Kotlin callback, so it returns Unit.INSTANCE; codes are appended in the order reported.
        service.getBarcodeWasSent(code -> {
            typed.add(code);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Each key goes in as ACTION_UP and ENTER ends the code; scan(A, B, 1) yields "ab1".
     */
    private void scan(int... keyCodes) {
        for (int keyCode : keyCodes) service.addKeyCode(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        service.addKeyCode(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The key of each press report as the host reads it, checking that a release follows each press. */
    private List<Integer> keysTyped(int modifier) {
        List<Integer> keys = new ArrayList<>();
        // Steps by two over press and release pairs; a negative modifier skips the modifier check.
        for (int i = 0; i < hid.reports.size(); i += 2) {
            assertEquals(8, hid.reports.get(i).id);
            if (modifier >= 0) assertEquals(modifier, hid.reports.get(i).data[0]);
            assertArrayEquals(new byte[3], hid.reports.get(i + 1).data);
            keys.add(hid.keyOf(hid.reports.get(i)));
        }
        return keys;
    }

    @Test
    public void registersPairsTheFirstHostAndUnregistersOnStop() {
        start(true);
        assertTrue(hid.isRegistered());
        assertEquals(BluetoothProfile.STATE_CONNECTED, service.getBtHid().getConnectionState(host));
        assertEquals(host, service.getHostDevice());
        SDK.getInstance().onStop();
        assertFalse(hid.isRegistered());
    }

    @Test
    public void withoutAutoPairNoHostIsConnected() {
        start(false);
        assertTrue(hid.isRegistered());
        assertNull(service.getHostDevice());
    }

    @Test
    public void everyScannedCodeIsSentReportedAndTyped() throws Exception {
        start(true);
        service.setCurrentFrameId("frame-7");
        scan(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_1);
        scan(KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_9);
        scan(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_1);
        assertEquals(List.of("ab1", "z9", "ab1"), typed);
        assertEquals(3, ShadowToneGenerator.getPlayedTones().size());
        // Each code types its keys and then 0x28 for its Enter: 4 + 3 + 4 = 11 keys.
        assertEquals(List.of(0x04, 0x05, 0x1e, 0x28, 0x1d, 0x26, 0x28, 0x04, 0x05, 0x1e, 0x28), keysTyped(0));
        // Events arrive later, so they are awaited; "ab1" was scanned twice.
        await("events", () -> eventsWith("\"type\":\"bluetooth_scanner\",\"value\":\"ab1\"") == 2
                && eventsWith("\"value\":\"z9\"") == 1);
        assertEquals(3, eventsWith("\"frame_id\":\"frame-7\""));
    }

    @Test
    public void sendDataShiftsCapitalsAndSymbolsAndStopsAtAnUnmappedCharacter() {
        start(true);
        service.sendData("Ab1!");
        // "Ab1!" types four keys: "!" reuses the key of "1", and like "A" carries modifier 2 while
        // "b" and "1" carry 0.
        assertEquals(List.of(0x04, 0x05, 0x1e, 0x1e), keysTyped(-1));
        assertEquals(List.of(2, 0, 0, 2), List.of((int) hid.reports.get(0).data[0], (int) hid.reports.get(2).data[0],
                (int) hid.reports.get(4).data[0], (int) hid.reports.get(6).data[0]));
        hid.reports.clear();
        service.sendData("a~b");
        // Typing stops at "~", so "b" after it is never sent.
        assertEquals(List.of(0x04), keysTyped(0));
    }

    @Test
    public void simulateKeyboardTypesLettersDigitsAndEnter() {
        start(true);
        service.simulateKeyboard();
        assertEquals(List.of("abcdefghijklmnopqrstuvwxyz1234567890"), typed);
        List<Integer> keys = keysTyped(0);
        // 26 letters, 10 digits and Enter make 37; index 35 is the final "0" and 36 the Enter.
        assertEquals(37, keys.size());
        assertEquals(Integer.valueOf(0x04), keys.get(0));
        assertEquals(Integer.valueOf(0x27), keys.get(35));
        assertEquals(Integer.valueOf(0x28), keys.get(36));
    }
}
