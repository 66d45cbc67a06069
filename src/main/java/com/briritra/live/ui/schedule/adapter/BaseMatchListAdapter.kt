/*
 * Caches time-stamped status snapshots per match and tells a caller when a row's match is due for
 * a refresh. Appended items and updateMatchStatus batches are stamped and stored by match_id, and
 * setNewInstance clears the cache. getItemToUpdateByPosition compares a row's stamp against a
 * 15-second window, and playAnim toggles a pulsing live indicator.
 */
package com.briritra.live.ui.schedule.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import anim.interpolator.PulseInterpolator
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.ui.schedule.bean.MatchStatus
import com.briritra.live.ui.schedule.bean.SportsMatchBean

abstract class BaseMatchListAdapter<T, VB : ViewBinding>(
    context: Context
) : BaseBindingAdapter<T, VB>() {

    /**
     * Holds the latest snapshot per match_id, and a later bean with the same id replaces the
     * earlier one.
     */
    val matchsStatu: HashMap<Long, SportsMatchBean> = HashMap()

    /**
     * Refresh window in milliseconds.
     */
    val during = 15 * 1000


    /**
     * Stamps each bean so its age counts from now, and a null array stores nothing.
     */
    private fun saveSatus(list: Array<SportsMatchBean>?) {
        list?.forEach {
            it.markCreateTime()
            matchsStatu[it.match_id] = it
        }
    }

    override fun addData(newData: Collection<T>) {
        super.addData(newData)
        val list = newData as Collection<SportsMatchBean>
        saveSatus(list.toTypedArray())
    }


    /**
     * Uses the cached snapshot's stamp, or else the item's own. For a stamp at t, a call at t +
     * 16000 returns the list item, while a call at t + 15000 returns null, as do finished matches
     * and out-of-range positions.
     */
    fun getItemToUpdateByPosition(position: Int, name: String): SportsMatchBean? {
        if (position >= getDefItemCount()) return null

        var item = try {
            getItem(position) as SportsMatchBean
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } ?: return null

        if (item.isOverMatch()) return null//已经获取到最终比分了

        val cache = matchsStatu[item.match_id] ?: item
        if (System.currentTimeMillis() - cache.getCreateTime() > during) return item

        return null
    }

    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
        // Items are only stamped here, so lookups use their own stamps until snapshots arrive.
        matchsStatu.clear()
        list?.forEach {
            it as SportsMatchBean
            it.markCreateTime()
        }

    }

    fun updateMatchStatus(list: Array<SportsMatchBean>) {

        saveSatus(list)
        // Redraws every row so that bindings read the new snapshots.
        notifyDataSetChanged()
    }

    companion object {
        fun playAnim(view: View, isPlaying: Boolean, isBasketball: Boolean, raw_match_status: Int) {
            // The animator kept in the tag is reused across rebinds. The indicator shows only
            // while playing and, for football, outside rest time, or for basketball, while
            // isPlayingBasket holds.
            val anim = view.tag as ObjectAnimator?
            if (isPlaying && (isBasketball || !MatchStatus.isFootballRestTime(raw_match_status)) && (!isBasketball || MatchStatus.isPlayingBasket(
                    raw_match_status
                ))
            ) {
                view.visibility = View.VISIBLE
                if (anim == null) {
                    // 设置动画参数
                    val objectAnimator = ObjectAnimator.ofFloat(
                        view,
                        "alpha",
                        0f,
                        1f
                    )
                    view.tag = objectAnimator
                    objectAnimator.duration = 1500
                    objectAnimator.interpolator = PulseInterpolator()
                    // Only cancel() in the else branch stops it.
                    objectAnimator.repeatCount = ValueAnimator.INFINITE
                    objectAnimator.start()
                } else if (!anim.isStarted) {
                    anim.start()
                }
            } else {
                anim?.cancel()

                view.visibility = View.GONE
            }
        }
    }

}
