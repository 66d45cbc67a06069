/*
 * Shows a seven-day check-in calendar in a centered dialog that cannot be cancelled, and runs the
 * day's check-in through CheckInViewModel. onCreate binds the views from info and registers with
 * the event bus, and the dismiss listener it installs unregisters again. Outside dismiss listeners
 * are therefore stored and chained, not allowed to replace it. A successful check-in closes this
 * dialog and opens CheckInSucceedDialog, while a refused one refetches info and rebinds. A
 * LoginEvent triggers the same refetch, or a dismiss if the refetch fails.
 */
package com.briritra.live.ui.checkin

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ViewCheckinDialogBinding
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

class CheckInDialog(val mContext: Activity, var info: CheckInInfoBean) :
    Dialog(mContext) {
    private val binding: ViewCheckinDialogBinding =
        ViewCheckinDialogBinding.inflate(layoutInflater);

    private val checkInViewModel = CheckInViewModel()
    private var dismissListener: DialogInterface.OnDismissListener? = null


    /**
     * Hides both badges for each day, then shows the text label when the day has exactly one
     * reward, or the gift icon when both rewardNum and the list size exceed one. For example, one
     * reward with quantity 5 shows "5" followed by its title. ll may hold at most seven entries,
     * because the view arrays have seven slots, and bindData passes exactly seven.
     */
    private fun bindCornerIcon(ll: List<CheckInInfoBean.CheckInDetaiBean>) {
        val tks = binding.let {
            arrayOf(it.tvKela0, it.tvKela1, it.tvKela2, it.tvKela3, it.tvKela4, it.tvKela5, it.tvKela6)
        }

        val tgs = binding.let {
            arrayOf(it.ivGift0, it.ivGift1, it.ivGift2, it.ivGift3, it.ivGift4, it.ivGift5, it.ivGift6)
        }

        ll.forEachIndexed { index, it ->
            val tk = tks[index]
            tk.visibility = View.GONE
            val tg = tgs[index]
            tg.visibility = View.GONE

            if (it.rewardNum == 1
                && it.rewardList?.size == 1
            )
            run {
                val ri = it.rewardList!![0]
                tk.visibility = View.VISIBLE
                tk.text = "${ri.quantity}${ri.title}"
            } else if (it.rewardNum > 1 && it.rewardList!!.size > 1) {
                tg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebinds from the current info and runs from onCreate and after each refetch. Apart from the
     * streak count, nothing is bound unless checkinDetails has exactly seven entries, which are
     * used in list order.
     */
    fun bindData() {
        binding.let {
            it.tvDay.text = info.continuous.toString()

            info.checkinDetails?.let { sl ->
                if (sl.size == 7) {
                    it.btnCheckIn.isSelected = !info.isCheckedToday
                    // This replaces the listener set in onCreate with one that behaves the same,
                    // skipping fast repeated clicks.
                    it.btnCheckIn.setOnClickListener { _ ->
                        // ignore rapid repeated clicks
                        if (!DensityUtils.isFastClick()) {
                            checkIn()
                        }
                    }

                    it.tvExp0.text = sl[0].expNum.toString()
                    it.tvExp1.text = sl[1].expNum.toString()
                    it.tvExp2.text = sl[2].expNum.toString()
                    it.tvExp3.text = sl[3].expNum.toString()
                    it.tvExp4.text = sl[4].expNum.toString()
                    it.tvExp5.text = sl[5].expNum.toString()
                    it.tvExp6.text = sl[6].expNum.toString()
                    bindCornerIcon(sl)

                    bindSelectStatus()
                    val t = arrayOf(
                        it.ivCheckCheck0,
                        it.ivCheckCheck1,
                        it.ivCheckCheck2,
                        it.ivCheckCheck3,
                        it.ivCheckCheck4,
                        it.ivCheckCheck5,
                        it.ivCheckCheck6
                    )
                    // Marks every day from this index on with the not-yet-reached icon. With
                    // continuous 2, not checked today gives index 3 (days 3 to 6), and checked
                    // today gives index 2 (days 2 to 6). A streak of 7 or more changes nothing.
                    var index = info.continuous + if (info.isCheckedToday) 0 else 1
                    if (index < 7) {
                        while (index < 7) {
                            t[index].setImageResource(R.mipmap.ic_exp_check_in)
                            index += 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects only the views of the day whose position equals the streak count, and only while
     * today is unchecked. For example, continuous 3 unchecked selects day 3 and clears the other
     * days. Once today is checked, or with a streak of 7 or more, no day is selected. Day 6 also
     * toggles tvExpTip6.
     */
    private fun bindSelectStatus() {
        binding.let {
            val s0 = info.continuous == 0 && !info.isCheckedToday
            it.flCheck0.isSelected = s0
            it.tvExp0.isSelected = s0
            it.ivCheckCheck0.isSelected = s0
            it.tvItemDay0.isSelected = s0

            val s1 = info.continuous == 1 && !info.isCheckedToday
            it.flCheck1.isSelected = s1
            it.tvExp1.isSelected = s1
            it.ivCheckCheck1.isSelected = s1
            it.tvItemDay1.isSelected = s1

            val s2 = info.continuous == 2 && !info.isCheckedToday
            it.flCheck2.isSelected = s2
            it.tvExp2.isSelected = s2
            it.ivCheckCheck2.isSelected = s2
            it.tvItemDay2.isSelected = s2

            val s3 = info.continuous == 3 && !info.isCheckedToday
            it.flCheck3.isSelected = s3
            it.tvExp3.isSelected = s3
            it.ivCheckCheck3.isSelected = s3
            it.tvItemDay3.isSelected = s3

            val s4 = info.continuous == 4 && !info.isCheckedToday
            it.flCheck4.isSelected = s4
            it.tvExp4.isSelected = s4
            it.ivCheckCheck4.isSelected = s4
            it.tvItemDay4.isSelected = s4

            val s5 = info.continuous == 5 && !info.isCheckedToday
            it.flCheck5.isSelected = s5
            it.tvExp5.isSelected = s5
            it.ivCheckCheck5.isSelected = s5
            it.tvItemDay5.isSelected = s5

            val s6 = info.continuous == 6 && !info.isCheckedToday
            it.flCheck6.isSelected = s6
            it.tvExp6.isSelected = s6
            it.ivCheckCheck6.isSelected = s6
            it.tvExpTip6.isSelected = s6
            it.tvItemDay6.isSelected = s6
        }
    }

    private fun checkIn() {
        // A logged-out user is sent to LoginActivity while the dialog stays open, and onLogin
        // refreshes the dialog when a LoginEvent arrives.
        if (!MyUserInstance.isLogin()) {
            LoginActivity.startActivity(mContext, true)
            return
        }
        // A failed request or a missing payload shows a toast with the server message. A
        // successful response whose isSucceed is false refetches info so the button and calendar
        // are redrawn from the server state.
        checkInViewModel.checkIn {
            if (it.succeed() && it.data != null) {
                if (it.data!!.isSucceed) {
                    // Dismissing first runs the chained listener, which unregisters this dialog,
                    // before the success dialog appears.
                    dismiss()
                    CheckInSucceedDialog(mContext, it.data!!).show()
                } else {
                    checkInViewModel.checkCheckInInfo { cl ->
                        if (cl.succeed() && cl.data != null) {
                            info = cl.data!!
                            bindData()
                        }
                    }
                    ToastUtils.showMessage("您今天已经签过到了，明天再来哦")
                }
            } else {
                ToastUtils.showMessage("签到失败，请重试：${it.msg}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(Gravity.CENTER)
        // Outside touches and the back key are both ignored, so only ivClose or code can close the
        // dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // This calls super because this class overrides setOnDismissListener to only store the
        // caller's listener. The internal listener unregisters from the event bus and then
        // forwards to the stored one.
        super.setOnDismissListener {
            EventBusHelper.unregister(this@CheckInDialog)
            dismissListener?.onDismiss(it)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnCheckIn.setOnClickListener {
            if (DensityUtils.isFastClick()) return@setOnClickListener
            checkIn()
        }
        bindData()
        EventBusHelper.register(this@CheckInDialog)
    }

    /**
     * Orders detail entries by index and puts null before non-null. Entries equal by equals
     * compare as 0 before any null check.
     */
    class Comp : Comparator<CheckInInfoBean.CheckInDetaiBean> {
        override fun compare(o1: CheckInInfoBean.CheckInDetaiBean?, o2: CheckInInfoBean.CheckInDetaiBean?): Int {
            if (o1 == o2) return 0
            when {
                o1 == null -> return -1
                o2 == null -> return 1
                else -> return o1.index.compareTo(o2.index)
            }
        }

    }

    /**
     * Refetches and rebinds after a LoginEvent, and dismisses the dialog if the refetch fails or
     * returns no data.
     */
    @Subscribe
    fun onLogin(e: LoginEvent) {
        checkInViewModel.checkCheckInInfo {
            if (it.succeed() && it.data != null) {
                info = it.data!!
                bindData()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Stores the listener here and does not pass it to Dialog, so the internal listener from
     * onCreate stays in place. Only the latest listener given is kept.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        this.dismissListener = listener
    }
}
