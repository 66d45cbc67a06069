/*
 * Keeps one ViewModelStore shared by several lifecycle owners and clears it when the last of them
 * is destroyed. register attaches one destroy observer per distinct host; on each host's
 * ON_DESTROY that host is dropped, and once none remain the store is cleared and its entry removed
 * from the global vMStores map.
 */
package com.briritra.live.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VMStore : ViewModelStoreOwner{
    var vmStore:ViewModelStore?=null
    override fun getViewModelStore(): ViewModelStore {
        if (vmStore == null){
            vmStore = ViewModelStore()
        }
        return vmStore!!
    }
    val bindTargets = ArrayList<LifecycleOwner>()
    fun register(host:LifecycleOwner){
        if(!bindTargets.contains(host)){
            bindTargets.add(host)
            host.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        host.lifecycle.removeObserver(this)
                        bindTargets.remove(host)
                        // 所有注册者都已销毁时清除并移除这个 store
                        if(bindTargets.isEmpty()){
                            // The map is searched by value because this object does not know the
                            // scope name it was saved under.
                            val entry = vMStores.entries.firstOrNull { it.value == this@VMStore }
                            entry?.let {
                                this@VMStore.vmStore?.clear()
                                vMStores.remove(entry.key)
                            }
                        }
                    }
                }
            })
        }
    }
}
