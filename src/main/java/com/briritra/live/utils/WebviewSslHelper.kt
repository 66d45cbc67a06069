/*
 * Asks the user, through a dialog, whether to continue after a WebView SSL error and passes the
 * answer to the SslErrorHandler.
 */
package com.briritra.live.utils

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.http.SslError
import android.webkit.SslErrorHandler
import androidx.appcompat.app.AppCompatActivity

class WebviewSslHelper {
    companion object {
        fun DealWithSLL(handler: SslErrorHandler, error: SslError, aty: AppCompatActivity) {
            val sslErrorMessage = "SSL认证错误"
            // 证书出错时总是让用户决定是否继续
            AlertDialog.Builder(aty).create().apply {
                setTitle(sslErrorMessage)
                setMessage("SSL认证失败，是否继续访问？")
                setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    "确定"
                ) { _: DialogInterface?, _: Int -> handler.proceed() }
                // Declining or cancelling the dialog both cancel the load and finish the activity.
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    "取消"
                ) { _: DialogInterface?, _: Int ->
                    handler.cancel()
                    aty.finish()
                }
                setOnCancelListener {
                    handler.cancel()
                    aty.finish()
                }
                show()
            }

        }
    }
}
