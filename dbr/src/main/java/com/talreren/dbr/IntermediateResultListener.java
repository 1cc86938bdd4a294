package com.talreren.dbr;

/**
 * Listener for intermediate results. It receives a number value describing the error,
 * the image data, and a array of {@link IntermediateResult}.
 */
public interface IntermediateResultListener {
    /**
     *
     * @param errorCode error code
     * @param imageData image data
     * @param intermediateResults IntermediateResult array
     */
    void intermediateResultCallback(int errorCode, ImageData imageData, IntermediateResult[] intermediateResults);
}
