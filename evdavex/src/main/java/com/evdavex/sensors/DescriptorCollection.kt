package com.evdavex.sensors

/**
 * HID report descriptors advertised in the SDP record.
 */
object DescriptorCollection {

    /**
     * A mouse (report id 1: three buttons, X, Y, wheel) and a keyboard (report id 8: modifier
     * byte, reserved byte, one key usage) in one device; the keyboard's layout matches the
     * reports BluetoothService sends.
     */
    val MOUSE_KEYBOARD_COMBO = byteArrayOf(
        0x05, 0x01,                         // USAGE_PAGE (Generic Desktop)
        0x09, 0x02,                         // USAGE (Mouse)
        0xa1.toByte(), 0x01,                // COLLECTION (Application)
        0x85.toByte(), 0x01,                //   REPORT_ID (1)
        0x09, 0x01,                         //   USAGE (Pointer)
        0xa1.toByte(), 0x00,                //   COLLECTION (Physical)
        0x05, 0x09,                         //     USAGE_PAGE (Button)
        0x19, 0x01,                         //     USAGE_MINIMUM (Button 1)
        0x29, 0x03,                         //     USAGE_MAXIMUM (Button 3)
        0x15, 0x00,                         //     LOGICAL_MINIMUM (0)
        0x25, 0x01,                         //     LOGICAL_MAXIMUM (1)
        0x95.toByte(), 0x03,                //     REPORT_COUNT (3)
        0x75, 0x01,                         //     REPORT_SIZE (1)
        0x81.toByte(), 0x02,                //     INPUT (Data,Var,Abs)
        0x95.toByte(), 0x01,                //     REPORT_COUNT (1)
        0x75, 0x05,                         //     REPORT_SIZE (5)
        0x81.toByte(), 0x03,                //     INPUT (Cnst,Var,Abs)
        0x05, 0x01,                         //     USAGE_PAGE (Generic Desktop)
        0x09, 0x30,                         //     USAGE (X)
        0x09, 0x31,                         //     USAGE (Y)
        0x09, 0x38,                         //     USAGE (Wheel)
        0x15, 0x81.toByte(),                //     LOGICAL_MINIMUM (-127)
        0x25, 0x7f,                         //     LOGICAL_MAXIMUM (127)
        0x75, 0x08,                         //     REPORT_SIZE (8)
        0x95.toByte(), 0x03,                //     REPORT_COUNT (3)
        0x81.toByte(), 0x06,                //     INPUT (Data,Var,Rel)
        0xc0.toByte(),                      //   END_COLLECTION
        0xc0.toByte(),                      // END_COLLECTION
        0x05, 0x01,                         // USAGE_PAGE (Generic Desktop)
        0x09, 0x06,                         // USAGE (Keyboard)
        0xa1.toByte(), 0x01,                // COLLECTION (Application)
        0x85.toByte(), 0x08,                //   REPORT_ID (8)
        0x05, 0x07,                         //   USAGE_PAGE (Keyboard)
        0x19, 0xe0.toByte(),                //   USAGE_MINIMUM (Left Control)
        0x29, 0xe7.toByte(),                //   USAGE_MAXIMUM (Right GUI)
        0x15, 0x00,                         //   LOGICAL_MINIMUM (0)
        0x25, 0x01,                         //   LOGICAL_MAXIMUM (1)
        0x75, 0x01,                         //   REPORT_SIZE (1)
        0x95.toByte(), 0x08,                //   REPORT_COUNT (8)
        0x81.toByte(), 0x02,                //   INPUT (Data,Var,Abs): modifiers
        0x75, 0x08,                         //   REPORT_SIZE (8)
        0x95.toByte(), 0x01,                //   REPORT_COUNT (1)
        0x81.toByte(), 0x01,                //   INPUT (Cnst): reserved
        0x15, 0x00,                         //   LOGICAL_MINIMUM (0)
        0x26, 0xff.toByte(), 0x00,          //   LOGICAL_MAXIMUM (255)
        0x19, 0x00,                         //   USAGE_MINIMUM (0)
        0x2a, 0xff.toByte(), 0x00,          //   USAGE_MAXIMUM (255)
        0x81.toByte(), 0x00,                //   INPUT (Data,Ary,Abs): key
        0xc0.toByte()                       // END_COLLECTION
    )
}
