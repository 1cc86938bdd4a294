/*
 * Wraps a single private SharedPreferences file named by KEY, holding camera, sensor, recording,
 * pairing and identity settings under fixed keys, with each getter supplying a default when its
 * key is unset. The one instance is created by getNewInstance with a Context; getInstance only
 * returns it, logging an error and returning null if it was never created. Domain URLs for all
 * types share one JSON object under DOMAINS_LIST, which is parsed and rewritten with Gson on every
 * change. Writes go through apply, so the in-memory values change at once and reach disk
 * asynchronously.
 */
package com.evdavex;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.usb.UsbDevice;
import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.RandomStringUtils;

public class SharedPrefManager {
    public static final String TAG = "SharedPrefManager";
    public static final String KEY = "sp";
    public static final String CURRENT_DEVICE = "current_device";
    /**
     * Entries in the domains JSON are keyed by this prefix plus the type, for example
     * "domain_state" and "domain_event".
     */
    public static final String DOMAIN_TYPE_PREFIX = "domain_";
    public static final String DOMAINS_LIST = "domains";

    public static final String EVENT_DOMAIN_TYPE = "event";
    public static final String STATE_DOMAIN_TYPE = "state";

    public static final String CURRENT_RESOLUTION = "current_res";
    public static final String CURRENT_SAMPLE_RATE = "sample_rate";
    public static final String CURRENT_LOCATION_THRESHOLD = "location_threshold";
    public static final String CURRENT_ACCELEROMETER_THRESHOLD = "accel_threshold";
    public static final String IS_AUTO_PAIR_ENABLE = "auto_pair";
    public static final String CURRENT_PAUSE_TIME_THRESHOLD = "pause_time_threshold";

    public static final String RECORD_VALUE_1 = "record_value_1";
    public static final String RECORD_VALUE_2 = "record_value_2";
    public static final String RECORD_FPS = "record_fps";

    public static final String ORG_ID = "org_id";
    public static final String SITE_ID = "site_id";
    public static final String DEVICE_ID = "device_id";

    private static SharedPrefManager instance;
    private final SharedPreferences sp;

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private SharedPrefManager(Context context) {
        this.sp = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    /**
     * Callers dereference the result directly, so getNewInstance must have been called before any
     * of them.
     */
    public static SharedPrefManager getInstance() {
        if (SharedPrefManager.instance == null) {
            Log.e(TAG, "Trying to get SharedPrefManager before it was initialized");
        }
        return SharedPrefManager.instance;
    }

    /**
     * When an instance already exists, the given context is ignored.
     */
    public static SharedPrefManager getNewInstance(Context appContext) {
        if (SharedPrefManager.instance == null) {
            SharedPrefManager.instance = new SharedPrefManager(appContext);
        }

        return instance;
    }

    /**
     * For example, vendor 1234, product 5678 and serial "A1" give "1234-5678-A1"; a null serial
     * becomes the text "null".
     */
    String getDeviceUID(UsbDevice device) {
        return "" + device.getVendorId() + "-" + device.getProductId() + "-" + device.getSerialNumber();
    }

    public void setCurrentDevice(UsbDevice device) {
        sp.edit()
                .putString(CURRENT_DEVICE, getDeviceUID(device))
                .apply();
    }

    private void setDomain(String type, String domain, Boolean default_only) {
        String jsonString = sp.getString(DOMAINS_LIST, null);
        Gson gson = new Gson();

        HashMap<String, String> domains_map;

        if (jsonString != null) {
            // Gson returns a map for the raw Map type, which is copied into a HashMap so one map
            // type is used whether or not JSON was stored.
            Map<String, String> domains_map_static = gson.fromJson(jsonString, Map.class);

            domains_map = new HashMap<String, String>(domains_map_static);
        } else {
            domains_map = new HashMap<String,String>();
        }

        if (default_only)
            domains_map.putIfAbsent(DOMAIN_TYPE_PREFIX + type, domain);
        else
            domains_map.put(DOMAIN_TYPE_PREFIX + type, domain);

        sp.edit()
                .putString(DOMAINS_LIST, gson.toJson(domains_map))
                .apply();
    }

    public void setDomain(String type, String domain) {
        this.setDomain(type, domain, false);
    }

    public void setDefaultDomain(String type, String domain) {
        this.setDomain(type, domain, true);
    }

    public void setCurrentResolution(String resolution) {
        sp.edit()
                .putString(CURRENT_RESOLUTION, resolution)
                .apply();
    }

    public void setSampleRate(int sampleRate) {
        sp.edit()
                .putInt(CURRENT_SAMPLE_RATE, sampleRate)
                .apply();
    }

    public void setLocationThreshold(int threshold) {
        sp.edit()
                .putInt(CURRENT_LOCATION_THRESHOLD, threshold)
                .apply();
    }

    public void setAccelerometerThreshold(int threshold) {
        sp.edit()
                .putInt(CURRENT_ACCELEROMETER_THRESHOLD, threshold)
                .apply();
    }

    public void setIsAutoPair(boolean isAutoPair) {
        sp.edit()
                .putBoolean(IS_AUTO_PAIR_ENABLE, isAutoPair)
                .apply();
    }

    public void setRecordValue1(int value1) {
        sp.edit()
                .putInt(RECORD_VALUE_1, value1)
                .apply();
    }

    public void setRecordValue2(int value2) {
        sp.edit()
                .putInt(RECORD_VALUE_2, value2)
                .apply();
    }

    public void setRecordFPS(int fps) {
        sp.edit()
                .putInt(RECORD_FPS, fps)
                .apply();
    }

    public void setCurrentPauseTimeThreshold(int sec) {
        sp.edit()
                .putInt(CURRENT_PAUSE_TIME_THRESHOLD, sec)
                .apply();
    }

    /**
     * Ten random characters drawn from letters and digits.
     */
    public String generateNewDeviceId() {
        return RandomStringUtils.random(10, true, true);
    }

    /**
     * On the first call, an id is generated and persisted; an empty stored value is treated as
     * missing, so it is replaced too.
     */
    public String getDeviceId() {
        String device_id = sp.getString(DEVICE_ID, "");

        if (device_id.equals("")) {
            device_id = generateNewDeviceId();
            sp.edit()
                    .putString(DEVICE_ID, device_id)
                    .apply();

            Log.d(TAG, "new deviceId!");
        }

        Log.d(TAG, "deviceId: " + device_id);

        return device_id;
    }

    /**
     * Returns "" when no domains are stored or when there is no entry for this type.
     */
    public String getDomain(String type) {
        String jsonString = sp.getString(DOMAINS_LIST, null);
        Gson gson = new Gson();

        if(jsonString != null) {
            Map<String, String> domains_map = gson.fromJson(jsonString, Map.class);

            return domains_map.getOrDefault(DOMAIN_TYPE_PREFIX + type, "");
        } else {
            return "";
        }
    }

    public String getOrgId() {
        return sp.getString(ORG_ID, "org_1");
    }

    public String getSiteId() {
        return sp.getString(SITE_ID, "site_1");
    }

    public String getCurrentResolution() {
        return sp.getString(CURRENT_RESOLUTION, "640x480");
    }

    public String getCurrentDevice() {
        return sp.getString(CURRENT_DEVICE, "");
    }

    /**
     * These three values feed SensorsHandler in SDK.setupSensors, defaulting to 20000, 5 and 2
     * when never set.
     */
    public int getSampleRate() {
        return sp.getInt(CURRENT_SAMPLE_RATE, 20000);
    }

    public int getLocationThreshold() {
        return sp.getInt(CURRENT_LOCATION_THRESHOLD, 5);
    }

    public int getAccelerometerThreshold() {
        return sp.getInt(CURRENT_ACCELEROMETER_THRESHOLD, 2);
    }

    public boolean getIsAutoPairEnable() {
        return sp.getBoolean(IS_AUTO_PAIR_ENABLE, false);
    }

    public int getCurrentPauseTimeThreshold() {
        return sp.getInt(CURRENT_PAUSE_TIME_THRESHOLD, 5);
    }

    /**
     * Both record values default to 640 and the FPS value defaults to 45.
     */
    public int getRecordValue1() {
        return sp.getInt(RECORD_VALUE_1, 640);
    }

    public int getRecordValue2() {
        return sp.getInt(RECORD_VALUE_2, 640);
    }

    public int getRecordFPS() {
        return sp.getInt(RECORD_FPS, 45);
    }

    /**
     * SharedPreferences holds change listeners only weakly, so the caller must keep a strong
     * reference, as SDK does with its spListener field.
     */
    public void addListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sp.registerOnSharedPreferenceChangeListener(listener);
    }

    public void removeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sp.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
