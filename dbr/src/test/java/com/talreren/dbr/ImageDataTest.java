package com.talreren.dbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDataTest {

    /**
     * Values are given as ints and cast to byte, so 0xFF and similar literals can be passed
     * directly.
     */
    private static ImageData image(int format, int width, int height, int stride, int... bytes) {
        ImageData img = new ImageData();
        img.format = format;
        img.width = width;
        img.height = height;
        img.stride = stride;
        img.bytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) img.bytes[i] = (byte) bytes[i];
        return img;
    }

    @Test
    public void binaryBitsBecomeWhiteAndBlackMostSignificantBitLeftmost() throws Exception {
        // 0b10100000: bits 7 and 5 are set, so pixels 0 and 2 are white and the other six are
        // black.
        Bitmap bitmap = image(0, 8, 1, 1, 0b10100000).toBitmap();
        assertEquals(8, bitmap.getWidth());
        assertEquals(0xFFFFFFFF, bitmap.getPixel(0, 0));
        assertEquals(0xFF000000, bitmap.getPixel(1, 0));
        assertEquals(0xFFFFFFFF, bitmap.getPixel(2, 0));
        assertEquals(0xFF000000, bitmap.getPixel(7, 0));
    }

    @Test
    public void rgbAndBgrByteOrders() throws Exception {
        // Stride 6 gives 6/3 = 2 pixels per row. The second pixel is FF 00 00.
        Bitmap rgb = image(6, 2, 1, 6, 0x11, 0x22, 0x33, 0xFF, 0, 0).toBitmap();
        Bitmap bgr = image(12, 2, 1, 6, 0x11, 0x22, 0x33, 0xFF, 0, 0).toBitmap();
        assertEquals(2, rgb.getWidth());
        // Format 6 puts the first source byte in red. The second pixel's leading FF becomes red.
        assertEquals(0xFF112233, rgb.getPixel(0, 0));
        assertEquals(0xFFFF0000, rgb.getPixel(1, 0));
        // Format 12 puts the first source byte in blue, the reverse of format 6.
        assertEquals(0xFF332211, bgr.getPixel(0, 0));
        assertEquals(0xFF0000FF, bgr.getPixel(1, 0));
    }

    @Test
    public void argb8888PixelsAreLittleEndianInts() throws Exception {
        // Stride 4 gives one pixel per row and two rows from 8 bytes.
        Bitmap bitmap = image(7, 1, 2, 4, 0x10, 0x20, 0x30, 0xFF, 0x40, 0x50, 0x60, 0xFF).toBitmap();
        assertEquals(1, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        // getPixel reads memory bytes 10 20 30 FF as 0xFF302010, so the first byte is blue and the
        // last is alpha.
        assertEquals(0xFF302010, bitmap.getPixel(0, 0));
        assertEquals(0xFF605040, bitmap.getPixel(0, 1));
    }

    @Test
    public void yuvBuffersShortOfAFullFrameAreConverted() throws Exception {
        // a 4x4 frame: 24 bytes in full, padded up to 24 - 4 - 2 = 18
        ImageData shorter = image(3, 4, 4, 4, new int[10]);
        assertEquals(4, shorter.toBitmap().getHeight());
        assertEquals(18, shorter.bytes.length);
        // 20 bytes already exceed the padded length of 18, so the buffer is left as it was.
        ImageData lastRowShort = image(3, 4, 4, 4, new int[20]);
        assertEquals(4, lastRowShort.toBitmap().getWidth());
        assertEquals(20, lastRowShort.bytes.length);
    }

    @Test
    public void unsupportedFormatRaisesAndUnknownFormatGivesNull() throws Exception {
        // Code 4 is one of the listed unsupported formats. Code 99 falls to the default and yields
        // null.
        BarcodeReaderException e = assertThrows(BarcodeReaderException.class, () -> image(4, 1, 1, 1, 0).toBitmap());
        assertEquals(-10007, e.getErrorCode());
        assertNull(image(99, 1, 1, 1, 0).toBitmap());
    }
}
