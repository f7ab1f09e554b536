// Stand-in for the shop's server, which can't be had here: a small HTTP server on this machine (the JDK's
// com.sun.net.httpserver) that answers the requests the app makes, each computed from the request and an in-memory
// state seeded from shop-data.json beside this file (ShopState). Retrofit services on /v/... and /a/..., persisted
// GraphQL queries on /graphql (routed by the request's queryHash), the tracking beacons, and the placeholder images
// the products name. Each area's endpoints live in one <Area>Endpoints.kt, listed in `endpoints` below; a request
// that no endpoint takes answers 404, so the gap shows. The app reaches it through its development environment,
// whose base URLs (res/values: base_url_dev, secure_base_url_dev, scribe_base_url_dev) name this machine.
// The HttpServer listens on a port of its own behind a small front on the fixed port (see relay): OkHttp sends `{`,
// `}`, `[`, `]` and the like unencoded in a query, which the HttpServer's URI parser refuses with a 400.
package shopserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

object ShopServer {

    /** The areas whose endpoints the server answers. */
    private val endpoints: List<Endpoints> = listOf(
        StartEndpoints,
        MainScreenEndpoints,
        CustomerEndpoints,
        SmsEndpoints,
        ChatEndpoints,
        AccountEndpoints,
        BalancesEndpoints,
        OrdersEndpoints,
        HomeEndpoints,
        SalesEndpoints,
        HotDealsEndpoints,
        CatalogEndpoints,
        AddToCartEndpoints,
        ListsEndpoints,
        RecommendationsEndpoints,
        AccountTabEndpoints,
        NotificationEndpoints,
        CartEndpoints,
        CheckoutEndpoints,
        TrackingEndpoints,
        BrowseEndpoints,
        ReviewsEndpoints,
        QuestionsEndpoints,
        RegistryEndpoints,
        RegistryOverviewEndpoints,
        CreditCardEndpoints,
        BusinessEndpoints,
        GiftCardEndpoints,
        DevtoolsEndpoints,
        PdpEndpoints,
        RoomPlannerEndpoints,
        PaymentEndpoints,
        FinancingEndpoints,
        CreditAccountEndpoints,
        WarrantyEndpoints,
        DeeplinkEndpoints,
        RoomIdeasEndpoints,
        BlockBuilderEndpoints
    )

    private const val SERVER_PROPERTY = "shopserver.running"
    private const val FRONT_PROPERTY = "shopserver.front"
    private var server: HttpServer? = null
    private val routes = Routes()
    private val inFlight = AtomicInteger()
    @Volatile private var lastRequestAt = 0L

    /** The shop's state, seeded again from the data file at each [start]. */
    @Volatile lateinit var state: ShopState
        private set

    /**
     * Routes (a path, or a persisted query's hash) that answer 503 as a server out of service would, until the next
     * [start]; only a test sets them.
     */
    val outage: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** The requests answered since the last [start], as "status METHOD path [queryHash]", for the start's report. */
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * Serves on [port] of this machine (once per sandbox, and again when another sandbox took the port) and seeds the
     * state from the data file, so each start of the app begins from the same shop.
     */
    @Synchronized
    fun start(port: Int) {
        state = ShopState.load()
        log.clear()
        outage.clear()
        // Robolectric loads this object again in each sandbox it makes; the server another sandbox started on the
        // port since is stopped first (the JDK's HttpServer is the one class the sandboxes share).
        val running = System.getProperties()[SERVER_PROPERTY] as? HttpServer
        if (server != null && running === server) return
        running?.stop(0)
        (System.getProperties()[FRONT_PROPERTY] as? ServerSocket)?.close()
        System.setProperty("java.awt.headless", "true")
        if (server == null) endpoints.forEach { it.register(routes) }
        val backend = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "shop-server").apply { isDaemon = true } }
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        server = backend
        val front = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress("localhost", port)) }
        daemon { while (!front.isClosed) runCatching { front.accept() }.onSuccess { daemon { relay(it, backend.address.port) } } }
        System.getProperties()[SERVER_PROPERTY] = server
        System.getProperties()[FRONT_PROPERTY] = front
    }

    private fun daemon(body: () -> Unit) = Thread(body, "shop-server-front").apply { isDaemon = true }.start()

    /**
     * Hands one connection on to the HttpServer with the characters its URI parser refuses percent-encoded in the
     * request line. Each answer closes its connection (`Connection: close`, set in [handle]), so a connection carries
     * one request line.
     */
    private fun relay(client: Socket, port: Int) {
        inFlight.incrementAndGet()
        try {
            client.use { Socket("localhost", port).use { backend ->
                val input = client.getInputStream()
                val line = StringBuilder()
                while (!line.endsWith("\n")) line.append(input.read().takeIf { it >= 0 }?.toChar() ?: return)
                val encoded = line.replace(Regex("[{}\\[\\]|^`\\\\]")) { "%%%02X".format(it.value[0].code) }
                backend.getOutputStream().write(encoded.toByteArray(Charsets.ISO_8859_1))
                daemon { runCatching { input.copyTo(backend.getOutputStream()); backend.shutdownOutput() } }
                runCatching { backend.getInputStream().copyTo(client.getOutputStream()) }
            } }
        } finally {
            inFlight.decrementAndGet()
        }
    }

    /** True when no request is being answered and none came in the last [quietMillis]. */
    fun isIdle(quietMillis: Long = 300): Boolean =
        inFlight.get() == 0 && System.currentTimeMillis() - lastRequestAt >= quietMillis

    private fun handle(exchange: HttpExchange) {
        inFlight.incrementAndGet()
        lastRequestAt = System.currentTimeMillis()
        try {
            val request = ShopRequest(exchange)
            val response = try {
                val handler = routes.find(request)
                if (request.path in outage || request.query["queryHash"] in outage) ShopResponse.error(503, "out of service")
                else if (handler == null) ShopResponse.notFound() else synchronized(state) { handler.handle(request) }
            } catch (e: Exception) {
                System.err.println("shop server: ${request.method} ${request.path} failed: $e")
                e.printStackTrace()
                ShopResponse.error(500, e.toString())
            }
            log += "${response.status} ${request.method} ${request.path}" + (request.query["queryHash"]?.let { " $it" } ?: "")
            if (System.getProperty("shop.debug") != null) println("SHOPDEBUG ${response.status} ${request.method} ${request.path}?${request.query} ${request.headers} BODY ${request.body.take(4000)}")
            response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.responseHeaders.set("Connection", "close")
            exchange.responseHeaders.set("Content-Type", response.contentType)
            exchange.sendResponseHeaders(response.status, if (response.body.isEmpty()) -1 else response.body.size.toLong())
            if (response.body.isNotEmpty()) exchange.responseBody.use { it.write(response.body) }
        } finally {
            exchange.close()
            lastRequestAt = System.currentTimeMillis()
            inFlight.decrementAndGet()
        }
    }

    /** A solid placeholder image of [size] pixels in [color] (an RGB hex value), as PNG bytes. */
    fun placeholderPng(color: Int, size: Int = 64): ByteArray {
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(color)
        graphics.fillRect(0, 0, size, size)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

/** One area's endpoints. */
interface Endpoints {
    fun register(routes: Routes)
}

fun interface Handler {
    fun handle(request: ShopRequest): ShopResponse
}

/**
 * The route table: plain paths by method, path prefixes, and persisted GraphQL queries by their hash (the
 * `queryHash` parameter, on /graphql and the other GraphQL paths).
 */
class Routes {
    private val exact = HashMap<String, Handler>()
    private val prefixes = ArrayList<Pair<String, Handler>>()
    private val queries = HashMap<String, Handler>()

    fun get(path: String, handler: Handler) { exact["GET $path"] = handler }
    fun post(path: String, handler: Handler) { exact["POST $path"] = handler }
    /** Any method on a path that starts with [prefix]. */
    fun prefix(prefix: String, handler: Handler) { prefixes += prefix to handler }
    /** A persisted GraphQL query, by the hash its caller sends as `queryHash`. */
    fun graphql(queryHash: String, handler: Handler) { queries[queryHash] = handler }

    fun find(request: ShopRequest): Handler? {
        request.query["queryHash"]?.let { hash -> return queries[hash] }
        exact["${request.method} ${request.path}"]?.let { return it }
        return prefixes.firstOrNull { request.path.startsWith(it.first) }?.second
    }
}

class ShopRequest(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath.replace(Regex("/{2,}"), "/")
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val headers: Map<String, String> = exchange.requestHeaders.entries
        .associate { (name, values) -> name.lowercase() to values.joinToString(",") }
    val bytes: ByteArray = exchange.requestBody.use { it.readBytes() }
    val body: String = bytes.toString(Charsets.UTF_8)

    /** The body as JSON (an empty object for an empty or non-JSON body). */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrDefault(JsonObject())
    }

    /** A form-encoded body's fields. */
    val form: Map<String, String> by lazy { parseForm(body) }

    /** A multipart body's parts by name, each part's content as sent. */
    val parts: Map<String, ByteArray> by lazy {
        val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) emptyMap() else bytes.toString(Charsets.ISO_8859_1).split("--$boundary")
            .mapNotNull { part ->
                val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
                name?.to(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }.toMap()
    }

    /** A persisted query's variables, which the app sends as a JSON string in the body's `variables`. */
    val variables: JsonObject by lazy {
        when (val v = json.get("variables")) {
            null -> JsonObject()
            else -> if (v.isJsonPrimitive) JsonParser.parseString(v.asString).asJsonObject else v.asJsonObject
        }
    }

    /** A value sent as a form field, a JSON body member or a query parameter, in that order. */
    fun param(name: String): String? =
        form[name] ?: json.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: query[name]

    fun cookie(name: String): String? = headers["cookie"]?.split(';')
        ?.map { it.trim().split('=', limit = 2) }
        ?.firstOrNull { it[0] == name && it.size == 2 }?.get(1)

    companion object {
        fun parseForm(text: String?): Map<String, String> {
            if (text.isNullOrEmpty() || text.trimStart().startsWith("{")) return emptyMap()
            return text.split('&').filter { it.isNotEmpty() }.associate {
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }
        }
    }
}

class ShopResponse(
    val status: Int,
    val body: ByteArray,
    val contentType: String = "application/json; charset=utf-8",
    val headers: MutableList<Pair<String, String>> = mutableListOf()
) {
    fun withCookie(name: String, value: String): ShopResponse = apply { headers += "Set-Cookie" to "$name=$value; Path=/" }

    companion object {
        private val gson: Gson = GsonBuilder().serializeNulls().create()

        fun json(value: Any?, status: Int = 200): ShopResponse =
            ShopResponse(status, (if (value is JsonElement) value.toString() else gson.toJson(value)).toByteArray())

        /** The app's response envelope (WFResponse): a summary and the response. */
        fun wf(response: Any?): ShopResponse = json(mapOf("summary" to emptyMap<String, Any>(), "response" to response))

        /** A GraphQL answer inside the envelope, as the app's persisted queries read it. */
        fun graphql(data: Any?): ShopResponse = wf(mapOf("data" to data))

        /** A GraphQL error inside the envelope. */
        fun graphqlErrors(vararg messages: String): ShopResponse =
            wf(mapOf("data" to null, "errors" to messages.map { mapOf("message" to it) }))

        fun png(bytes: ByteArray) = ShopResponse(200, bytes, "image/png")
        fun empty(status: Int = 204) = ShopResponse(status, ByteArray(0))
        fun notFound() = error(404, "no such endpoint on the shop server's stand-in")
        fun error(status: Int, message: String) = json(mapOf("error" to message), status)
    }
}
