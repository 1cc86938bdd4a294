package com.talreren.dbr;

/**
 *
 * The mode is used to pre-process the image.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>IPM_SKIP</b> </td><td>
 * Skip the image enhancing operation. </td>
 *     </tr>
 *     <tr>
 *         <td><b>IPM_AUTO</b> </td><td>
 * Select a mode to optimize the image enhancing implementation at runtime automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>IPM_GENERAL</b> </td><td>
 * Enhance the image.
 * </td>
 *     </tr>
 *     <tr>
 *         <td><b>IPM_GRAY_EQUALIZE</b> </td><td>
 * Enhance image contrast by equalizing grey. </td>
 *     </tr>
 *     <tr>
 *         <td><b>IPM_GRAY_SMOOTH</b> </td><td>
 * Enhance the image by smoothing. </td>
 *     </tr>
 *     <tr>
 *         <td><b>IPM_SHARPEN_SMOOTH</b> </td><td>
 * Sharpe and smooth the image. </td>
 *     </tr>
 *     <tr>
 *         <td><b>IPM_MORPHOLOGY</b> </td><td>
 * Morphological processing. </td>
 *     </tr>
 *     <tr>
 *         <td><b>IPM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumImagePreprocessingMode {

    /** Skip the image enhancing operation. */
    public static final int IPM_SKIP = 0x0;
    /**
     * Select a mode to optimize the image enhancing implementation at runtime
     * automatically.
     */
    public static final int IPM_AUTO = 0x00000001;
    /** Enhance the image. */
    public static final int IPM_GENERAL = 0x00000002;
    /** Enhance image contrast by equalizing grey. */
    public static final int IPM_GRAY_EQUALIZE = 0x00000004;
    /** Enhance the image by smoothing. */
    public static final int IPM_GRAY_SMOOTH = 0x00000008;
    /** Sharpe and smooth the image. */
    public static final int IPM_SHARPEN_SMOOTH = 0x00000010;
    /** Morphological processing. */
    public static final int IPM_MORPHOLOGY = 0x00000020;

    /** The reserved mode. */
    public static final int IPM_REV = 0x80000000;

}
