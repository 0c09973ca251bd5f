package dev.galnobex.tabroom.util.html

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

/**
 * Fetches a page of the site named by the system property `tabroom.url`, sending the login cookie
 * when a token is given.
 */
internal suspend fun fetchPage(path: String, token: String? = null): Document = withContext(Dispatchers.IO) {
    val connection = Jsoup.connect(System.getProperty("tabroom.url", "https://www.tabroom.com") + path)
    if (token != null) connection.cookie("TabroomToken", token)
    Document(connection.get())
}
