package com.talreren.dbr;

/**
 * <p>
 * Description:<br> Callback class with callback function
 * </p>
 */
@Deprecated
public interface DBRDLSLicenseVerificationListener {

    /**
     * License verification callback function
     *
     * @param bSuccess   License verification result
     * @param exception  Exception from server license
     */
    void DLSLicenseVerificationCallback(boolean bSuccess, Exception exception);
}
