package com.talreren.dbr;

/**
 * <p>
 * Description:<br> Callback class with callback function
 * </p>
 */
public interface DBRLicenseVerificationListener {

    /**
     * License verification callback function
     *
     * @param bSuccess   License verification result
     * @param exception  Exception from server license
     */
    void DBRLicenseVerificationCallback(boolean bSuccess, Exception exception);
}
