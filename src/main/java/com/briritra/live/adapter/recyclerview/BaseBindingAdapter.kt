package com.briritra.live.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.briritra.live.extend.findTypeArgument
import com.briritra.live.view.EmptyView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A list adapter whose rows are the view binding named as its second type argument; subclasses
 * fill a row in [onBinding].
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: List<T>? = null) :
    BaseQuickAdapter<T, BaseVBViewHolder<VB>>(0, data?.let { if (it is MutableList<T>) it else it.toMutableList() }) {

    constructor(context: Context) : this(null)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        val cls = findTypeArgument<VB>(ViewBinding::class.java)
        val binding = cls.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BaseVBViewHolder(binding)
    }

    /** Holders of the empty view, headers and footers, which have no row binding of their own. */
    @Suppress("UNCHECKED_CAST")
    override fun createBaseViewHolder(view: android.view.View): BaseVBViewHolder<VB> =
        BaseVBViewHolder(ViewBinding { view } as VB)

    /** Shows [iconRes] and [text] in place of the list while it has no rows. */
    fun enableDefaultEmptyView(context: Context, iconRes: Int, text: String) {
        val emptyView = EmptyView(context)
        emptyView.setEmptyImg(iconRes)
        emptyView.setEmptyText(text)
        setEmptyView(emptyView)
    }

    override fun convert(holder: BaseVBViewHolder<VB>, item: T) {
        onBinding(holder.vb, item)
    }

    open fun onBinding(binding: VB, bean: T) {
    }
}
