package com.serenegiant.widget;

import android.view.Surface;

/**
 * Stand-in for the UVC library's camera preview view: the surface frames are drawn on.
 */
public interface CameraViewInterface {
    Surface getSurface();
}
