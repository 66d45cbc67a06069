/*
 * Key names for the persistent key-value store; each is a fixed string, so renaming one leaves
 * values stored under the old key unreachable.
 */
package com.briritra.live.utils

const val KEY_DOMAIN_URL = "urlDomain"   //域名
const val KEY_ACCOUNT = "key_account"
const val KEY_USER_LEVEL = "key_user_level"
const val KEY_TIME = "TotalTimeMills"
const val KEY_VERIFY_CODE = "key_verify_code"
const val KEY_USER_AVATAR = "key_avatar"
const val MOBILE_HASH = "mobile_hash"
const val MOBILE_HASH_ORIGINAL = "mobile_hash_original"   //原来的设备ID

/**
 * 账号密码
 * 手机验证码登录
 */
const val key_acountPwd = "key_acountpwd"
const val key_phoneLogin = "key_phonelogin"
const val key_acountLogion = "key_acountlogion"
