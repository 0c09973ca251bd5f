/*
 * Returns the trimmed text of the selected country option, or Unknown when none is selected.
 */
package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.Document
import dev.galnobex.tabroom.util.html.querySelector

internal suspend fun fetchCountry(doc: Document): String {
    return doc.querySelector("select[name=\"country\"] option[selected]")?.textContent?.trim() ?: "Unknown"
}
