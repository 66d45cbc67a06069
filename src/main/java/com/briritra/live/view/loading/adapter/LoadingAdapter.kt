/*
 * Supplies the status view for Gloading. A GlobalLoadingView is built once with the empty, loading
 * and error resources and the background colour given to the constructor, then reused for each
 * later status change on the same holder.
 */
package com.briritra.live.view.loading.adapter

import android.graphics.Color
import android.view.View

import com.rendatra.live.app.R
import com.briritra.live.view.loading.adapter.view.GlobalLoadingView

import com.billy.android.loading.Gloading

class LoadingAdapter(
    val emptyString: Int = R.string.empty,
    val emptyIcon: Int = R.mipmap.ic_empty_data,

    val loadingString: Int = R.string.str_none,
    val loadingIcon: Int = R.mipmap.img_loading_anim,

    val errorString: Int = R.string.load_failed,
    val errorIcon: Int = R.mipmap.ic_load_failed,

    val bgColor: Int = Color.WHITE
) : Gloading.Adapter {

    override fun getView(holder: Gloading.Holder, convertView: View?, status: Int): View? {
        var convertView = convertView
        // A view passed back by Gloading is already configured, so only a newly created view
        // receives the resources and the holder's retry task.
        if (convertView !is GlobalLoadingView) {
            val context = holder.context
            convertView = GlobalLoadingView(context, null)
            convertView.retryTask = holder.retryTask
            convertView.setEmptyIcon(emptyIcon)
            convertView.setEmptyText(context.getString(emptyString))
            convertView.setErrorRes(errorIcon)
            convertView.setErrorText(context.getString(errorString))
            convertView.setLoadingRes(loadingIcon)
            convertView.setLoadingText(context.getString(loadingString))
            convertView.setBackgroundColor(bgColor)
        }
        convertView.setStatus(status)
        // Holder data equal to exactly "hide_loading_status_msg" hides the message text. Any other
        // data, including null, shows it.
        convertView.setMsgViewVisibility("hide_loading_status_msg" != holder.getData<Any?>())
        return convertView
    }
}
