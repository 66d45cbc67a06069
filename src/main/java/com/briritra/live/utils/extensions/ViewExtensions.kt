package com.briritra.live.utils.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.briritra.live.LiveApp
import com.briritra.live.utils.ImageUtil

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun ImageView.setDrawableResource(resId: Int) {
    setImageResource(resId)
}

fun View.setBg(resId: Int) {
    setBackgroundResource(resId)
}

fun ImageView.setBgSrc(resId: Int) {
    setImageResource(resId)
}

/** Pixels from pt, the unit the screens are laid out in (scaled to the screen by the app's metrics). */
fun getPt(value: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value, LiveApp.context.resources.displayMetrics).toInt()

@JvmName("floatGetPt")
fun Float.getPt(): Int = getPt(this)

val Float.pt: Int
    @JvmName("floatPt")
    get() = getPt(this)

val Int.pt: Int
    get() = getPt(toFloat())

/** Loads [url] into this view with [placeholder] shown while it loads and if it fails. */
fun ImageView.GlideLoadPlace(context: Context, url: String?, placeholder: Int) {
    ImageUtil.GlideLoadPlace(context, url.orEmpty(), placeholder, this)
}

@JvmName("glideLoadPlaceInto")
fun GlideLoadPlace(imageView: ImageView, context: Context, url: String?, placeholder: Int) {
    imageView.GlideLoadPlace(context, url, placeholder)
}
