/*
 * Holds one team member's data, with helpers reading the first flag and position code.
 */
package com.briritra.live.im.bean

data class TeamMemberBean(
    val id: Int,
    val team_id: Int,
    val first: Int,
    val captain: Int,
    val name: String,
    val logo: String,
    val national_logo: String,
    val shirt_number: Int,
    val position: String,
    val x: Int,
    val y: Int,
    val rating: Float,
    val Incidents: Array<Incident>?
) {

    /**
     * Only the value 1 counts as true.
     */
    fun isFirst(): Boolean {
        return 1 == first
    }

    /**
     * Unmatched codes, including lowercase ones, give the unknown label.
     */
    fun getPositionName(): String {
        return when (position) {
            "G" -> "守门员"
            "D" -> "后卫"
            "M" -> "中场"
            "F" -> "前锋"
            else -> "未知"
        }
    }
}
