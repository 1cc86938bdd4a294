package com.talreren.dbr;

/**
 *
 * The mode is used to locate and read the accompanying text near the barcode. The accompanying text here refers to the texts to describe the information of a barcode, such as <b>CUSID</b>.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>ATRM_SKIP</b> </td><td>
 * Skip the accompanying text location and recognition. </td>
 *     </tr>
 *     <tr>
 *         <td><b>ATRM_GENERAL</b> </td><td>
 * Locate and read the accompanying text. </td>
 *     </tr>
 *     <tr>
 *         <td><b>ATRM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumAccompanyingTextRecognitionMode {

    /** Skip the accompanying text location and recognition. */
    public static final int ATRM_SKIP = 0x0;
    /** Locate and read the accompanying text. */
    public static final int ATRM_GENERAL = 0x1;

    /** The reserved mode. */
    public static final int ATRM_REV = 0x80000000;
}
