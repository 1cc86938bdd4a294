package com.talreren.dbr;

/**
 *
 * The mode is used to perform image enhancement.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>SUM_SKIP</b> </td><td>
 * Skip the image enhancing operation. </td>
 *     </tr>
 *     <tr>
 *         <td><b>SUM_AUTO</b> </td><td>
 * Select a mode to optimize the image enhancing implementation at runtime automatically. </td>
 *     </tr>
 *     <tr>
 *         <td><b>SUM_LINEAR_INTERPOLATION</b> </td><td>
 * Use linear interpolation to improve the clarity of similar colours. </td>
 *     </tr>
 *     <tr>
 *         <td><b>SUM_NEAREST_NEIGHBOUR_INTERPOLATION</b> </td><td>
 * Use nearest neighbour interpolation to improve the clarity of similar colours.	</td>
 *     </tr>
 *     <tr>
 *         <td><b>SUM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumScaleUpMode {

    /** Skip the image enhancing operation. */
    public static final int SUM_SKIP = 0x0;
    /**
     * Select a mode to optimize the image enhancing implementation at runtime
     * automatically.
     */
    public static final int SUM_AUTO = 0x00000001;
    /** Use linear interpolation to improve the clarity of similar colours. */
    public static final int SUM_LINEAR_INTERPOLATION = 0x00000002;
    /**
     * Use nearest neighbour interpolation to improve the clarity of similar
     * colours.
     */
    public static final int SUM_NEAREST_NEIGHBOUR_INTERPOLATION = 0x00000004;

    /** The reserved mode. */
    public static final int SUM_REV = 0x80000000;
}
