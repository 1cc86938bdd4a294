/*
 * Builds a string map that tags a barcode value with type bluetooth_scanner.
 */
package com.evdavex.sensors

class BarcodeCodeMap(barcodeString: String) : HashMap<String, String>() {
    init {
        put("type", "bluetooth_scanner")
        put("value", barcodeString)
    }
}
