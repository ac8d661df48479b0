/*
 * Gives tests a real HTTP/1.1 endpoint on the loopback interface and a way to fake interfaces.
 * LoopbackServer binds a free port at construction, and one daemon thread accepts connections one
 * at a time. For each connection it records the request in requests, answers with the next Reply
 * that enqueue queued, and closes the connection. close() ends that loop by making accept() fail.
 * fake() returns a java.lang.reflect.Proxy whose getters read from a map and whose setters write
 * to it.
 */
package eu.ralravik.network

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

/** A one-thread HTTP/1.1 server on the loopback address: answers each request with the next queued reply. */
class LoopbackServer : AutoCloseable {
    class Reply(val code: Int, val body: String, val headers: Map<String, String> = emptyMap())

    /**
     * Port 0 lets the OS pick a free port, which url reads back through localPort; 16 is the
     * backlog of connections waiting to be accepted.
     */
    private val socket = ServerSocket(0, 16, InetAddress.getLoopbackAddress())
    private val replies = LinkedBlockingQueue<Reply>()

    /** Request line and headers (names lowercased) of every request received. */
    val requests = LinkedBlockingQueue<Pair<String, Map<String, String>>>()

    val url: String get() = "http://127.0.0.1:${socket.localPort}/"

    init {
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                // Once close() has run, accept() throws, runCatching turns that into null, and the
                // loop ends.
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                client.use {
                    val reader = BufferedReader(InputStreamReader(it.getInputStream(), Charsets.ISO_8859_1))
                    val line = reader.readLine() ?: return@use
                    // Headers are read up to the blank line and any request body is left unread; a
                    // header name sent twice keeps its last value.
                    val headers = generateSequence { reader.readLine()?.takeIf(String::isNotEmpty) }
                        .associate { h -> h.substringBefore(':').lowercase() to h.substringAfter(':').trim() }
                    requests.add(line to headers)
                    // A request that arrives with no queued reply gets a 500 with an empty body.
                    val reply = replies.poll() ?: Reply(500, "")
                    // Content-Length counts UTF-8 bytes, not characters: ÷ and ¬ take two bytes
                    // each.
                    val body = reply.body.toByteArray()
                    val head = StringBuilder("HTTP/1.1 ${reply.code} X\r\nContent-Length: ${body.size}\r\nConnection: close\r\n")
                    reply.headers.forEach { (k, v) -> head.append("$k: $v\r\n") }
                    it.getOutputStream().apply { write(head.append("\r\n").toString().toByteArray()); write(body); flush() }
                }
            }
        }
    }

    fun enqueue(reply: Reply) = replies.add(reply)

    override fun close() = socket.close()
}

/** An implementation of interface [T] whose getters answer from [values] (by property name) and return null otherwise. */
inline fun <reified T> fake(vararg values: Pair<String, Any?>): T {
    val map = values.toMap(mutableMapOf())
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val name = method.name.removePrefix("get").removePrefix("is").replaceFirstChar(Char::lowercaseChar)
        when {
            // Setters store under the getter's key, so a value set through setGeoIp is what
            // getGeoIp returns afterwards.
            method.name.startsWith("set") -> { map[method.name.removePrefix("set").replaceFirstChar(Char::lowercaseChar)] = args[0]; null }
            method.name == "toString" -> T::class.java.simpleName
            else -> map[name] ?: map[method.name]
        }
    } as T
}
