/*
 * Builds an NSDAUser from spans matched in the page, reading positions 1, 3, 5, 7 and 9.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.querySelectorAll

internal suspend fun fetchNsdaUser(doc: Document): NSDAUser? {
    val nsdaInfo = doc.querySelectorAll("div.odd.smallish > span.half")
    // No spans gives null; fewer than ten throws, as index 9 is read.
    if (nsdaInfo.isEmpty())
        return null
    else if (nsdaInfo.size < 10)
        throw IllegalStateException("NSDA info is incomplete: expected 10 elements, got ${nsdaInfo.size}")

    val name: String = nsdaInfo[1].textContent.trim()
    // Skips the first character before parsing; failures give 0.
    val nationalPoints: Int = nsdaInfo[3].textContent.substring(1).toIntOrNull() ?: 0
    val nationalRank: Int = nsdaInfo[5].textContent.toIntOrNull() ?: 0
    // Unparsable diamonds give -1, not 0.
    val diamonds: Int = nsdaInfo[7].textContent.toIntOrNull() ?: -1
    val status: String = nsdaInfo[9].textContent.trim()

    return NSDAUser(
        name,
        nationalPoints,
        nationalRank,
        diamonds,
        status
    )
}
