/*
 * Returns the first element matching a CSS selector, or null when nothing matches.
 */
package dev.galnobex.tabroom.util.html

internal fun Document.querySelector(css: String): Element? =
    jsoup.selectFirst(css)?.let(::Element)
