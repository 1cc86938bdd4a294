package com.serenegiant.serviceclient;

/**
 * Stand-in for the camera client's connection callback.
 */
public interface ICameraClientCallback {
    void onConnect();

    void onDisconnect();
}
