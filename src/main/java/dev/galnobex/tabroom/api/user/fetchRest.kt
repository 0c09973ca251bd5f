/*
 * Runs fetchChild for every judge row of an entry in parallel coroutines that all append to the
 * same data list, and returns once each of them has completed.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.api.DebateSide
import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.Element

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun fetchRest(
    rest: Element,
    side: DebateSide,
    opponent: String,
    results: Document,
    i: Int,
    data: MutableList<RoundData>
): Unit = coroutineScope {
    for (child in rest.children) {
        launch {
            fetchChild(child, side, opponent, rest, results, i, data)
        }
    }
}
