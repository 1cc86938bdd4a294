package com.serenegiant.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Stand-in for the UVC library's preview view: a TextureView whose surface, once it has one,
 * the camera draws on.
 */
public class UVCCameraTextureView extends TextureView implements CameraViewInterface {
    public UVCCameraTextureView(Context context) {
        super(context);
    }

    public UVCCameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Surface getSurface() {
        SurfaceTexture texture = getSurfaceTexture();
        return texture != null ? new Surface(texture) : null;
    }
}
