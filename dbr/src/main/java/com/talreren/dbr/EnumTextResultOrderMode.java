package com.talreren.dbr;

/**
 * Set the text recognition result order by defining the ascending order of confidence, position and error level.
 * 
 */
public class EnumTextResultOrderMode {
    /** Rearrange the result in ascending order of confidence. */
    public static final int TROM_CONFIDENCE = 0x0001;
    /** Rearrange the result in ascending order of position. */
    public static final int TROM_POSITION = 0x0002;
    /** Rearrange the result in ascending order of the barcode type level. */
    public static final int TROM_FORMAT = 0x0004;
    
    /** Skip the barcode text result. */
    public static final int TROM_SKIP = 0x0;
    
    /** The reserved mode. */
    public static final int TROM_REV = 0x80000000;
}
