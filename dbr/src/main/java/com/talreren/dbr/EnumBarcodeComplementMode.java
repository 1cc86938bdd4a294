package com.talreren.dbr;

/**
 *
 * The mode is used to make up the possible barcode stripes based on the existing barcode stripes and the calibrated barcode stripe width.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>BCM_SKIP</b> </td><td>
 * Skip to complement the barcode. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BCM_AUTO</b> </td><td>
 * Select a mode to complement the barcode automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BCM_GENERAL</b> </td><td>
 * Complement the barcode by searching for barcode stripes within a certain range. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BCM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumBarcodeComplementMode {

    /** Skip to complement the barcode. */
    public static final int BCM_SKIP = 0x0;
    /** Select a mode to complement the barcode automatically. */
    public static final int BCM_AUTO = 0x00000001;
    /** Complement the barcode by searching for barcode stripes within a certain range. */
    public static final int BCM_GENERAL = 0x00000002;

    /** The reserved mode. */
    public static final int BCM_REV = 0x80000000;
}
