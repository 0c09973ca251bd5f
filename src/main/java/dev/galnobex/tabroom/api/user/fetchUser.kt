package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.fetchPage
import dev.galnobex.tabroom.util.html.querySelectorAll

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the profile, NSDA membership and rounds of the user whose login token is given.
 */
suspend fun fetchUser(token: String): User = withContext(Dispatchers.Default.limitedParallelism(1)) {
    // One thread at a time, as the parsers add to shared lists from concurrent coroutines.
    val profile = fetchPage("/user/login/profile.mhtml", token)
    val results = fetchPage("/user/student/index.mhtml", token)
    val rounds = mutableListOf<Round>()
    fetchEntries(results.querySelectorAll("div.main > div.full > table > tbody > tr:not(.feedback)"), rounds, results)

    User(
        fetchFirstName(profile),
        fetchMiddleName(profile),
        fetchLastName(profile),
        fetchEmail(profile),
        fetchPhone(profile),
        fetchPronouns(profile),
        fetchStreet(profile),
        fetchCity(profile),
        fetchState(profile),
        fetchCountry(profile),
        fetchNsdaUser(profile),
        rounds
    )
}
