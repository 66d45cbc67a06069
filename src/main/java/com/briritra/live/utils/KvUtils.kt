/*
 * Wraps one lazily created MMKV instance with typed read and write helpers for persistent storage.
 * Objects and lists are stored as JSON text through JsonUtil. The class-only overloads use the
 * fully qualified class name as the key, so putObject(obj), getObject(clazz) and
 * removeObject(clazz) all work on the same entry. Missing keys read as null for JSON lookups and
 * as MMKV defaults for primitives. The first call into any method starts MMKV with the app
 * context.
 */
package com.briritra.live.utils

import android.os.Parcelable
import android.text.TextUtils

import com.tencent.mmkv.MMKV
import com.briritra.live.BuildInfo
import com.briritra.live.LiveApp

/**
 * 持久的缓存
 */
object KvUtils {
    /**
     * by lazy runs this block once, under a lock, on the first access from any method.
     */
    private val mv: MMKV by lazy {
        // Initialisation must run before MMKV.defaultMMKV() returns the default instance that every method
        // here uses.
        MMKV.initialize(LiveApp.context)
        // 隐藏的老师模式
        val hideExpert = BuildInfo.hideExpert
        MMKV.defaultMMKV()
    }

    /**
     * 获取 jsonArrray 数据
     */
    fun <T>getList(key: String, clazz: Class<T>): java.util.ArrayList<T>? {
        val json= mv.decodeString(key, null)
        // A missing or empty entry gives null, not an empty list.
        return if (TextUtils.isEmpty(json)) {
            null
        } else JsonUtil.listFrom(json!!, clazz)
    }
    /**
     * 获取 json 数据
     */
    fun <T> getObject( clazz: Class<T>): T? {
        // For a class Foo in package a.b, the key is a.b.Foo.
        val name = clazz.name
        return getObject<T>(name, clazz)
    }

    fun put(key: String, obj: Any){
        // Each branch picks the MMKV encode overload for the runtime type, so the value must be
        // read back with the matching decode method.
        when (obj) {
            is String -> {
                mv.encode(key, obj)
            }
            is Int -> {
                mv.encode(key, obj)
            }
            is Boolean -> {
                mv.encode(key, obj)
            }
            is Float -> {
                mv.encode(key, obj)
            }
            is Long -> {
                mv.encode(key, obj)
            }
            is Double -> {
                mv.encode(key, obj)
            }
            is ByteArray -> {
                mv.encode(key, obj)
            }else -> {
            // Any other type is stored as its toString text and reads back only as a string.
            mv.encode(key, obj.toString())
            }
        }
    }

    fun putList(key: String, obj: Any?) {
        if (obj == null) {
            // Null removes the key, so a later getList returns null instead of an old list.
            mv.removeValueForKey(key)
        } else {
            mv.encode(key, JsonUtil.toJson(obj))
        }
    }
    /**
     * 设置对象数据
     */
    fun putObject(obj: Any) {
        // The JSON reaches the key-based overload as a String, which is stored as it is and not
        // encoded a second time.
        putObject(obj.javaClass.name, JsonUtil.toJson(obj))
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = mv.decodeString(key,null)
        // Covers both an absent key, read with a null default, and a stored empty string.
        return if (json.isNullOrEmpty()) {
            null
        } else JsonUtil.fromJson(json, clazz)
    }

    fun putObject(key: String, obj: Any?) {
        if (obj == null) {
            mv.removeValueForKey(key)
        } else if (obj is String) {
            mv.encode(key, obj)
        } else {
            mv.encode(key, (JsonUtil.toJson(obj)))
        }
    }
    fun clearAll() {
        mv.clearAll()
    }

    fun contains(key: String?): Boolean {
        return mv.containsKey(key)
    }

    fun decodeBoolean(key: String?): Boolean {
        // An absent key reads as false; decodeBooleanTure lets the caller choose the default.
        return mv.decodeBool(key,false)
    }

    fun decodeBooleanTure(key: String?, defaultValue: Boolean): Boolean {
        return mv.decodeBool(key,defaultValue)
    }
    fun decodeBytes(key: String?): ByteArray {
        return mv.decodeBytes(key)!!
    }
    fun decodeDouble(key: String?):Double{
        return mv.decodeDouble(key)
    }
    fun decodeFloat(key: String?):Float{
        return mv.decodeFloat(key)
    }
    fun decodeInt(key: String?):Int{
        // Like the other numeric reads, an absent key gives MMKV's zero default.
        return mv.decodeInt(key)
    }
    fun decodeLong(key: String?):Long{
        return mv.decodeLong(key)
    }
    fun <T : Parcelable?> decodeParcelable(key: String?, tClass: Class<T>?): T? {
        return mv.decodeParcelable(key,tClass)
    }
    fun decodeString(key: String?):String{
        val string = mv.decodeString(key, "")
        // An absent key gives the empty default, and the template makes the return type non-null.
        return "$string"
    }
    fun decodeStringDef(key: String?, defaultValue: String):String{
        val string = mv.decodeString(key, defaultValue)
        return "$string"
    }

    fun decodeStringSet(key: String?): LinkedHashSet<String> {
        // An absent key returns the empty LinkedHashSet given as the default.
        return mv.decodeStringSet(key, LinkedHashSet<String>(),LinkedHashSet::class.java) as LinkedHashSet<String>
    }


    fun encodeParcelable(key: String?, obj: Parcelable?) {
        mv.encode(key,obj)
    }

    fun encodeSet(key: String?, sets: Set<String>?) {
        mv.encode(key,sets)
    }

    fun removeKey(key: String?) {
        mv.removeValueForKey(key)
    }

    fun removeObject(objClass: Class<*>) {
        // Deletes the entry that putObject(obj) wrote for an instance of this class.
        removeKey(objClass.name)
    }

}
