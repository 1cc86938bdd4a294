package com.talreren.dbr;

@Deprecated
interface IRTInnerCallback {

    /**
     * Receives a status code, the result, and opaque caller data passed back unchanged.
     */
    void IRTInnerCallback(int code, IRTInnerResult result, Object userData);
}
