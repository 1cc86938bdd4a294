package com.talreren.dbr;

/**
 * The TextResult class mainly describes some information, eg. barcode text, barcode format, etc.
 */
public class TextResult {
    /**
     * Barcode format.
     */
    public int barcodeFormat;

    /**
     * Barcode format string.
     */
    public String barcodeFormatString;

    /**
     * Extra information for the barcode format.
     */
    public String barcodeFormatString_2;

    /**
     * Barcode value.
     */
    public String barcodeText;

    /**
     * Barcode bytes.
     */
    public byte[] barcodeBytes;

    /**
     * Barcode localization result.
     */
    public LocalizationResult localizationResult;

    /**
     * Inner usage. Developers should not use it.
     */
    public String exception;

    /**
     * Whether the barcode image is mirrored, 1 for mirrored, 0 for non-mirrored.
     */
    public int isMirrored;

    /**
     * Whether the barcode is DPM.
     */
    public int isDPM;

    /**
     * Inner usage. Developers should not use it.
     */
    public ExtendedResult[] results;

    /**
     * Inner usage. Developers should not use it.
     */
    public int barcodeFormat_2;

    /**
     * Inner usage. Developers should not use it.
     */
    public Object detailedResult;

    /**
     * Every field keeps its Java default until it is filled in elsewhere: null for references and
     * 0 for ints.
     */
    public TextResult() {

    }
}
