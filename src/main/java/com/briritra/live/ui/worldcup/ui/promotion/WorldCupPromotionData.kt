/*
 * Holds one promotion record decoded by Gson from a flat JSON object, where every team slot and
 * every pairing between slots is its own top-level key rather than a nested list. Each letter slot
 * from a1 to h2 has three keys: a name, a name logo and a status. Each "_match_time" key names two
 * slots, so "a1_b2_match_time" belongs to slots a1 and b2. The "t"-prefixed slots follow the same
 * pattern, grouped by the suffixes 81, 41, 34 and finals, with one match time for each pairing.
 */
package com.briritra.live.ui.worldcup.ui.promotion

import com.google.gson.annotations.SerializedName

data class WorldCupPromotionData(
    @SerializedName("a1_b2_match_time")
    val a1B2MatchTime: Long?,
    @SerializedName("a1_name")
    val a1Name: String?,
    @SerializedName("a1_name_logo")
    val a1NameLogo: String?,
    @SerializedName("a1_status")
    val a1Status: Long?,
    @SerializedName("a2_name")
    val a2Name: String?,
    @SerializedName("a2_name_logo")
    val a2NameLogo: String?,
    @SerializedName("a2_status")
    val a2Status: Long?,
    @SerializedName("b1_a2_match_time")
    val b1A2MatchTime: Long?,
    @SerializedName("b1_name")
    val b1Name: String?,
    @SerializedName("b1_name_logo")
    val b1NameLogo: String?,
    @SerializedName("b1_status")
    val b1Status: Long?,
    @SerializedName("b2_name")
    val b2Name: String?,
    @SerializedName("b2_name_logo")
    val b2NameLogo: String?,
    @SerializedName("b2_status")
    val b2Status: Long?,
    @SerializedName("c1_d2_match_time")
    val c1D2MatchTime: Long?,
    @SerializedName("c1_name")
    val c1Name: String?,
    @SerializedName("c1_name_logo")
    val c1NameLogo: String?,
    @SerializedName("c1_status")
    val c1Status: Long?,
    @SerializedName("c2_name")
    val c2Name: String?,
    @SerializedName("c2_name_logo")
    val c2NameLogo: String?,
    @SerializedName("c2_status")
    val c2Status: Long?,
    @SerializedName("d1_c2_match_time")
    val d1C2MatchTime: Long?,
    @SerializedName("d1_name")
    val d1Name: String?,
    @SerializedName("d1_name_logo")
    val d1NameLogo: String?,
    @SerializedName("d1_status")
    val d1Status: Long?,
    @SerializedName("d2_name")
    val d2Name: String?,
    @SerializedName("d2_name_logo")
    val d2NameLogo: String?,
    @SerializedName("d2_status")
    val d2Status: Long?,
    @SerializedName("e1_f2_match_time")
    val e1F2MatchTime: Long?,
    @SerializedName("e1_name")
    val e1Name: String?,
    @SerializedName("e1_name_logo")
    val e1NameLogo: String?,
    @SerializedName("e1_status")
    val e1Status: Long?,
    @SerializedName("e2_name")
    val e2Name: String?,
    @SerializedName("e2_name_logo")
    val e2NameLogo: String?,
    @SerializedName("e2_status")
    val e2Status: Long?,
    @SerializedName("f1_e2_match_time")
    val f1E2MatchTime: Long?,
    @SerializedName("f1_name")
    val f1Name: String?,
    @SerializedName("f1_name_logo")
    val f1NameLogo: String?,
    @SerializedName("f1_status")
    val f1Status: Long?,
    @SerializedName("f2_name")
    val f2Name: String?,
    @SerializedName("f2_name_logo")
    val f2NameLogo: String?,
    @SerializedName("f2_status")
    val f2Status: Long?,
    @SerializedName("g1_h2_match_time")
    val g1H2MatchTime: Long?,
    @SerializedName("g1_name")
    val g1Name: String?,
    @SerializedName("g1_name_logo")
    val g1NameLogo: String?,
    @SerializedName("g1_status")
    val g1Status: Long?,
    @SerializedName("g2_name")
    val g2Name: String?,
    @SerializedName("g2_name_logo")
    val g2NameLogo: String?,
    @SerializedName("g2_status")
    val g2Status: Long?,
    @SerializedName("h1_g2_match_time")
    val h1G2MatchTime: Long?,
    @SerializedName("h1_name")
    val h1Name: String?,
    @SerializedName("h1_name_logo")
    val h1NameLogo: String?,
    @SerializedName("h1_status")
    val h1Status: Long?,
    @SerializedName("h2_name")
    val h2Name: String?,
    @SerializedName("h2_name_logo")
    val h2NameLogo: String?,
    @SerializedName("h2_status")
    val h2Status: Long?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("t1_34_name")
    val t134Name: String?,
    @SerializedName("t1_34_name_logo")
    val t134NameLogo: String?,
    @SerializedName("t1_34_status")
    val t134Status: Long?,
    @SerializedName("t1_41_name")
    val t141Name: String?,
    @SerializedName("t1_41_name_logo")
    val t141NameLogo: String?,
    @SerializedName("t1_41_status")
    val t141Status: Long?,
    @SerializedName("t1_81_name")
    val t181Name: String?,
    @SerializedName("t1_81_name_logo")
    val t181NameLogo: String?,
    @SerializedName("t1_81_status")
    val t181Status: Long?,
    @SerializedName("t1_finals_name")
    val t1FinalsName: String?,
    @SerializedName("t1_finals_name_logo")
    val t1FinalsNameLogo: String?,
    @SerializedName("t1_finals_status")
    val t1FinalsStatus: Long?,
    @SerializedName("t1_t2_34_match_time")
    val t1T234MatchTime: Long?,
    @SerializedName("t1_t2_81_match_time")
    val t1T281MatchTime: Long?,
    @SerializedName("t1_t2_finals_match_time")
    val t1T2FinalsMatchTime: Long?,
    @SerializedName("t2_34_name")
    val t234Name: String?,
    @SerializedName("t2_34_name_logo")
    val t234NameLogo: String?,
    @SerializedName("t2_34_status")
    val t234Status: Long?,
    @SerializedName("t2_41_name")
    val t241Name: String?,
    @SerializedName("t2_41_name_logo")
    val t241NameLogo: String?,
    @SerializedName("t2_41_status")
    val t241Status: Long?,
    @SerializedName("t2_81_name")
    val t281Name: String?,
    @SerializedName("t2_81_name_logo")
    val t281NameLogo: String?,
    @SerializedName("t2_81_status")
    val t281Status: Long?,
    @SerializedName("t2_finals_name")
    val t2FinalsName: String?,
    @SerializedName("t2_finals_name_logo")
    val t2FinalsNameLogo: String?,
    @SerializedName("t2_finals_status")
    val t2FinalsStatus: Long?,
    @SerializedName("t2_t1_41_match_time")
    val t2T141MatchTime: Long?,
    @SerializedName("t3_41_name")
    val t341Name: String?,
    @SerializedName("t3_41_name_logo")
    val t341NameLogo: String?,
    @SerializedName("t3_41_status")
    val t341Status: Long?,
    @SerializedName("t3_81_name")
    val t381Name: String?,
    @SerializedName("t3_81_name_logo")
    val t381NameLogo: String?,
    @SerializedName("t3_81_status")
    val t381Status: Long?,
    @SerializedName("t4_41_name")
    val t441Name: String?,
    @SerializedName("t4_41_name_logo")
    val t441NameLogo: String?,
    @SerializedName("t4_41_status")
    val t441Status: Long?,
    @SerializedName("t4_81_name")
    val t481Name: String?,
    @SerializedName("t4_81_name_logo")
    val t481NameLogo: String?,
    @SerializedName("t4_81_status")
    val t481Status: Long?,
    @SerializedName("t4_t3_41_match_time")
    val t4T341MatchTime: Long?,
    @SerializedName("t4_t3_81_match_time")
    val t4T381MatchTime: Long?,
    @SerializedName("t5_81_name")
    val t581Name: String?,
    @SerializedName("t5_81_name_logo")
    val t581NameLogo: String?,
    @SerializedName("t5_81_status")
    val t581Status: Long?,
    @SerializedName("t5_t6_81_match_time")
    val t5T681MatchTime: Long?,
    @SerializedName("t6_81_name")
    val t681Name: String?,
    @SerializedName("t6_81_name_logo")
    val t681NameLogo: String?,
    @SerializedName("t6_81_status")
    val t681Status: Long?,
    @SerializedName("t7_81_name")
    val t781Name: String?,
    @SerializedName("t7_81_name_logo")
    val t781NameLogo: String?,
    @SerializedName("t7_81_status")
    val t781Status: Long?,
    @SerializedName("t7_t8_81_match_time")
    val t7T881MatchTime: Long?,
    @SerializedName("t8_81_name")
    val t881Name: String?,
    @SerializedName("t8_81_name_logo")
    val t881NameLogo: String?,
    @SerializedName("t8_81_status")
    val t881Status: Long?
)
