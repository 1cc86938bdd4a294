package com.talreren.dbr;

/**
 * This class defines all error codes.
 *
 * @see DMDLSConnectionParameters
 */
public class EnumErrorCode {

    /**
     * General exception code for java, packaged the specific error message of
     * JAVA.
     * 
     */
    public static final int DBR_SYSTEM_EXCEPTION = 0x1;

    /**
     * Success
     * 
     */
    public static final int DBR_SUCCESS = 0x0;

    /**
     * Unknown error
     * 
     */
    public static final int DBR_UNKNOWN = -10000;

    /**
     * Insufficient memory to run or initialize service objects
     *
     */
    public static final int DBR_NO_MEMORY = -10001;

    /**
     * Null pointer
     * 
     */
    public static final int DBR_NULL_REFERENCE = -10002;

    /**
     * License is invalid
     * 
     */
    public static final int DBR_LICENSE_INVALID = -10003;

    /**
     * License has expired
     * 
     */
    public static final int DBR_LICENSE_EXPIRED = -10004;

    /**
     * File not found
     * 
     */
    public static final int DBR_FILE_NOT_FOUND = -10005;

    /**
     * File type is not supported
     * 
     */
    public static final int DBR_FILETYPE_NOT_SUPPORTED = -10006;

    /**
     * BPP (bit-per-pixel) is not supported (not a 1, 8, 24 or 32-bit image)
     * 
     * 
     */
    public static final int DBR_BPP_NOT_SUPPORTED = -10007;

    /**
     * Index is invalid (for arrays). Note that the possible range for an index
     * might be bigger than the size of the array, and if any index is out of the
     * range, this error code will be shown.
     * 
     */
    public static final int DBR_INDEX_INVALID = -10008;

    /**
     * BarcodeFormat is invalid
     * 
     */
    public static final int DBR_BARCODE_FORMAT_INVALID = -10009;

    /**
     * Region definition is invalid
     * 
     */
    public static final int DBR_CUSTOM_REGION_INVALID = -10010;

    /**
     * Max barcode number is less than or equal to zero
     * 
     */
    public static final int DBR_MAX_BARCODE_NUMBER_INVALID = -10011;

    /**
     * Failed to create BufferedImage or Bitmap objects for internal use
     * 
     */
    public static final int DBR_IMAGE_READ_FAILED = -10012;

    /**
     * TIFF reading error, is this a TIFF?
     * 
     */
    public static final int DBR_TIFF_READ_FAILED = -10013;

    /**
     * QR Code license is invalid
     * 
     */
    public static final int DBR_QR_LICENSE_INVALID = -10016;

    /**
     * 1D Barcode license is invalid
     * 
     */
    public static final int DBR_1D_LICENSE_INVALID = -10017;

    /**
     * DIB buffer is invalid
     * 
     */
    public static final int DBR_DIB_BUFFER_INVALID = -10018;

    /**
     * PDF417 license is invalid
     * 
     */
    public static final int DBR_PDF417_LICENSE_INVALID = -10019;

    /**
     * DATAMATRIX license is invalid
     * 
     */
    public static final int DBR_DATAMATRIX_LICENSE_INVALID = -10020;

    /**
     * Failed to read a PDF file
     * 
     */
    public static final int DBR_PDF_READ_FAILED = -10021;

    /**
     * Failed to load PDF DLL library
     * 
     */
    public static final int DBR_PDF_DLL_MISSING = -10022;

    /**
     * Failed to find the page number
     * 
     */
    public static final int DBR_PAGE_NUMBER_INVALID = -10023;

    /**
     * Failed to set the custom size
     * 
     */
    public static final int DBR_CUSTOM_SIZE_INVALID = -10024;

    /**
     * Failed to set the custom module size
     * 
     */
    public static final int DBR_CUSTOM_MODULESIZE_INVALID = -10025;

    /**
     * Recognition timeout
     * 
     */
    public static final int DBR_RECOGNITION_TIMEOUT = -10026;

    /**
     * Failed to Parse JSON
     */
    public static final int DBR_JSON_PARSE_FAILED = -10030;

    /**
     * The type of value in JSON is invalid.
     */
    public static final int DBR_JSON_TYPE_INVALID = -10031;

    /**
     * The key of JSON is invalid.
     */
    public static final int DBR_JSON_KEY_INVALID = -10032;

    /**
     * The value of JSON is invalid.
     */
    public static final int DBR_JSON_VALUE_INVALID = -10033;

    /**
     * The value of "Name" key is missing in JSON.
     */
    public static final int DBR_JSON_NAME_KEY_MISSING = -10034;

    /**
     * The value of "Name" is duplicated in JSON.
     */
    public static final int DBR_JSON_NAME_VALUE_DUPLICATED = -10035;

    /**
     * The template name in JSON is invalid.
     */
    public static final int DBR_TEMPLATE_NAME_INVALID = -10036;

    /**
     * Failed to find the value by the value of "Name" key in JSON.
     */
    public static final int DBR_JSON_NAME_REFERENCE_INVALID = -10037;

    /**
     * Failed to set invalid value to parameter.
     */
    public static final int DBR_PARAMETER_VALUE_INVALID = -10038;

    /**
     * Failed to get valid URL from domain name.
     * 
     */
    public static final int DBR_DOMAIN_NOT_MATCHED = -10039;

    /**
     * Server returns the application ID that indicates the issue of license.
     * 
     */
    public static final int DBR_RESERVEDINFO_MATCHED = -10040;

    /**
     * AZTEC license is invalid
     * 
     */
    public static final int DBR_AZTEC_LICENSE_INVALID = -10041;

    /**
     * Failed to load license DLL libraries
     * 
     */
    public static final int DBR_LICENSE_DLL_MISSING = -10042;

    /**
     * The license key is inconsistent with the license key expected to get
     * 
     */
    public static final int DBR_LICENSEKEY_NOT_MATCHED = -10043;

    /**
     * Failed to handshake or get license with server
     * 
     */
    public static final int DBR_REQUESTED_FAILED = -10044;

    /**
     * License initialization failed
     * 
     */
    public static final int DBR_LICENSE_INIT_FAILED = -10045;

    /**
     * Patch code license is invalid
     * 
     */
    public static final int DBR_PATCHCODE_LICENSE_INVALID = -10046;

    /**
     * PostalCode license is invalid
     * 
     */
    public static final int DBR_POSTALCODE_LICENSE_INVALID = -10047;

    /**
     * Degraded Plain Mobile Codes (DPM) license is invalid
     * 
     * 
     */
    public static final int DBR_DPM_LICENSE_INVALID = -10048;

    /**
     * Currently live video decoding thread exists, please try again later
     * 
     */
    public static final int DBR_FRAME_DECODING_THREAD_EXISTS = -10049;

    /**
     * Failed to stop decoding Video/Frame since timeout, please try again later
     * 
     */
    public static final int DBR_STOP_DECODING_THREAD_FAILED = -10050;

    /**
     * Failed to set mode argument since argument value error
     * 
     */
    public static final int DBR_SET_MODE_ARGUMENT_ERROR = -10051;

    /**
     * Failed to verify license content
     * 
     */
    public static final int DBR_LICENSE_CONTENT_INVALID = -10052;

    /**
     * License key is invalid
     * 
     */
    public static final int DBR_LICENSE_KEY_INVALID = -10053;

    /**
     * License device runs out
     * 
     */
    public static final int DBR_LICENSE_DEVICE_RUNS_OUT = -10054;

    /**
     * Failed to get mode argument since argument value error
     * 
     */
    public static final int DBR_GET_MODE_ARGUMENT_ERROR = -10055;

    /**
     * IRT license is invalid
     * 
     */
    public static final int DBR_IRT_LICENSE_INVALID = -10056;

    /**
     * MAXICODE license is invalid
     * 
     */
    public static final int DBR_MAXICODE_LICENSE_INVALID = -10057;

    /**
     * GS1 Databar License is invalid
     * 
     * 
     */
    public static final int DBR_GS1_DATABAR_LICENSE_INVALID = -10058;

    /**
     * GS1 Composite License is invalid
     * 
     * 
     */
    public static final int DBR_GS1_COMPOSITE_LICENSE_INVALID = -10059;

    /**
     * Panorama license is invalid
     * 
     * 
     */
    public static final int DBR_PANORAMA_LICENSE_INVALID = -10060;

    /**
     * Dot code license is invalid
     * 
     * 
     */
    public static final int DBR_DOTCODE_LICENSE_INVALID = -10061;

    /**
     * Pharmacode license is invalid
     * 
     * 
     */
    public static final int DBR_PHARMACODE_LICENSE_INVALID = -10062;

    // For license
    /**
     * No License determined for device
     * 
     */
    public static final int DM_NO_LICENSE = -20000;

    /**
     * Handshake code is invalid
     * 
     * 
     */
    public static final int DM_HANDSHAKE_CODE_INVALID = -20001;

    /**
     * Service workspace's license buffer is failed to create
     * 
     */
    public static final int DM_LICENSE_BUFFER_FAILED = -20002;

    /**
     * License buffer is failed to sync with server, please try again later
     * 
    */
    public static final int DM_LICENSE_SYNC_FAILED = -20003;

    /**
     * License buffer already bound to another device
     * 
     */
    public static final int DM_DEVICE_NOT_MATCH = -20004;

    /**
     * License service failed to bond device
     * 
     */
    public static final int DM_BIND_DEVICE_FAILED = -20005;

    /**
     * License service interface is conflict
     * 
     */
    public static final int DM_LICENSE_INTERFACE_CONFLICT = -20006;

    /**
     * Failed to load license client DLL
     * 
     */
    public static final int DM_LICENSE_CLIENT_DLL_MISSING = -20007;

    /**
     * Maximum license that can be used at the same time is limited
     * 
     */
    public static final int DM_INSTANCE_COUNT_OVER_LIMITED = -20008;

    /**
     * License service failed to init, please try later
     * 
     */
    public static final int DM_LICENSE_INIT_SEQUENCE_FAILED = -20009;

    /**
     * Trial license
     * 
     */
    public static final int DM_TRIAL_LICENSE = -20010;
    /**
     * Failed to connect to LTS, no usable cache
     * 
     */
    public static final int DM_FAILED_TO_REACH_LTS = -20200;

    /**
     * Failed to connect to DLS, no usable cache
     * 
     */
    public static final int DM_FAILED_TO_REACH_DLS = -20200;
}
