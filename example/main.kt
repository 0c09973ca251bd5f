package dev.galnobex.tabroom.example

import dev.galnobex.tabroom.api.user.fetchUser

import kotlinx.coroutines.runBlocking

/** Prints the user whose login token is the first argument. */
fun main(args: Array<String>) = runBlocking {
    println(fetchUser(args[0]))
}
