/*
 * Lets owners that use the same scope name share ViewModels: the store for that name is fetched or
 * created in vMStores, the caller is registered with it, and the returned lazy resolves the
 * ViewModel from that store.
 */
package com.briritra.live.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

val vMStores:HashMap<String, VMStore> = HashMap()

/**
 * 共享 viewModels
 * 使用同一个 [scopeName] 的注册者共用同一个 ViewModelStore，所有注册者销毁后清除
 */
inline fun <reified VM : ViewModel> LifecycleOwner.shareViewModels(
	scopeName: String,
	factory: ViewModelProvider.Factory? = null,
): Lazy<VM> {
	val vmStore = if(vMStores.keys.contains(scopeName)){
		vMStores[scopeName]!!
	}
	else{
		VMStore().apply {
			vMStores[scopeName] = this
		}
	}
	vmStore.register(this)
	return ViewModelLazy(VM::class, { vmStore.viewModelStore }, { factory ?: ViewModelProvider.NewInstanceFactory() })
}

const val vmLoginKey = "PhoneForCode"
