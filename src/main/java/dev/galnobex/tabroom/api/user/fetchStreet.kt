/*
 * Reads the street input's value, or an empty string when missing.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.inputValue

internal suspend fun fetchStreet(doc: Document): String =
    doc.inputValue("street") ?: ""
