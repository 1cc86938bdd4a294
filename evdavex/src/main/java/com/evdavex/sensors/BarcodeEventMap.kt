/*
 * Wraps a code map under the data key with type code, giving a nested event map.
 */
package com.evdavex.sensors

class BarcodeEventMap(codeData: HashMap<String, String>) : HashMap<String, Any>() {
    init {
        put("type", "code")
        put("data", codeData)
    }
}
