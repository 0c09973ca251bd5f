/*
 * Holds a member's NSDA name, points, rank, diamond count and status.
 */
package dev.galnobex.tabroom.api.user

data class NSDAUser(
    val name: String,
    val nationalPoints: Int,
    val nationalRank: Int,
    val diamonds: Int,
    val status: String
)
