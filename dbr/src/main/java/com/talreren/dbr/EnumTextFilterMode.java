package com.talreren.dbr;

/**
 *
 * The mode is used to pre-process the image for text recognition.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>TFM_SKIP</b><td>
 * Skip the filtering operation on the text. </td>
 *     </tr>
 *     <tr>
 *         <td><b>TFM_AUTO</b><td>
 * Select a mode to run the text filtering operation. </td>
 *     </tr>
 *     <tr>
 *         <td><b>TFM_GENERAL_CONTOUR</b><td>
 * Perform a text filtering operation by using contours. </td>
 *     </tr>
 *     <tr>
 *         <td><b>TFM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in the document.
 *
 *
 */
public class EnumTextFilterMode {

    /** Select a mode to run the text filtering operation. */
    public static final int TFM_AUTO = 0x00000001;
    /** Perform a text filtering operation by using contours. */
    public static final int TFM_GENERAL_CONTOUR = 0x00000002;

    /** Skip the filtering operation on the text. */
    public static final int TFM_SKIP = 0x0;

    /** The reserved mode. */
    public static final int TFM_REV = 0x80000000;
}
