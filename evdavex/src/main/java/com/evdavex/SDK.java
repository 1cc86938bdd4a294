/*
 * A single shared object that an Activity initialises once to wire together a USB UVC camera,
 * barcode scanning, device sensors, Bluetooth and server state updates. init registers the USB
 * monitor, inflates the camera view into the caller's container, gives the scanner both the
 * caller's listener and this object, and starts sensor streaming. When a matching USB device
 * attaches, the first device in the monitor's list is opened through a CameraClient. Once it
 * connects, each frame from the service gets a fresh id, is copied out of shared memory, uploaded,
 * and passed to the scanner. Sensor, GPS and custom events carry the latest frame id, and the host
 * Activity must forward its lifecycle callbacks to the same-named methods here.
 */
package com.evdavex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorEvent;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SharedMemory;
import android.system.ErrnoException;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.evdavex.barcode.ScanResult;
import com.evdavex.barcode.ScanningManager;
import com.evdavex.http.HttpConnectionManager;
import com.evdavex.sdk.R;
import com.evdavex.sensors.BluetoothService;
import com.evdavex.sensors.SensorsHandler;
import com.evdavex.socketIO.StateHandler;
import com.serenegiant.service.IUVCServiceOnFrameCallback;
import com.serenegiant.service.UVCService;
import com.serenegiant.serviceclient.CameraClient;
import com.serenegiant.serviceclient.ICameraClient;
import com.serenegiant.serviceclient.ICameraClientCallback;
import com.serenegiant.usb_libuvccamera.LibUVCCameraDeviceFilter;
import com.serenegiant.usb_libuvccamera.LibUVCCameraUSBMonitor;
import com.serenegiant.widget.CameraViewInterface;
import com.serenegiant.widget.UVCCameraTextureView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Implements ScanListener itself so that configuration QR codes are handled internally alongside
 * whatever the caller's listener does with them.
 */
public class SDK implements Core.ScanListener {
    private static final String TAG = "HandVision SDK";
    /**
     * Makes a second init call a no-op until onDestroy clears it.
     */
    private boolean isInitialized = false;
    private Activity mActivity;
    private Context mContext;
    /**
     * Shared instance created lazily by getInstance.
     */
    private static SDK mSDK;
    private Core.CameraConnectionListener mCameraConnectionListener;
    private boolean alreadyConnected = false;
    private ICameraClient mCameraClient;
    private LibUVCCameraUSBMonitor mUSBMonitor;
    private CameraViewInterface mUVCCameraView;
    private boolean isPreview;
    private boolean mDisableCamera;
    private ScanningManager mScanningManager;
    public BluetoothService bluetoothService;
    /**
     * Id of the most recent camera frame, replaced in onFrame for every frame and attached to each
     * outgoing event so events can be matched to the frame they followed; it is null until the
     * first frame arrives.
     */
    private String mCurrentFrameId;
    // QR codes with this prefix carry a JSON configuration
    private static final String CONFIG_CODE_PREFIX = "pkConfig_";
    /**
     * One array reused for every frame; ByteBuffer.get(byte[]) fills it completely, so the mapped
     * region must hold at least 300000 bytes, and a shorter one throws BufferUnderflowException,
     * which the ErrnoException handler in onFrame does not catch.
     */
    private byte[] mJpgBuffer = new byte[300000];
    private byte[] mImageBuffer = new byte[1300000];

    /**
     * Size requested through resize before each connect.
     */
    private static final int DEFAULT_WIDTH = 640, DEFAULT_HEIGHT = 480;
    // Permission
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Registered in init and removed in onDestroy; only the resolution key is matched, and any
     * other key falls through the switch without effect.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener spListener =
            (sharedPreferences, key) -> {
                Log.d(TAG, "onSharedPreferenceChanged, String: "+key);
                switch (key) {
                    case SharedPrefManager.CURRENT_RESOLUTION:
                        SharedPrefManager.getInstance().getCurrentResolution();
                        break;
                }
            };

    /**
     * Frame callback stub, rebuilt on every camera connect and handed to the camera client.
     */
    IUVCServiceOnFrameCallback.Stub mJpgCallback;

    /**
     * Returns true only when CAMERA is granted, checked against the application context stored by
     * init.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        else return false;
    }

    /**
     * Needs the Activity rather than the application context because the system permission dialog
     * is shown over an activity.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Reads the three thresholds from SharedPrefManager, so the preferences instance must already
     * exist; init creates it with getNewInstance before calling this.
     */
    private void setupSensors() {
        final SensorsHandler sensorsHandler = SensorsHandler.getInstance(mContext);

        sensorsHandler.setSampleRate(SharedPrefManager.getInstance().getSampleRate());
        sensorsHandler.setDistanceSample(SharedPrefManager.getInstance().getLocationThreshold());
        sensorsHandler.setVectorThreshold(SharedPrefManager.getInstance().getAccelerometerThreshold());

        // One listener serves the accelerometer, compass and gyroscope, turning each reading into
        // {type: "sensor", data: {type, values, event_timestamp}}.
        SensorsHandler.OnSensorsUpdatedListener sensorListener = new SensorsHandler.OnSensorsUpdatedListener() {
            private void sendSensorEvent(SensorEvent event) {
                HashMap<String, Object> sensorEventData = new HashMap<>();
                sensorEventData.put("type", event.sensor.getStringType());
                sensorEventData.put("values", event.values);
                // SensorEvent.timestamp is in nanoseconds, while the GPS events below use
                // wall-clock milliseconds, so the two timestamps cannot be compared directly.
                sensorEventData.put("event_timestamp", event.timestamp);

                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("type", "sensor");
                eventData.put("data", sensorEventData);
                HttpConnectionManager.getInstance().sendEventToServer(eventData, mCurrentFrameId);
            }

            @Override
            public void onAccelerometerUpdated(SensorEvent event) {
                sendSensorEvent(event);
            }

            @Override
            public void onGyroscopeUpdated(SensorEvent event) {
                sendSensorEvent(event);
            }

            @Override
            public void onHeadingUpdated(SensorEvent event) {
                sendSensorEvent(event);
            }
        };

        sensorsHandler.startReceiveAccelerometerData(sensorListener);
        sensorsHandler.startReceiveCompassData(sensorListener);
        sensorsHandler.startReceiveGyroscopeData(sensorListener);
        // GPS readings use the same event shape, but values holds the last location as a string
        // and the timestamp is the delivery time rather than the time of the fix.
        sensorsHandler.startReceiveLocationUpdates(new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                HashMap<String, Object> sensorEventData = new HashMap<>();
                sensorEventData.put("type", "gps");
                sensorEventData.put("values", locationResult.getLastLocation().toString());
                sensorEventData.put("event_timestamp", System.currentTimeMillis());

                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("type", "sensor");
                eventData.put("data", sensorEventData);
                HttpConnectionManager.getInstance().sendEventToServer(eventData, mCurrentFrameId);
            }
        });
    }

    /**
     * must call in onResume of activity
     */
    public void onResume() {
        Log.d(TAG, "onResume:");
        // Registration is skipped when the camera is disabled, so no USB attach callbacks arrive
        // in that mode.
        if (!mDisableCamera) mUSBMonitor.register();
    }
    /**
     * must call in onPause of activity
     */
    public void onPause() {
        Log.d(TAG, "onPause:");
        // The client exists only after a device has been opened, hence the null check before
        // detaching the preview surface.
        if (mCameraClient != null && mUVCCameraView != null) {
            mCameraClient.removeSurface(mUVCCameraView.getSurface());
        }

        // mUSBMonitor is created in init, so onPause before init throws NullPointerException; it
        // is unregistered even when the camera is disabled.
        mUSBMonitor.unregister();
    }

    public void onStart() {
        Log.d(TAG, "onStart");
        // bluetoothService is created at the end of init, so onStart before init does nothing.
        if (bluetoothService != null)
            bluetoothService.init(mContext, mActivity);
    }

    public void onStop() {
        Log.d(TAG, "onStop");
        if (bluetoothService != null)
            bluetoothService.onStop();
    }

    /**
     * must call in onDestroy of activity
     */
    public void onDestroy() {
        Log.d(TAG, "onDestroy:");
        if (mCameraClient != null) {
            mCameraClient.release();
            mCameraClient = null;
        }
        // Stops the sensor and location streams started by setupSensors.
        SensorsHandler.getInstance(mContext).stopReceiving();
        SharedPrefManager.getInstance().removeListener(spListener);
        // the next activity's init starts everything again
        isInitialized = false;
    }

    private void showShortMsg(final String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    private String getStateUrl(String domain) {
        return "http://" + domain + ":5000";
    }

    private String getEventsUrl(String domain) {
        return "http://" + domain + ":5005/{{type}}s/{{orgId}}/{{siteId}}/{{deviceId}}";
    }

    /**
     * The data key is left out when data is null, and the frame id is null if no frame has arrived
     * yet.
     */
    public void sendEvent(String type, HashMap<String, Object> data) {
        HashMap<String, Object> event_data = new HashMap<>();
        event_data.put("type", type);
        if (data != null)
            event_data.put("data", data);

        HttpConnectionManager.getInstance().sendEventToServer(event_data, mCurrentFrameId);
    }

    public void sendEvent(String type) {
        sendEvent(type, null);
    }

    public static SDK getInstance() {
        if(mSDK == null){
            mSDK = new SDK();
        }

        return mSDK;
    }

    /**
     * Stores the state and events URLs as separate entries, each kept only if none exists yet for
     * its type; setDomain below overwrites both.
     */
    public void setDefaultDomain(String defaultDomain) {
        SharedPrefManager sp = SharedPrefManager.getInstance();

        sp.setDefaultDomain(SharedPrefManager.STATE_DOMAIN_TYPE, this.getStateUrl(defaultDomain));
        sp.setDefaultDomain(SharedPrefManager.EVENT_DOMAIN_TYPE, this.getEventsUrl(defaultDomain));
    }

    public void setDomain(String domain) {
        SharedPrefManager sp = SharedPrefManager.getInstance();

        sp.setDomain(SharedPrefManager.STATE_DOMAIN_TYPE, this.getStateUrl(domain));
        sp.setDomain(SharedPrefManager.EVENT_DOMAIN_TYPE, this.getEventsUrl(domain));
    }

    /**
     * Always returns false, so every USB attach goes straight to opening the camera.
     */
    private boolean updateCameraDialog() {
        return false;
    }

    /**
     * The argument is ignored; the first device in the list is always opened.
     */
    private void tryOpenUVCCamera(boolean requestPermission) {
        Log.d(TAG, "tryOpenUVCCamera:");
        openUVCCamera(0);
    }

    /**
     * Returns silently when the monitor is not registered or the list has index or fewer devices,
     * for example index 0 with an empty list; an existing client is reused, and select, resize and
     * connect run in that order.
     */
    private void openUVCCamera(final int index) {
        Log.d(TAG, "openUVCCamera:index=" + index);
        if (!mUSBMonitor.isRegistered()) return;
        final List<UsbDevice> list = mUSBMonitor.getDeviceList();
        if (list.size() > index) {
            if (mCameraClient == null)
                mCameraClient = new CameraClient(mContext, mCameraListener, mContext.getPackageName());
            mCameraClient.select(list.get(index));
            mCameraClient.resize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
            mCameraClient.connect();
        }
    }

    /**
     * The counters live in this final field's object, so they keep counting across disconnects and
     * reconnects.
     */
    private final ICameraClientCallback mCameraListener = new ICameraClientCallback() {

        private int mFramesReceived = 0;
        private long lastFrameSentTimestamp = 0;

        @Override
        public void onConnect() {
            Log.d(TAG, "onConnect:");
            if (mCameraConnectionListener != null)
                mCameraConnectionListener.cameraConnected();
            // Relies on mUVCCameraView having been set by init.
            mCameraClient.addSurface(mUVCCameraView.getSurface(), false);

            mJpgCallback = new IUVCServiceOnFrameCallback.Stub() {
                @Override
                public void onFrame(final SharedMemory sharedMemBuffer, final ScanResult scanResult) throws RemoteException {

                    mFramesReceived += 1;
                    // Logs on the 150th, 300th, 450th frame and so on.
                    if (mFramesReceived%150 == 0) {
                        Log.i(TAG, "frames received from service: " + mFramesReceived);
                    }
                    try {
                        // A new id is made before the upload and the scan, so both, along with any
                        // sensor events sent until the next frame, share it.
                        mCurrentFrameId = UUID.randomUUID().toString();
                        bluetoothService.setCurrentFrameId(mCurrentFrameId);

                        ByteBuffer byteBuffer = sharedMemBuffer.mapReadOnly();

                        byteBuffer.get(mJpgBuffer);
                        // The bytes are already copied into mJpgBuffer, so the mapping can be
                        // released before the upload.
                        SharedMemory.unmap(byteBuffer);
                        sharedMemBuffer.close();
                        // throttle frame uploads to at most one per 20 ms
                        if(System.currentTimeMillis() - lastFrameSentTimestamp > 20L) {
                            HttpConnectionManager.getInstance().sendFrameToServer(mJpgBuffer, mCurrentFrameId, null);
                            // The timestamp is taken after the send returns, so a frame arriving
                            // 15 ms later is not uploaded but is still scanned.
                            lastFrameSentTimestamp = System.currentTimeMillis();
                        }

                        // Scan results are forwarded whether or not this frame was uploaded.
                        if (scanResult != null)
                            mScanningManager.onScan(scanResult, mCurrentFrameId);
                    } catch (ErrnoException e) {
                        e.printStackTrace();
                    }
                }
            };
            mCameraClient.setFrameCallback(mJpgCallback);

            Intent intent = new Intent(mContext, UVCService.class);
            // The service is started only after the surface and frame callback have been set on
            // the client.
            mActivity.startService(intent);
        }

        @Override
        public void onDisconnect() {
            Log.d(TAG, "onDisconnect:");
            if (mCameraConnectionListener != null)
                mCameraConnectionListener.cameraDisconnected();
        }
    };

    private final LibUVCCameraUSBMonitor.OnDeviceConnectListener mOnDeviceConnectListener = new LibUVCCameraUSBMonitor.OnDeviceConnectListener() {
        @Override
        public void onAttach(final UsbDevice device) {
            Log.v(TAG, "OnDeviceConnectListener#onAttach:");
            // Because updateCameraDialog always returns false, every attach event tries to open
            // device 0.
            if (!updateCameraDialog()) {
                tryOpenUVCCamera(true);
            }
        }

        @Override
        public void onConnect(final UsbDevice device, final LibUVCCameraUSBMonitor.UsbControlBlock ctrlBlock, final boolean createNew) {
            Log.v(TAG, "OnDeviceConnectListener#onConnect:");
        }

        @Override
        public void onDisconnect(final UsbDevice device, final LibUVCCameraUSBMonitor.UsbControlBlock ctrlBlock) {
            Log.v(TAG, "OnDeviceConnectListener#onDisconnect:");
        }

        @Override
        public void onDettach(final UsbDevice device) {
            Log.v(TAG, "OnDeviceConnectListener#onDettach:");
            // Posting to the main looper with zero delay runs the teardown on the main thread
            // after the current message, even when onDettach is already called there.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCameraClient != null) {
                        mCameraClient.disconnect();
                        mCameraClient.release();
                        mCameraClient = null;
                    }

                }
            }, 0);

            // The return value is ignored.
            updateCameraDialog();
        }


        @Override
        public void onCancel(final UsbDevice device) {
            Log.v(TAG, "OnDeviceConnectListener#onCancel:");
        }
    };

    /**
     * Only the first call takes effect until onDestroy; later calls are ignored even with
     * different arguments. Order matters: SharedPrefManager.getNewInstance must run before
     * setupSensors and before the preference listener is added.
     */
    public void init(
            Activity activity,
            Core.CameraConnectionListener cameraConnectionListener,
            Core.ScanListener scanListener,
            Core.StateChangeListener stateChangeListener,
            String scanLibLicenseKey,
            LinearLayout cameraContainer,
            Boolean disableCamera) {
        if (isInitialized) return;
        isInitialized = true;

        Log.i(TAG, "INITIALIZED");
        mActivity = activity;
        mContext = mActivity.getApplicationContext();
        // disableCamera is a Boolean, so passing null throws NullPointerException on unboxing.
        mDisableCamera = disableCamera;

        mUSBMonitor = new LibUVCCameraUSBMonitor(mContext, mOnDeviceConnectListener);
        List<LibUVCCameraDeviceFilter> filters = LibUVCCameraDeviceFilter.getDeviceFilters(mContext, R.xml.device_filter);
        mUSBMonitor.setDeviceFilter(filters);
        if (!mDisableCamera) mUSBMonitor.register();

        // Permission is requested only when the camera is enabled and not yet granted; the camera
        // setup above proceeds without waiting for the answer.
        if(!mDisableCamera && !checkPermission()) {
            requestPermission();
        }

        // getNewInstance returns an existing instance unchanged, so the context from the first
        // call stays in use.
        SharedPrefManager sp = SharedPrefManager.getNewInstance(mContext);

        mCameraConnectionListener = cameraConnectionListener;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent and then attached to the caller's container.
        LinearLayout cameraLayout = (LinearLayout)inflater.inflate(R.layout.layout_camera, null, false);
        UVCCameraTextureView cameraView = cameraLayout.findViewById(R.id.camera_view);
        cameraContainer.addView(cameraLayout);
        mUVCCameraView = cameraView;

        // The caller's listener is listed first, followed by this object.
        ArrayList<Core.ScanListener> scanListeners = new ArrayList<>();
        scanListeners.add(scanListener);
        scanListeners.add(this);
        mScanningManager = ScanningManager.getInstance();
        mScanningManager.init(scanListeners, scanLibLicenseKey);

        sp.addListener(spListener);

        setupSensors();

        bluetoothService = new BluetoothService();

        StateHandler stateHandler = StateHandler.getInstance();
        // The caller's listener is registered under the "stateChanged" name.
        stateHandler.addStateChangedListener("stateChanged", stateChangeListener);
    }

    /**
     * Same as the full init with the camera enabled.
     */
    public void init(
            Activity activity,
            Core.CameraConnectionListener cameraConnectionListener,
            Core.ScanListener scanListener,
            Core.StateChangeListener stateChangeListener,
            String scanLibLicenseKey,
            LinearLayout cameraContainer) {
        this.init(activity, cameraConnectionListener, scanListener, stateChangeListener, scanLibLicenseKey, cameraContainer, false);
    }

    @Override
    public void codeAccepted(Map<String, String> codeData) {
        // A map without "value" gives null here, and startsWith then throws NullPointerException.
        String code = codeData.get("value");

        // For example, "pkConfig_{\"domain\":\"host\"}" yields {"domain":"host"} and
        // setDomain("host"); codes without the prefix are ignored, and malformed JSON is only
        // logged.
        if(code.startsWith(CONFIG_CODE_PREFIX)) {
            String configJSONString = code.substring(CONFIG_CODE_PREFIX.length());
            try {
                JSONObject configJSON = new JSONObject(configJSONString);
                if(configJSON.has("domain")) {
                    // Goes through getInstance rather than this, which is the same object when the
                    // singleton is in use.
                    SDK.getInstance().setDomain(configJSON.getString("domain"));
                    Log.i(TAG, "config changed!!");
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed parsing configuration QR: " + e.toString());
            }
        }
    }

    @Override
    public void codeInView() {}
}
