package com.talreren.dbr;

/**
 *
 *         The mode is used to detect the texture of a barcode.
 *         <table border="1" cellspacing="0" width="700">
 *         <tr>
 *         <td>
 *
 *         <p align="center"><b> Mode</b>
 *         </p>
 *         <td>
 *
 *         <p align="center"><b> Description</b>
 *         </p>
  * </tr>
 *         <tr>
 *         <td><b>TDM_SKIP</b>
 *         </td>
 *         <td>
 *         Skip detecting the barcode texture. </td>
 *         </tr>
 *         <tr>
 *         <td><b>TDM_AUTO</b>
 *         </td>
 *         <td>
 *         Select a mode to detect the barcode texture automatically. </td>
 *         </tr>
 *         <tr>
 *         <td><b>TDM_GENERAL_WIDTH_CONCENTRATION</b>
 *         </td>
 *         <td>
 *         Detect the barcode texture using a concentration distribution of
 *         black pixels. </td>
 *         </tr>
 *         <tr>
 *         <td><b>TDM_REV</b>
 *         </td>
 *         <td>
 *         The reserved mode.   </td>
 *         </tr>
 *         </table>
 *         <p>
 *         More details can be found in document
 *
 *
 */
public class EnumTextureDetectionMode {

	/** Select a mode to detect the barcode texture automatically. */
	public static final int TDM_AUTO = 0x00000001;
	/** Detect the barcode texture using a concentration distribution of black pixels. */
	public static final int TDM_GENERAL_WIDTH_CONCENTRATION = 0x00000002;

	/** Skip detecting the barcode texture. */
	public static final int TDM_SKIP = 0x0;

	/** The reserved mode. */
	public static final int TDM_REV = 0x80000000;
}
