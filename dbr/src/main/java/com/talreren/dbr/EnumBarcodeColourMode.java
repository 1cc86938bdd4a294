package com.talreren.dbr;

/**
 *
 * The mode is used to read barcodes with a specific colour by using model training. The dark or light here refers to the dark or light of barcode modules, such as in this QR code:
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>BICM_SKIP</b> </td><td>
 * Skip the barcode colour mode. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BICM_DARK_ON_LIGHT</b> </td><td>
 * Read a dark barcode on a light background. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BICM_LIGHT_ON_DARK</b> </td><td>
 * Read a light barcode on a dark background. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BICM_DARK_ON_DARK</b> </td><td>
 * Read a dark barcode on a dark background. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BICM_LIGHT_ON_LIGHT</b> </td><td>
 * Read a light barcode on a light background. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BICM_DARK_LIGHT_MIXED</b> </td><td>
 * Read dark and light mixed codes under a light background. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BICM_DARK_ON_LIGHT_DARK_SURROUNDING</b> </td><td>
 * Read a dark barcode on a background with both light and dark colours. </td>
 *     </tr>
 *     <tr>
 *         <td><b>BICM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumBarcodeColourMode {

    /** Skip the barcode colour mode. */
    public static final int BICM_SKIP = 0x0;
    /** Read a dark barcode on a light background. */
    public static final int BICM_DARK_ON_LIGHT = 0x00000001;
    /** Read a light barcode on a dark background. */
    public static final int BICM_LIGHT_ON_DARK = 0x00000002;
    /** Read a dark barcode on a dark background. */
    public static final int BICM_DARK_ON_DARK = 0x00000004;
    /** Read a light barcode on a light background. */
    public static final int BICM_LIGHT_ON_LIGHT = 0x00000008;
    /** Read dark and light mixed codes under a light background. */
    public static final int BICM_DARK_LIGHT_MIXED = 0x00000010;
    /** Read a dark barcode on a background with both light and dark colours. */
    public static final int BICM_DARK_ON_LIGHT_DARK_SURROUNDING = 0x00000020;

    /** The reserved mode. */
    public static final int BICM_REV = 0x80000000;
}
