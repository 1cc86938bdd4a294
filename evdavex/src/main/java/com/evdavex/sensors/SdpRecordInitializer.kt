/*
 * Supplies the SDP record that advertises the device as a Bluetooth HID keyboard, using the
 * MOUSE_KEYBOARD_COMBO report descriptor from DescriptorCollection.
 */
package com.evdavex.sensors

import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothHidDeviceAppSdpSettings

internal object SdpRecordInitializer : () -> BluetoothHidDeviceAppSdpSettings {
    /**
     * Arguments follow the constructor's order: name, description, provider, subclass, then report
     * descriptor; each call returns a new instance.
     */
    override fun invoke(): BluetoothHidDeviceAppSdpSettings =
            BluetoothHidDeviceAppSdpSettings(
                    "Pickey Hand Vision",
                    "Android Device",
                    "Pickey",
                    // Subclass contains the device's type and subtype flags
                    BluetoothHidDevice.SUBCLASS1_KEYBOARD,
                    DescriptorCollection.MOUSE_KEYBOARD_COMBO
            )
}
