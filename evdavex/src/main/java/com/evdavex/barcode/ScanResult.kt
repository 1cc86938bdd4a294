/*
 * Holds one scan's data and metadata strings as a Parcelable, with the parceling code generated by
 * @Parcelize.
 */
package com.evdavex.barcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ScanResult(val data: String, val metadata: String): Parcelable
