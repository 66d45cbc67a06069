/*
 * Holds one row of the group table, parsed by Gson from snake_case keys with every field nullable;
 * as a MultiItemEntity, the same class also stands for group titles and dividers, told apart by
 * itemType.
 */
package com.briritra.live.ui.worldcup.ui.integral

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class WorldCupTeamPoint  (
    @SerializedName("draw") val draw:Int?,
    @SerializedName("goal_difference") val goalDifference:Int?,
    @SerializedName("goals") val goals:Int?,
    @SerializedName("goals_conceded") val goalsConceded:Int?,
    @SerializedName("group_code") val groupCode:String?,
    @SerializedName("id") val id:Int?,
    @SerializedName("lost") val lost:Int?,
    @SerializedName("match_times") val matchTimes:Int?,
    @SerializedName("score") val score:Int?,
    @SerializedName("team_id") val teamId:Int?,
    @SerializedName("team_logo") val teamLogo:String?,
    @SerializedName("team_name") val teamName:String?,
    @SerializedName("win") val win:Int?
):MultiItemEntity{
    /**
     * Not a constructor property, so equals and toString ignore it; the fragment sets it by
     * position.
     */
    override var itemType: Int = ITEM_TYPE_DATA_1

    /**
     * The four row kinds; DATA_1 and DATA_2 both mark team rows, alternating within a group.
     */
    companion object {
        val ITEM_TYPE_DATA_1 = 0
        val ITEM_TYPE_DATA_2 = 1
        val ITEM_TYPE_TITLE = 2
        val ITEM_TYPE_LINE = 3
    }
}
