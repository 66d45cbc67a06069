package com.briritra.live.ui.expertplan

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * @param comps,comp_short_zhs: 联赛列表
 * @param sport_id: 所属运动
 */
@Parcelize
data class ExpertCompMenuBean(
    var comps: ArrayList<String>?,   //可空
    var comp_short_zhs: ArrayList<String>?, //可空
    var sport_id: Int,  //不能空
    var sport_name: String  //不能空
) : Parcelable
