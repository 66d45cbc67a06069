/*
 * Shows one expert's details. start() packs the ExpertBean as an extra, and onCreate reads it
 * back, closing with a message when it is absent; otherwise it hosts ExpertDetailFragment in
 * fl_holder.
 */
package com.briritra.live.ui.expertplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityExpertDetailBinding
import com.briritra.live.utils.ToastUtils

class ExpertDetailActivity : BaseActivity() {
    companion object {
        /**
         * The bean is put in under the key "expert", the same key onCreate reads.
         */
        fun start(context: Context, expert: ExpertBean) {
            context.startActivity(Intent(context, ExpertDetailActivity::class.java)
                    .putExtra("expert", expert))
        }
    }

    private lateinit var binding: ActivityExpertDetailBinding
    private var expert: ExpertBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expert = intent.getParcelableExtra("expert")
        // This check runs before the layout is inflated, so a missing extra ends the screen
        // without building views.
        if (expert == null) {
            ToastUtils.showMessage("必须传进来expert")
            finish()
            return
        }
        binding = ActivityExpertDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            // The back arrow acts like the system back action.
            onBackPressed()
        }

        // The fragment is put inside fl_holder only on a fresh start; after recreation the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            // expert is non-null here because onCreate returned earlier otherwise.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_holder, ExpertDetailFragment.create(expert!!, false, false))
                .commit()
        }
    }
}
