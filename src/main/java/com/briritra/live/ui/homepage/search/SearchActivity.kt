/*
 * Search screen that swaps between a recommendation page and a result page and ties them together
 * over EventBus. The search icon and the keyboard search action post a SearchKeyEvent. onSearchKey
 * syncs the text box, hides the keyboard and asks SearchViewModel to search. The observer from
 * initObserver then switches to the result page and posts the response as a sticky
 * SearchResultBean for the result fragments. currentIndex and mFragments are shared by initPage
 * and switchPages, and clearing the text returns to page 0.
 */
package com.briritra.live.ui.homepage.search

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import eventbus.EventBusHelper

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivitySearchBinding
import com.briritra.live.ui.front.bean.SearchResultBean
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.keyboard.SoftKeyboardListenerText


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity(), TextView.OnEditorActionListener {

    private lateinit var binding: ActivitySearchBinding
    private var ivSearch: ImageView? = null
    var etSearch: SoftKeyboardListenerText? = null
    var ivDelete: ImageView? = null
    var tvCancel: TextView? = null

    private val searchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }
    val searchRecommFragment by lazy { RecommFragmentV2() }
    val resultFragment by lazy { ResultFragment() }
    private val mFragments = ArrayList<Fragment>()
    /**
     * -1 means no page is shown yet, so the first switchPages(0) is not skipped by its guard.
     */
    var currentIndex = -1

    private fun gotoSearch() {
        // Trimming makes whitespace-only input empty, so "   " shows the toast instead of
        // searching.
        val search = etSearch?.text.toString().trim()
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showMessage("请输入需要搜索的内容")
            return
        }
        // Does not search directly; the event comes back to onSearchKey, which this activity
        // receives because it is registered.
        EventBus.getDefault().post(SearchKeyEvent(search))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(supportActionBar!!) {
            hide()
        }
        ivSearch = binding.searchIv
        etSearch = binding.searchEt
        ivDelete = binding.cleanSearch
        tvCancel = binding.cancelSearch

        ivSearch?.setOnClickListener { gotoSearch() }
        ivDelete?.setOnClickListener { etSearch?.setText("") }
        tvCancel?.setOnClickListener { finish() }
        etSearch?.setOnEditorActionListener(this)
        etSearch?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Also fires when the delete icon calls setText(""), so clearing goes back to the
            // recommendation page and hides the icon.
            override fun afterTextChanged(p0: android.text.Editable?) {
                if (TextUtils.isEmpty(p0.toString())) {
                    switchPages(0)
                    ivDelete?.visibility = View.GONE
                } else {
                    ivDelete?.visibility = View.VISIBLE
                }
            }
        })
        EventBusHelper.register(this)
        initObserver()
        initPage()
    }

    /**
     * Returns true only for the search action so that key is consumed; other actions keep their
     * default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                gotoSearch()
                return true
            }
        }
        return false
    }

    private fun initPage() {
        mFragments.add(searchRecommFragment)
        mFragments.add(resultFragment)
        switchPages(0)
    }

    private fun switchPages(type: Int) {
        // Repeated calls for the visible page do nothing, so a second search while results are
        // shown skips both the sticky removal and the transaction.
        if (currentIndex == type) {
            return
        }
        currentIndex = type
        if (1 == type) {
            // Drop the previous result before a new one is posted as sticky
            EventBus.getDefault().removeStickyEvent(SearchResultBean::class.java)
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Hides every other page that has been added, leaving at most one visible.
        for (i in mFragments.indices) {
            if (i != type) {
                val fragment = mFragments[i]
                if (fragment.isAdded) {
                    transaction.hide(fragment)
                }
            }
        }
        val fragment = mFragments[type]
        // The first show adds the fragment to the container; later shows only unhide it, so its
        // state is kept.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container, fragment)
        }
        // Commits synchronously, so the page change is applied before switchPages returns.
        transaction.commitNow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored result so it is not delivered to a subscriber after this screen is
        // gone.
        EventBus.getDefault().removeStickyEvent(SearchResultBean::class.java)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchKey(searchKey: SearchKeyEvent) {
        if (!TextUtils.isEmpty(searchKey.key)) {
            // Avoids a redundant setText, which would fire afterTextChanged; e.g. box text " abc"
            // with key "abc" is rewritten to "abc".
            if (!searchKey.key.equals(etSearch!!.text.toString(), ignoreCase = false)) {
                etSearch!!.setText(searchKey.key)
            }
            closeKeybord()
            // Paired with dismissLoading in the initObserver callback.
            showLoading()
            searchViewModel.search(0, searchKey.key, 1)
        }
    }

    private fun initObserver() {
        searchViewModel.searchAction.observe(this) { response ->
            dismissLoading()
            // Must come before the post, because switchPages(1) removes the sticky
            // SearchResultBean and would otherwise drop the new result.
            switchPages(1)
            // A null payload becomes an empty SearchResultBean, so subscribers still receive an
            // event and can show their empty views.
            EventBus.getDefault().postSticky(if (response.data == null) SearchResultBean() else response.data)
        }
    }

    fun closeKeybord() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window's decor view token, so the keyboard is hidden whichever view has focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

}
