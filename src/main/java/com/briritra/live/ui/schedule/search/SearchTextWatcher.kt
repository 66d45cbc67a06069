package com.briritra.live.ui.schedule.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.briritra.live.databinding.ActivityMatchSearchBinding

/**
 * Shows the clear button of the search field only while it holds text.
 */
class SearchTextWatcher(private val binding: ActivityMatchSearchBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        binding.ivClean.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
