/*
 * Wraps the string map from an Alipay payment call into three nullable fields, resultStatus,
 * result and memo, filled by exact key match in the constructor. Other keys are ignored, and a
 * null map leaves all three fields null.
 */
package com.briritra.live.ui.wallet

import android.text.TextUtils

/**
 * 支付宝支付结果
 */
class AlipayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        if (rawResult != null) {
            for (key in rawResult.keys) {
                when {
                    TextUtils.equals(key, "resultStatus") -> {
                        resultStatus = rawResult[key]
                    }
                    TextUtils.equals(key, "result") -> {
                        result = rawResult[key]
                    }
                    TextUtils.equals(key, "memo") -> {
                        memo = rawResult[key]
                    }
                }
            }
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Prints as resultStatus={...};memo={...};result={...}, showing null for any field that
        // was never set.
        sb.append("resultStatus={").append(resultStatus).append("};memo={")
            .append(memo).append("};result={").append(result).append('}')
        return sb.toString()
    }

}
