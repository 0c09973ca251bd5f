/*
 * Holds one judge's ballot: win counts, decision, forfeit flag, sides, opponent, speaker points
 * defaulting to 0.0, room and panel.
 */
package dev.galnobex.tabroom.api

data class Ballot(
    val againstWin: Int,
    val wonWin: Int,
    val index: Int,
    val decision: String,
    val forfeited: Boolean,
    val yourSide: DebateSide,
    val opponent: String,
    val yourPoints: Double = 0.0,
    val opponentPoints: Double = 0.0,
    val room: String,
    val panel: String
)
