package com.talreren.dbr;

/**
 *
 * The mode is used to convert the image to grayscale by clustering colours. For example, converting the image shown below to grayscale makes the barcode area stand out.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
 * </tr>
 *     <tr>
 *         <td><b>CCM_SKIP</b> </td><td>
 * Skip to cluster colour. </td>
 *     </tr>
 *     <tr>
 *         <td><b>CCM_AUTO</b> </td><td>
 * Select a mode to cluster colour automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>CCM_GENERAL_HSV</b> </td><td>
 * Convert to grayscale by RGB to HSV space conversion. </td>
 *     </tr>
 *     <tr>
 *         <td><b>CCM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumColourClusteringMode {

    /** Skip to cluster colour. */
    public static final int CCM_SKIP = 0x0;
    /** Select a mode to cluster colour automatically. */
    public static final int CCM_AUTO = 0x00000001;
    /** Convert to grayscale by RGB to HSV space conversion. */
    public static final int CCM_GENERAL_HSV = 0x00000002;

    /** The reserved mode. */
    public static final int CCM_REV = 0x80000000;
}
