package com.talreren.dbr;

/**
 *
 * Set the mode to deal with PDF files with different image types.
 * <table border="1" cellspacing="0" width="700">
 *     <tr><td><p align="center"><b> Mode</b></p>	<td><p align="center"><b> Description</b></p>
  * </tr>
 *     <tr>
 *         <td><b>PDFRM_AUTO</b> </td><td>
 * Automatically recognize the type of the PDF file and use different algorithms for conversion. </td>
 *     </tr>
 *     <tr>
 *         <td><b>PDFRM_VECTOR</b> </td><td>
 * When vector image exists, vector image is preferred, otherwise raster image is used. </td>
 *     </tr>
 *     <tr>
 *         <td><b>PDFRM_RASTER</b> </td><td>
 * Raster image is preferred. </td>
 *     </tr>
 *     <tr>
 *         <td><b>PDFRM_REV</b></td><td>
 * The reserved mode. </td>
 *     </tr>
 * </table>
 * More details can be found in document
 *
 *
 */
public class EnumPDFReadingMode {

    /** Automatically recognize the type of the PDF file and use different algorithms for conversion. */
    public static final int PDFRM_AUTO = 0x0001;
    /**
     * When vector image exists, vector image is preferred, otherwise raster image
     * is used.
     */
    public static final int PDFRM_VECTOR = 0x0002;
    /** Raster image is preferred. */
    public static final int PDFRM_RASTER = 0x0004;

    /** The reserved mode. */
    public static final int PDFRM_REV = 0x80000000;
}
