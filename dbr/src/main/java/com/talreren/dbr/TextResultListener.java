package com.talreren.dbr;

/**
 * Listener for barcode results. It receives a number value describing the error,
 * the image data, and a array of TextResult containing barcode results.
 */
public interface TextResultListener {
    /**
     *
     * @param errorCode error code
     * @param imageData image data
     * @param textResults TextResult array
     */
    void textResultCallback(int errorCode, ImageData imageData, TextResult[] textResults);
}
