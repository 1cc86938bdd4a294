package com.serenegiant.serviceclient;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.SharedMemory;
import android.util.Log;
import android.view.Surface;

import com.evdavex.barcode.ScanResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.serenegiant.service.IUVCServiceOnFrameCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * Stand-in for the UVC camera client and its camera (a device). The camera reads the JPEG files
 * of the folder named by the system property uvc.frames.dir, in name order, one frame each, every
 * uvc.frame.interval.ms (200 by default); ZXing finds the code in each, and the JPEG goes to the
 * frame callback in a shared memory of the SDK's frame buffer size.
 */
public class CameraClient implements ICameraClient {
    private static final String TAG = "CameraClient";
    public static final String FRAMES_DIR_PROPERTY = "uvc.frames.dir";
    public static final String FRAME_INTERVAL_PROPERTY = "uvc.frame.interval.ms";
    public static final int FRAME_BUFFER_SIZE = 300000;
    private final ICameraClientCallback mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Thread mCamera;

    public CameraClient(Context context, ICameraClientCallback listener, String packageName) {
        mListener = listener;
    }

    @Override
    public void select(UsbDevice device) {
        Log.d(TAG, "select: " + device.getDeviceName());
    }

    /**
     * Empty: the size is ignored, unlike the library client, which passes it to the camera.
     */
    @Override
    public void resize(int width, int height) {
    }

    /**
     * Binds no service: onConnect is posted to the main looper at once.
     */
    @Override
    public void connect() {
        mMainHandler.post(mListener::onConnect);
    }

    @Override
    public void disconnect() {
        release();
        mListener.onDisconnect();
    }

    @Override
    public synchronized void release() {
        if (mCamera != null) mCamera.interrupt();
        mCamera = null;
    }

    /**
     * Empty: no frame is drawn on the surface, so previews stay blank.
     */
    @Override
    public void addSurface(Surface surface, boolean isRecordable) {
    }

    @Override
    public void removeSurface(Surface surface) {
    }

    @Override
    public synchronized void setFrameCallback(IUVCServiceOnFrameCallback callback) {
        release();
        mCamera = new Thread(() -> play(callback), "stand-in UVC camera");
        mCamera.start();
    }

    private void play(IUVCServiceOnFrameCallback callback) {
        File[] frames = new File(System.getProperty(FRAMES_DIR_PROPERTY, "frames"))
                .listFiles((dir, name) -> name.toLowerCase().matches(".*\\.jpe?g"));
        if (frames == null) {
            Log.e(TAG, "no frames folder: " + System.getProperty(FRAMES_DIR_PROPERTY));
            return;
        }
        Arrays.sort(frames);
        long interval = Long.getLong(FRAME_INTERVAL_PROPERTY, 200);
        try {
            for (File frame : frames) {
                byte[] jpg = Files.readAllBytes(frame.toPath());
                SharedMemory memory = SharedMemory.create("uvc-frame", FRAME_BUFFER_SIZE);
                ByteBuffer buffer = memory.mapReadWrite();
                buffer.put(jpg, 0, Math.min(jpg.length, FRAME_BUFFER_SIZE));
                SharedMemory.unmap(buffer);
                callback.onFrame(memory, findCode(jpg));
                memory.close();
                Thread.sleep(interval);
            }
        } catch (InterruptedException e) {
            Log.d(TAG, "camera stopped");
        } catch (Exception e) {
            Log.e(TAG, "camera failed", e);
        }
    }

    private static ScanResult findCode(byte[] jpg) throws Exception {
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(
                            ImageIO.read(new ByteArrayInputStream(jpg))))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            return new ScanResult(result.getText(), result.getBarcodeFormat().name());
        } catch (NotFoundException e) {
            return null;
        }
    }
}
