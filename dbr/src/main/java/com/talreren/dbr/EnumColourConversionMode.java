package com.talreren.dbr;

/**
 *
 * The mode is used to adjust the colours of the image. For example, converting the original image shown below to grayscale makes the barcode area stand out.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>CICM_SKIP</b> </td><td>
 * Skip the colour adjustment operation. </td>
 *     </tr>
 *     <tr>
 *         <td><b>CICM_GENERAL</b> </td><td>
 * Text area detection is performed based on the image's hue, saturation and value, and then the grayscale intensities of the red, green and blue channels are calculated respectively to form the final grayscale image. </td>
 *     </tr>
 *     <tr>
 *         <td><b>CICM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumColourConversionMode {

    /** Skip the colour adjustment operation. */
    public static final int CICM_SKIP = 0x0;
    /**
     * Text area detection is performed based on the image's hue, saturation and
     * value, and then the grayscale intensities of the red, green and blue channels
     * are calculated respectively to form the final grayscale image.
     */
    public static final int CICM_GENERAL = 0x00000001;

    /** The reserved mode. */
    public static final int CICM_REV = 0x80000000;
}
