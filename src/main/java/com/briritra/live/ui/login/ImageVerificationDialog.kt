/*
 * Runs a slider-puzzle check: it fetches a background image and a puzzle piece from LoginModel,
 * loads both with Glide, lets the user drag the piece with a SeekBar, and sends the scaled drag
 * distance back for checking. onCreate calls startLoad, whose Gloading holder covers the whole
 * content and retries through loadData. reload and verifiAction instead use a holder that wraps
 * only the background image. verificatioBean keeps the current puzzle and must be set by loadImg
 * before a slide can be verified. disable and enable bracket each request so the reload button and
 * slider cannot start another one meanwhile.
 */
package com.briritra.live.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rendatra.live.app.R
import com.briritra.live.BuildInfo
import com.briritra.live.databinding.DialogVerificationBinding
import com.briritra.live.extend.launch
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.ui.login.bean.ImageVerificatioBean
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.loading.adapter.LoadingAdapter
import com.billy.android.loading.Gloading

/**
 * The constructor is private, so callers go through verificationUserAction; callback receives true
 * only after a slide is accepted.
 */
class ImageVerificationDialog private constructor(
    val mContext: Context,
    val callback: (Boolean) -> Unit
) :
    Dialog(mContext) {

    companion object {
        fun verificationUserAction(context: Context, callback: (Boolean) -> Unit) {
            val hideExpert = BuildInfo.hideExpert
            ImageVerificationDialog(context, callback).show()
        }
    }

    val binding = DialogVerificationBinding.inflate(layoutInflater)
    val loginModel = LoginModel()
    /**
     * Width in pixels of the puzzle area (254dp); the cover's left margin ranges from 0 to this
     * width minus the cover's measured width.
     */
    val maxWith: Int = DensityUtils.dpToPx(40 + 214f)
    /**
     * Turns the bean's fractional offsetY into the cover's top margin, e.g. offsetY 0.4 with
     * maxHeight 400px gives 160px.
     */
    val maxHeight: Int = DensityUtils.dpToPx(154.983f)
    /**
     * Width that the on-screen drag distance is rescaled to before it is sent for verification.
     */
    val maxPix: Int = 590
    var verificatioBean: ImageVerificatioBean? = null
    /**
     * Created on first use by reload or verifiAction; it wraps only ivBg, so the slider and
     * buttons stay visible under its spinner.
     */
    private val bgLoading: Gloading.Holder by lazy {
        Gloading
            .from(LoadingAdapter(loadingIcon = R.drawable.anim_loading))
            .wrap(binding.ivBg)
    }

    private fun disable() {
        binding.llReload.isEnabled = false
        binding.slider.isEnabled = false
    }


    private fun enable() {
        binding.llReload.isEnabled = true
        binding.slider.isEnabled = true

    }

    private fun loadData(loading: Gloading.Holder) {
        binding.ivCover.background = null
        loginModel.getImageVerification { res ->
            if (res.succeed() && res.data != null && res.data!!.isValid()) {
                loadImg(loading, res.data!!)
            } else {
                loading.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            }
        }
    }

    private fun loadImg(loading: Gloading.Holder, bean: ImageVerificatioBean) {
        val bg = bean.image
        val cover = bean.slide
        if (bg == null || bg.isEmpty() || cover == null || cover.isEmpty()) {
            (mContext as FragmentActivity).launch {
                loading.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            }
        } else {
            // Stored before the images arrive so that verifiAction can send its id.
            verificatioBean = bean
            (binding.ivCover.layoutParams as MarginLayoutParams).topMargin =
                (bean.offsetY * maxHeight).toInt()


            // Success is reported only once both images have loaded
            var sucCount = 0
            // Shared by both image loads: the first success moves sucCount to 1 and the second to
            // 2, which shows success; any failure shows the failed state at once.
            var call = fun(succeed: Boolean) {
                if (succeed) {
                    sucCount++
                    if (sucCount > 1) {
                        loading.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                    }
                } else {
                    loading.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
                }
            }
            loadImg(bg, binding.ivBg, call)
            loadImg(cover, binding.ivCover, call)
        }

    }

    private fun loadImg(url: String, imageView: ImageView, call: (Boolean) -> Unit) {
        // Both listener methods return false, so Glide still sets the drawable or error on the
        // view itself.
        Glide.with(imageView).load(url).addListener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                call(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                call(true)
                return false
            }
        }).into(imageView)
    }


    private fun reload() {
        val loading = bgLoading
        loading.showLoadingStatus(Gloading.STATUS_LOADING)
        disable()
        // Spins the refresh icon from 360 to 0 degrees around its centre for 2 seconds; the icon's
        // animation is cleared when the response arrives.
        val animation = RotateAnimation(
            360f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        binding.ivRefresh.animation = animation
        animation.duration = 2000
        binding.ivRefresh.startAnimation(animation)

        loginModel.getImageVerification { res ->
            binding.ivRefresh.clearAnimation()
            enable()
            if (res.succeed() && res.data != null && res.data!!.isValid()) {
                loadImg(loading, res.data!!)
            } else {
                ToastUtils.showMessage("刷新失败，请重试")
                loading.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            }
        }
    }

    private fun startLoad() {
        // withRetry stores a task that shows loading and fetches; running that task directly makes
        // the first load and every retry take the same path.
        val loading = Gloading.getDefault().cover(binding.flContent)
        loading.withRetry {
            loading.showLoadingStatus(Gloading.STATUS_LOADING)
            loadData(loading)
        }
        loading.retryTask.run()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(Gravity.CENTER)
        setCanceledOnTouchOutside(false)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.llReload.setOnClickListener { reload() }
        binding.slider.thumbOffset = -DensityUtils.dpToPx(1f)
        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvHint.visibility = if (progress > 0) View.GONE else View.VISIBLE

                val params = binding.ivCover.layoutParams as MarginLayoutParams
                // Divides progress by 100 to get the share of the free width, e.g. progress 50,
                // maxWith 762px and cover 180px give 0.5 × 582 = 291px.
                params.leftMargin =
                    (progress / 100f * (maxWith - binding.ivCover.measuredWidth)).toInt()
                Log.e("testt", "progress = $progress, leftMargin=${params.leftMargin}")
                // Reassigning layoutParams requests a layout, so the new margin takes effect.
                binding.ivCover.layoutParams = params
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // A release at 0 sends nothing; disabling the slider lets one drag produce only
                // one request.
                if (seekBar.progress > 0) {
                    seekBar.isEnabled = false
                    // Rescales the cover's left offset from maxWith pixels to maxPix, e.g. 0.5 ×
                    // 590 × 582 / 762 = 225.3, sent as 225.
                    var x = (seekBar.progress / 100f * maxPix *
                            (maxWith - binding.ivCover.measuredWidth)) / maxWith
                    verifiAction(x.toInt())
                }
            }

        })

        startLoad()

    }

    private fun verifiAction(x: Int) {
        // A null bean means no puzzle finished loading, so there is no id to verify against.
        if (verificatioBean == null) {
            ToastUtils.showMessage("参数错误，请重试")
            dismiss()
            return
        }
        val loading = bgLoading
        loading.showLoadingStatus(Gloading.STATUS_LOADING)
        disable()
        // The id is sent as a string built by interpolation.
        loginModel.verifiAction("${verificatioBean!!.id}", x) {
            enable()
            // STATUS_LOAD_SUCCESS removes the spinner whatever the result; a rejected slide leaves the same
            // puzzle in place for another try.
            loading.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            if (it) {
                callback.invoke(true)
                dismiss()
            } else {
                // Setting progress to 0 fires onProgressChanged, which moves the cover back to the
                // left edge and shows the hint again.
                binding.slider.progress = 0
                ToastUtils.showMessage("验证失败，请重试")
            }
        }
    }
}
