/*
 * Builds one RoundData per judge row of a round and appends it to the shared data list. The judge
 * lookup runs in a child coroutine while the ballot and reason for decision are parsed from the
 * row and the results page, and that lookup is awaited only when the RoundData is appended.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.api.Ballot
import dev.galnobex.tabroom.api.DebateSide
import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.Element
import dev.galnobex.tabroom.util.html.querySelectorAll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchChild(
    child: Element,
    side: DebateSide,
    opponent: String,
    rest: Element,
    results: Document,
    i: Int,
    data: MutableList<RoundData>
) {
    // Started first so that any paradigm fetch overlaps with the parsing below.
    val judgeData = async {
        fetchJudgeData(child)
    }

    // A ballot exists only when the second cell has at least two children; otherwise ballot is
    // null.
    val ballot = if (child.children.size > 1
        && child.children[1].children.size > 1) child.children[1].let {
            val decision = it.children[0].textContent.trim()
            // Any decision other than "W" counts as a loss: "L" gives wc 0, so againstWin is 1 and
            // wonWin is 0.
            val wc = if (decision == "W") 1 else 0
            val restOfResult = it.children[1]

            // Points come from the second child of each score block and fall back to 0.0 when that
            // block is absent or its text is not numeric.
            if (restOfResult.children.isNotEmpty())
                Ballot(
                    againstWin = 1 - wc,
                    wonWin = wc,
                    index = 1,
                    decision = decision,
                    forfeited = false,
                    yourSide = side,
                    opponent = opponent,
                    yourPoints = restOfResult.children[0].children[1].textContent.toDoubleOrNull() ?: 0.0,
                    opponentPoints = restOfResult.children.takeIf { it.size > 1 }?.get(1)?.children?.get(1)?.textContent?.toDoubleOrNull() ?: 0.0,
                    room = "Unknown",
                    panel = "Unknown"
                )
            else Ballot(
                againstWin = 1 - wc,
                wonWin = wc,
                index = 1,
                decision = decision,
                forfeited = false,
                yourSide = side,
                opponent = opponent,
                room = "Unknown",
                panel = "Unknown"
            )
        }
        else null

    val rfd =
        if (rest.children[0].children.size > 1)
            // The entry index i picks the feedback row, so every judge row of one entry gets the
            // same text.
            results.querySelectorAll("div.main > div.full > table > tbody > tr.feedback")[i].textContent.trim()
        else ""

    // A judge row without a readable judge is skipped; the round itself is kept.
    data += RoundData(
        judgeData.await().also { if (it.first == null) return }.first!!,
        judgeData.await().second,
        ballot,
        rfd
    )
}
