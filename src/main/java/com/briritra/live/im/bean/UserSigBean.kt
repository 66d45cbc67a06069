/*
 * Mutable pair of two nullable strings with data-class value equality and copy.
 */
package com.briritra.live.im.bean

data class UserSigBean(var id: String?, var sig: String?)
