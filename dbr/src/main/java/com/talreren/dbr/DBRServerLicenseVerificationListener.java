package com.talreren.dbr;

/**
 * <p>
 * Description:<br> Interface of callback functions
 * </p>
 *
 */
@Deprecated
public interface DBRServerLicenseVerificationListener {

    /**
     * License verification callback function
     *
     * @param bSuccess   License verification result
     * @param exception  Exception from server license
     */
    void licenseVerificationCallback(boolean bSuccess, Exception exception);
}
