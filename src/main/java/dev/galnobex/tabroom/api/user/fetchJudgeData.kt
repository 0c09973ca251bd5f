/*
 * Reads a judge from a row's first cell and fetches the paradigm concurrently when the judge is
 * linked. A pair with a null judge tells fetchChild to drop the row.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.api.Judge
import dev.galnobex.tabroom.util.html.Element

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchJudgeData(child: Element): Pair<Judge?, String> {
    val firstElement = child.children[0].children[0]
    val hasParadigm = firstElement.children.isNotEmpty()

    // A child element in the first cell marks a linked judge; only this path sets fullHash to
    // true.
    return if (hasParadigm) {
        val paradigmLink = firstElement.children[0]["href"] ?: return Pair(null, "")
        // For an href ending in "judge_person_id=123" the id is 123; a missing or non-numeric id
        // returns (null, "").
        val judgeId = paradigmLink.substringAfter("judge_person_id=").toIntOrNull() ?: return Pair(null, "")
        val paradigm = async { paradigm(judgeId) }

        val judgeName = child.children[0].children[1].textContent.trim()
        // Splits at the first ", " only: "Smith, Jane" gives firstName "Smith" and lastName
        // "Jane", and a name with no comma leaves lastName empty.
        val judge = judgeName.split(", ", limit = 2).let {
            val firstName = it[0]
            val lastName = it.getOrElse(1) { "" }

            Judge(
                firstName = firstName,
                lastName = lastName,
                id = "Unknown",
                school = "Unknown",
                fullHash = true
            )
        }

        Pair(judge, paradigm.await())
    } else {
        val judgeName = firstElement.textContent.trim()
        val judge = judgeName.split(", ", limit = 2).let {
            val firstName = it[0]
            val lastName = it.getOrElse(1) { "" }

            Judge(
                firstName = firstName,
                lastName = lastName,
                id = "Unknown",
                school = "Unknown",
                fullHash = false
            )
        }

        Pair(judge, "")
    }
}
