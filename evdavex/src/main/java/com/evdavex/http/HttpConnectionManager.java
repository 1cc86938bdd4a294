/*
 * Builds endpoint URLs from a stored domain template and hands frame uploads and event posts to
 * background tasks. The domain, device, org and site values are read from SharedPrefManager on
 * construction and kept current by a preference listener. Each later getUrl call therefore fills
 * the template's {{key}} placeholders with the latest values. Frames go through FrameASyncTask
 * with a result callback; events go through a fresh EventASyncTask, and no result comes back to
 * the caller.
 */
package com.evdavex.http;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.evdavex.SharedPrefManager;
import com.evdavex.http.aSyncTasks.EventASyncTask;
import com.evdavex.http.aSyncTasks.FrameASyncTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HttpConnectionManager {

    /**
     * URL template whose {{name}} placeholders getUrl fills in; it stays empty until the
     * constructor loads the event domain.
     */
    private String mDomain = "";
    private String mDeviceId = "";
    private String mOrgId = "";
    private String mSiteId = "";

    private static final String EVENT_TYPE_KEY = "type";
    private static final String EVENT_TYPE_EVENT_KEY = "event";
    private static final String EVENT_TYPE_FRAME_KEY = "frame";



    private static final String TAG = "HttpConnectionManager";
    private static HttpConnectionManager instance = null;

    private HttpConnectionManager() {
        Log.d(TAG, "new HttpConnectionManager");
        setDeviceId(SharedPrefManager.getInstance().getDeviceId());
        setDomain(SharedPrefManager.getInstance().getDomain(SharedPrefManager.EVENT_DOMAIN_TYPE));
        setOrgId(SharedPrefManager.getInstance().getOrgId());
        setSiteId(SharedPrefManager.getInstance().getSiteId());
        // spListener is a field initializer, so it is already set here; registering it after the
        // initial reads lets later preference changes overwrite them.
        SharedPrefManager.getInstance().addListener(spListener);
    }

    public static HttpConnectionManager getInstance() {
        if (instance == null) {
            instance = new HttpConnectionManager();
        }
        return instance;
    }
    private String getUrl(Map<String, String> pathReplacements) {
        // A one-element array lets the lambda below update the string, because captured locals
        // must be effectively final.
        final String[] result = {mDomain};
        final HashMap<String, String> allPathReplacements = new HashMap<>(pathReplacements);

        // These are written after the caller's map is copied, so they override any caller key of
        // the same name. For example, template {{orgId}}/{{type}} with orgId o1 and type frame
        // becomes o1/frame, and a placeholder with no matching key stays as it is.
        allPathReplacements.put("deviceId", mDeviceId);
        allPathReplacements.put("orgId", mOrgId);
        allPathReplacements.put("siteId", mSiteId);

        allPathReplacements.forEach((k,v) -> {
            result[0] = result[0].replace("{{" + k + "}}", v);
        });
        return result[0];
    }

    public void setDomain(String domain) {
        mDomain = domain;
    }

    private void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    private void setOrgId(String orgId) {
        this.mOrgId = orgId;
    }
    private void setSiteId(String siteId) {
        this.mSiteId = siteId;
    }



    public void sendFrameToServer(byte[] jpgBuffer, String currentFrameId, FrameResultListener frameResultListener) {

        String frameUrl = getUrl(Collections.singletonMap(EVENT_TYPE_KEY, EVENT_TYPE_FRAME_KEY));
        Log.d(TAG, "sendFrameToServer: " + frameUrl);
        FrameASyncTask.execute(frameUrl, jpgBuffer, currentFrameId, frameResultListener);
    }

    public void sendEventToServer(final Object eventData, String currentFrameId) {

        String eventUrl = getUrl(Collections.singletonMap(EVENT_TYPE_KEY, EVENT_TYPE_EVENT_KEY));
        Log.d(TAG, "sendEventToServer: " + eventUrl);

        EventASyncTask aSyncTask = new EventASyncTask(eventUrl, eventData, currentFrameId);
        // Each call needs a new task because an AsyncTask runs only once; the thread pool executor
        // lets events post in parallel instead of queuing on the default serial executor.
        aSyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
    private SharedPreferences.OnSharedPreferenceChangeListener spListener = (sharedPreferences, key) -> {
        Log.d(TAG, "onSharedPreferenceChanged, String: " + key);
        // Keys other than the four handled here leave the stored values unchanged.
        switch (key) {
            case SharedPrefManager.DOMAINS_LIST:
                // Reads the same event domain entry as the constructor.
                setDomain(SharedPrefManager.getInstance().getDomain(SharedPrefManager.EVENT_DOMAIN_TYPE));
                break;

            case SharedPrefManager.ORG_ID:
                setOrgId(SharedPrefManager.getInstance().getOrgId());
                break;

            case SharedPrefManager.SITE_ID:
                setSiteId(SharedPrefManager.getInstance().getSiteId());
                break;
            case SharedPrefManager.DEVICE_ID:
                setDeviceId(SharedPrefManager.getInstance().getDeviceId());
                break;
        }
    };
}
