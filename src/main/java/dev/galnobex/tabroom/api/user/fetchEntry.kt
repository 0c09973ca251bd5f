/*
 * Turns one entry row into a Round by reading its cells by position and, when they are present,
 * collecting per-judge data through fetchRest.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.api.DebateSide
import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.Element

suspend fun fetchEntry(entry: Element, rounds: MutableList<Round>, results: Document, i: Int) {
    val label = entry.children[0].children[0].textContent.trim()
    val start = entry.children[1].textContent
    val room = entry.children[2].textContent
    val side = DebateSide.fromString(entry.children[3].textContent)
    val opponent = entry.children[4].textContent
    // A link without an href becomes an empty string.
    val docShareLink = entry.children[5].children[0]["href"] ?: ""

    val data = mutableListOf<RoundData>()
    // Cell 6 is optional; without a nested element there, the Round is added with an empty data
    // list.
    if(entry.children.size > 6 && entry.children[6].children.isNotEmpty() &&
        entry.children[6].children[0].children.isNotEmpty()) fetchRest(
            entry.children[6].children[0].children[0],
            side,
            opponent,
            results,
            i,
            data
        )

    rounds += Round(label, start, room, docShareLink, data)
}
