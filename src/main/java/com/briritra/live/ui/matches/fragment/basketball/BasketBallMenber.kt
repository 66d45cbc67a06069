/*
 * Shows a two-page view of one basketball match's teams, one page per side, switched by a pair of
 * radio buttons labelled with the home and away names. The match comes from the "data" argument.
 * initContentPage builds the pager and sets the starting left-selected look, then initListener
 * keeps button styling, page index and team logo visibility in step whenever the checked button
 * changes. Both methods use the skinned drawLeft and drawRight drawables and fall back to the raw
 * mipmap resources when the skin returns null. A separate helper parses a bundled asset into a
 * lineup bean and only logs it.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveApp
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.LayzyFragmentPagerAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentBasketballMenberBinding
import com.briritra.live.im.bean.BasketballLineupBean
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.utils.JsonUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException

class BasketBallMenber : AbsVBFragment<FragmentBasketballMenberBinding>() {
    /**
     * Resolved on first access; requireArguments throws if the fragment has no arguments, and the
     * !! throws if no ExpertBean is stored under "data".
     */
    val expertBean: ExpertBean by lazy { requireArguments().getParcelable<ExpertBean>("data")!! }
    /**
     * The pager and the left-selected style are set up directly before the listener is attached,
     * so the starting state does not come from a check-change event.
     */
    override fun onVieweInflated(view: View) {
        initContentPage()
        initListener()
    }

    fun initContentPage() {
        val creator = FragmentPagerItems.with(mViewBinding.viewPager.context)
        mViewBinding.rbLeft.text = expertBean.home
        mViewBinding.rbRight.text = expertBean.away
        Glide.with(requireContext()).load(expertBean.home_logo).into(mViewBinding.iconLeftTeam)
        Glide.with(requireContext()).load(expertBean.away_logo).into(mViewBinding.iconRightTeam)
        // Only the selected side's logo is shown. Left is the starting selection, so the away logo
        // starts hidden, matching the rb_left branch of the listener.
        mViewBinding.iconRightTeam.visibility = View.INVISIBLE

        // Two pages of the same fragment class, told apart by the "type" argument: page index 0
        // gets type 1 and pairs with rb_left, and index 1 gets type 2 and pairs with rb_right.
        creator.add(
            "", BasketballMenberFragment::class.java, Bundle().apply {
                putInt("type", 1)
            })
        creator.add(
            "", BasketballMenberFragment::class.java, Bundle().apply {
                putInt("type", 2)
            })
        mViewBinding.viewPager.adapter =
            LayzyFragmentPagerAdapter(childFragmentManager, creator.create())
        // Uses the skinned drawable when the skin lookup returned one, otherwise the plain mipmap
        // resource; the listener repeats this choice for both buttons.
        if (drawLeft != null) {
            mViewBinding.rbLeft.setBackgroundDrawable(drawLeft)
        } else {
            mViewBinding.rbLeft.setBackgroundResource(R.mipmap.bg_left_basketball)
        }
        mViewBinding.rbLeft.setTextColor(Color.parseColor("#ffffff"))
        mViewBinding.rbRight.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))

    }

    fun initdataFromAssets() {

        try {
            val assets = LiveApp.context.assets
            // readLine drops line terminators, so the JSON text is rebuilt without line breaks
            // before parsing.
            val inputStreamReader = InputStreamReader(assets.open("test.json"), "UTF-8")
            val reader = BufferedReader(inputStreamReader)
            var line: String?
            val result = StringBuilder()
            while (reader.readLine().also { line = it } != null) {
                result.append(line)
            }
            reader.close()
            inputStreamReader.close()

            val bean: BasketballLineupBean? =
                JsonUtil.fromJson(result.toString(), BasketballLineupBean::class.java)
            // A null parse result skips the logging; only IOException and JSONException are caught
            // here, so any other exception reaches the caller.
            bean?.let {

                Log.e("ccc", "=>>> ${bean.basketball_lineup}")
                Log.e("ccc", "=>>> ${bean.line_up}")
                Log.e("ccc", "=>>> ${bean.type}")
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("ccc", "IOException")
        } catch (e: JSONException) {
            e.printStackTrace()
            Log.e("ccc", "JSONException")
        }

    }

    fun initListener() {


        // group is not read. checkedId selects one branch, and any other id leaves the views
        // unchanged.
        mViewBinding.rgGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_left -> {
                    if (drawLeft != null) {
                        mViewBinding.rbLeft.setBackgroundDrawable(drawLeft)
                    } else {
                        mViewBinding.rbLeft.setBackgroundResource(R.mipmap.bg_left_basketball)
                    }
                    // Resource 0 clears the other button's background, so only the checked button
                    // stays highlighted; the rb_right branch mirrors this.
                    mViewBinding.rbRight.setBackgroundResource(0)
                    mViewBinding.rbLeft.setTextColor(Color.parseColor("#ffffff"))
                    mViewBinding.rbRight.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
                    // false switches pages without smooth scrolling; index 0 is the type 1 page.
                    mViewBinding.viewPager.setCurrentItem(0, false)
                    mViewBinding.iconLeftTeam.visibility = View.VISIBLE
                    mViewBinding.iconRightTeam.visibility = View.INVISIBLE
                }
                R.id.rb_right -> {
                    if (drawRight != null) {
                        mViewBinding.rbRight.setBackgroundDrawable(drawRight)
                    } else {
                        mViewBinding.rbRight.setBackgroundResource(R.mipmap.bg_right_basketball)
                    }
                    mViewBinding.rbLeft.setBackgroundResource(0)
                    mViewBinding.rbLeft.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
                    mViewBinding.rbRight.setTextColor(Color.parseColor("#ffffff"))
                    // Index 1 is the type 2 page, added second in initContentPage.
                    mViewBinding.viewPager.setCurrentItem(1, false)
                    mViewBinding.iconLeftTeam.visibility = View.INVISIBLE
                    mViewBinding.iconRightTeam.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Property initializers run while the fragment object is constructed, so both drawables are
     * looked up once per instance, before onVieweInflated uses them.
     */
    val drawLeft: Drawable? = SkinCompatResources.getDrawable(R.mipmap.bg_left_basketball)
    val drawRight: Drawable? = SkinCompatResources.getDrawable(R.mipmap.bg_right_basketball)
}
