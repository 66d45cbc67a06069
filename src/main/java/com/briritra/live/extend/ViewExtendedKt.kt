/*
 * Extensions for views, image views and windows: Glide image loading, bottom-anchored window
 * layout, soft keyboard control and a lookup of the hosting activity. Every Glide request starts
 * from Glide.with(this), which ties the load to the ImageView's lifecycle. loadWith returns an
 * unstarted request that loadIntoWithHolder finishes. The other loaders build and start their
 * request in one call. The JvmName annotation sets the class name Java callers see.
 */
@file:JvmName("ViewExtendedKt")

package com.briritra.live.extend

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.rendatra.live.app.R
import com.briritra.live.utils.SystemUtil

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.request.target.ViewTarget

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 加载圆形图片
 * 只支持 url string
 */
fun ImageView.loadCircleImg(url: String, placeholder: Int = -1) {
    // Crops to a circle; -1 means no placeholder, so a caller must pass a real resource id to get
    // one.
    var options = RequestOptions.circleCropTransform()
    if (placeholder != -1) {
        options = options.placeholder(placeholder)
    }
    Glide.with(this)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 加载本地资源图片
 */
fun ImageView.loadRes(resId: Int) {
    // Any Throwable raised while building or starting the load is swallowed, so a failure never
    // reaches the caller.
    try {
        Glide.with(this)
            .load(resId)
            .into(this)
    } catch (e: Throwable) {
    }
}

/**
 * Decodes the drawable as an animated GIF and skips the disk cache; errors are swallowed as in the
 * resource overload.
 */
fun ImageView.loadRes(drawable: Drawable) {
    try {
        Glide
            .with(this)
            .asGif()
            .load(drawable)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .into(this)
    } catch (e: Throwable) {
    }
}

/**
 * Window 通用设置
 */
fun Window.setWindowAttributes(gravity: Int = Gravity.BOTTOM, width: Int = WindowManager.LayoutParams.WRAP_CONTENT, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
    val window = this
    val attrs = window.attributes
    // Clearing the background leaves only the content visible, with no default window frame.
    setBackgroundDrawable(null)
    attrs.width = width
    attrs.height = height
    attrs.gravity = gravity
    // Writing the params back through window.attributes is what applies the new size and gravity
    // to the window.
    window.attributes = attrs
}


/**
 * 隐藏软键盘
 */
fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The view's window token selects which window's keyboard to hide; if the service is
    // unavailable the call does nothing.
    imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 显示软键盘
 */
fun View.showSoftKeyboard() {
    // showSoftInput only acts for the focused view, so the view is made focusable and focused
    // first.
    isFocusable = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    // 延迟200ms后再次请求焦点并显示软键盘
    postDelayed({
        // Repeats the request after 200 ms, because the first call can run before the view's
        // window has input focus and then have no effect.
        requestFocus()
        val delayedImm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        delayedImm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, 200L)
}

/**
 * Loads the bundled loading animation into the view and returns Glide's target.
 */
fun ImageView.applyLoading() = Glide.with(this)
    .load(R.mipmap.img_loading_anim)
    .into(this)

fun View.fitSystemStatusBar() {
   SystemUtil.fitSystemStatusBar(this)
}

fun View.getActivity(): AppCompatActivity {
    // Precondition: the view's context must itself be an AppCompatActivity, or this cast throws
    // ClassCastException.
    return context as AppCompatActivity
}

fun ImageView.loadWith(url: String): RequestBuilder<Drawable> =
    Glide.with(this).load(url)

/**
 * The same resource serves as placeholder and error image, so a failed load keeps showing the
 * placeholder.
 */
fun ImageView.loadIntoWithHolder(url: String, placeholder: Int): ViewTarget<ImageView, Drawable>{
    return loadWith(url)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}
