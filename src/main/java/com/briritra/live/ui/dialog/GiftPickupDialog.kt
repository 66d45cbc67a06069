/*
 * Asks LiveViewModel for the user's noble gift as soon as the dialog is constructed. When the
 * result arrives, it fills a full-screen, non-cancelable Dialog with the matching stand animation,
 * a congratulation text with the title and mount name coloured, and a cloud GIF that plays once.
 * The parallel lists are read at index rank_id minus one, so ranks 1 to 3 map to entries 0 to 2. A
 * failed or empty response, or rank 0, closes the dialog instead. One second after the content is
 * filled, a user-info request is started.
 */
package com.briritra.live.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.databinding.DialogGiftPickupBinding
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.applyanchor.LiveViewModel
import com.briritra.live.ui.my.NobleGiftBean
import com.briritra.live.ui.my.personal.PersonalInformationModel
import com.briritra.live.utils.ToastUtils

class GiftPickupDialog(
    val context: Context,
    liveViewModel: LiveViewModel,
    vc: LifecycleOwner
){
    private val binding: DialogGiftPickupBinding = DialogGiftPickupBinding.inflate(
        LayoutInflater.from(context)
    )
    private var dialog= Dialog(context)
    /**
     * nameTxt, vipName and imgGifId are read at the same index, so they must keep matching order
     * and length. A rank above their size throws IndexOutOfBoundsException.
     */
    var nameTxt = arrayListOf<String>("炙热火狐", "冰雪雄狮", "豪气元龙")
    var  vipName = arrayListOf<String>("骑士", "公爵", "帝皇")
    var imgId = arrayListOf<Int>(R.mipmap.mount_level_1,
        R.mipmap.mount_level_2,R.mipmap.mount_level_3)
    var imgGifId = arrayListOf<Int>(R.drawable.vip_stand_1,
        R.drawable.vip_stand_2,R.drawable.vip_stand_3)
    var nobleBean = NobleGiftBean()

    init {
        // The request is fired at construction, so the result can arrive before or after the
        // caller's show. onNobleResponse only fills views or dismisses; it never shows the dialog
        // itself.
        liveViewModel.getNobleResult.observe(vc, {
            onNobleResponse(it)
        })
        liveViewModel.getNobleGift()
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        initView()
        initWindow()
    }

    private fun initView() {
        binding.btnConfirm.setOnClickListener { v ->
            onConfirmClick(v)
        }
    }

    private fun initWindow() {
        val window = dialog.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        dialog.window!!.attributes = params
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
    }
    private fun showGift(nobleBean: NobleGiftBean ){
        // Rank 0 is treated as no gift: the dialog closes before any list is indexed.
        if (nobleBean.rank_id == 0){
            this@GiftPickupDialog.dismiss()
            return
        }
        val imgGifID =imgGifId[nobleBean.rank_id - 1]
        val mountName = nameTxt[nobleBean.rank_id - 1]
        val nobleTitle = vipName[nobleBean.rank_id - 1]
        val vip_day = if (nobleBean.vip_day == 5) "5" else nobleBean.vip_day
        binding.ivGift.setImageResource(imgGifID)
        val drawable = binding.ivGift.drawable
        // The cast needs each vip_stand drawable to be an AnimationDrawable, otherwise it throws
        // ClassCastException. start is skipped if the animation is already running.
        val animationDrawable = drawable as AnimationDrawable
        if (!animationDrawable.isRunning){
            animationDrawable.start()
        }
        val s = "恭喜您，在贵族盲盒大礼包中开出${nobleTitle}贵族${vip_day}天体验期拥有${mountName}坐骑等多项贵族权限，现在就去体验看看吧～"

        val builder = SpannableStringBuilder(s)
        // Span bounds come from the first occurrence of each marker in s. The prefix before 出 is
        // the same for every rank, so 出 is at index 14 and the title span covers indices 15 and
        // 16.
        val beforeTitle = s.indexOf("出", 0)
        val beforeMount = s.indexOf("有", 0)
        val mountEnd = s.indexOf("坐骑", 0)

        // With ranks 1..3 the noble title is always two characters long, which is why the span
        // ends at beforeTitle+3.
        builder.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(R.color.color_02A8A2)), beforeTitle+1, beforeTitle+3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span needs no fixed length. It runs from just after 有 to the first 坐骑, which
        // directly follows the mount name of any length.
        builder.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(R.color.color_02A8A2)), beforeMount+1, mountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvContent.text = builder

        // Returning false from both callbacks lets Glide still put the result into ivGiftOpenCloud
        // itself.
        Glide.with(this.context)
            .asGif()
            .load(R.mipmap.bg_gift_cloud_open)
            .listener(object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                override fun onResourceReady(
                    resource: com.bumptech.glide.load.resource.gif.GifDrawable?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>?,
                    dataSource: com.bumptech.glide.load.DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // play the cloud animation only once
                    resource?.setLoopCount(1)
                    return false
                }

                override fun onLoadFailed(
                    e: com.bumptech.glide.load.engine.GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(binding.ivGiftOpenCloud)

        // The request runs on the main looper one second later, using a new
        // PersonalInformationModel. Its result is not read here.
        Handler(Looper.getMainLooper()).postDelayed({
            val personalInformationModel = PersonalInformationModel()
            personalInformationModel.getUserInfo()
        }, 1000)
    }

    private fun onNobleResponse(
        response: BaseResponse<*>
    ) {

        if (response.succeed() && response.data != null) {
            // The unchecked cast expects getNobleResult to carry NobleGiftBean data. The bean is
            // kept in nobleBean before it is displayed.
            nobleBean = response.data as NobleGiftBean
            showGift(nobleBean)
        } else {
            // On failure or empty data, the dialog closes and the response message is shown as a
            // toast.
            this.dismiss()
            ToastUtils.showMessage(response.msg.toString() + "")
        }

    }

    private fun onConfirmClick(v: View) {
        dismiss()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun show() {
        dialog.show()
    }

    /**
     * Replaces any earlier dismiss listener and returns this for chaining.
     */
    fun withDismiss(listener: DialogInterface.OnDismissListener):GiftPickupDialog{
        dialog.setOnDismissListener(listener)
        return this
    }
}
