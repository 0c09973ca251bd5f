package dev.galnobex.tabroom.util.html

/**
 * The value of the input with this name, or null when the page has no such input.
 */
internal fun Document.inputValue(name: String): String? =
    querySelector("input[name=\"$name\"]")?.let { it["value"] ?: "" }
