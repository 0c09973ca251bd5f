package dev.galnobex.tabroom.util.html

/**
 * An element of a parsed page, with the DOM's names for its child elements and its text.
 */
class Element internal constructor(private val jsoup: org.jsoup.nodes.Element) {
    val children: List<Element>
        get() = jsoup.children().map(::Element)

    val textContent: String
        get() = jsoup.wholeText()

    operator fun get(attribute: String): String? =
        if (jsoup.hasAttr(attribute)) jsoup.attr(attribute) else null
}
