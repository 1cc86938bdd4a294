package com.evdavex.sensors

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothStatusCodes
import android.os.Build
import java.lang.reflect.Method

// Hidden Bluetooth APIs, called through reflection
fun BluetoothAdapter.setScanMode(mode: Int, duration: Int): Boolean {
    // Before Android 13, reflection throws NoSuchMethodException if the runtime class has no
    // public setScanMode(int, int).
    val c: Class<*> = this.javaClass
    // Android 13 dropped setScanMode(int, int): there the mode is set alone and a status code
    // tells success.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        return c.getMethod("setScanMode", Int::class.javaPrimitiveType).invoke(this, mode) == BluetoothStatusCodes.SUCCESS
    @Suppress("PrivateApi", "BlockedPrivateApi") val m: Method = c.getMethod("setScanMode",
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
    )
    // Errors inside the call arrive wrapped in InvocationTargetException.
    return m.invoke(this, mode, duration) as Boolean
}

/**
 * Its Boolean result is returned as the call reports it.
 */
fun BluetoothDevice.cancelBondProcess(): Boolean {
    return this.javaClass.getMethod("cancelBondProcess").invoke(this) as Boolean
}

/**
 * Uses reflection like the others, with the same exception behaviour.
 */
fun BluetoothDevice.removeBond(): Boolean {
    return this.javaClass.getMethod("removeBond").invoke(this) as Boolean
}
