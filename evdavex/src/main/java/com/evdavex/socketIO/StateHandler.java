package com.evdavex.socketIO;

import android.content.SharedPreferences;
import android.util.Log;

import com.evdavex.Core;
import com.evdavex.SharedPrefManager;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Singleton that listens to the state server at the stored state address and hands each pushed
 * state to its listener; it reconnects when the address changes.
 */
public class StateHandler {
    private static final String TAG = "StateHandler";
    private static StateHandler instance;
    private final Map<String, Core.StateChangeListener> mListeners = new HashMap<>();
    private Socket mSocket;
    private String mUrl;

    private final SharedPreferences.OnSharedPreferenceChangeListener spListener = (sharedPreferences, key) -> {
        if (SharedPrefManager.DOMAINS_LIST.equals(key)) connect();
    };

    private StateHandler() {
        SharedPrefManager.getInstance().addListener(spListener);
        connect();
    }

    public static StateHandler getInstance() {
        if (instance == null) {
            instance = new StateHandler();
        }
        return instance;
    }

    public synchronized void addStateChangedListener(String event, Core.StateChangeListener listener) {
        mListeners.put(event, listener);
        if (mSocket != null) listen(event, listener);
    }

    private synchronized void connect() {
        String url = SharedPrefManager.getInstance().getDomain(SharedPrefManager.STATE_DOMAIN_TYPE);
        if (url == null || url.isEmpty() || url.equals(mUrl)) return;
        if (mSocket != null) mSocket.close();
        mUrl = url;
        try {
            mSocket = IO.socket(url);
        } catch (URISyntaxException | RuntimeException e) {
            Log.e(TAG, "bad state address: " + url);
            mSocket = null;
            return;
        }
        mSocket.on(Socket.EVENT_CONNECT, args -> Log.i(TAG, "connected to " + url));
        mListeners.forEach(this::listen);
        mSocket.connect();
    }

    private void listen(String event, Core.StateChangeListener listener) {
        // one listener an event: a listener added again replaces the one before
        mSocket.off(event);
        mSocket.on(event, args -> listener.stateChanged((JSONObject) args[0]));
    }
}
