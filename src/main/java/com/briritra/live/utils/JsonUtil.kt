/*
 * Wraps one shared Gson instance. Every reader goes through parse, which turns null, empty or
 * malformed JSON into null instead of an exception.
 */
package com.briritra.live.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.util.LinkedList

/**
 * JSON to and from objects with Gson; text that does not parse gives null.
 */
object JsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = parse(json) { gson.fromJson(json, clazz) }

    /**
     * getParameterized builds the runtime type ArrayList<clazz>, so Gson knows the element class
     * despite erasure.
     */
    @JvmStatic
    fun <T> listFrom(json: String?, clazz: Class<T>): ArrayList<T>? =
        parse(json) { gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, clazz).type) }

    @JvmStatic
    fun <T> linkedListFrom(json: String?, clazz: Class<T>): LinkedList<T>? =
        parse(json) { gson.fromJson(json, TypeToken.getParameterized(LinkedList::class.java, clazz).type) }

    @JvmStatic
    fun <K, V> linkedMapFrom(json: String?, keyClass: Class<K>, valueClass: Class<V>): LinkedHashMap<K, V>? =
        parse(json) {
            gson.fromJson(json, TypeToken.getParameterized(LinkedHashMap::class.java, keyClass, valueClass).type)
        }

    /**
     * Null or empty text returns null before Gson runs. Only JsonParseException, and subclasses
     * such as JsonSyntaxException, is caught; other exceptions reach the caller.
     */
    private inline fun <R> parse(json: String?, block: () -> R?): R? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            // Gson returns null for JSON that is just null, so that also comes back as null.
            block()
        } catch (e: JsonParseException) {
            null
        }
    }
}
