package com.talreren.dbr;

/**
 *
 * The mode is used to convert the image to grayscale. For example, converting the image below to grayscale makes the barcode area brighter.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>GTM_SKIP</b> </td><td>
 * Skip the GrayScale Transformation. </td>
 *     </tr>
 *     <tr>
 *         <td><b>GTM_INVERTED</b> </td><td>
 * Produce the Gray Image (Transformed), which, if converted to binary image, is the same as the Image (Original). </td>
 *     </tr>
 *     <tr>
 *         <td><b>GTM_ORIGINAL</b> </td><td>
 * Produce the Gray Image (Transformed), which, if converted to binary image, is the same as the Image (Transformed). </td>
 *     </tr>
 *     <tr>
 *         <td><b>GTM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumGrayscaleTransformationMode {

    /** Skip the GrayScale Transformation. */
    public static final int GTM_SKIP = 0x0;
    /**
     * Produce the Gray Image (Transformed), which, if converted to binary image, is
     * the same as the Image (Original).
     */
    public static final int GTM_INVERTED = 0x00000001;
    /**
     * Produce the Gray Image (Transformed), which, if converted to binary image, is
     * the same as the Image (Transformed).
     */
    public static final int GTM_ORIGINAL = 0x00000002;

    /** The reserved mode. */
    public static final int GTM_REV = 0x80000000;
}
