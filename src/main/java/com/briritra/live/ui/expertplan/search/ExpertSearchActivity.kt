/*
 * A search screen that swaps three pages into one container: a start page, a results page that
 * searches the typed text, and an expert list. Non-empty typing shows the results page and runs
 * its search 300 ms after the last change. Clearing the box returns to the start page. currPage
 * and backToInitial record where the user is and came from, so back steps one page at a time
 * before the activity closes.
 */
package com.briritra.live.ui.expertplan.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivitySearchExpertBinding
import com.briritra.live.ui.expertplan.ExpertListFragment
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils

class ExpertSearchActivity : BaseActivity() {
    companion object {
        /**
         * Key of the stored search history; ExpertSearchUtil writes and reads it, and
         * SearchInitialFragment reads and clears it.
         */
        const val EXPERT_SEARCH_CACHE = "EXPERT_SEARCH_CACHE2"
    }

    private lateinit var binding: ActivitySearchExpertBinding
    /**
     * Page now in fl_content: 0 is the start page, 1 the results page, 2 the expert list.
     */
    private var currPage = 0
    /**
     * True when the expert list was opened from the start page, so back returns there instead of
     * to the results page.
     */
    private var backToInitial = false
    private lateinit var fragmentInitial: SearchInitialFragment
    private lateinit var fragmentComp: SearchCompFragment

    /**
     * Debounces searching: typing a then b within 300 ms cancels the pending search for a, so only
     * ab is searched. Each non-empty change also reshows the results page and clears its old
     * search.
     */
    private fun onSearchTextChanged(s: CharSequence?) {
        // Skips the one change raised by a programmatic setEditText, so restoring text does not
        // restart a search or switch pages.
        if (jumpTextChangeOnce) {
            jumpTextChangeOnce = false
            return
        }
        if (s.isNullOrEmpty().not()) {
            showComp()
            searchingAction?.let { handler.removeCallbacks(it) }
            searchingAction = null
            searchingAction = Runnable {
                fragmentComp.searchText(s.toString())
            }
            handler.postDelayed(searchingAction!!, 300)
        } else {
            showInitial()
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var searchingAction: Runnable? = null

    private var jumpTextChangeOnce = false
    private fun setEditText(text: String) {
        // Shows at most 14 characters, so a 20-character label keeps its first 14, and the cursor
        // goes to the end.
        val print = if (text.length > 14) text.substring(0, 14) else text
        binding.searchEt.setText(print)
        binding.searchEt.setSelection(print.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchExpertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cancel goes through onBackPressed, so it steps back a page rather than always closing.
        binding.cancelSearch.setOnClickListener { onBackPressed() }
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onSearchTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.searchEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key only rejects empty text with a toast or hides the keyboard,
                // because the search already runs from text changes. Returning true consumes the
                // action.
                if (binding.searchEt.text?.isEmpty() == true) {
                    ToastUtils.showMessage("搜索内容不能为空")
                } else {
                    DensityUtils.hideKeyboard(binding.searchEt)
                }
                return@OnEditorActionListener true
            }
            false
        })
        binding.flContent.setOnClickListener {
            DensityUtils.hideKeyboard(binding.searchEt)
        }
        fragmentInitial = SearchInitialFragment()
        fragmentComp = SearchCompFragment()
        showInitial()
    }

    fun searchByComp(comp: String?, labelToShow: String?) {
        if (comp == null) {
            return
        }
        // Only comp and the label are filled; the label is stored as comp and the competition as
        // expertComp for the history list.
        val bean = MatchLikeSearchBean(away = null, comp = labelToShow, home = null, match_id = null, sport_id = null, expertComp = comp, match_name = null, cacheTime = null)
        ExpertSearchUtil.saveSearchCache(bean)
        showExpert(ExpertListFragment.create("0", 0, searchByLeagueName = true, comp = comp))
        // Must be set before setEditText so the watcher ignores the label and the expert list
        // stays shown.
        jumpTextChangeOnce = true
        setEditText(labelToShow ?: "")
    }

    fun searchByText(text: String) {
        setEditText(text)
        onSearchTextChanged(text)
    }

    fun searchExpert(bean: MatchLikeSearchBean) {
        val comp = bean.comp
        if (comp.isNullOrEmpty()) {
            return
        }
        // The comp is also stored as match_name before the bean goes into history.
        bean.match_name = comp
        ExpertSearchUtil.saveSearchCache(bean)
        val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(
                binding.searchEt.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS)
        jumpTextChangeOnce = true
        bean.comp?.let {
            setEditText(it)
        }
        showExpert(ExpertListFragment.create("0", 0, searchByLeagueName = true, matchName = bean.comp))
    }
    private fun showComp(clearSearch:Boolean = true) {
        currPage = 1
        // Coming back from the expert list passes false to keep the old results.
        if (clearSearch) {
            fragmentComp.searchText("")
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragmentComp, null).commit()
    }

    private fun showExpert(fragment: Fragment) {
        // Read before currPage changes, since it depends on the page being left.
        backToInitial = currPage == 0
        currPage = 2
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment, null).commit()
    }


    private fun showInitial() {
        currPage = 0
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragmentInitial, null).commit()
    }

    override fun onBackPressed() {
        if (currPage == 1) {
            showInitial()
            setEditText("")
        } else if (currPage == 2) {
            if (backToInitial) {
                backToInitial = false
                showInitial()
                setEditText("")
            } else {
                // Restores the results page without clearing it and reruns its search. Its text
                // goes back into the box while the watcher skips that change.
                showComp(false)
                fragmentComp.research()
                jumpTextChangeOnce = true
                setEditText(fragmentComp.searchingText)
            }
        } else {
            // On the start page, back closes the activity.
            super.onBackPressed()
        }
    }
}
