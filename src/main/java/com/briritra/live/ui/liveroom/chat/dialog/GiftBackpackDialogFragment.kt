/*
 * Shows a bottom dialog with two pages, gifts and backpack items, and sends or uses whichever item
 * is selected on the current page. Selections reach the dialog through ChatUtils LiveData
 * observers; they are stored per page in lastGift and lastBackpack and are reapplied when the tab
 * changes. The selection decides the send-button text and whether the count-picker entrance is
 * shown. Sending reads the picked count from tvGiftCount and hands it to the Callback, while
 * non-gift backpack props are used directly. The three forever-observers added in initViews are
 * removed in onDestroyView.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.BaseDialogFragment
import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.DialogChatGiftBinding
import com.briritra.live.databinding.ItemTextGiftBackpackCountPickerBinding
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.extend.toIntS
import com.briritra.live.ui.liveroom.chat.ChatGiftBean
import com.briritra.live.ui.liveroom.chat.ChatRoomViewModel
import com.briritra.live.ui.mall.ActivityMall
import com.briritra.live.ui.wallet.MyWalletActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.ViewPager2Utils
import com.briritra.live.view.chat.ChatUtils

class GiftBackpackDialogFragment : BaseDialogFragment(), TabLayout.OnTabSelectedListener {

    /**
     * The LiveData may hold null, so each observer ignores null values instead of clearing the
     * current state.
     */
    private val userInfoObserver = Observer<UserRegistBean> { userinfo: UserRegistBean? ->
        userinfo?.let { performBalance(it) }
    }
    private val giftSelectedObserver = Observer<ChatGiftBean> { selectGift: ChatGiftBean? ->
        selectGift?.let { onGiftSelected(it) }
    }
    private val backpackSelectedObserver = Observer<BackpackBean> { backpackBean: BackpackBean? ->
        backpackBean?.let { onBackpackSelected(it) }
    }

    /**
     * Assigns binding here, so everything that reads binding must run after this method.
     */
    override fun onCreateRootView(): View {
        binding = DialogChatGiftBinding.inflate(LayoutInflater.from(requireActivity()))
        return binding.root
    }

    override fun canCancel(): Boolean = true

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /** Told when the panel closes, so its opener can drop it. */
    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    /**
     * Calls the external listener after the base dismissal, so the opener is told only once the
     * dialog has closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun getDialogStyle() = R.style.transparentBackgroundDiaolg

    lateinit var binding: DialogChatGiftBinding

    var mediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initViews reads binding, so it has to run after binding has been assigned in
        // onCreateRootView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initViews()
        return view
    }

    private fun initViews() {
        val pagerCreator = FragmentPagerItems.with(requireActivity())
        pagerCreator.add("礼物", GiftVPFragment::class.java)
        pagerCreator.add("背包", BackpackVPFragment::class.java)
        val drawable = SkinCompatResources.getDrawable(R.drawable.indicator_tab_32pt_green)
        if (null != drawable) {
            binding.tab.setSelectedTabIndicator(drawable)
        }
        // The page order set here (gifts, then backpack) is the index that currentItem checks
        // elsewhere: 0 means gifts and anything else means backpack.
        binding.vp.adapter = Pager2FragmentAdapter(this, pagerCreator.create())
        binding.tab.addOnTabSelectedListener(this)
        // Strips the padding from the tab strip's first child so the fixed-size custom tab views
        // sit flush.
        val tabChild = binding.tab.getChildAt(0)
        tabChild?.setPadding(0, 0, 0, 0)
        initCountPicker()

        binding.sendLayout.setOnClickListener { this.showCountPicker() }
        binding.ivCloseCountPicker.setOnClickListener { this.hideCountPicker() }
        binding.btnSend.setOnClickListener { this.onSendClick() }
        binding.toRecharge.setOnClickListener {
            val intent = Intent(context, MyWalletActivity::class.java)
            this.startActivity(intent)
        }
        // Every tab gets a custom TextView, which onTabSelected and onTabUnselected cast without
        // checking.
        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            val tabTxt = when (position) {
                0 -> "礼物"
                else -> "背包"
            }
            tab.customView = createTabText(tabTxt)
        }.also { it.attach() }
        ViewPager2Utils.changeTouchSlop(binding.vp, 7)

        setBalance()
        // observeForever is not bound to a lifecycle, so the matching removeObserver in
        // onDestroyView is required to stop updates reaching a destroyed view.
        ChatUtils.lastSelectedGift.observeForever(this.giftSelectedObserver)
        // observeForever may not deliver the stored value straight away, so the current value is
        // also read and applied here.
        val lastGift = ChatUtils.lastSelectedGift.value
        if (null != lastGift) {
            this.onGiftSelected(lastGift)
        }
        ChatUtils.lastSelectedBackpack.observeForever(this.backpackSelectedObserver)
        val lastBackpack = ChatUtils.lastSelectedBackpack.value
        if (null != lastBackpack) {
            // While the gifts page is showing, the saved backpack item is only stored, so the gift
            // page's button text and entrance stay as they are; onTabSelected applies it when the
            // backpack tab is chosen.
            if (binding.vp.currentItem == 0) {
                this.lastBackpack = lastBackpack
            } else {
                this.onBackpackSelected(lastBackpack)
            }
        }
        binding.llToMall.setOnClickListener {
            context?.let { ActivityMall.start(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the mediator stops it from rebuilding tabs for a pager whose view is gone.
        mediator?.detach()
        MyUserInstance.getUserInfo().removeObserver(this.userInfoObserver)
        ChatUtils.lastSelectedGift.removeObserver(this.giftSelectedObserver)
        ChatUtils.lastSelectedBackpack.removeObserver(this.backpackSelectedObserver)
    }

    /**
     * Builds a fixed 60x28 dp label in the skin's unselected colour; onTabSelected turns it white.
     */
    private fun createTabText(text: String): TextView {
        val context = requireContext()
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        val layoutParams = ViewGroup.LayoutParams(
            DensityUtils.dpToPx(60F),
            DensityUtils.dpToPx(28F)
        )
        textView.layoutParams = layoutParams
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
        val color = SkinCompatResources.getColor(R.color.color_02a8a2)
        textView.setTextColor(color)
        textView.typeface = Typeface.DEFAULT_BOLD
        return textView
    }

    /**
     * Restores the selection stored for the page being opened; when that page has nothing
     * selected, the entrance is hidden and the button gets that page's default text.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tv: TextView = tab.customView as TextView
        tv.setTextColor(Color.WHITE)
        if (tab.position == 0) {
            val lastGift = lastGift
            if (null != lastGift) {
                onGiftSelected(lastGift)
            } else {
                hideCountPickerEntrance()
                setSendText("赠送")
            }
        } else {
            val lastBackpack = lastBackpack
            if (null != lastBackpack) {
                onBackpackSelected(lastBackpack)
            } else {
                hideCountPickerEntrance()
                setSendText("使用")
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tv: TextView = tab?.customView as TextView
        // fails fast when the fragment is no longer attached
        requireContext()
        val color = SkinCompatResources.getColor(R.color.color_02a8a2)
        tv.setTextColor(color)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Gives the dialog full width, content height and a bottom position, so it opens as a bottom
     * panel.
     */
    override fun setWindowAttributes(window: Window?) {
        if (null == window) {
            return
        }
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        // 设置window属性对话框显示的位置
        window.setGravity(Gravity.BOTTOM)
        window.attributes = attributes
    }

    /**
     * The owner must set this before sending; if it is null, sendGift gets a null result and the
     * dialog stays open.
     */
    var callback: Callback? = null

    /**
     * These remember the selection made on each page, so switching tabs brings back the right
     * button state and send target.
     */
    private var lastGift: ChatGiftBean? = null
    private var lastBackpack: BackpackBean? = null

    interface Callback {
        /**
         * A non-empty return value counts as a successful send in sendGift, which then dismisses
         * the dialog.
         */
        fun onSendClick(giftId: Int, count: Int): String?
        fun onShowContinueHit(id: Int, count: Int)

        // 使用道具
        fun onUseDanmu(gid: Int)

        // 使用道具喇叭
        fun onUseLaba()
    }

    /**
     * Lists the preset send counts as a horizontal row; the entry equal to the current count is
     * marked selected.
     */
    internal inner class CountPickerAdapter(val ctx: Context) :
        RecyclerView.Adapter<CountPickerAdapter.CountHolder>() {

        private val data = arrayOf(1, 66, 99, 520, 1314)
        override fun onBindViewHolder(holder: CountHolder, position: Int) {
            holder.binding.text.text = data[position].toString()
            // Selection is worked out from the displayed count text, so a count that is not among
            // the presets leaves no entry marked.
            holder.binding.text.isSelected =
                this@GiftBackpackDialogFragment.getPickedCount() == data[position]
            // A click closes the picker, writes the new count, then rebinds all rows so the
            // selection mark moves to the clicked entry.
            holder.binding.root.setOnClickListener {
                hideCountPicker()
                onCountPicked(data[position])
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountHolder {
            val binding = ItemTextGiftBackpackCountPickerBinding.inflate(
                LayoutInflater.from(this.ctx),
                parent,
                false
            )
            return CountHolder(binding)
        }

        override fun getItemCount(): Int {
            return this.data.size
        }

        inner class CountHolder(val binding: ItemTextGiftBackpackCountPickerBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * The count picker is closed first, so it never stays open after a send, including a failed
     * one.
     */
    private fun onSendClick() {
        this.hideCountPicker()
        val curTabPost = this@GiftBackpackDialogFragment.binding.vp.currentItem

        var done = false
        if (curTabPost == 0) {
            val lastGift = lastGift
            if (null != lastGift) {
                sendGift(lastGift.id.toIntS(), lastGift.type)
            }
        } else {
            val lastBackpack = lastBackpack
            if (null != lastBackpack) {
                // A null type is read as 0. Types up to 3 are sent as gifts using gid; higher
                // types are props that are used.
                val type = lastBackpack.type ?: 0
                if (type <= 3) {
                    sendGift(lastBackpack.gid ?: 0, type)
                } else {
                    // 使用道具
                    when (lastBackpack.type) {
                        ChatUtils.BACKPACK_TYPE_LABA -> {
                            // 使用喇叭
                            this.callback?.onUseLaba()
                            done = true
                        }

                        ChatUtils.BACKPACK_TYPE_DANMU -> {
                            // 使用弹幕
                            this.callback?.onUseDanmu(lastBackpack.gid ?: 0)
                            done = true
                        }

                        // Tickets are not used by hand: a message is shown and the dialog stays
                        // open.
                        ChatUtils.BACKPACK_TYPE_TICKET -> {
                            done = false
                            ToastUtils.showMessage("观看相关直播时会自动扣除，不需要手动使用")
                        }

                        else -> {
                            // The dialog is dismissed straight after the request starts, so the
                            // result is reported only by the message in the callback.
                            val viewModel = ChatRoomViewModel()
                            viewModel.useBackpack(lastBackpack.gid ?: 0, type) {
                                if (!it.succeed()) {
                                    ToastUtils.showMessage("道具使用失败，请重试")
                                } else {
                                    ToastUtils.showMessage("使用成功")
                                }
                            }
                            done = true
                        }
                    }

                    if (done) {
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setSendText(txt: String) {
        this@GiftBackpackDialogFragment.binding.btnSend.text = txt
    }

    /**
     * Gift types 0 and 2 show the count picker entrance. Every other type hides it, and the send
     * count is forced to 1 for type 1.
     */
    private fun onGiftSelected(lastGift: ChatGiftBean) {
        this.lastGift = lastGift

        if (lastGift.type == 0) {
            showCountPickerEntrance()
        } else if (null != this.lastGift && this.lastGift!!.type == 2) {
            showCountPickerEntrance()
        } else {
            hideCountPickerEntrance()
        }
        setSendText("赠送")
    }

    /**
     * A null type counts as 0, so the entrance is shown for types 0 and 2, and types up to 3 keep
     * the gift text.
     */
    private fun onBackpackSelected(backpackBean: BackpackBean) {
        this.lastBackpack = backpackBean
        val bagType = lastBackpack?.type ?: 0
        if (null != this.lastBackpack &&
            (bagType == 0 || bagType == 2)
        ) {
            showCountPickerEntrance()
        } else {
            hideCountPickerEntrance()
        }

        if (bagType <= 3) {
            setSendText("赠送")
        } else {
            setSendText("使用")
        }
    }

    /**
     * Both balances are held in hundredths: for example, a diamond value of 12345 becomes 123.45
     * before it is formatted.
     */
    private fun performBalance(userInfo: UserRegistBean) {
        // 平台币
        val diamond = userInfo.diamond.toDouble()
        binding.coin.text = DensityUtils.formatMoney(diamond / 100)

        // 宝石
        val gold = userInfo.gold.toDouble()
        binding.tvDiamond.text = DensityUtils.formatMoney(gold / 100)
    }


    /**
     * countPickerEntFraction records where the entrance animation stands: 0 means full width and
     * visible, 1 means zero width and hidden.
     */
    private var countPickerEntAnimator: ValueAnimator? = null
    private var countPickerEntFraction = 0f
    /**
     * Builds the shrink animation on first use, from 156 dp down to 0 over 300 ms. It is skipped
     * when the entrance is already fully hidden.
     */
    private fun hideCountPickerEntrance() {
        if (null == countPickerEntAnimator) {
            countPickerEntAnimator =
                ValueAnimator.ofInt(DensityUtils.dpToPx(156F), 0)
            countPickerEntAnimator?.addUpdateListener { updateEntranceAnimation(it) }
            countPickerEntAnimator?.duration = 300
        }
        if (this.countPickerEntFraction != 1F) {
            countPickerEntAnimator?.start()
        }
    }

    private fun updateEntranceAnimation(animation: ValueAnimator) {
        val layoutParams = binding.sendLayout.layoutParams
        layoutParams.width = animation.animatedValue as Int
        binding.sendLayout.layoutParams = layoutParams
        countPickerEntFraction = animation.animatedFraction
        // The entrance is set GONE only when the animation reaches its end; at any other point it
        // stays visible at the current width.
        binding.sendLayout.visibility = if ((countPickerEntFraction == 1F)) View.GONE else View.VISIBLE
    }

    /**
     * Reverses only if the entrance has moved from its start. If it was never hidden, the animator
     * is still null and the fraction is 0, so nothing happens.
     */
    private fun showCountPickerEntrance() {
        if (countPickerEntFraction != 0F) {
            countPickerEntAnimator?.reverse()
        }
    }

    private var countPickerAnimator: ValueAnimator? = null
    /**
     * Widens the picker from 0 to 285 dp. The adapter is refreshed so the selection mark matches
     * the current count text.
     */
    private fun showCountPicker() {
        binding.llCountPicker.visibility = View.VISIBLE
        if (null == countPickerAnimator) {
            countPickerAnimator =
                ValueAnimator.ofInt(0, DensityUtils.dpToPx(285F))
            countPickerAnimator?.addUpdateListener { onCountPickerUpdate(it) }
            countPickerAnimator?.duration = 300
        }
        countPickerAnimator?.start()

        val adapter = binding.rvCountPicker.adapter
        adapter?.notifyDataSetChanged()

    }

    private fun hideCountPicker() {
        // Reverses only an animator that is running or has moved past its start, so closing a
        // picker that was never opened does nothing.
        countPickerAnimator?.let { if (it.isRunning || it.animatedFraction > 0F) it.reverse() }
    }

    private fun onCountPickerUpdate(animation: ValueAnimator) {
        val layoutParams = binding.llCountPicker.layoutParams
        layoutParams.width = animation.animatedValue as Int
        binding.llCountPicker.layoutParams = layoutParams
        // While the picker has any width it is visible and the entrance is hidden, so only one of
        // the two shows at a time.
        val pickerOpen = animation.animatedFraction > 0F
        binding.llCountPicker.visibility = if (pickerOpen) View.VISIBLE else View.GONE
        binding.sendLayout.visibility = if (pickerOpen) View.GONE else View.VISIBLE
    }

    private fun onCountPicked(count: Int) {
        this.binding.tvGiftCount.text = count.toString()
    }

    private fun initCountPicker() {
        binding.rvCountPicker.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCountPicker.adapter = CountPickerAdapter(requireContext())
    }

    private fun setBalance() {
        MyUserInstance.getUserInfo().observeForever(this.userInfoObserver)
        val userinfo = MyUserInstance.getUserinfo()
        performBalance(userinfo)
    }

    /**
     * The picked count is stored only as tvGiftCount's text, which both sendGift and the adapter's
     * selection check parse.
     */
    private fun getPickedCount(): Int {
        val text = binding.tvGiftCount.text.toString()
        return text.toInt()
    }

    /**
     * Type 1 always sends a count of 1. For example, a picked count of 99 on a type-1 gift sends
     * 1, and no repeat-send prompt is shown.
     */
    private fun sendGift(giftId: Int, type: Int) {
        var count = this.getPickedCount()
        if (type == 1) {
            count = 1
        }
        val param = this.callback?.onSendClick(giftId, count)
        // The dialog closes only on a non-empty callback result; a null or empty result leaves it
        // open so the user can try again.
        if (!param.isNullOrEmpty()) {
            if (type != 1) {
                this.callback?.onShowContinueHit(giftId, count)
            }
            dismiss()
        }
    }
}
