// Stand-in for the Tabroom site, for tests and the example: serves the HTML files of a folder on
// localhost. A page's file is its path under the folder, then "/<query>" when it has a query string.
package dev.galnobex.tabroom.stubs

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object TabroomSite {
    fun start(port: Int, folder: File): HttpServer =
        HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange ->
                val uri = exchange.requestURI
                val file = File(folder, uri.path + (uri.query?.let { "/$it" } ?: ""))
                val loggedIn = exchange.requestHeaders["Cookie"].orEmpty().any { "TabroomToken=" in it }
                val status = if (uri.path.startsWith("/user/") && !loggedIn) 401 else if (file.isFile) 200 else 404
                val body = if (status == 200) file.readBytes() else ByteArray(0)
                exchange.responseHeaders["Content-Type"] = "text/html; charset=utf-8"
                exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }

    /** Arguments: the port, then the folder of pages. */
    @JvmStatic
    fun main(args: Array<String>) {
        start(args[0].toInt(), File(args[1]))
    }
}
