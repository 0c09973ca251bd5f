/*
 * Pairs a judge with their paradigm text, a ballot that may be null, and the RFD.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.api.Ballot
import dev.galnobex.tabroom.api.Judge

data class RoundData(
    val judge: Judge,
    val paradigm: String,
    val ballot: Ballot?,
    val rfd: String
)
