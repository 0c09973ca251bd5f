/*
 * Reads the first input's value, or an empty string when missing.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.inputValue

internal suspend fun fetchFirstName(doc: Document): String =
    doc.inputValue("first") ?: ""
