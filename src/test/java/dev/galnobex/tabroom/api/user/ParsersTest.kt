/*
 * Tests the parsers on small inline pages: profile fallbacks, NSDA blocks, and turning one results
 * row into a Round.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.api.Ballot
import dev.galnobex.tabroom.api.DebateSide
import dev.galnobex.tabroom.api.Judge
import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.querySelector
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ParsersTest {
    /**
     * Parses the wrapped body with jsoup directly, so no request is made.
     */
    private fun page(body: String) = Document(Jsoup.parse("<html><body>$body</body></html>"))

    @Test
    fun profileReadersFallBackWhenInputsAndSelectionsAreAbsent() = runBlocking {
        // The select has an option but none is selected, and the expected value shows the state
        // still falls back to "Unknown".
        val doc = page("<select name=\"state\"><option>CA</option></select>")
        // With no inputs, the name, email and street fields read as "", the phone as "(000)
        // 000-0000", the pronouns as "He/Him", and the city, state and country as "Unknown".
        assertEquals(
            listOf("", "", "", "", "(000) 000-0000", "He/Him", "", "Unknown", "Unknown", "Unknown"),
            listOf(
                fetchFirstName(doc), fetchMiddleName(doc), fetchLastName(doc), fetchEmail(doc), fetchPhone(doc),
                fetchPronouns(doc), fetchStreet(doc), fetchCity(doc), fetchState(doc), fetchCountry(doc)
            )
        )
    }

    /**
     * Each value becomes a span.half in the NSDA block, so the arguments alternate label and
     * value.
     */
    private fun nsda(vararg values: String) =
        page("<div class=\"odd smallish\">" + values.joinToString("") { "<span class=\"half\">$it</span>" } + "</div>")

    @Test
    fun nsdaUserIsAbsentIncompleteOrRead() = runBlocking {
        // An empty block gives null.
        assertNull(fetchNsdaUser(page("<div class=\"odd smallish\"></div>")))
        // A block with only the name pair throws IllegalStateException.
        assertThrows<IllegalStateException> { runBlocking { fetchNsdaUser(nsda("Name", "Ann Lee")) } }
        // Worked case: " Ann Lee " is trimmed, "#120" reads as 120, an unreadable rank "n/a" gives
        // 0, and an unreadable diamond count "none" gives -1.
        assertEquals(
            NSDAUser("Ann Lee", 120, 0, -1, "Active"),
            fetchNsdaUser(nsda("Name", " Ann Lee ", "Points", "#120", "Rank", "n/a", "Diamonds", "none", "Status", "Active"))
        )
    }

    /**
     * One results row with label, time, room, side, opponent, doc link and a nested judge table,
     * then a feedback row holding the RFD text.
     */
    private fun entry(judge: String, result: String = "") = page(
        "<div class=\"main\"><div class=\"full\"><table><tr><td><span> Round 1 </span></td><td>9:00</td><td>101</td><td>Con</td><td>Westfield AB</td>" +
            "<td><a href=\"https://docs.example/r1\">Doc</a></td>" +
            "<td><table><tr><td>$judge</td>$result</tr></table></td></tr>" +
            "<tr class=\"feedback\"><td> Good clash. </td></tr></table></div></div>"
    )

    private fun fetchRound(results: Document): Round = runBlocking {
        val rounds = mutableListOf<Round>()
        // The first "tr" in document order is the outer entry row, not the nested judge row.
        fetchEntry(results.querySelector("tr")!!, rounds, results, 0)
        // single() fails unless exactly one Round was added.
        rounds.single()
    }

    @Test
    fun entryReadsBallotWithUnreadablePointsAndRfd() {
        // The result cell carries the decision "W" and points "28.5" for you and the unreadable
        // "x" for the opponent.
        val data = fetchRound(entry("<span>Ann, Lee</span>", "<td><b>W</b><div><p><i>You</i><i>28.5</i></p><p><i>Opp</i><i>x</i></p></div></td>"))
            .data.single()
        // The RFD comes from the following feedback row, trimmed.
        assertEquals("Good clash.", data.rfd)
        // The unreadable "x" gives 0.0 opponent points, "Con" reads as CON, and room and panel are
        // "Unknown".
        assertEquals(
            Ballot(0, 1, 1, "W", false, DebateSide.CON, "Westfield AB", 28.5, 0.0, "Unknown", "Unknown"),
            data.ballot
        )
    }

    @Test
    fun entryKeepsRoundsWithoutResultsOrReadableJudge() {
        val noJudgeRow = page(
            "<table><tr><td><span>Round 2</span></td><td>10:00</td><td>102</td><td>Aff</td><td>Bye</td>" +
                "<td><a>Doc</a></td></tr></table>"
        )
        // A row with no judge table gives empty data, and a doc link without href gives "".
        assertEquals(Round("Round 2", "10:00", "102", "", emptyList()), fetchRound(noJudgeRow))
        val nonNumericId = entry("<span><a href=\"/index/paradigm.mhtml?judge_person_id=abc\">P</a></span><span>Ann, Lee</span>")
        // A judge whose id "abc" isn't numeric is left out of the data.
        assertEquals(emptyList<RoundData>(), fetchRound(nonNumericId).data)
        // A "TBA" judge reads with an empty last name and fullHash false.
        assertEquals(Judge("TBA", "", "Unknown", "Unknown", false), fetchRound(entry("<span>TBA</span>")).data.single().judge)
    }
}
