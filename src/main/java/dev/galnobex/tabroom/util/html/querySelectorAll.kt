/*
 * Returns every element matching a CSS selector in document order, possibly empty.
 */
package dev.galnobex.tabroom.util.html

internal fun Document.querySelectorAll(css: String): List<Element> =
    jsoup.select(css).map(::Element)
