/*
 * Reads the email input's value, giving an empty string when absent.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.inputValue

internal suspend fun fetchEmail(doc: Document): String =
    doc.inputValue("email") ?: ""
