/*
 * Input checks for a phone number field and for password strength.
 */
package com.briritra.live.utils

import android.widget.EditText

object PhoneUtils {

    /**
     * Each pattern wraps its character class in .* because matches needs the whole string to
     * match, so a check succeeds when the class appears anywhere.
     */
    const val REG_UPPERCASE = ".*[A-Z]+.*"           // 大写字母正则
    const  val REG_LOWERCASE = ".*[a-z]+.*"          // 小写字母正则
    const val REG_NUMBER = ".*\\d+.*"                // 数字正则
    const val REG_SYMBOL = ".*[~!@#\$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*" // 符号正则

    // 检查手机号长度，未输入时不校验
    fun checkPhoneNumberLength(edit: EditText): Boolean {
        // Empty text passes; any other text must be exactly 13 characters.
        if(!edit.text.isNullOrEmpty() && edit.text.length != 13){
            ToastUtils.showMessage("请输入正确的手机号")
            return false
        }
        return true
    }

    fun checkPwd(password: String,minLength:Int,maxLength:Int,matchCount:Int):Boolean{
        if(password.length<minLength || password.length>maxLength){
            return false
        }

        // Counts how many of the four classes appear, e.g. "abc123" scores 2, passing with
        // matchCount 2 and failing with 3.
        var typeCount:Int=0
        if(password.matches(Regex(REG_NUMBER))){
            typeCount += 1
        }
        if(password.matches(Regex(REG_LOWERCASE))){
            typeCount += 1
        }
        if(password.matches(Regex(REG_UPPERCASE))){
            typeCount += 1
        }
        if(password.matches(Regex(REG_SYMBOL))){
            typeCount += 1
        }
        return typeCount>=matchCount
    }

}
