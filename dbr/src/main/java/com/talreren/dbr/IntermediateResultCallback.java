package com.talreren.dbr;

/**
 * Callback for intermediate results. It receives a number value describing the error,
 * a array of {@link IntermediateResult}, and a user defined variable.
 * Note: This callback is deprecated, please use {@link IntermediateResultListener}.
 */
@Deprecated
public interface IntermediateResultCallback {
    /**
     *
     * @param errorCode error code
     * @param intermediateResults IntermediateResult array
     * @param userData Developer defined object
     */
    void intermediateResultCallback(int errorCode, IntermediateResult[] intermediateResults, Object userData);
}
