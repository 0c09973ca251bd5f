package dev.galnobex.tabroom.util.html

/**
 * A parsed HTML page.
 */
class Document internal constructor(internal val jsoup: org.jsoup.nodes.Document)
