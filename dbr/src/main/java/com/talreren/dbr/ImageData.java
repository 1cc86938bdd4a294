package com.talreren.dbr;

import android.graphics.Bitmap;

/**
 * A reader image: raw pixel bytes with their size, row stride and EnumImagePixelFormat code.
 */
public class ImageData {
    /**
     * stride is bytes per row. Every converter except YUV derives the bitmap width from stride,
     * not from width.
     */
    public byte[] bytes;
    public int width;
    public int height;
    public int stride;
    public int format;

    /**
     * Converts this image with ImageUtil; unsupported formats raise BarcodeReaderException -10007
     * and unknown ones give null.
     */
    public Bitmap toBitmap() throws BarcodeReaderException {
        return ImageUtil.ImgToBitmap(this);
    }
}
