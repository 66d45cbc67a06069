/*
 * Forwards values to innerLiveData when one is given, or else to itself, while the cache methods
 * also append each value to a bounded history; observe and observeForever replay that history to a
 * new observer before registering it on the same target.
 */
package com.briritra.live.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 数据缓存类，新的观察者注册时会先收到已缓存的数据
 */
class LiveCacheData<T>(
        val innerLiveData: MutableLiveData<T> ?= null
):MutableLiveData<T>() {
    val max_caches = 1000
    val mDataCaches = CopyOnWriteArrayList<T>(ArrayList())
    val handler by lazy {  Handler(Looper.getMainLooper()) }
    fun postCacheValue(value: T){
        postValue(value)
        addCache(value)
    }

    fun setCacheValue(value: T){
        setValue(value)
        addCache(value)
    }

    private fun addCache(value: T){
        // The size is checked before adding, so the history grows to at most 1001 entries,
        // dropping the oldest one per add after that.
        if (mDataCaches.size > max_caches){
            mDataCaches.removeFirst()
        }
        mDataCaches.add(value)
    }

    override fun postValue(value: T) {
        if (innerLiveData == null){
            // The !! throws on a null value, so a null is never forwarded and, in the cache
            // methods, never cached either.
            super.postValue(value!!)
        }else{
            innerLiveData.postValue(value!!)
        }
    }

    override fun setValue(value: T) {
        if (innerLiveData == null){
            super.setValue(value!!)
        }else{
            innerLiveData.value = value!!
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The newest entry is skipped because LiveData hands its current value to a new observer
        // itself: with history A, B, C the observer gets A and B here, then C from the LiveData.
        mDataCaches.dropLast(1).forEach{
            observer.onChanged(it)
        }
        if (innerLiveData == null){
            super.observe(owner,observer)
        }else{
            innerLiveData.observe(owner,observer)
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        mDataCaches.dropLast(1).forEach{
            observer.onChanged(it)
        }
        if (innerLiveData == null){
            super.observeForever(observer)
        }else{
            innerLiveData.observeForever(observer)
        }
    }

    private fun getRealLiveData():MutableLiveData<T>{
        return innerLiveData?:this
    }
}
