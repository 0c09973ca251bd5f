/*
 * Holds a judge's first and last name, id, school and fullHash flag.
 */
package dev.galnobex.tabroom.api

data class Judge(
    val firstName: String,
    val lastName: String,
    val id: String,
    val school: String,
    val fullHash: Boolean
)
