/*
 * Shows a payment QR code for a ResultHsqBean passed in the intent, with a tip line and a button
 * that saves the code as an image. In onCreate, a coroutine on the IO dispatcher writes a 198x198
 * QR image to a timestamped JPEG in the qrcode directory. If that succeeds, it stores the path in
 * qrFilePath and loads the image into ivQr on the main thread. The save button does nothing until
 * that path is set. It then renders the shown drawable to a bitmap and saves it under the bean's
 * file name.
 */
package com.briritra.live.ui.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.BuildInfo
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.StoragePaths
import com.briritra.live.databinding.ActivityHsqPaymentBinding
import com.briritra.live.utils.ImageUtil
import com.briritra.live.utils.ToastUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 二维码支付页面
 */
class HsqPaymentActivity : BaseActivity() {

    companion object {
        /**
         * Only an exact match with PAY_WECHAT selects the WeChat tip and file prefix; any other
         * payType falls to the Alipay branch.
         */
        const val PAY_WECHAT = "DYNAMIC_WECHAT"
        const val PAY_ALIPAY = "DYNAMIC_ALPAY"

        fun start(context: Context, bean: ResultHsqBean) {
            val intent = Intent(context, HsqPaymentActivity::class.java)
                .putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    private var qrFilePath = ""
    private lateinit var bean: ResultHsqBean
    private lateinit var binding: ActivityHsqPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //参数
        bean = intent.getParcelableExtra<ResultHsqBean>("bean") ?: return
        binding = ActivityHsqPaymentBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
        }
        // An empty code only raises a toast; the QR coroutine below still runs.
        if (bean.qrCode.isNullOrEmpty()) {
            ToastUtils.showMessage("${bean.respMsg},code=${bean.respCode}")
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val dir = File(StoragePaths.qrcodeDir)
            if(!dir.exists()) dir.mkdirs()
            val file = File(dir, "${System.currentTimeMillis()}.jpeg")
            val path = file.absolutePath
            if (ImageUtil.createQrImage(bean.qrCode, 198, 198, null, path)) {
                qrFilePath = path
                withContext(Dispatchers.Main) {
                    Glide.with(this@HsqPaymentActivity).load(qrFilePath).into(binding.ivQr)
                }
            }
        }

        //提示信息
        val spannable = SpannableStringBuilder()
        if (bean.payType == PAY_WECHAT) {
            val txt = "请先将二维码保存至相册，然后打开微信，选择扫码，再从相册选择保存的二维码进行扫描"
            binding.tvTip.text = txt
            // Colours the two characters of 微信 at its first occurrence in the tip.
            spannable.append(txt).setSpan(
                ForegroundColorSpan(getColor(R.color.color_02a8a2)),
                txt.indexOf("微信"), txt.indexOf("微信") + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val txt = "请先将二维码保存至相册，然后打开支付宝，选择扫码，再从相册选择保存的二维码进行扫描"
            spannable.append(txt).setSpan(
                ForegroundColorSpan(getColor(R.color.color_02a8a2)),
                txt.indexOf("支付宝"), txt.indexOf("支付宝") + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTip.text = spannable
        //按钮：保存二维码到相册
        binding.rlBtnSave.setOnClickListener {
            if (qrFilePath.isNotEmpty()) {
                // Returns without saving if Glide has not yet set a drawable on ivQr.
                val bitmap = (binding.ivQr.drawable ?: return@setOnClickListener).toBitmap(198, 198, Bitmap.Config.ARGB_8888)
                // The generated name is kept on the bean, so later saves on this screen reuse it:
                // pay_wechat_ or pay_alipay_, then a yyyyMMddHHmmss timestamp, then .jpg.
                if (bean.fileName.isEmpty()) {
                    val name = "pay_${if (bean.payType == PAY_WECHAT) "wechat" else "alipay"}_${
                        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                    }.jpg"
                    bean.fileName = name
                }
                ImageUtil.saveImage(bitmap, bean.fileName)
            }
        }

        BuildInfo.hideExpert
    }
}
