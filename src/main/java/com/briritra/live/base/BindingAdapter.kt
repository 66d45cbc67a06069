/*
 * Data binding adapters for XML attributes: Glide image loading on ImageView and a start icon on
 * TextView.
 */
package com.briritra.live.base

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.briritra.live.LiveApp
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * requireAll = false lets a layout set any subset of the three attributes. Unset drawables arrive
 * as null and are skipped.
 */
@BindingAdapter(value = ["imageUrl", "placeHolder", "error"], requireAll = false)
fun glideLoadImage(
        view: ImageView,
        imageUrl: String?,
        placeHolder: Drawable?,
        error: Drawable?) {
    var builder = Glide.with(view.context).load(imageUrl)
    error?.let {
        builder = builder.error(error)
    }


    placeHolder?.let {
        builder = builder.placeholder(it)
    }
    builder.into(view)
}

@BindingAdapter(value = ["iconStart"])
fun iconStart(
        view: TextView,
        @DrawableRes drawableRes: Int) {
    // Resource id 0 clears all compound drawables and the padding. Any other id is placed on the
    // left at its intrinsic size, with 4 pt of padding converted to pixels.
    if (drawableRes == 0) {
        view.setCompoundDrawables(null, null, null, null)
        view.compoundDrawablePadding = 0
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(LiveApp.context.resources, drawableRes, null),
                null,
                null,
                null
        )
        view.compoundDrawablePadding = AutoSizeUtils.pt2px(LiveApp.context, 4f)
    }
}
