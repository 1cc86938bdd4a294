package com.talreren.dbr;

/**
 *
 * The value can be a single mode or a mixed mode. It can be used to get a quadrilateral that represents the barcode region.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>LM_SKIP</b></td><td>
 * Skip the barcode location. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_AUTO</b> </td><td>
 * Select a mode to optimize the barcode location at runtime automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_CONNECTED_BLOCKS</b> </td><td>
 * Use the connected blocks to locate the barcode. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_STATISTICS</b> </td><td>
 * Use the statistics to locate the barcode. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_LINES</b> </td><td>
 * Collect all short segments and use the segments aiming far to infinity to locate the barcode. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_SCAN_DIRECTLY</b> </td><td>
 * Skip the barcode location, and scan the image directly. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_STATISTICS_MARKS</b> </td><td>
 * Use statistics to locate the "L"-shaped mark for accurate positioning verification. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_STATISTICS_POSTAL_CODE</b> </td><td>
 * Use statistics to locate the dropping red line of the barcode. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_CENTRE</b> </td><td>
 * Search the centre of the image for barcodes. </td>
 *     </tr>
 *     <tr>
 *         <td><b>LM_ONED_FAST_SCAN</b> </td><td>
 * Perform fast scanning for the 1D barcode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 * <p>
 * Note that if the value of this parameter is any mode other than LM_SKIP or LM_SCAN_DIRECTLY, the region mentioned in parameter "ImageParameter" of function "DecodeFile" or "DecodeBuffer" will be ineffective.
 *
 *
 */
public class EnumLocalizationMode {

    /** Select a mode to optimize the barcode location at runtime automatically. */
    public static final int LM_AUTO = 0x00000001;

    /** Use the connected blocks to locate the barcode. */
    public static final int LM_CONNECTED_BLOCKS = 0x00000002;

    /** Use the statistics to locate the barcode. */
    public static final int LM_STATISTICS = 0x00000004;

    /**
     * Collect all short segments and use the segments aiming far to infinity to
     * locate the barcode.
     */
    public static final int LM_LINES = 0x00000008;

    /** Skip the barcode location, and scan the image directly. */
    public static final int LM_SCAN_DIRECTLY = 0x00000010;

    /** Use statistics to locate the "L"-shaped mark for accurate positioning verification.*/
    public static final int LM_STATISTICS_MARKS = 0x00000020;

    /** Use statistics to locate the dropping red line of the barcode. */
    public static final int LM_STATISTICS_POSTAL_CODE = 0x00000040;

    /** Search the centre of the image for barcodes. */
    public static final int LM_CENTRE = 0x00000080;

    /** Perform fast scanning for the 1D barcode. */
    public static final int LM_ONED_FAST_SCAN = 0x00000100;

    /** Skip the barcode location. */
    public static final int LM_SKIP = 0x0;
}
