package com.talreren.dbr;

/**
 * This class defines all talreren products for limited license options.
 *
 * @see DMDLSConnectionParameters
 */
@Deprecated
public class EnumProduct {

    /** Barcode Reader */
    public static final int PROD_DBR = 0x0001;

    /** Label Recognizer */
    public static final int PROD_DLR = 0x0002;

    /** Talreren Web Twain */
    public static final int PROD_DWT = 0x0004;

    /** Document Normalizer */
    public static final int PROD_DCE = 0x0008;

    /** Document Manager */
    public static final int PROD_DPS = 0x0010;

    /** All products */
    public static final int PROD_ALL = 0xffff;
}
