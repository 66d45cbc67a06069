/*
 * Wraps the list of World Cup game entries under world_cup_game.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import com.google.gson.annotations.SerializedName

data class WorldCupGuessingData(
    @SerializedName("world_cup_game")
    val worldCupGame: List<WorldCupGame>?
)
