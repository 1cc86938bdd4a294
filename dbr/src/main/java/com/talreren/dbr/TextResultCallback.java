package com.talreren.dbr;

/**
 * Callback for barcode results. It receives a number value describing the error,
 * a array of TextResult containing barcode results, and a user defined variable.
 * Note: The TextResultCallback class is deprecated, please use TextResultListener class.
 */
@Deprecated
public interface TextResultCallback {
    /**
     *
     * @param errorCode error code
     * @param textResults TextResult array
     * @param userData Developer defined object
     */
    void textResultCallback(int errorCode, TextResult[] textResults, Object userData);
}
