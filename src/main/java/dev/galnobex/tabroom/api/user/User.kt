/*
 * Holds what fetchUser reads for one user: profile fields, the NSDA membership if shown, and the
 * rounds from the results page.
 */
package dev.galnobex.tabroom.api.user

data class User(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val pronouns: String,
    val street: String,
    val city: String,
    val state: String,
    val country: String,
    val nsda: NSDAUser?,
    val rounds: List<Round>
)
