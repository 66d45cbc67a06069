package com.briritra.live.extend

import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn
import java.lang.reflect.ParameterizedType

/** The view model of [vmClass] kept by this activity or fragment. */
fun <VM : ViewModel> ViewModelStoreOwner.createViewModel(vmClass: Class<VM>): VM =
    ViewModelProvider(this).get(vmClass)

@JvmName("createViewModelOf")
fun <VM : ViewModel> createViewModel(owner: ViewModelStoreOwner, vmClass: Class<VM>): VM =
    ViewModelProvider(owner).get(vmClass)

/**
 * The class given for [type] among the type arguments of this object's generic superclasses.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.findTypeArgument(type: Class<*>): Class<T> {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val generic = cls.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && type.isAssignableFrom(it)) {
                    return it as Class<T>
                }
            }
        }
        cls = cls.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ${type.simpleName} type")
}

/** Inflates the view binding that this screen names as its type argument. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.createVBinding(inflater: LayoutInflater): VB {
    val cls = findTypeArgument<VB>(ViewBinding::class.java)
    return cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}

/** Inflates the data binding that [owner] names as its type argument, bound to its lifecycle. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewDataBinding> createDataBinding(owner: Any, inflater: LayoutInflater): VB {
    val cls = owner.findTypeArgument<VB>(ViewDataBinding::class.java)
    val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    if (owner is LifecycleOwner) {
        binding.lifecycleOwner = owner
    }
    return binding
}

/** Runs [block] in this owner's lifecycle scope. */
fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchIn(block = block)

private var lastClickTime = 0L

/** True for a click that comes within half a second of the last one. */
fun Any.isInvalidClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val invalid = now - lastClickTime < 500
    if (!invalid) {
        lastClickTime = now
    }
    return invalid
}

fun Fragment.startActivity(cls: Class<*>) {
    startActivity(Intent(requireContext(), cls))
}
