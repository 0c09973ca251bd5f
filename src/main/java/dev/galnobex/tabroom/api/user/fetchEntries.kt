/*
 * Parses each entry row in its own coroutine and returns only after all of them finish, passing
 * each row's index on for its feedback lookup.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.Element

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun fetchEntries(entries: List<Element>, rounds: MutableList<Round>, results: Document): Unit = coroutineScope {
    for ((i, entry) in entries.withIndex()) {
        launch {
            fetchEntry(entry, rounds, results, i)
        }
    }
}
