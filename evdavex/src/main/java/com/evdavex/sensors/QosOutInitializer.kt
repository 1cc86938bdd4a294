/*
 * Supplies the outgoing Bluetooth HID quality-of-service settings as a function object, building a
 * new best-effort instance on each call.
 */
package com.evdavex.sensors

import android.bluetooth.BluetoothHidDeviceAppQosSettings

internal object QosOutInitializer : () -> BluetoothHidDeviceAppQosSettings {
    /**
     * Arguments follow the constructor's order: service type, token rate, token bucket size, peak
     * bandwidth, latency, delay variation.
     */
    override fun invoke(): BluetoothHidDeviceAppQosSettings =
            BluetoothHidDeviceAppQosSettings(
                    BluetoothHidDeviceAppQosSettings.SERVICE_BEST_EFFORT, // 1
                    800,
                    9,
                    0,
                    11250,
                    -1
            )
}
