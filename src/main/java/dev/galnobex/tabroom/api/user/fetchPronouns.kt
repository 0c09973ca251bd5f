/*
 * Reads the pronoun input's value, falling back to He/Him when absent.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.inputValue

internal suspend fun fetchPronouns(doc: Document): String =
    doc.inputValue("pronoun") ?: "He/Him"
