/*
 * On creation the dialog shows its inflated layout, centres its window and wires the close button.
 * It then fetches the rule text for its ranking type through callApi, using the activity that was
 * passed in.
 */
package com.briritra.live.ui.talentlist

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.briritra.live.databinding.DialogTalentListRulesBinding
import com.briritra.live.extend.callApi
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.network.NetworkDataSource

/**
 * The rules of a ranking, as the server words them.
 */
class TalentListRulesDialog(private val activity: FragmentActivity, private val type: Int) : Dialog(activity) {
    /**
     * Inflated when the dialog is constructed, before onCreate, so the binding already exists when
     * setContentView runs.
     */
    private val binding = DialogTalentListRulesBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(Gravity.CENTER)
        binding.ivClose.setOnClickListener { dismiss() }
        callApi(activity, { NetworkDataSource.getTalentListRule(type) }) {
            // On failure, or when data is null, nothing is written and the text view keeps
            // whatever the layout gave it.
            if (it.succeed()) binding.tvContent.text = it.data?.content
        }
    }
}
