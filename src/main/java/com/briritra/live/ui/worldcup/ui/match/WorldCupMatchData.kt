/*
 * Gson model holding the nullable list of group matches read from world_cup_group_match.
 */
package com.briritra.live.ui.worldcup.ui.match

import com.google.gson.annotations.SerializedName

data class WorldCupMatchData(@SerializedName("world_cup_group_match") val worldCupGroupMatch: List<WorldCupGroupMatch>?)
