/*
 * Runs fetchUser end to end against the stub site serving stubs/site on localhost, then checks the
 * profile and NSDA fields and all three rounds.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.api.Ballot
import dev.galnobex.tabroom.api.DebateSide
import dev.galnobex.tabroom.api.Judge
import dev.galnobex.tabroom.stubs.TabroomSite
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.File

class FetchUserTest {
    @Test
    fun readsProfileNsdaAndRoundsFromTheSite() {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        val site = TabroomSite.start(0, File("stubs/site"))
        // fetchPage reads this property on each call, so setting it first sends every request to
        // the stub; it stays set for the rest of the JVM.
        System.setProperty("tabroom.url", "http://localhost:${site.address.port}")
        // The finally block stops the server even when fetchUser throws.
        val user = try { runBlocking { fetchUser("token") } } finally { site.stop(0) }

        // Passing user.rounds into the expected value limits this check to the profile and NSDA
        // fields; the rounds are compared below.
        assertEquals(
            User(
                "Ann", "Q", "Lee", "ann@example.com", "(555) 010-0199", "She/Her", "1 Main St", "Springfield",
                "IL", "United States", NSDAUser("Ann Lee", 120, 15, 2, "Active"), user.rounds
            ),
            user
        )
        // Sorted by label so the check doesn't hang on the order entries reach the shared list;
        // Round 2 shows the points defaulting to 0.0 and an empty paradigm, and Round 3 shows a
        // null ballot and empty RFD.
        assertEquals(
            listOf(
                Round(
                    "Round 1", "Sat 9:00", "Room 101", "https://docs.example/round1", listOf(
                        RoundData(
                            Judge("Jane", "Smith", "Unknown", "Unknown", true),
                            "Tech over truth. Speed is fine.",
                            Ballot(0, 1, 1, "W", false, DebateSide.AFF, "Westfield AB", 28.5, 27.5, "Unknown", "Unknown"),
                            "Clear extensions won it."
                        )
                    )
                ),
                Round(
                    "Round 2", "Sat 11:00", "Room 204", "https://docs.example/round2", listOf(
                        RoundData(
                            Judge("John", "Doe", "Unknown", "Unknown", false),
                            "",
                            Ballot(1, 0, 1, "L", false, DebateSide.NEG, "Central CD", room = "Unknown", panel = "Unknown"),
                            "The aff weighed better."
                        )
                    )
                ),
                Round(
                    "Round 3", "Sun 9:00", "Room 7", "https://docs.example/round3", listOf(
                        RoundData(Judge("TBA", "", "Unknown", "Unknown", true), "Tech over truth. Speed is fine.", null, "")
                    )
                )
            ),
            user.rounds.sortedBy { it.label }
        )
    }
}
