package com.evdavex.sensors

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import java.lang.reflect.Method

// Hidden Bluetooth APIs, called through reflection
fun BluetoothAdapter.setScanMode(mode: Int, duration: Int): Boolean {
    // Reflection throws NoSuchMethodException if the runtime class has no public setScanMode(int,
    // int).
    val c: Class<*> = this.javaClass
    @Suppress("PrivateApi", "BlockedPrivateApi") val m: Method = c.getMethod("setScanMode", *arrayOf(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
    ))
    // Errors inside the call arrive wrapped in InvocationTargetException.
    return m.invoke(this, *arrayOf(mode, duration)) as Boolean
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
