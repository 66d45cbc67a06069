/*
 * Shows a knockout bracket: on inflation it asks the view model to load bracket data, then
 * observes matchListLiveData and, for each successful non-null result, fills the promotion view's
 * team images and match-date labels. Each team slot goes through setBg, which loads the logo with
 * Glide over a placeholder flag and adds a colour filter when the slot's status is 2. Date labels
 * are formatted with DateFormatUtil.formatSlashMonthDay. The back button pops the navigation
 * stack.
 */
package com.briritra.live.ui.worldcup.ui.promotion

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentPromotionChartBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.utils.DateFormatUtil

class WorldCupPromotionFragment : AbsVBFragment<FragmentPromotionChartBinding>() {
    /**
     * Created on first access, which is the load call in onVieweInflated.
     */
    private val viewModel: WorldCupPromotionViewModel by lazy {
        createViewModel(this, WorldCupPromotionViewModel::class.java)
    }

    /**
     * The observer is registered with the fragment itself as lifecycle owner, so updates are
     * delivered only while the fragment is at least started.
     */
    override fun onVieweInflated(view: View) {
        super.onVieweInflated(view)

        mViewBinding.ivBack.setOnClickListener { findNavController().navigateUp() }

        // Starts the load; results come back only through matchListLiveData, observed next.
        viewModel.getWorldCupLiveData()

        viewModel.matchListLiveData.observe(this) {
            // Failed results are ignored, so the views keep whatever they showed before.
            if (it.succeed()) {
                // A successful result with null data also leaves every view unchanged.
                val data = it.data ?: return@observe
                val promotionView = mViewBinding.promotionView
                // Slots are filled in the same pairs as the date labels below; for example A1 and
                // B2 share the label set from a1B2MatchTime.
                setBg(data.a1NameLogo, promotionView.getIvA1(), data.a1Status)
                setBg(data.b2NameLogo, promotionView.getIvB2(), data.b2Status)
                setBg(data.c1NameLogo, promotionView.getIvC1(), data.c1Status)
                setBg(data.d2NameLogo, promotionView.getIvD2(), data.d2Status)
                setBg(data.e1NameLogo, promotionView.getIvE1(), data.e1Status)
                setBg(data.f2NameLogo, promotionView.getIvF2(), data.f2Status)
                setBg(data.g1NameLogo, promotionView.getIvG1(), data.g1Status)
                setBg(data.h2NameLogo, promotionView.getIvH2(), data.h2Status)

                setBg(data.b1NameLogo, promotionView.getIvB1(), data.b1Status)
                setBg(data.a2NameLogo, promotionView.getIvA2(), data.a2Status)
                setBg(data.d1NameLogo, promotionView.getIvD1(), data.d1Status)
                setBg(data.c2NameLogo, promotionView.getIvC2(), data.c2Status)
                setBg(data.f1NameLogo, promotionView.getIvF1(), data.f1Status)
                setBg(data.e2NameLogo, promotionView.getIvE2(), data.e2Status)
                setBg(data.h1NameLogo, promotionView.getIvH1(), data.h1Status)
                setBg(data.g2NameLogo, promotionView.getIvG2(), data.g2Status)

                // The next eight slots, then four, then two, take their logo and status from the
                // t-prefixed fields named on each line, so 30 slots are set on each update.
                setBg(data.t181NameLogo, promotionView.getIvT1(), data.t181Status)
                setBg(data.t281NameLogo, promotionView.getIvT2(), data.t281Status)
                setBg(data.t381NameLogo, promotionView.getIvT3(), data.t381Status)
                setBg(data.t481NameLogo, promotionView.getIvT4(), data.t481Status)
                setBg(data.t581NameLogo, promotionView.getIvT5(), data.t581Status)
                setBg(data.t681NameLogo, promotionView.getIvT6(), data.t681Status)
                setBg(data.t781NameLogo, promotionView.getIvT7(), data.t781Status)
                setBg(data.t881NameLogo, promotionView.getIvT8(), data.t881Status)

                setBg(data.t141NameLogo, promotionView.getIvT141(), data.t141Status)
                setBg(data.t241NameLogo, promotionView.getIvT241(), data.t241Status)
                setBg(data.t341NameLogo, promotionView.getIvT341(), data.t341Status)
                setBg(data.t441NameLogo, promotionView.getIvT441(), data.t441Status)

                setBg(data.t1FinalsNameLogo, promotionView.getIvT121(), data.t1FinalsStatus)
                setBg(data.t2FinalsNameLogo, promotionView.getIvT221(), data.t2FinalsStatus)

                // A null time sets the text to null.
                promotionView.getTvA1B2MatchTime().text = data.a1B2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvC1D2MatchTime().text = data.c1D2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvE1F2MatchTime().text = data.e1F2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvG1H2MatchTime().text = data.g1H2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }

                promotionView.getTvB1A2MatchTime().text = data.b1A2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvD1C2MatchTime().text = data.d1C2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvF1E2MatchTime().text = data.f1E2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvH1G2MatchTime().text = data.h1G2MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }

                // These labels pair slots T1–T2, T5–T6, T3–T4 and T7–T8, set in that order.
                promotionView.getTvT1T2MatchTime().text = data.t1T281MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvT5T6MatchTime().text = data.t5T681MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvT3T4MatchTime().text = data.t4T381MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvT7T8MatchTime().text = data.t7T881MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }

                promotionView.getTvT2T141MatchTime().text = data.t2T141MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
                promotionView.getTvT3T441MatchTime().text = data.t4T341MatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }

                // One label for the match between the last two slots.
                promotionView.getTvT1T221MatchTime().text = data.t1T2FinalsMatchTime?.let { time ->
                    DateFormatUtil.formatSlashMonthDay(time)
                }
            }
        }
    }

    /**
     * Called once per slot on every successful update. Status 2 adds a colour filter, but any
     * other value, including null, leaves the current filter in place, so a tint once applied
     * stays for the life of the view.
     */
    private fun setBg(url: String?, iv: ImageView, status: Long?) {
        // Glide is scoped to this fragment, so the load follows its lifecycle. The placeholder is
        // null if the fragment has no context at that moment.
        Glide.with(this@WorldCupPromotionFragment).load(url).let { rb ->
            rb.placeholder(context?.getDrawable(R.mipmap.ic_world_cup_promote_flag_holder))
                .into(iv)
        }
        status?.apply {
            if (this == 2L) {
                //灰色
                context?.let { ctx -> iv.setColorFilter(ctx.getColor(R.color.color_80262626)) }
            }
        }
    }
}
