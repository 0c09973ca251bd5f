/*
 * Reads the phone input's value, defaulting to a zero-filled placeholder number when absent.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.inputValue

internal suspend fun fetchPhone(doc: Document): String =
    doc.inputValue("phone") ?: "(000) 000-0000"
