package com.briritra.live.adapter.recyclerview

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list holder that keeps the view binding of its row.
 */
open class BaseVBViewHolder<VB : ViewBinding>(val vb: VB) : BaseViewHolder(vb.root)
