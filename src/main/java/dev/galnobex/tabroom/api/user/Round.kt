/*
 * Holds one round's label, start, room, doc link and per-judge entries.
 */
package dev.galnobex.tabroom.api.user

data class Round(
    val label: String,
    val start: String,
    val room: String,
    val docShareLink: String,
    val data: List<RoundData>
)
