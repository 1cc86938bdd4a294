package com.talreren.dbr;

/**
 * This enum defines the preset templates.
 * 
 */
public enum EnumPresetTemplate
{
    /** Preset the default template. */
    DEFAULT(0),

    /** Preset the template for single barcode scanning from videos. The reading of as many barcodes as possible may fail, but the accuracy will be better if only one barcode is read. */
    VIDEO_SINGLE_BARCODE(1),

    /** Preset the template for video scanning. The video will be scanned quickly but generate results of which the accuracy is low. */
    VIDEO_SPEED_FIRST(2),

    /** Preset the template for video scanning. Accurate results will be produced but the video will be scanned slowly. */
    VIDEO_READ_RATE_FIRST(3),

    /** Preset the template for image file scanning. Images will be scanned quickly but generate results of which the accuracy is low. */
    IMAGE_SPEED_FIRST(4),

    /** Preset the template for image file scanning. Accurate results will be produced but image files will be scanned slowly. */
    IMAGE_READ_RATE_FIRST(5),

    /** Preset the default template for image file scanning. */
    IMAGE_DEFAULT(6);

    /**
     * This is the code that fromValue matches on; each constant must keep a distinct value or
     * lookups return the first match.
     */
    private int value;
    private EnumPresetTemplate(int value)
    {
        this.value = value;
    }

    /**
     * This method is used to convert the int value to the enum type.
     *
     * @return The EnumPresetTemplate type.
     */
    public static EnumPresetTemplate fromValue(int value) {
        EnumPresetTemplate[] states = EnumPresetTemplate.values();
        for (EnumPresetTemplate state : states) {
            // Values are matched by their int code, not by ordinal position, so reordering the
            // constants keeps old codes valid.
            if(state.value == value)    return state;
        }

        // An unknown code gives null rather than an exception, so callers must check the result
        // before use.
        return null;
    }
}
