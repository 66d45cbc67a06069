package com.briritra.live.ui.wallet

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A code-scan payment order: the code to show, the server's answer and the way to pay.
 */
@Parcelize
data class ResultHsqBean(
    val qrCode: String?,
    val respCode: String?,
    val respMsg: String?,
    val payType: String?,
    var fileName: String = ""
) : Parcelable
