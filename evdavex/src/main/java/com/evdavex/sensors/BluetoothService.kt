package com.evdavex.sensors

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothHidDeviceAppQosSettings
import android.bluetooth.BluetoothHidDeviceAppSdpSettings
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.util.Log
import android.view.KeyEvent
import com.evdavex.SharedPrefManager
import com.evdavex.http.HttpConnectionManager
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.logging.Level
import java.util.logging.Logger

class BluetoothService : BluetoothHidDevice.Callback(), BluetoothProfile.ServiceListener {
    private lateinit var btAdapter: BluetoothAdapter
    var btManager: BluetoothManager? = null
    var TAG: String = "BluetoothService"
    var btHid: BluetoothHidDevice? = null
    var hostDevice: BluetoothDevice? = null
    var autoPairFlag = true
    var mpluggedDevice: BluetoothDevice? = null
    var mActivity: Activity? = null
    var mContext: Context? = null
    private var deviceListener: ((BluetoothHidDevice, BluetoothDevice) -> Unit)? = null
    private var disconnectListener: (() -> Unit)? = null
    private var keyCodesMap: HashMap<LocalDateTime, ArrayList<Int>> = HashMap<LocalDateTime, ArrayList<Int>>()
    private var keyCodeArrayList: ArrayList<Int> = ArrayList<Int>()
    private var keyCodeStringsArrayList: ArrayList<String> = ArrayList<String>()
    private var codeScanFilterSeconds: Int = 0
    private var barcodeListener: ((String) -> Unit)? = null
    var currentFrameId: String? = null

    private val LowerCaseKeyMap = mapOf(
        "a" to 0x04,
        "b" to 0x05,
        "c" to 0x06,
        "d" to 0x07,
        "e" to 0x08,
        "f" to 0x09,
        "g" to 0x0a,
        "h" to 0x0b,
        "i" to 0x0c,
        "j" to 0x0d,
        "k" to 0x0e,
        "l" to 0x0f,
        "m" to 0x10,
        "n" to 0x11,
        "o" to 0x12,
        "p" to 0x13,
        "q" to 0x14,
        "r" to 0x15,
        "s" to 0x16,
        "t" to 0x17,
        "u" to 0x18,
        "v" to 0x19,
        "w" to 0x1a,
        "x" to 0x1b,
        "y" to 0x1c,
        "z" to 0x1d,
        "1" to 0x1e,
        "2" to 0x1f,
        "3" to 0x20,
        "4" to 0x21,
        "5" to 0x22,
        "6" to 0x23,
        "7" to 0x24,
        "8" to 0x25,
        "9" to 0x26,
        "0" to 0x27,
        "\n" to 0x28,
        " " to 0x2c,
        ";" to 0x33,
    )
    private val UpperCaseKeyMap = mapOf(
        "A" to 0x04,
        "B" to 0x05,
        "C" to 0x06,
        "D" to 0x07,
        "E" to 0x08,
        "F" to 0x09,
        "G" to 0x0a,
        "H" to 0x0b,
        "I" to 0x0c,
        "J" to 0x0d,
        "K" to 0x0e,
        "L" to 0x0f,
        "M" to 0x10,
        "N" to 0x11,
        "O" to 0x12,
        "P" to 0x13,
        "Q" to 0x14,
        "R" to 0x15,
        "S" to 0x16,
        "T" to 0x17,
        "U" to 0x18,
        "V" to 0x19,
        "W" to 0x1a,
        "X" to 0x1b,
        "Y" to 0x1c,
        "Z" to 0x1d,
        "!" to 0x1e,
        "@" to 0x1f,
        "#" to 0x20,
        "$" to 0x21,
        "%" to 0x22,
        "^" to 0x23,
        "&" to 0x24,
        "*" to 0x25,
        "(" to 0x26,
        ")" to 0x27,
        ":" to 0x33)

    private val sdpRecord: BluetoothHidDeviceAppSdpSettings by lazy {
        BluetoothHidDeviceAppSdpSettings(
            "Keyboard",
            "Simulated Keyboard",
            "SDK",
            BluetoothHidDevice.SUBCLASS1_COMBO,
            byteArrayOf(
                0x05.toByte(), 0x01.toByte(),                    // USAGE_PAGE (Generic Desktop Ctrls)
                0x09.toByte(), 0x06.toByte(),                    // USAGE (Keyboard)
                0xa1.toByte(), 0x01.toByte(),                    // COLLECTION (Application)
                0x85.toByte(), 0x08.toByte(),                    //   REPORT_ID (8)
                0x05.toByte(), 0x07.toByte(),                    //   USAGE_PAGE (Keyboard)
                0x19.toByte(), 0xe0.toByte(),                    //   USAGE_MINIMUM (Keyboard LeftControl)
                0x29.toByte(), 0xe7.toByte(),                    //   USAGE_MAXIMUM (Keyboard Right GUI)
                0x15.toByte(), 0x00.toByte(),                    //   LOGICAL_MINIMUM (0)
                0x25.toByte(), 0x01.toByte(),                    //   LOGICAL_MAXIMUM (1)
                0x75.toByte(), 0x01.toByte(),                    //   REPORT_SIZE (1)
                0x95.toByte(), 0x08.toByte(),                    //   REPORT_COUNT (8)
                0x81.toByte(), 0x02.toByte(),                    //   INPUT (Data,Var,Abs,No Wrap,Linear,Preferred State,No Null Position)
                0x95.toByte(), 0x01.toByte(),                    //   REPORT_COUNT (1)
                0x75.toByte(), 0x08.toByte(),                    //   REPORT_SIZE (8)
                0x81.toByte(), 0x01.toByte(),                    //   INPUT (Cnst,Ary,Abs): reserved byte
                0x05.toByte(), 0x07.toByte(),                    //   USAGE_PAGE (Keyboard)
                0x46.toByte(), 0xff.toByte(), 0x00.toByte(),     //   PHYSICAL_MAXIMUM (255)
                0x26.toByte(), 0xff.toByte(), 0x00.toByte(),     //   LOGICAL_MAXIMUM (255)
                0x19.toByte(), 0x00.toByte(),                    //   USAGE_MINIMUM (Reserved (no event indicated))
                0x2a.toByte(), 0xff.toByte(), 0x00.toByte(),     //   USAGE_MAXIMUM (Keyboard Application)
                0x81.toByte(), 0x00.toByte(),                    //   INPUT (Data,Ary,Abs,No Wrap,Linear,Preferred State,No Null Position)
                0xc0.toByte()                                    // END_COLLECTION
            )
        )
    }
    // One generator for every beep, since each holds native audio resources. 300 is the tone
    // volume on ToneGenerator's 0 to 100 scale, so it is at or above the maximum.
    private val toneGenerator: ToneGenerator by lazy {
        ToneGenerator(AudioManager.STREAM_NOTIFICATION, 300)
    }
    private val qosOut: BluetoothHidDeviceAppQosSettings by lazy {
        BluetoothHidDeviceAppQosSettings(
            BluetoothHidDeviceAppQosSettings.SERVICE_BEST_EFFORT,
            BluetoothHidDeviceAppQosSettings.MAX,
            BluetoothHidDeviceAppQosSettings.MAX,
            BluetoothHidDeviceAppQosSettings.MAX,
            4000,
            BluetoothHidDeviceAppQosSettings.MAX
        )
    }

    val KeyEventMap = mapOf(
        KeyEvent.KEYCODE_A to 0x04, // a
        KeyEvent.KEYCODE_B to 0x05, // b
        KeyEvent.KEYCODE_C to 0x06, // c
        KeyEvent.KEYCODE_D to 0x07, //d
        KeyEvent.KEYCODE_E to 0x08, //e
        KeyEvent.KEYCODE_F to 0x09, //f
        KeyEvent.KEYCODE_G to 0x0a, //g
        KeyEvent.KEYCODE_H to 0x0b, //h
        KeyEvent.KEYCODE_I to 0x0c, //i
        KeyEvent.KEYCODE_J to 0x0d, //j
        KeyEvent.KEYCODE_K to 0x0e, //k
        KeyEvent.KEYCODE_L to 0x0f, //l
        KeyEvent.KEYCODE_M to 0x10, //m
        KeyEvent.KEYCODE_N to 0x11, //n
        KeyEvent.KEYCODE_O to 0x12, //o
        KeyEvent.KEYCODE_P to 0x13, //p
        KeyEvent.KEYCODE_Q to 0x14, //q
        KeyEvent.KEYCODE_R to 0x15, //r
        KeyEvent.KEYCODE_S to 0x16, //s
        KeyEvent.KEYCODE_T to 0x17, //t
        KeyEvent.KEYCODE_U to 0x18, //u
        KeyEvent.KEYCODE_V to 0x19, //v
        KeyEvent.KEYCODE_W to 0x1a, //w
        KeyEvent.KEYCODE_X to 0x1b, //x
        KeyEvent.KEYCODE_Y to 0x1c, //y
        KeyEvent.KEYCODE_Z to 0x1d, //z
        KeyEvent.KEYCODE_1 to 0x1e, //!
        KeyEvent.KEYCODE_2 to 0x1f, //@
        KeyEvent.KEYCODE_3 to 0x20, //#
        KeyEvent.KEYCODE_4 to 0x21, //$
        KeyEvent.KEYCODE_5 to 0x22, //%
        KeyEvent.KEYCODE_6 to 0x23, //^
        KeyEvent.KEYCODE_7 to 0x24, //&
        KeyEvent.KEYCODE_8 to 0x25, //*
        KeyEvent.KEYCODE_9 to 0x26, //(
        KeyEvent.KEYCODE_0 to 0x27, //)
        KeyEvent.KEYCODE_F1 to 0x3A,
        KeyEvent.KEYCODE_F2 to 0x3B,
        KeyEvent.KEYCODE_F3 to 0x3C,
        KeyEvent.KEYCODE_F4 to 0x3D,
        KeyEvent.KEYCODE_F5 to 0x3E,
        KeyEvent.KEYCODE_F6 to 0x3F,
        KeyEvent.KEYCODE_F7 to 0x40,
        KeyEvent.KEYCODE_F8 to 0x41,
        KeyEvent.KEYCODE_F9 to 0x42,
        KeyEvent.KEYCODE_F10 to 0x43,
        KeyEvent.KEYCODE_F11 to 0x44,
        KeyEvent.KEYCODE_F12 to 0x45,
        KeyEvent.KEYCODE_ENTER to 0x28, //enter
        KeyEvent.KEYCODE_ESCAPE to 0x29, //escape
        KeyEvent.KEYCODE_DEL to 0x2a, //backspace
        KeyEvent.KEYCODE_TAB to 0x2b, //tab
        KeyEvent.KEYCODE_SPACE to 0x2c, //space
        KeyEvent.KEYCODE_MINUS to 0x2d, //-
        KeyEvent.KEYCODE_EQUALS to 0x2e, //=
        KeyEvent.KEYCODE_LEFT_BRACKET to 0x2f, //[
        KeyEvent.KEYCODE_RIGHT_BRACKET to 0x30, //]
        KeyEvent.KEYCODE_BACKSLASH to 0x31, //\
        KeyEvent.KEYCODE_SEMICOLON to 0x33, //;
        KeyEvent.KEYCODE_APOSTROPHE to 0x34, //'
        KeyEvent.KEYCODE_GRAVE to 0x35, // `
        KeyEvent.KEYCODE_COMMA to 0x36, // ,
        KeyEvent.KEYCODE_PERIOD to 0x37, // .
        KeyEvent.KEYCODE_SLASH to 0x38, // /
        KeyEvent.KEYCODE_SCROLL_LOCK to 0x47, // scroll lock
        KeyEvent.KEYCODE_INSERT to 0x49, // insert
        KeyEvent.KEYCODE_HOME to 0x4A, // home
        KeyEvent.KEYCODE_PAGE_UP to 0x4B, // page up
        KeyEvent.KEYCODE_FORWARD_DEL to 0x4C, // delete
        KeyEvent.KEYCODE_MOVE_END to 0x4D, // end
        KeyEvent.KEYCODE_PAGE_DOWN to 0x4E, // page down
        KeyEvent.KEYCODE_NUM_LOCK to 0x53, // num lock
        KeyEvent.KEYCODE_DPAD_RIGHT to 0x4F, // right arrow
        KeyEvent.KEYCODE_DPAD_LEFT to 0x50, // left arrow
        KeyEvent.KEYCODE_DPAD_DOWN to 0x51, // down arrow
        KeyEvent.KEYCODE_DPAD_UP to 0x52, // up arrow
        KeyEvent.KEYCODE_AT to 0x1f, // @
        KeyEvent.KEYCODE_POUND to 0x20, // #
        KeyEvent.KEYCODE_STAR to 0x25 // *
    )

    /**
     * Initializes the BT_HID device which emulates keyboard typing
     * */
    fun init(context: Context, activity: Activity) {
        // A second call is ignored once the HID proxy is held; after onStop or
        // onServiceDisconnected clear btHid, calling this again requests a fresh proxy.
        if (btHid != null) return
        mActivity = activity;
        mContext = context
        autoPairFlag = SharedPrefManager.getInstance().getIsAutoPairEnable()
        // Initialize Bluetooth
        btManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        btAdapter = btManager!!.adapter

        // Set up a Bluetooth Proxy
        btAdapter.getProfileProxy(context, this, BluetoothProfile.HID_DEVICE)

    }

    fun getSender(callback: (BluetoothHidDevice, BluetoothDevice) -> Unit) {

        // If a host is already connected the callback runs at once and is not kept; otherwise it
        // is stored and invoked from onConnectionStateChanged when a host connects.
        btHid?.let { hidd ->
            hostDevice?.let { host ->
                return callback(hidd,host)
            }
        }

        deviceListener = callback
    }

    fun getDisconnector(callback: () -> Unit) {
        disconnectListener = callback
    }

    fun getBarcodeWasSent(callback: (String) -> Unit){
        barcodeListener  = callback
    }

    fun sendData(data : String){
        var typed = 0
        while (typed < data.length) {
            typed++
            Thread.sleep(20)
            val character = data[typed - 1].toString()
            val id = 8;

            val bytes = ByteArray(3) { 0 }
            bytes[0] = 0

            // Find the value in the lower case map first
            var keyCode = LowerCaseKeyMap[character]

            if (keyCode == null) {
                // If not found in lowercase, try uppercase map
                keyCode = UpperCaseKeyMap[character]
                // 0x2 sets the Left Shift modifier bit (bit 1 of the modifier byte, usage 0xE1),
                // so the same usage as the lowercase key types the shifted character, e.g. "A" is
                // Shift plus 0x04 and "!" is Shift plus 0x1e.
                bytes[0] = 0x2
                if (keyCode == null) {
                    Log.e(TAG, "Character $character not found in any map")
                    // An unmapped character stops the whole string, not only that character; the
                    // characters before it have already been typed and the rest are dropped.
                    return
                }
            }

            // The usage byte goes in index 2; index 1 stays 0 as the reserved byte, matching the
            // descriptor's 8 modifier bits, reserved byte and one 8-bit key usage under report id 8.
            bytes[2] = keyCode.toByte()

            // Send the report
            if (!btHid!!.sendReport(hostDevice, id, bytes)) {
                Log.e(TAG, "Report wasn't sent")
            } else {
                // Reset the bytes array after releasing the key
                bytes.fill(0)
                // Each key is sent as a press report followed by an all-zero release report;
                // without the release the host treats the key as held and repeats it. The release
                // is only sent when the press report succeeded.
                if (!btHid!!.sendReport(hostDevice, id, bytes)) {
                    Log.e(TAG, "End of report wasn't sent")
                }
            }
        }
    }

    fun sendKeyCode(keyCode : Int) {

        val id = 8;

        // Retrieve the corresponding byte for this keyCode
        val byteKey = KeyEventMap[keyCode]

        // Prepare the bytes array
        val bytes = ByteArray(3) { 0 }

        byteKey?.let {
            bytes[2] = it.toByte()
        }

        // Send the report
        if (!btHid!!.sendReport(hostDevice, id, bytes)) {
            Log.e(TAG, "Report wasn't sent")
        } else {
            // Reset the bytes array after releasing the key
            bytes.fill(0)
            if (!btHid!!.sendReport(hostDevice, id, bytes)) {
                Log.e(TAG, "End of report wasn't sent")
            }

        }
    }

    fun addKeyCode(keyEvent: KeyEvent){
        val keyCode = keyEvent.keyCode
        val currentTimestamp = LocalDateTime.now()
        // Get current time
        keyCodeArrayList.add(keyCode)
        // check if end of barcode
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // validate codes
            var codesExist = false
            // A copy is iterated, since a repeat found here is moved to a new timestamp.
            HashMap(keyCodesMap).forEach { (timestamp, codes) ->
                if (keyCodeArrayList == codes) {
                    codesExist = true
                    // A repeat of the same key sequence inside the filter window is only logged
                    // and never sent; with codeScanFilterSeconds at 0 the window is empty and
                    // every repeat is sent.
                    if (filterByTime(timestamp, currentTimestamp)) {
                        Log.i(TAG, "Code scan was filtered: $codeScanFilterSeconds seconds between each scan")
                    } else {
                        // Update the timestamp for the existing codes
                        keyCodesMap.remove(timestamp)
                        // A copy is stored: keyCodeArrayList is cleared at the end of this method.
                        keyCodesMap[currentTimestamp] = ArrayList(keyCodeArrayList)
                        // send current codes
                        sendKeyCodes(codes)
                    }
                }
            }

            // A sequence not seen before is always stored and sent, whatever codeScanFilterSeconds
            // is.
            if (!codesExist) {
                // array doesn't exist, insert value with current time
                keyCodesMap[currentTimestamp] = ArrayList(keyCodeArrayList)
                // call send keycodes
                sendKeyCodes(keyCodeArrayList)
            }

            // Both buffers are cleared only after ENTER, so characters from one scan never leak
            // into the next; the ENTER key code itself stays in the list that was sent.
            keyCodeArrayList.clear()
            keyCodeStringsArrayList.clear()

        } else {
            // unicodeChar yields 0 for keys with no printable character, which appends a NUL
            // character to the barcode string rather than skipping the key.
            keyCodeStringsArrayList.add(keyEvent.unicodeChar.toChar().toString())
        }

    }

    /**
     * Order matters here: the barcode text goes to the server and the listener before the key
     * codes are replayed over HID, so both see the scan even if typing later fails.
     */
    private fun sendKeyCodes(keyCodes: ArrayList<Int>) {
        val barcodeString = keyCodeStringsArrayList.joinToString("")
        //Send event to server
        sendBarcodeToServer(barcodeString)

        barcodeListener?.invoke(barcodeString)

        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP)
        keyCodes.forEach {
            Thread.sleep(20)
            sendKeyCode(it)
        }
    }

    private fun filterByTime(date1: LocalDateTime, date2: LocalDateTime): Boolean {
        // Compared against the filter's seconds times 1000; e.g. with a 3 second filter, a repeat
        // 2500 ms later returns true and is filtered, one 3000 ms later is sent.
        val millis = ChronoUnit.MILLIS.between(date1, date2).toInt()
        return millis < (codeScanFilterSeconds * 1000)
    }

    fun dispatchKeyUpEvent(keyCode : Int) {
        // Only ACTION_UP events are built here, so each simulated key feeds addKeyCode once, as a
        // real key release would.
        val keyEvent = KeyEvent(KeyEvent.ACTION_UP, keyCode)
        addKeyCode(keyEvent)
    }

    /**
     * Feeds a fixed scan of a to z and 0 to 9 followed by ENTER through the same path as a real
     * scanner, so it is sent, reported and typed like any other code.
     */
    fun simulateKeyboard() {
        // Simulate a sequence of key presses

        // Simulate A-Z and a-z keys
        dispatchKeyUpEvent(KeyEvent.KEYCODE_A)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_B)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_C)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_D)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_E)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_F)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_G)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_H)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_I)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_J)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_K)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_L)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_M)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_N)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_O)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_P)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_Q)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_R)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_S)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_T)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_U)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_V)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_W)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_X)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_Y)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_Z)

        // Simulate numeric keys
        dispatchKeyUpEvent(KeyEvent.KEYCODE_1)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_2)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_3)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_4)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_5)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_6)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_7)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_8)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_9)
        dispatchKeyUpEvent(KeyEvent.KEYCODE_0)

        // Simulate Enter
        dispatchKeyUpEvent(KeyEvent.KEYCODE_ENTER)
    }

    override fun onServiceDisconnected(profile: Int ) {
        Log.e(TAG, "Service disconnected!")
        if (profile == BluetoothProfile.HID_DEVICE) {
            btHid = null
        }
    }
    @SuppressLint("MissingPermission")
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        Log.i(TAG, "Connected to service")
        if (profile != BluetoothProfile.HID_DEVICE) {
            Log.wtf(TAG, "WTF? $profile")
            return
        }
        if (proxy !is BluetoothHidDevice) {
            Log.e(TAG, "Only proxy received, not BluetoothHidDevice")
            return
        }
        btHid = proxy
        // The executor runs callbacks directly on the calling binder thread, so the HID callbacks
        // in this class are not on the main thread.
        proxy.registerApp(sdpRecord, null, qosOut, { it.run() }, this)
        // Start advertising the device
        btAdapter.setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE, 300000)
    }

    override fun onConnectionStateChanged(device: BluetoothDevice?, state: Int) {
        super.onConnectionStateChanged(device, state)
        var strState = state.toString()
        when (state) {
            BluetoothProfile.STATE_CONNECTED -> strState = "CONNECTED"
            BluetoothProfile.STATE_CONNECTING -> strState = "CONNECTING"
            BluetoothProfile.STATE_DISCONNECTED -> strState = "DISCONNECTED"
            BluetoothProfile.STATE_DISCONNECTING -> strState = "DISCONNECTING"
        }
        Log.i("HandVision SDK $TAG", "Connection state $strState")
        // Any state other than connected clears hostDevice, so sends made then have no host.
        if(state == BluetoothProfile.STATE_CONNECTED) {
            if (device != null) {
                hostDevice = device
                deviceListener?.let {
                    // btHid is force-unwrapped here; a connection callback arriving after onStop
                    // or onServiceDisconnected cleared it would throw.
                    it.invoke(btHid!!, device)
                }
            } else {
                Log.e(TAG, "Device not connected")
            }
        } else {
            hostDevice = null
            if(state == BluetoothProfile.STATE_DISCONNECTED) {
                disconnectListener?.let { it() }
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onAppStatusChanged(pluggedDevice: BluetoothDevice?, registered: Boolean) {
        super.onAppStatusChanged(pluggedDevice, registered)
        Logger.getLogger(TAG).log(Level.INFO, "pluggedDevice:"+pluggedDevice)
        Logger.getLogger(TAG).log(Level.INFO, "registered:"+registered)
        if (registered) {
            //Get the list of Bluetooth devices that are in any of the specified connection states.
            val connectionStates = intArrayOf(
                BluetoothProfile.STATE_CONNECTING,
                BluetoothProfile.STATE_CONNECTED,
                BluetoothProfile.STATE_DISCONNECTED,
                BluetoothProfile.STATE_DISCONNECTING
            )
            val pairedDevices = btHid?.getDevicesMatchingConnectionStates(connectionStates)
            Log.d(TAG, "Paired devices: $pairedDevices")

            mpluggedDevice = pluggedDevice
            // The device passed in is tried first, and only if that does not apply is the first
            // device from the matching-states list tried, both only while autoPairFlag is set.
            if (btHid?.getConnectionState(pluggedDevice) == BluetoothProfile.STATE_DISCONNECTED && pluggedDevice != null && autoPairFlag) {
                btHid?.connect(pluggedDevice)
            } else if (!pairedDevices.isNullOrEmpty() && btHid?.getConnectionState(pairedDevices[0]) == BluetoothProfile.STATE_DISCONNECTED && autoPairFlag) {
                btHid?.connect(pairedDevices[0])
            }
        }
    }

    /**
     * Unregistering the app and dropping the proxy means every later send hits a null btHid until
     * init runs again.
     */
    fun onStop() {
        btHid?.unregisterApp()
        hostDevice = null;
        btHid = null;
    }

    fun isBluetoothEnabled(): Boolean {
        return btAdapter.isEnabled
    }

    private fun sendBarcodeToServer(barcodeString: String) {
        Log.d(TAG, "barcodeString: $barcodeString")
        Log.d(TAG, "currentFrameId: $currentFrameId")
        //Send event to server
        currentFrameId?.let {
            // A code event like the camera's, only sent while currentFrameId is set.
            HttpConnectionManager.getInstance().sendEventToServer(BarcodeEventMap(BarcodeCodeMap(barcodeString)), it)
        }

    }

}
