package com.talreren.dbr;

public class EnumIMResultDataType {
    /**
     * Each type is a single bit, so types can be OR-combined, e.g. IMRDT_IMAGE | IMRDT_CONTOUR
     * gives 0x3.
     */
    public static final int IMRDT_IMAGE = 0x1;
    public static final int IMRDT_CONTOUR = 0x2;
    public static final int IMRDT_LINESEGMENT = 0x4;
    public static final int IMRDT_LOCALIZATIONRESULT = 0x8;
    public static final int IMRDT_REGIONOFINTEREST = 0x10;
    public static final int IMRDT_QUADRILATERAL = 0x20;
    public static final int IMRDT_REFERENCE = 0x40;
}
