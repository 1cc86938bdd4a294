package com.talreren.dbr;

/**
 *
 * <p>
 * Description:
 * When the license requires retrieving or downloading and the result of operation is an invalid condition not able to decode, the value of this class will be set to represent what to do next.
 * </p>
 */
class BarcodeLicenseNeedRefresh {
    int value;
    BarcodeLicenseNeedRefresh() {
        // New instances start at 1 until a caller sets another value.
        this.value = 1;
    }
}
