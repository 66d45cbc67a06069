package com.briritra.live.ui.login.utils

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.briritra.live.ui.login.GetVerificationCodeActivity

/**
 * Watches the SMS inbox and hands the code of the newest message (4 to 6 digits) to the handler as
 * MSG_RECEIVE_CODE.
 */
class SMSContentObserver(private val context: Context, private val handler: Handler) : ContentObserver(handler) {

    private val codePattern = Regex("(?<!\\d)\\d{4,6}(?!\\d)")

    override fun onChange(selfChange: Boolean) {
        val cursor = runCatching {
            context.contentResolver.query(Uri.parse("content://sms/inbox"), arrayOf("body"), null, null, "date desc")
        }.getOrNull() ?: return
        cursor.use {
            if (it.moveToFirst()) {
                val code = codePattern.find(it.getString(0) ?: "")?.value ?: return
                handler.obtainMessage(GetVerificationCodeActivity.MSG_RECEIVE_CODE, code).sendToTarget()
            }
        }
    }
}
