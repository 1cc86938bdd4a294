/*
 * Turns an ImageData buffer into an Android Bitmap by dispatching on its integer format code to
 * one converter per pixel layout. Packed one-bit data and three-byte pixels are expanded into
 * four-byte pixels before being copied in. Four- and eight-byte pixels are copied in directly, and
 * the YUV codes run a RenderScript intrinsic. Widths come from stride divided by bytes per pixel,
 * or stride times eight for one-bit data; heights come straight from the image.
 */
package com.talreren.dbr;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Converts ImageData to Bitmap.
 */
class ImageUtil {
    /**
     * Returns null for a null image or for any code not listed, while codes 4, 5, 8 and 11 throw
     * DBR_BPP_NOT_SUPPORTED instead. Codes 6 and 12 share one converter and differ only in whether
     * the first and third byte of each pixel are swapped.
     */
    public static Bitmap ImgToBitmap(ImageData img) throws BarcodeReaderException {
        if (img == null) return null;
        switch (img.format) {
            case 0:
            case 1:
                return binaryImgDataToBitmap(img);
            case 2:
            case 3:
                return yuvToBitmap(img);
            case 4:
            case 5:
            case 8:
            case 11:
                throw new BarcodeReaderException(EnumErrorCode.DBR_BPP_NOT_SUPPORTED, "This Format is not support yet");
            case 6:
                return rgb24ToBitmap(img, true);
            case 7:
            case 10:
                return argb32ToBitmap(img);
            case 9:
                return argb64ToBitmap(img);
            case 12:
                return rgb24ToBitmap(img, false);
            default:
                return null;
        }
    }

    private static Bitmap binaryImgDataToBitmap(ImageData img) {
        if (img == null || img.bytes == null) return null;

        // Each packed byte yields eight pixels, so width is stride*8. The expanded buffer holds 32
        // bytes per source byte, which covers the bitmap when bytes holds stride*height bytes.
        Bitmap outBitmap = Bitmap.createBitmap(img.stride * 8, img.height, Bitmap.Config.ARGB_8888);
        outBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(binaryToArgb(img.bytes)));
        return outBitmap;
    }

    private static byte[] binaryToArgb(byte[] src) {
        byte[] dst = new byte[src.length * 8 * 4];
        for (int i = 0; i < src.length; i++) {
            for (int j = 0; j < 8; j++) {
                // Bits are read most significant first. For the byte 0x80, the first pixel is 0xFF
                // in its three colour bytes and the other seven are 0. The fourth byte is always
                // -1, that is 0xFF alpha.
                byte index = (byte) ((src[i] & (1 << (7 - j))) == 0 ? 0 : 0xFF);
                dst[i * 8 * 4 + j * 4] = index;
                dst[i * 8 * 4 + j * 4 + 1] = index;
                dst[i * 8 * 4 + j * 4 + 2] = index;
                dst[i * 8 * 4 + j * 4 + 3] = -1;
            }
        }
        return dst;
    }

    private static Bitmap yuvToBitmap(ImageData img) {
        // Below API 17 no conversion is attempted and null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // A new RenderScript context is created on every call and destroyed, with all it holds,
            // once the bitmap is copied out. It needs an Application, which is obtained reflectively.
            RenderScript rs = RenderScript.create(getApplication());
            ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));
            // Buffers shorter than a full 4:2:0 frame (stride*height*3/2) less one row and two bytes
            // are extended to that length. For example, stride 640 and height 480 give 460800 bytes,
            // and the padded length is 460800-640-2. The filler value 127 sits near the neutral
            // chroma level.
            if (img.bytes.length < img.stride * img.height * 3 / 2 - img.stride - 2) {
                byte[] newData = new byte[img.stride * img.height * 3 / 2 - img.stride - 2];
                byte[] padding = new byte[img.stride * img.height * 3 / 2 - img.stride - 2 - img.bytes.length];
                for (int i = 0; i < padding.length; i++) {
                    padding[i] = 127;
                }
                System.arraycopy(img.bytes, 0, newData, 0, img.bytes.length);
                System.arraycopy(padding, 0, newData, img.bytes.length, padding.length);
                // The padded copy replaces the caller's img.bytes, so this call changes the
                // ImageData.
                img.bytes = newData;
            }
            // The input is a flat one-dimensional byte allocation sized to the whole buffer. The
            // output is a width by height RGBA allocation that matches the bitmap created below.
            Type.Builder yuvType = new Type.Builder(rs, Element.U8(rs)).setX(img.bytes.length);
            Allocation in = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT);

            Type.Builder rgbaType = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(img.width).setY(img.height);
            Allocation out = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT);

            in.copyFrom(img.bytes);

            yuvToRgbIntrinsic.setInput(in);
            yuvToRgbIntrinsic.forEach(out);

            Bitmap bmpout = Bitmap.createBitmap(img.width, img.height, Bitmap.Config.ARGB_8888);
            out.copyTo(bmpout);
            // Destroy comes after copyTo because both allocations belong to rs.
            rs.destroy();
            return bmpout;
        } else {
            return null;
        }
    }

    /**
     * Reads the mInitialApplication field of the current ActivityThread through reflection. On any
     * of the caught failures it prints the trace and returns null, and that null is what reaches
     * RenderScript.create.
     */
    private static Application getApplication() {
        Application application = null;
        try {
            Class atClass = Class.forName("android.app.ActivityThread");
            Field app = atClass.getDeclaredField("mInitialApplication");
            final Method atMethod = atClass.getMethod("currentActivityThread");
            Object activityThread = atMethod.invoke(null);
            app.setAccessible(true);
            application = (Application) app.get(activityThread);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | IllegalArgumentException |
                NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return application;
    }

    private static Bitmap rgb24ToBitmap(ImageData img, boolean isRGB) {
        if (img == null || img.bytes == null) return null;

        // Three source bytes make one pixel, so width is stride/3.
        Bitmap outBitmap = Bitmap.createBitmap(img.stride / 3, img.height, Bitmap.Config.ARGB_8888);
        outBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgbToArgb(img.bytes, isRGB)));
        return outBitmap;
    }

    private static byte[] rgbToArgb(byte[] src, boolean isRGB) {
        byte[] dst = new byte[src.length * 4 * 3];
        for (int i = 0; i < src.length / 3; i++) {
            // With isRGB true, the bytes (a, b, c) become (c, b, a, 0xFF); otherwise they keep
            // their order before the 0xFF.
            if (isRGB) {
                dst[i * 4] = src[i * 3 + 2];
                dst[i * 4 + 1] = src[i * 3 + 1];
                dst[i * 4 + 2] = src[i * 3];
            } else {
                dst[i * 4] = src[i * 3];
                dst[i * 4 + 1] = src[i * 3 + 1];
                dst[i * 4 + 2] = src[i * 3 + 2];
            }
            dst[i * 4 + 3] = -1;
        }
        return dst;
    }

    private static Bitmap argb32ToBitmap(ImageData img) {
        if (img == null || img.bytes == null) return null;

        // Bytes are copied as they are, four per pixel, with no reordering.
        Bitmap outBitmap = Bitmap.createBitmap(img.stride / 4, img.height, Bitmap.Config.ARGB_8888);
        outBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(img.bytes));

        return outBitmap;
    }

    private static Bitmap argb64ToBitmap(ImageData img) {
        if (img == null || img.bytes == null) return null;

        Bitmap outBitmap = null;
        // RGBA_F16 needs API 26, so on older devices the method returns null. Eight bytes per
        // pixel give a width of stride/8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            outBitmap = Bitmap.createBitmap(img.stride / 8, img.height, Bitmap.Config.RGBA_F16);
            outBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(img.bytes));
        }
        return outBitmap;
    }
}
