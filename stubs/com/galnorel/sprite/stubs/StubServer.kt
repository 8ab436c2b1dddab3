/*
 * Stand-in for the Sprite server, which can't be had here: a small HTTP server on this machine that
 * keeps its data in memory and serves just the endpoints the app calls, doing the real work
 * (create, list, patch, delete, validate). Tests and the README's start command run it; the app's
 * api_base_url setting points at it.
 */
package com.galnorel.sprite.stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class StubRequest(
    val method: String,
    val path: String,
    val pathParams: List<String>,
    val query: Map<String, String>,
    /** Form fields, JSON fields or the text parts of a multipart body. */
    val fields: Map<String, String>,
    /** The file parts of a multipart body, by part name. */
    val files: Map<String, ByteArray>,
) {
    fun field(name: String): String = fields[name].orEmpty()
}

class StubResponse(val status: Int, val body: Any?)

/** An error answer in the server's format: {"error_key": …, "message": …}. */
class StubError(val status: Int, val errorKey: String, override val message: String) : RuntimeException(message)

class StubServer(val port: Int = DEFAULT_PORT) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = mutableListOf<Triple<String, Regex, (StubRequest) -> Any?>>()
    val gson: Gson = GsonBuilder().setDateFormat(DATE_FORMAT).serializeNulls().create()

    /** The signed-in member's account. */
    var account: JsonObject = gson.fromJson(
        """{"id":"1","username":"demo","allow_reward_deposit_order_payout_account_alipay":true,
           "allow_reward_deposit_order_payout_account_bank":true,"allow_reward_deposit_order_payout_account_pix":true}""",
        JsonObject::class.java
    )

    private var nextId = 100

    /** A fresh id for a created record. */
    fun newId(): String = (nextId++).toString()

    init {
        get("account") { account }
        server.createContext("/") { handle(it) }
    }

    // Each area's endpoints and in-memory data.

    val systemSettings = systemSettingsRoutes(this)

    // Payment settings
    val paymentSettings = paymentSettingsRoutes(this)

    // Pix payment methods, and the payout accounts of every type
    val payoutAccounts = pixRoutes(this)

    // Third-party payment methods
    val thirdParty = thirdPartyRoutes(this)

    // Investor payout accounts
    val investor = investorRoutes(this)

    // Reward deposit orders
    val rewardDeposits = rewardDepositRoutes(this)

    // Child accounts
    val children = childrenRoutes(this)


    fun get(path: String, handler: (StubRequest) -> Any?) = route("GET", path, handler)
    fun post(path: String, handler: (StubRequest) -> Any?) = route("POST", path, handler)
    fun patch(path: String, handler: (StubRequest) -> Any?) = route("PATCH", path, handler)
    fun put(path: String, handler: (StubRequest) -> Any?) = route("PUT", path, handler)
    fun delete(path: String, handler: (StubRequest) -> Any?) = route("DELETE", path, handler)

    /**
     * path is relative to /api/; each {x} matches one path segment and is handed on in order. A
     * later route for the same path wins, so a test can make an endpoint answer differently.
     */
    fun route(method: String, path: String, handler: (StubRequest) -> Any?) {
        routes += Triple(method, Regex("/api/" + path.replace(Regex("\\{[^}]+}"), "([^/]+)")), handler)
    }

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.path
            val match = routes.asReversed().firstNotNullOfOrNull { (method, regex, handler) ->
                if (method == exchange.requestMethod) regex.matchEntire(path)?.let { it to handler } else null
            } ?: throw StubError(404, "not_found", "No such endpoint: ${exchange.requestMethod} $path")
            val (fields, files) = readBody(exchange)
            val request = StubRequest(
                exchange.requestMethod, path, match.first.groupValues.drop(1),
                parseForm(exchange.requestURI.rawQuery.orEmpty()), fields, files
            )
            when (val result = match.second(request)) {
                is StubResponse -> result
                else -> StubResponse(200, result)
            }
        } catch (e: StubError) {
            StubResponse(e.status, mapOf("error_key" to e.errorKey, "message" to e.message))
        }
        // A ByteArray body is a stored file, sent as it is.
        val bytes = when (val body = response.body) {
            null -> ByteArray(0)
            is ByteArray -> body
            else -> gson.toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (response.body is ByteArray) "application/octet-stream" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun readBody(exchange: HttpExchange): Pair<Map<String, String>, Map<String, ByteArray>> {
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        return when {
            type.startsWith("multipart/") -> parseMultipart(body, type.substringAfter("boundary=").trim('"'))
            type.startsWith("application/json") && body.isNotEmpty() ->
                gson.fromJson(String(body), JsonObject::class.java).entrySet()
                    .associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) } to emptyMap()
            else -> parseForm(String(body)) to emptyMap()
        }
    }

    private fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun parseMultipart(body: ByteArray, boundary: String): Pair<Map<String, String>, Map<String, ByteArray>> {
        val fields = mutableMapOf<String, String>()
        val files = mutableMapOf<String, ByteArray>()
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.forEach { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
            if (headers.contains("filename=")) {
                files[name] = content.toByteArray(Charsets.ISO_8859_1)
            } else {
                fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }
        return fields to files
    }

    companion object {
        const val DEFAULT_PORT = 18080
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
