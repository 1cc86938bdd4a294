/*
 * Deprecated package-private callback receiving an error code, an InnerResult and caller-supplied
 * user data.
 */
package com.talreren.dbr;

@Deprecated
interface InnerCallback {
    void innerCallback(int errorCode, InnerResult innerResult, Object userData);
}
