package com.talreren.dbr;

/**
 *
 * Set the modes to predetect regions. Any value can be added to make a mixture.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>RPM_SKIP</b></td><td>
 * Skip the image enhancing operation. </td>
 *     </tr>
 *     <tr>
 *         <td><b>RPM_AUTO</b> </td><td>
 * Select a mode to optimize the image enhancing implementation at runtime automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>RPM_GENERAL</b> </td><td>
 * Predetect the region automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>RPM_GENERAL_RGB_CONTRAST</b> </td><td>
 * Predetect the region based on RGB channels for extracting red, green and blue channel at runtime automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>RPM_GENERAL_GRAY_CONTRAST</b> </td><td>
 * Predetect the region based on gray scale for enhancing gray scale and then accessing. </td>
 *     </tr>
 *     <tr>
 *         <td><b>RPM_GENERAL_HSV_CONTRAST</b> </td><td>
 * Predetect the region according to HSV corresponding to the resulting region of VISION (H), SATURATION (S) and LIGHTNESS (V). </td>
 *     </tr>
 *     <tr>
 *         <td><b>RPM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumRegionPredetectionMode {

    /**
     * Select a mode to optimize the image enhancing implementation at runtime
     * automatically.
     */
    public static final int RPM_AUTO = 0x00000001;

    /** Predetect the region automatically. */
    public static final int RPM_GENERAL = 0x00000002;

    /**
     * Predetect the region based on RGB channels for extracting red, green and blue
     * channel at runtime automatically.
     */
    public static final int RPM_GENERAL_RGB_CONTRAST = 0x00000004;

    /**
     * Predetect the region based on gray scale for enhancing gray scale and then
     * accessing.
     */
    public static final int RPM_GENERAL_GRAY_CONTRAST = 0x00000008;

    /**
     * Predetect the region according to HSV corresponding to the resulting region
     * of VISION (H), SATURATION (S) and LIGHTNESS (V).
     */
    public static final int RPM_GENERAL_HSV_CONTRAST = 0x00000010;

    /** Skip the image enhancing operation. */
    public static final int RPM_SKIP = 0x0;

    /** The reserved mode. */
    public static final int RPM_REV = 0x80000000;

}
