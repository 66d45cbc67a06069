/*
 * Shows a filter panel inside a caller-supplied FrameLayout that lets the user pick play types and
 * fee types, and saves the choice through KvUtils under keys defined in ExpertFragment. The saved
 * sets are read once when the panel is built, and initStatus turns them into view selection
 * states. The click handlers then keep each group's "all" view and its three specific views
 * consistent. Confirm writes both sets back, removing a key when its group is "all", then detaches
 * the panel and notifies the listener. dismiss only removes the view if show has set a parent;
 * otherwise it only runs the dismiss callback.
 */
package com.briritra.live.ui.expertplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.briritra.live.databinding.PwExpertFilterBinding
import com.briritra.live.utils.KvUtils

class ExpertFilterPW(
    val context: Context,
    var sportId: Int,
    private val confirmListener: OnConfirmListener
) {

    /**
     * Inflated without a parent, so the root gets its layout params only when show adds it.
     */
    private val binding = PwExpertFilterBinding.inflate(LayoutInflater.from(context))
    private var parent: FrameLayout? = null
    private var dismissListener: (() -> Unit)? = null
    /**
     * Both saved sets are read only here. rebindView reuses them rather than reading storage
     * again, so a later confirm is not reflected in these fields.
     */
    private val feeTypes =
        KvUtils.decodeStringSet(ExpertFragment.kvKeyFeeTypeSelected)
    private val playTypes =
        KvUtils.decodeStringSet(ExpertFragment.kvKeyPlayTypeSelected)

    init {
        initView()
        // Returning true consumes every touch on the root, so taps on the panel's background never
        // reach views stacked beneath it in the parent FrameLayout.
        binding.root.setOnTouchListener { _, _ -> true }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    private fun initText() {
        // Sport 2 uses point-based labels instead of goal-based ones
        if (sportId == 2) {
            binding.tvGameRangqiu.text = "让分"
            binding.tvGameDaxiao.text = "总分"
        } else {
            binding.tvGameRangqiu.text = "让球"
            binding.tvGameDaxiao.text = "大小"
        }
    }

    /**
     * Runs from init and again from rebindView. Each run re-sets the labels and selection states,
     * and setOnClickListener replaces the earlier listeners instead of adding to them.
     */
    private fun initView() {
        initText()
        initStatus()
        bindEvent()
        bindConfirm()
    }

    /**
     * An empty set selects only the "all" view. Otherwise each view is selected if its code is in
     * the set: for example {"3"} selects only Daxiao, with All off. All is on only when all three
     * codes are present, and then the three specific views stay selected too. The return value is
     * not used by initView.
     */
    private fun initStatus(): ExpertFilterPW {
        if (playTypes.size == 0) {
            binding.tvGameAll.isSelected = true
            binding.tvGameDaxiao.isSelected = false
            binding.tvGameOuzhi.isSelected = false
            binding.tvGameRangqiu.isSelected = false
        } else {
            binding.tvGameOuzhi.isSelected = playTypes.contains("1")
            binding.tvGameDaxiao.isSelected = playTypes.contains("3")
            binding.tvGameRangqiu.isSelected = playTypes.contains("2")
            binding.tvGameAll.isSelected = binding.tvGameOuzhi.isSelected
                    && binding.tvGameDaxiao.isSelected
                    && binding.tvGameRangqiu.isSelected
        }

        if (feeTypes.size == 0) {
            binding.tvPriceAll.isSelected = true
            binding.tvPriceFree.isSelected = false
            binding.tvPriceGold.isSelected = false
            binding.tvPriceDiamond.isSelected = false
        } else {
            binding.tvPriceFree.isSelected = feeTypes.contains("0")
            binding.tvPriceGold.isSelected = feeTypes.contains("1")
            binding.tvPriceDiamond.isSelected = feeTypes.contains("2")
            binding.tvPriceAll.isSelected = binding.tvPriceFree.isSelected
                    && binding.tvPriceGold.isSelected
                    && binding.tvPriceDiamond.isSelected
        }

        return this
    }


    private fun bindConfirm() {
        binding.btnConfirm.setOnClickListener {
            //玩法
            if (isAllGameSelected()) {
                KvUtils.removeKey(ExpertFragment.kvKeyPlayTypeSelected)
            } else {
                val set = HashSet<String>(3)
                if (binding.tvGameOuzhi.isSelected) {
                    set.add("1")
                }
                if (binding.tvGameDaxiao.isSelected) {
                    set.add("3")
                }
                if (binding.tvGameRangqiu.isSelected) {
                    set.add("2")
                }
                KvUtils.encodeSet(ExpertFragment.kvKeyPlayTypeSelected, set)
            }
            //费用
            if (isAllPriceSelected()) {
                KvUtils.removeKey(ExpertFragment.kvKeyFeeTypeSelected)
            } else {
                val set = HashSet<String>(3)
                if (binding.tvPriceFree.isSelected) {
                    set.add("0")
                }
                if (binding.tvPriceGold.isSelected) {
                    set.add("1")
                }
                if (binding.tvPriceDiamond.isSelected) {
                    set.add("2")
                }
                KvUtils.encodeSet(ExpertFragment.kvKeyFeeTypeSelected, set)
            }
            // Both sets are already saved at this point, so the confirm listener reads the new
            // filter.
            dismiss()
            confirmListener.onConfirm()
        }
    }

    /**
     * For each group, clicking All selects it and clears the three specific views, and clicking
     * All again does nothing. Clicking a selected specific view deselects it only if another
     * specific view in the same group is still selected, so the last one cannot be turned off.
     * Clicking an unselected one goes through selectGame or selectPrice.
     */
    private fun bindEvent() {
        binding.tvGameAll.setOnClickListener {
            if (!binding.tvGameAll.isSelected) {
                binding.tvGameAll.isSelected = true
                binding.tvGameDaxiao.isSelected = false
                binding.tvGameOuzhi.isSelected = false
                binding.tvGameRangqiu.isSelected = false
            }
        }
        binding.tvPriceAll.setOnClickListener {
            if (!binding.tvPriceAll.isSelected) {
                binding.tvPriceAll.isSelected = true
                binding.tvPriceFree.isSelected = false
                binding.tvPriceGold.isSelected = false
                binding.tvPriceDiamond.isSelected = false
            }
        }
        binding.tvGameOuzhi.setOnClickListener {
            if (it.isSelected) {
                if (binding.tvGameRangqiu.isSelected || binding.tvGameDaxiao.isSelected) {
                    it.isSelected = false
                }
            } else {
                it.selectGame()
            }
        }
        binding.tvGameRangqiu.setOnClickListener {
            if (it.isSelected) {
                if (binding.tvGameOuzhi.isSelected || binding.tvGameDaxiao.isSelected) {
                    it.isSelected = false
                }
            } else {
                it.selectGame()
            }
        }
        binding.tvGameDaxiao.setOnClickListener {
            if (it.isSelected) {
                if (binding.tvGameOuzhi.isSelected || binding.tvGameRangqiu.isSelected) {
                    it.isSelected = false
                }
            } else {
                it.selectGame()
            }
        }
        binding.tvPriceFree.setOnClickListener {
            if (it.isSelected) {
                if (binding.tvPriceGold.isSelected || binding.tvPriceDiamond.isSelected) {
                    it.isSelected = false
                }
            } else {
                it.selectPrice()
            }
        }
        binding.tvPriceGold.setOnClickListener {
            if (it.isSelected) {
                if (binding.tvPriceFree.isSelected || binding.tvPriceDiamond.isSelected) {
                    it.isSelected = false
                }
            } else {
                it.selectPrice()
            }
        }
        binding.tvPriceDiamond.setOnClickListener {
            if (it.isSelected) {
                if (binding.tvPriceFree.isSelected || binding.tvPriceGold.isSelected) {
                    it.isSelected = false
                }
            } else {
                it.selectPrice()
            }
        }
    }

    /**
     * Example: Ouzhi and Rangqiu are on and Daxiao is clicked. All three become true, so the group
     * collapses to All alone with the three cleared. Clicks therefore never leave all three
     * specific views selected at once.
     */
    private fun View.selectGame() {
        isSelected = true
        if (binding.tvGameOuzhi.isSelected && binding.tvGameRangqiu.isSelected && binding.tvGameDaxiao.isSelected) {
            binding.tvGameAll.isSelected = true
            binding.tvGameOuzhi.isSelected = false
            binding.tvGameRangqiu.isSelected = false
            binding.tvGameDaxiao.isSelected = false
        } else {
            binding.tvGameAll.isSelected = false
        }
    }

    /**
     * Works the same way as selectGame for the Free, Gold and Diamond views and the price All
     * view.
     */
    private fun View.selectPrice() {
        isSelected = true
        if (binding.tvPriceFree.isSelected && binding.tvPriceDiamond.isSelected && binding.tvPriceGold.isSelected) {
            binding.tvPriceAll.isSelected = true
            binding.tvPriceFree.isSelected = false
            binding.tvPriceDiamond.isSelected = false
            binding.tvPriceGold.isSelected = false
        } else {
            binding.tvPriceAll.isSelected = false
        }
    }

    /**
     * The second operand covers the state initStatus sets when all three codes were saved, in
     * which All and the three specific views are all selected.
     */
    private fun isAllGameSelected() =
        binding.tvGameAll.isSelected ||
                binding.tvGameRangqiu.isSelected && binding.tvGameOuzhi.isSelected && binding.tvGameDaxiao.isSelected

    private fun isAllPriceSelected() =
        binding.tvPriceAll.isSelected ||
                binding.tvGameRangqiu.isSelected && binding.tvGameOuzhi.isSelected && binding.tvGameDaxiao.isSelected

    /**
     * If show was never called, parent is null and only the dismiss callback runs.
     */
    fun dismiss() {
        parent?.removeView(binding.root)
        dismissListener?.invoke()
    }

    /**
     * Switches the label text for the new sport and resets the selections from the sets read at
     * construction.
     */
    fun rebindView(sport_id: Int) {
        this.sportId = sport_id
        initView()
    }

    /**
     * The root must not already be attached to a parent, because addView rejects a child that
     * already has one.
     */
    fun show(parent: FrameLayout) {
        this.parent = parent
        parent.addView(binding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    fun rootView(): View {
        return binding.root
    }

    fun setOnDismissListener(function: () -> Unit) {
        this.dismissListener = function
    }
}
