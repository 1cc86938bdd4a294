package com.talreren.dbr;

/**
 *
 *         The mode is used to correct the barcode type and content fragments
 *         that can be recognized during barcode recognition with the existing
 *         text results.
 *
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
 *         <td><b>TACM_SKIP</b></td>
 *         <td>
 *         Skip to correct the barcode text. </td>
 *         </tr>
 *         <tr>
 *         <td><b>TACM_AUTO</b></td>
 *         <td>
 *         Select a mode to correct the barcode text automatically. </td>
 *         </tr>
 *         <tr>
 *         <td><b>TACM_VERIFYING</b></td>
 *         <td>
 *         Correct the barcode text by using barcode detection results for
 * verification.    </td>
 *         </tr>
 *         <tr>
 *         <td><b>TACM_VERIFYING_PATCHING</b></td>
 *         <td>
 *         Correct the barcode text by using barcode detection results for
 * verification and detecting the lacked sequence. </td>
 *         </tr>
 *         <tr>
 *         <td><b>TACM_REV</b>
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
public class EnumTextAssistedCorrectionMode {

	/** Skip to correct the barcode text. */
	public static final int TACM_SKIP = 0x0;
	/** Select a mode to correct the barcode text automatically. */
	public static final int TACM_AUTO = 0x00000001;
	/** Correct the barcode text by using barcode detection results for verification. */
	public static final int TACM_VERIFYING = 0x00000002;
	/**
	 * Correct the barcode text by using barcode detection results for verification and
	 * detecting the lacked sequence.
	 */
	public static final int TACM_VERIFYING_PATCHING = 0x00000004;

	/** The reserved mode. */
	public static final int TACM_REV = 0x80000000;
}
