/*
 * Signs a JSON request body: chosen request fields and a method name taken from the API path go to
 * the native signer, whose two-part result and the timestamp in seconds are added to the same JSON
 * object, which is returned as a string.
 */
package com.briritra.live.network.sign

import com.briritra.live.JNIManager
import org.json.JSONException
import org.json.JSONObject

object HttpParamsSignBuilder {

    @Throws(JSONException::class)
    fun buildSignParams(apiPath: String, requestData: String): String {

        // The last path segment is the method name passed to the native signer.
        var method = apiPath.substringAfterLast("/")
        val ts = System.currentTimeMillis() / 1000
        val jsonObject = JSONObject(requestData)
        // Needs "api" at index 1 or later; "/v1/api/x/getMatchList" gives "/api/x/getMatchList",
        // the key looked up in verifySign.
        val url = apiPath.substring(apiPath.indexOf("api") - 1)

        val verifySign  = SignParamsConfig.verifySign
        var signField = ""

        if (verifySign.containsKey(url)) {
            verifySign[url]?.let {
                if (it.isNotEmpty()) {
                    val split = it.split("|")
                    for (s in split) {
                        if (jsonObject.optString(s)?.isNotEmpty() == true){
                            // Fields "id|type" with id 5 and an empty type give "&id=5", leading
                            // ampersand kept.
                            signField = "$signField&$s=${jsonObject.optString(s)}"
                        }
                    }
                }
            }
        }


        if (method == "getMatchList" || method == "getCompMenuList") {
            // 赛事列表接口的 method 追加 match_status
            method = "$method${JSONObject(requestData).optString("match_status")}"
        }

        try {
            // A missing second "@999@" part, like any error in this block, yields an empty string.
            val split = JNIManager.signHttpParams(method, ts, signField).split("@999@")

            jsonObject.put("sign_content", split[0])
            jsonObject.put("sign_date", ts)
            jsonObject.put("original_str", split[1])

        } catch (throwable: Throwable) {
            return ""
        }

        return jsonObject.toString()
    }

}
