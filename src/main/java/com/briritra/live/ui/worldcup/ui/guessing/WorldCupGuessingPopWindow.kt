/*
 * Runs the bet dialog for a single WorldCupGame. onCreate sets the layout and reads the user's
 * diamond count divided by 100 into diamond, then wires the controls. The order matters because
 * that wiring and the first potential-win text both read diamond. Preset buttons write an amount
 * into editText and move the selected background, and each amount change recomputes the potential
 * win as amount times odds. Confirm hands the typed text, the game and diamond to onBetClick.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import com.rendatra.live.app.R
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.DialogWorldCupGuessingBetBinding
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.utils.formatNumber

class WorldCupGuessingPopWindow(mContext: Context, val item: WorldCupGame?) : Dialog(mContext), View.OnClickListener {

    val binding: DialogWorldCupGuessingBetBinding by lazy {
        DialogWorldCupGuessingBetBinding.inflate(layoutInflater)
    }
    /**
     * Set in onCreate before any handler is wired, and read by the balance text, the "最大" button
     * and the initial potential win.
     */
    private lateinit var diamond: String
    /**
     * Tracks the highlighted preset so that the next tap can restore its unselected background.
     */
    var lastSelectBtn: Button = binding.btnMoney1
    /**
     * Receives the amount text, the game and the balance string; confirm does nothing until it is
     * assigned.
     */
    lateinit var onBetClick: (String, WorldCupGame?, String) -> Unit

    private fun setBtnMoneyClick() {
        binding.btnMoney1.setOnClickListener(this)
        binding.btnMoney2.setOnClickListener(this)
        binding.btnMoney3.setOnClickListener(this)
        binding.btnMoney4.setOnClickListener(this)
        binding.btnMoney5.setOnClickListener(this)
        binding.btnMoneyMax.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener {
            if (::onBetClick.isInitialized) {
                onBetClick.invoke(binding.editText.text.toString(), item, diamond)
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text is skipped, so after the field is cleared the potential win keeps its
                // previous value.
                if (s != null && s.isNotEmpty()) {
                    setCanWinText()
                }
            }
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The first potential win uses the whole balance, before anything is typed.
        setCanWinText(true)
        binding.tvGroupName.text = "${item?.teamName}@${item?.odds}"

        val s = diamond.toDouble().toString()
        val balanceBuilder = SpannableStringBuilder()
        balanceBuilder.append("剩余克拉:  ")
        balanceBuilder.append(s.formatNumber())
        // Highlight everything after the label
        balanceBuilder.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_FFBA39)),
            5,
            balanceBuilder.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvBalanceKela.text = balanceBuilder
    }

    private fun setCanWinText(initials: Boolean = false) {
        val builder = SpannableStringBuilder().apply {
            append("可赢克拉:  ")
            if (initials) {
                // split(".")[0] keeps only the whole part of the balance when it has a decimal
                // point; odds default to 0 without a game.
                append(diamond.split(".")[0].toFloat().times(item?.odds ?: 0F).toString().formatNumber())
            } else {
                // For example, "100" typed with odds 2.5 gives 250.0 before formatting.
                append(binding.editText.text.toString().toFloat().times(item?.odds ?: 0F).toString().formatNumber())

            }
        }
        // Index 5 falls after the four-character label and its colon, so the two spaces are
        // colored along with the number.
        builder.setSpan(
            ForegroundColorSpan(context.getColor(R.color.color_FFBA39)),
            5,
            builder.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCanWinKela.setText(builder)
    }

    override fun onClick(v: View?) {
        (lastSelectBtn.setBackground(context.getDrawable(R.mipmap.bg_world_cup_guessing_unselect_bg)))
        if (v is Button) {
            v.setBackground(context.getDrawable(R.mipmap.bg_world_cup_guessing_select_bg))
            // "最大" fills in the whole part of the balance; the other buttons fill in their own
            // label text.
            val s = diamond.split(".")[0]

            binding.editText.setText(
                when (v.text.trim().toString()) {
                    "最大" -> s
                    else -> v.text.trim().toString()
                }
            )
            lastSelectBtn = v
            // Setting the text has already triggered the watcher; this call recomputes the
            // potential win once more.
            setCanWinText()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(Gravity.CENTER)
        // Gives the balance in units of 100; for example, 12345 becomes 123 if diamond is an
        // integer type.
        diamond = (MyUserInstance.userinfo.diamond.div(100)).toString()
        setBtnMoneyClick()
    }

}
