package com.talreren.dbr;

class DBRUUID {
    String deviceId;
    /**
     * Flag paired with deviceId and stored unchanged from the constructor.
     */
    boolean ifSoft;
    DBRUUID(String device, boolean ifSoft) {
        this.deviceId = device;
        this.ifSoft = ifSoft;
    }
}
