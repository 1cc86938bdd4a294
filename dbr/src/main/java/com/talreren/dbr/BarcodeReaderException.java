package com.talreren.dbr;

/**
 * <p>
 * Description:<br> Runtime exceptions in DBR/DLS SDK. Some are internal exceptions in DBR/DLS SDK, some are internal exceptions in each mobile platform.
 * </p>
 *
 * @see BarcodeReader
 */
public class BarcodeReaderException extends Exception {

    /**
     * Keeps DBR_UNKNOWN (-10000) unless a constructor taking an error code sets it.
     */
    int errorCode = EnumErrorCode.DBR_UNKNOWN;

    /**
     * Default constructor
     */
    BarcodeReaderException() {
        super();
    }

    /**
     * Constructor with customized error message
     *
     * @param msg Message for BarcodeReaderException
     */
    BarcodeReaderException(String msg) {
        super(msg);
    }

    /**
     * Constructor with customized error message and exception cause
     *
     * @param msg  Message for BarcodeReaderException
     * @param cause Exception cause
     */
    BarcodeReaderException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Constructors taking a code store it as given; no check is made that it is one of the
     * EnumErrorCode values.
     */
    BarcodeReaderException(int _errorCode, String msg) {
        super(msg);
        errorCode = _errorCode;
    }

    BarcodeReaderException(int _errorCode, String msg, Throwable cause) {
        super(msg, cause);
        errorCode = _errorCode;
    }

    /**
     * Get error code, and all error codes defined in EnumErrorCode
     *
     * @return The value of the error code
     */
    public int getErrorCode() {
        // Returns DBR_UNKNOWN for exceptions built without an explicit code.
        return errorCode;
    }
}
