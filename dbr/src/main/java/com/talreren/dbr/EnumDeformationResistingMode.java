package com.talreren.dbr;

/**
 *
 * The mode is used to correct the image by applying rotation.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>DRM_SKIP</b> </td><td>
 * Skip image deformation resistance. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DRM_AUTO</b> </td><td>
 * Automatically select a mode to correct the image. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DRM_GENERAL</b> </td><td>
 *         Correct the image by using the rectangular deformation correction method. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DRM_BROAD_WARP</b> </td><td>
 *         Correct the image by using the modulation method of broad width. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DRM_LOCAL_REFERENCE</b> </td><td>
 *         Correct the image by using algorithm searching for local barcodes. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DRM_DEWRINKLE</b> </td><td>
 *         Correct the image by improving barcode broadening. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DRM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumDeformationResistingMode {

    /** Skip image deformation resistance. */
    public static final int DRM_SKIP = 0x0;
    /** Automatically select a mode to correct the image. */
    public static final int DRM_AUTO = 0x00000001;
    /** Correct the barcode by using the rectangular deformation correction method. */
    public static final int DRM_GENERAL = 0x00000002;
    /** Correct the barcode by using the modulation method of broad width. */
    public static final int DRM_BROAD_WARP = 0x00000004;
    /** Correct the barcode by using algorithm searching for local barcodes. */
    public static final int DRM_LOCAL_REFERENCE = 0x00000008;
    /** Correct the barcode by improving barcode broadening. */
    public static final int DRM_DEWRINKLE = 0x00000010;

    /** The reserved mode. */
    public static final int DRM_REV = 0x80000000;
}
