/*
 * Maps keys to weakly held objects, so an entry can disappear once nothing else references its
 * value.
 */
package com.briritra.live.utils

import java.lang.ref.WeakReference

/**
 * 通过键缓存对象
 */
class ObjectCaches {
    private val objects by lazy {
         HashMap<Any, WeakReference<out Any>>()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T : Any> getByKeyNonNull(key:Any,clazz: Class<T>): T{
        // A missing or collected entry is replaced by a new instance from the class's no-argument
        // constructor, which is stored under the key and returned.
        return objects[key]?.get() as T? ?: clazz.newInstance().apply {
            this@ObjectCaches.objects[key] = WeakReference<T>(this)
        }
    }

    fun <T : Any> getByKey(key:Any,clazz: Class<T>): T?{
        return objects[key]?.get() as T?
    }

    fun  put(key:Any,value: Any):WeakReference<out Any>?{
        return objects.put(key,WeakReference(value))
    }
}
