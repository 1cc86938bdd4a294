package com.talreren.dbr;

/**
 *
 * The mode is used to locate and read the Direct Part Marking (DPM) codes obtained with laser engraving or dot-peen.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>DPMCRM_SKIP</b> </td><td>
 * Skip to read DPM codes. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DPMCRM_AUTO</b> </td><td>
 * Automatically select a mode to read DPM codes. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DPMCRM_GENERAL</b> </td><td>
 * Read common DPM codes. </td>
 *     </tr>
 *     <tr>
 *         <td><b>DPMCRM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumDPMCodeReadingMode {

    /** Skip to read DPM codes. */
    public static final int DPMCRM_SKIP = 0x0;
    /** Automatically select a mode to read DPM codes. */
    public static final int DPMCRM_AUTO = 0x00000001;
    /** Read common DPM codes. */
    public static final int DPMCRM_GENERAL = 0x00000002;

    /** The reserved mode. */
    public static final int DPMCRM_REV = 0x80000000;
}
