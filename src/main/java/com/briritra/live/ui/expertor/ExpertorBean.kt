package com.briritra.live.ui.expertor

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.briritra.live.ui.expertplan.ExpertBean

/**
 * An expert (tipster) as the expert lists and the expert's page show them.
 */
@Parcelize
data class ExpertorBean(
    var id: Long? = null,
    var user_id: Long? = null,
    var nick_name: String? = null,
    var profile: String? = null,
    var is_attention: Int? = 0,
    var attention_count: Int? = 0,
    var fans_count: Int? = 0,
    var grade: Int? = 0,
    var win_rate: Int? = 0,
    var profit_rate: Int? = 0,
    var serial_win: Int? = 0,
    var resume: String? = null,
) : Parcelable {
    companion object {
        /** The author of a plan, from the fields the plan carries. */
        fun fromExpertBean(bean: ExpertBean) = ExpertorBean(
            id = bean.expert_id, nick_name = bean.nick_name, profile = bean.profile, grade = bean.grade, win_rate = bean.win_rate
        )
    }
}
