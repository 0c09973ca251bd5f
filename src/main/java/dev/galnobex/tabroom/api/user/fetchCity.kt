/*
 * Reads the city input's value, falling back to Unknown when absent.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.inputValue

internal suspend fun fetchCity(doc: Document): String =
    doc.inputValue("city") ?: "Unknown"
