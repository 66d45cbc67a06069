package com.briritra.live.ui.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.BusinessActivity
import com.briritra.live.databinding.ActivityFeedbackBinding
import com.briritra.live.utils.ToastUtils

class FeedbackActivity : BusinessActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFeedbackBinding

    private lateinit var feedbackModel: FeedbackModel

    private var af_et_title: EditText? = null
    private var af_et_content: EditText? = null
    private var af_tv_commit: TextView? = null

    var rl_back: View? = null
    var tv_title: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the theme provides no support action bar.
        supportActionBar!!.hide()

        feedbackModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FeedbackModel::class.java)

        initView()
    }

    private fun initView() {
        // The back and title views come from an included header layout, hence lookup by id rather
        // than through the binding.
        rl_back = binding.root.findViewById(R.id.iv_back)
        rl_back!!.setOnClickListener(this)
        tv_title = binding.root.findViewById(R.id.tv_title)
        tv_title!!.text = "意见反馈"
        af_et_title = binding.afEtTitle
        af_et_content = binding.afEtContent
        af_tv_commit = binding.afTvCommit
        // Drawn through the skin resources so the submit background follows the active skin.
        af_tv_commit!!.background = SkinCompatResources.getDrawable(R.mipmap.ic_submit_bg)
        af_tv_commit!!.setOnClickListener { commit() }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    private fun commit() {
        val title: String = af_et_title!!.text.toString().trim()
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showMessage("请输入标题")
            return
        }
        val content: String = af_et_content!!.text.toString().trim()
        // Content must be at least 20 characters after trimming; exactly 19 is rejected, 20
        // passes.
        if (TextUtils.isEmpty(content) || content.length < 20) {
            ToastUtils.showMessage("请输入内容且大于20个字")
            return
        }
        feedbackModel.feedback(title, content)
        // A new observer is added on every submit, so repeated taps register several; each success
        // toast and finish runs per observer.
        feedbackModel.feedback.observe(this) { response ->
            if (response.successOrGoToLogin()) {
                ToastUtils.showMessage("意见反馈成功")
                finish()
            }
        }
    }
}
