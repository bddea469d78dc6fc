// Stand-in for the app's server: the backend behind app.errors.ApiService and the config host behind
// app.errors.ConfigApi (and the push SDK's /Devices/Register), an HTTP server on 127.0.0.1 that keeps
// its state in memory and computes each answer from the request. Payments are not taken here: a
// recharge order stays unpaid until markRechargePaid() stands in for the payment provider's notice.
package backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Start it with [start] (it answers on the base URL that start returns) and point the app at it
 * with [pointAppHere]; seed it with [addUser], [publishResult], [addNextGamePrize], [addTicket] and
 * the fields of [User] and [appConfig]. A fresh instance holds one user ([DEMO_DOCUMENT] /
 * [DEMO_PASSWORD]), the games, yesterday's results and the next draws' prizes.
 */
class StandInBackend(seeded: Boolean = true) {

    class User(
        val code: String,
        val document: String,
        var password: String,
        val email: String,
        val firstname: String,
        val lastname: String,
        val secondLastname: String,
    ) {
        var balance = 0.0
        var weeklyIncomeLimit = 600.0
        var weeklyExpenseLimit = 300.0
        var mustChangePassword = false
        var termsAccepted = true
        var excluded = false
        var jackpotTransfer = false
        var balanceLimitTransfer = false
        var paypalLocked = false
        var tpvLocked = false
        var savedCard = false
        var verificationStatus = "VERIFIED"
        var status = "AC"
        var registerDate: String = ZonedDateTime.now(ZONE).format(LAST_LOGIN)
        var lastLogin: String? = null
    }

    class Session(val user: User, val accessToken: String, val refreshToken: String, var expiresAt: Long) {
        val startedAt = System.currentTimeMillis()
        var spent = 0.0
    }

    /** A movement of a wallet: a positive amount is a recharge, a negative one a purchase. */
    class Movement(val user: User, val amount: Double, val at: Long, val reference: String)

    class Game(
        val code: String,
        val product: String,
        val color: String,
        val prize: String,
        val price: Double,
        val type: String,
        val drawDays: Set<DayOfWeek>,
    ) {
        var enabled = true
        var disabledReason = ""
        var maxDraws = 5
        var couponLimit = 10
    }

    class Booking(
        val locator: String,
        val user: User,
        val number: String,
        val drawDate: String,
        val drawType: String,
        val series: List<String>,
        val price: Double,
    )

    class Ticket(
        val barcode: String,
        val gameName: String,
        val productType: String,
        val bets: List<String>,
        val drawDates: List<String>,
        val fixedPrize: Double?,
    ) {
        var paid = false
    }

    class RechargeOrder(val id: String, val user: User, val method: String, val amount: Double, val token: String) {
        var paid = false
        var credited = false
        val requestedAt: Long = System.currentTimeMillis()
    }

    class Result(val game: String, val date: String, val combination: String, val sequence: String)

    class NextGamePrize(val game: String, val date: String, val text: String, val pot: String, val sequence: String)

    class Mail(val to: String, val link: String)

    private val lock = Any()
    private val moshi = Moshi.Builder().build()
    private val json: JsonAdapter<Any> = moshi.adapter(Any::class.java)

    /** The key of the booking payloads (AES-256), drawn for this instance; [pointAppHere] shares it. */
    private val bookingKey = ByteArray(32).also { SecureRandom().nextBytes(it) }

    /** A payload as the app's Aes256Util opens it: Base64 of a random IV and the AES/CBC/PKCS5Padding text. */
    private fun encrypt(value: Any?): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(bookingKey, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(json.toJson(value).toByteArray(Charsets.UTF_8)))
    }
    // The config document keeps its explicit nulls: a null entry means "not set" to the app.
    private val configJson: JsonAdapter<Any> = json.serializeNulls()
    private var server: HttpServer? = null
    private var counter = 0
    private var baseUrl = ""

    val users = LinkedHashMap<String, User>()
    val sessions = HashMap<String, Session>()
    val movements = ArrayList<Movement>()
    val games = LinkedHashMap<String, Game>()
    val bookings = LinkedHashMap<String, Booking>()
    val tickets = LinkedHashMap<String, Ticket>()
    val rechargeOrders = LinkedHashMap<String, RechargeOrder>()
    val results = ArrayList<Result>()
    val nextGamePrizes = ArrayList<NextGamePrize>()
    val resetTokens = HashMap<String, User>()
    val sentMails = ArrayList<Mail>()
    val devices = LinkedHashMap<String, Map<String, Any?>>()
    val usedCaptchaTokens = HashSet<String>()

    /** Seconds an access token lives; expired tokens are answered with 401. */
    var tokenLifetimeSeconds = 3600

    /** Paid for each bet that matches a published result, for tickets bought here. */
    var prizePerWinningBet = 20.0

    /** Series that a number has in each passive draw. */
    var seriesPerNumber = 10

    /** The app config document served at /AppConfig; by default nothing closes the app. */
    var appConfig: MutableMap<String, Any?> = defaultAppConfig()

    init {
        if (seeded) seedDefaults()
    }

    // --- Start, stop, seed ---

    /** Starts on a free port of 127.0.0.1 and returns the base URL (ending in "/"). */
    fun start(): String {
        val created = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        created.createContext("/") { exchange -> handle(exchange) }
        created.start()
        server = created
        baseUrl = "http://127.0.0.1:" + created.address.port + "/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Sets the settings that the app's wiring reads for its API and config base URLs. */
    fun pointAppHere(): String {
        System.setProperty("juegosonce.api.url", baseUrl)
        System.setProperty("juegosonce.config.url", baseUrl)
        // The push SDK's platform (its requests' paths start with "/").
        System.setProperty("juegosonce.push.url", baseUrl.trimEnd('/'))
        // The booking payloads' key, which the app's Aes256Util reads (this instance's own).
        System.setProperty("juegosonce.booking.key", Base64.getEncoder().encodeToString(bookingKey))
        return baseUrl
    }

    fun addUser(
        document: String,
        password: String,
        email: String,
        firstname: String = "",
        lastname: String = "",
        balance: Double = 0.0,
    ): User = synchronized(lock) {
        val user = User(String.format("%08d", users.size + 1), document, password, email, firstname, lastname, "")
        user.balance = balance
        users[document] = user
        user
    }

    fun user(document: String): User? = synchronized(lock) { users[document] }

    /** Signs the user in without the login call: a session as Users/Login opens it. */
    fun openSession(document: String): Session = synchronized(lock) { newSession(users.getValue(document)) }

    /** How many of the user's sessions the server holds open (a logout closes its own). */
    fun openSessions(document: String): Int = synchronized(lock) { sessions.values.count { it.user.document == document } }

    /** Makes every token of the user expired, as if its session had timed out. */
    fun expireSessions(document: String) = synchronized(lock) {
        sessions.values.filter { it.user.document == document }.forEach { it.expiresAt = 0L }
    }

    /** date is yyyyMMdd, as the app's result parsers read it. */
    fun publishResult(game: String, date: String, combination: String, sequence: String = "1") = synchronized(lock) {
        results.add(Result(game, date, combination, sequence))
    }

    fun addNextGamePrize(game: String, date: String, text: String, pot: String, sequence: String = "1") =
        synchronized(lock) { nextGamePrizes.add(NextGamePrize(game, date, text, pot, sequence)) }

    /** A ticket bought elsewhere (a shop), with its prize already known. */
    fun addTicket(barcode: String, gameName: String, prize: Double) = synchronized(lock) {
        tickets[barcode] = Ticket(barcode, gameName, gameName, emptyList(), emptyList(), prize)
    }

    /** Stands in for the payment provider telling the server that an order was paid. */
    fun markRechargePaid(orderId: String) = synchronized(lock) {
        val order = rechargeOrders[orderId] ?: return@synchronized
        order.paid = true
        // A card payment is credited on the gateway's notice; PayPal waits for the app's confirm.
        if (order.method == "CARD") credit(order)
    }

    /** Adds a maintenance day covering now: the app then shows itself closed. */
    fun closeForMaintenance(alertMessage: String) = synchronized(lock) {
        val now = ZonedDateTime.now(ZONE)
        val day = mapOf(
            "id" to "1",
            "date" to now.format(DASH_DATE),
            "start" to "00:00",
            "end" to "23:59",
            "alertTitle" to "Maintenance",
            "alertMessage" to alertMessage,
        )
        appConfig["maintenance"] = mapOf("screen" to "maintenance", "days" to listOf(day))
    }

    /** Asks for at least this app version (e.g. "9.0.0"): older apps must update. */
    fun requireVersion(version: String, message: String) = synchronized(lock) {
        appConfig["forceUpdate"] = mapOf(
            "version" to version, "buildNumber" to "", "message" to message,
            "urlAndroid" to baseUrl + "store", "urlIOS" to "",
        )
    }

    private fun seedDefaults() {
        addUser(DEMO_DOCUMENT, DEMO_PASSWORD, "demo@example.com", "Ana", "Garcia", 50.0)
        val everyDay = DayOfWeek.values().toSet()
        fun game(code: String, product: String, color: String, prize: String, price: Double, type: String, days: Set<DayOfWeek>) {
            games[code] = Game(code, product, color, prize, price, type, days)
        }
        game("ORD", "Cupon Diario", "#2E7D32", "500.000 €", 2.0, "PASIVO",
            setOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY))
        game("VIE", "Cuponazo", "#C62828", "9.000.000 €", 3.0, "PASIVO", setOf(DayOfWeek.FRIDAY))
        game("DOM", "Sueldazo", "#6A1B9A", "300.000 €", 2.0, "PASIVO", setOf(DayOfWeek.SUNDAY))
        game("EXT", "Extraordinario", "#F9A825", "35.000.000 €", 10.0, "PASIVO", setOf(DayOfWeek.SATURDAY))
        game("SUP", "Super", "#1565C0", "1.000.000 €", 1.0, "ACTIVO", everyDay)
        game("LT1", "Siete", "#00838F", "5.000.000 €", 1.0, "ACTIVO", everyDay)
        game("LT2", "Calvoro", "#EF6C00", "1.000.000 €", 1.0, "ACTIVO", everyDay)
        game("LT3", "Triplex", "#AD1457", "500 €", 1.0, "ACTIVO", everyDay)
        game("LT4", "Midia", "#4E342E", "100.000 €", 1.0, "ACTIVO", everyDay)
        val yesterday = LocalDate.now(ZONE).minusDays(1)
        games.values.forEach { g ->
            // Each game's latest past draw gets a result, its next draw a prize.
            var past = yesterday
            while (past.dayOfWeek !in g.drawDays) past = past.minusDays(1)
            val digits = (past.toEpochDay() * 7919 + g.code.hashCode()).mod(100000)
            results.add(Result(g.code, past.format(COMPACT), combinationFor(g.code, digits), "1"))
            val next = nextDates(g, 1).first()
            nextGamePrizes.add(NextGamePrize(g.code, next, "Premio mayor", g.prize, "1"))
        }
    }

    /**
     * A drawn combination in the form of its game's result (what the app's result parsers cut): Calvoro
     * five numbers of 1-50 and two suns of 1-12, Super twenty numbers of 1-80, Triplex three digits,
     * Mi Dia a day, month and year and a lucky number, each after its letters; the coupons a five-digit
     * number and its series. Drawn from [seed].
     */
    private fun combinationFor(game: String, seed: Int): String {
        val random = java.util.Random(seed.toLong())
        fun distinct(count: Int, max: Int) =
            generateSequence { random.nextInt(max) + 1 }.distinct().take(count).sorted().joinToString("") { String.format("%02d", it) }
        return when (game) {
            "LT2" -> "C" + distinct(5, 50) + "E" + distinct(2, 12)
            "SUP" -> "U" + distinct(20, 80)
            "LT3" -> "P" + String.format("%03d", random.nextInt(1000))
            "LT4" -> "F" + String.format("%02d%02d", random.nextInt(28) + 1, random.nextInt(12) + 1) + "A" +
                (1950 + random.nextInt(60)) + "N" + String.format("%02d", random.nextInt(100))
            else -> String.format("%05d", seed) + "012"
        }
    }

    // --- HTTP ---

    private class Answer(val status: Int, val body: Any?, val contentType: String = "application/json", val location: String? = null)

    private class Refused(val answer: Answer) : Exception()

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.path.trimEnd('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            @Suppress("UNCHECKED_CAST")
            // The card gateway's page takes a url-encoded form, not JSON.
            val body = if (path == "/Recharges/BankCard/Gateway") mapOf("form" to text)
                else (if (text.isBlank()) null else json.fromJson(text)) as? Map<String, Any?> ?: emptyMap()
            val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            synchronized(lock) { route(method, path, query, body, bearer) }
        } catch (refused: Refused) {
            refused.answer
        } catch (e: Exception) {
            Answer(400, mapOf("code" to 400, "message" to ("Bad request: " + e.message)))
        }
        val bytes = when (val b = answer.body) {
            null -> ByteArray(0)
            is String -> b.toByteArray(Charsets.UTF_8)
            else -> json.toJson(b).toByteArray(Charsets.UTF_8)
        }
        exchange.responseHeaders.add("Content-Type", answer.contentType + "; charset=utf-8")
        answer.location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: Map<String, Any?>, bearer: String?): Answer =
        when ("$method $path") {
            "GET /AppConfig" -> Answer(200, configJson.toJson(appConfig))
            "POST /Users/Login" -> login(body)
            "POST /Users/RefreshToken" -> refreshToken(body)
            "POST /Users/Logout" -> logout(body)
            "POST /Users/Get" -> getUser(body, bearer)
            "POST /Users/PasswordTemporal" -> passwordTemporal(body, bearer)
            "POST /Users/ForgotPassword" -> forgotPassword(body)
            "POST /Users/NewPassword" -> newPassword(body)
            "POST /Users/Register" -> register(body)
            "POST /Users/SelfEvaluation" -> selfEvaluation(body, bearer)
            "POST /Users/Games" -> userGames(body, bearer)
            "POST /Users/Orders" -> userOrders(body, bearer)
            "POST /Wallet/Balance" -> balance(body, bearer)
            "POST /Wallet/RechargeLimit" -> session(body, bearer).user.let { Answer(200, mapOf("weeklyIncomeLimit" to it.weeklyIncomeLimit)) }
            "POST /Wallet/WeeklyExpense" -> session(body, bearer).user.let { Answer(200, mapOf("weeklyExpense" to weeklyExpense(it))) }
            "POST /Wallet/WeeklyExpenseLimit" -> session(body, bearer).user.let { Answer(200, mapOf("weeklyExpenseLimit" to it.weeklyExpenseLimit)) }
            "POST /Wallet/PaymentsLocked" -> session(body, bearer).user.let {
                Answer(200, mapOf("paypalLocked" to it.paypalLocked, "tpvLocked" to it.tpvLocked, "token" to it.savedCard))
            }
            "POST /Recharges/Paypal" -> rechargePaypal(body, bearer)
            "POST /Recharges/Paypal/Confirm" -> rechargePaypalConfirm(body, bearer)
            "POST /Recharges/BankCard" -> rechargeBankCard(body, bearer)
            // The card gateway is not served: its page refuses the payment and sends the browser to urlKo.
            "POST /Recharges/BankCard/Gateway" ->
                Answer(302, null, location = baseUrl + "Recharges/BankCard/" + CardGateway(rechargeOrders).answer(str(body, "form")))
            "GET /Recharges/BankCard/Ok" -> Answer(200, "<html><body>OK</body></html>", "text/html")
            "GET /Recharges/BankCard/Ko" -> Answer(200, "<html><body>KO</body></html>", "text/html")
            "POST /Purchases/Active" -> purchase(body, bearer)
            "POST /Purchases/Passive" -> purchasePassive(body, bearer)
            "POST /Bookings/Passive" -> passiveBooking(body, bearer)
            "POST /Tickets/Scan" -> scan(body)
            "GET /Content/Feed" -> Answer(200, feed())
            "GET /Content/Lottery" -> Answer(200, lottery())
            "GET /Content/Velnolio" -> Answer(200, velnolio())
            "GET /Games/Data" -> gameData(query["code"] ?: "")
            "POST /Results/Detail" -> resultsDetail(body)
            "GET /Results/NextGame" -> Answer(200, mapOf("InformacionBotePremio" to mapOf("BotePremio" to prizesFor(query["game"]))))
            "GET /Results/NextGame/Prizes" -> Answer(200, mapOf("BotePremio" to prizesFor(query["game"])))
            "POST /Devices/Register" -> registerDevice(body)
            else -> Answer(404, "No such path: $method $path", "text/plain")
        }

    // --- Users and session ---

    private fun login(body: Map<String, Any?>): Answer {
        val user = users[str(body, "document").uppercase()] ?: users[str(body, "document")]
        if (user == null || user.password != str(body, "password")) {
            return Answer(401, mapOf("errorCode" to "INVALID_CREDENTIALS"))
        }
        val session = newSession(user)
        val lastLogin = user.lastLogin ?: ""
        user.lastLogin = ZonedDateTime.now(ZONE).format(LAST_LOGIN)
        return Answer(200, mapOf(
            "accessToken" to session.accessToken,
            "refreshToken" to session.refreshToken,
            "message" to "", // a message in a 200 answer is a refusal the app shows as its text
            "expiresIn" to tokenLifetimeSeconds,
            "userCode" to user.code,
            "lastLogin" to lastLogin,
            "jackpotTransfer" to user.jackpotTransfer,
            "balanceLimitTransfer" to user.balanceLimitTransfer,
            "termsAndConditions" to user.termsAccepted,
            "isExcluded" to user.excluded,
            "mustChangePassword" to user.mustChangePassword,
        ))
    }

    private fun refreshToken(body: Map<String, Any?>): Answer {
        val old = sessions.values.firstOrNull { it.refreshToken == str(body, "refreshToken") }
            ?: return Answer(401, mapOf("errorCode" to "INVALID_REFRESH_TOKEN"))
        sessions.remove(old.accessToken)
        val session = newSession(old.user)
        session.spent = old.spent
        return Answer(200, mapOf(
            "accessToken" to session.accessToken,
            "refreshToken" to session.refreshToken,
            "expiresIn" to tokenLifetimeSeconds,
        ))
    }

    private fun logout(body: Map<String, Any?>): Answer {
        sessions.remove(str(body, "token"))
        return Answer(200, null)
    }

    private fun getUser(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        transferBlock(user)?.let { return it }
        return Answer(200, mapOf(
            "firstname" to user.firstname,
            "lastname" to user.lastname,
            "email" to user.email,
            "secondLastname" to user.secondLastname,
            "verificationStatus" to user.verificationStatus,
            "registerDate" to user.registerDate,
            "status" to user.status,
        ))
    }

    /** The games, split by type: the passive draws as juegosOnce, the active games as juegosValoratividad. */
    private fun userGames(body: Map<String, Any?>, bearer: String?): Answer {
        session(body, bearer)
        fun entry(g: Game) = mapOf("code" to g.code, "name" to g.product, "enabled" to g.enabled)
        return Answer(200, mapOf(
            "juegosOnce" to games.values.filter { it.type == "PASIVO" }.map(::entry),
            "juegosValoratividad" to games.values.filter { it.type != "PASIVO" }.map(::entry),
        ))
    }

    /** The user's purchases and bookings (the negative movements of the wallet), newest first. */
    private fun userOrders(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        val orders = movements.filter { it.user === user && it.amount < 0.0 }.sortedByDescending { it.at }.map {
            mapOf(
                "electronicReferenceId" to it.reference,
                "amount" to -it.amount,
                "date" to ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(it.at), ZONE).format(LAST_LOGIN),
            )
        }
        return Answer(200, mapOf("orders" to orders))
    }

    private fun passwordTemporal(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        val password = str(body, "newPassword")
        if (password.isEmpty() || password != str(body, "newPasswordRepeated")) {
            return Answer(400, mapOf("code" to 400, "message" to "PASSWORDS_DO_NOT_MATCH"))
        }
        user.password = password
        user.mustChangePassword = false
        return Answer(200, null)
    }

    private fun forgotPassword(body: Map<String, Any?>): Answer {
        val user = users[str(body, "identityDocumentNumber")]
        if (user == null || !user.email.equals(str(body, "email"), ignoreCase = true)) {
            return Answer(400, mapOf("code" to 404, "message" to "USER_NOT_FOUND"))
        }
        val token = UUID.randomUUID().toString()
        resetTokens[token] = user
        sentMails.add(Mail(user.email, str(body, "url") + "?t=" + token))
        return Answer(200, null)
    }

    private fun newPassword(body: Map<String, Any?>): Answer {
        val user = resetTokens[str(body, "token")]
            ?: return Answer(401, mapOf("errorCode" to "INVALID_RECOVERY_TOKEN"))
        val password = str(body, "newPassword")
        if (password.isEmpty() || password != str(body, "newPasswordRepeated")) {
            return Answer(400, mapOf("code" to 400, "message" to "PASSWORDS_DO_NOT_MATCH"))
        }
        user.password = password
        resetTokens.remove(str(body, "token"))
        return Answer(200, null)
    }

    private fun register(body: Map<String, Any?>): Answer {
        val errors = ArrayList<Map<String, String>>()
        for (field in listOf("firstname", "lastname", "password", "email", "document", "birthday")) {
            if (str(body, field).isBlank()) errors.add(mapOf("field" to field, "message" to "REQUIRED"))
        }
        val document = str(body, "document").uppercase()
        if (document.isNotBlank() && users.containsKey(document)) {
            errors.add(mapOf("field" to "document", "message" to "ALREADY_REGISTERED"))
        }
        val email = str(body, "email")
        if (email.isNotBlank() && users.values.any { it.email.equals(email, ignoreCase = true) }) {
            errors.add(mapOf("field" to "email", "message" to "ALREADY_REGISTERED"))
        }
        val legal = map(body, "legalTerms")
        if (legal["termsOfServiceAccepted"] != true || legal["privacyPolicyAccepted"] != true) {
            errors.add(mapOf("field" to "legalTerms", "message" to "NOT_ACCEPTED"))
        }
        val captcha = map(body, "captcha")
        val captchaToken = str(captcha, "token")
        if (captchaToken.isBlank()) {
            errors.add(mapOf("field" to "captcha", "message" to "REQUIRED"))
        } else if (str(captcha, "expectedAction") != "signup" || !captchaToken.startsWith("signup.") ||
            !usedCaptchaTokens.add(captchaToken)) {
            // A token answers one sign-up: another action's token, or one used already, is refused.
            errors.add(mapOf("field" to "captcha", "message" to "INVALID_PARAMETER"))
        }
        val birthday = runCatching { LocalDate.parse(str(body, "birthday")) }.getOrNull()
        if (str(body, "birthday").isNotBlank() && (birthday == null || birthday.plusYears(18).isAfter(LocalDate.now(ZONE)))) {
            // Only adults may hold an account.
            errors.add(mapOf("field" to "birthday", "message" to "INVALID_PARAMETER"))
        }
        if (errors.isNotEmpty()) return Answer(400, errors)
        val user = User(String.format("%08d", users.size + 1), document, str(body, "password"), email,
            str(body, "firstname"), str(body, "lastname"), str(body, "secondLastname"))
        // A new account waits for its identity documents.
        user.verificationStatus = "PENDING"
        users[document] = user
        return Answer(200, null)
    }

    private fun selfEvaluation(body: Map<String, Any?>, bearer: String?): Answer {
        val session = session(body, bearer)
        val minutes = ((System.currentTimeMillis() - session.startedAt) / 60000L).toInt()
        return Answer(200, mapOf("minutes" to minutes, "amount" to session.spent))
    }

    // --- Wallet and recharges ---

    private fun balance(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        transferBlock(user)?.let { return it }
        return Answer(200, mapOf("weeklyIncome" to weeklyIncome(user), "totalBalance" to user.balance))
    }

    private fun rechargePaypal(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        if (user.paypalLocked) return Answer(403, mapOf("errorCode" to "PAYPAL_LOCKED"))
        checkRechargeAmount(user, num(body, "amount"))?.let { return it }
        val order = RechargeOrder(nextId("P"), user, "PAYPAL", num(body, "amount"), UUID.randomUUID().toString())
        rechargeOrders[order.id] = order
        return Answer(200, mapOf("paypalRechargeToken" to order.token, "id" to order.id))
    }

    private fun rechargePaypalConfirm(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        val order = rechargeOrders.values.firstOrNull {
            it.method == "PAYPAL" && it.user === user && it.token == str(body, "paypalRechargeToken")
        } ?: return Answer(404, "No such recharge", "text/plain")
        if (!order.paid) return Answer(409, mapOf("errorCode" to "RECHARGE_NOT_PAID"))
        credit(order)
        return Answer(200, mapOf(
            "id" to order.id,
            "purchaseElectronicReferenceId" to "R" + order.id,
            "paypalRechargeToken" to order.token,
            "amount" to String.format(java.util.Locale.ROOT, "%.2f", order.amount),
            "sign" to sha256(order.id + order.token),
            "concept" to "Recarga",
            "requestDate" to ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(order.requestedAt), ZONE).format(LAST_LOGIN),
        ))
    }

    private fun rechargeBankCard(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        if (user.tpvLocked) return Answer(403, mapOf("errorCode" to "TPV_LOCKED"))
        checkRechargeAmount(user, num(body, "amount"))?.let { return it }
        val order = RechargeOrder(nextId("C"), user, "CARD", num(body, "amount"), UUID.randomUUID().toString())
        rechargeOrders[order.id] = order
        if (body["bankToken"] == true) user.savedCard = true
        val parameters = json.toJson(mapOf("order" to order.id, "amount" to Math.round(order.amount * 100).toInt()))
        val merchantParameters = Base64.getEncoder().encodeToString(parameters.toByteArray(Charsets.UTF_8))
        return Answer(200, mapOf(
            "signature" to sha256(merchantParameters),
            "id" to order.id,
            "signatureVersion" to "HMAC_SHA256_V1",
            "merchantParameters" to merchantParameters,
            "url" to baseUrl + "Recharges/BankCard/Gateway",
            "urlOk" to baseUrl + "Recharges/BankCard/Ok",
            "urlKo" to baseUrl + "Recharges/BankCard/Ko",
        ))
    }

    private fun checkRechargeAmount(user: User, amount: Double): Answer? {
        if (amount <= 0.0) return Answer(400, mapOf("code" to 400, "message" to "INVALID_AMOUNT"))
        if (weeklyIncome(user) + amount > user.weeklyIncomeLimit) {
            return Answer(409, mapOf("errorCode" to "WEEKLY_INCOME_LIMIT_EXCEEDED"))
        }
        return null
    }

    private fun credit(order: RechargeOrder) {
        if (order.credited) return
        order.credited = true
        order.user.balance += order.amount
        movements.add(Movement(order.user, order.amount, System.currentTimeMillis(), order.id))
    }

    // --- Purchases, bookings, tickets ---

    private fun purchase(body: Map<String, Any?>, bearer: String?): Answer {
        val session = session(body, bearer)
        val user = session.user
        val active = map(body, "activePurchase")
        val productType = str(active, "productType")
        val game = games[productType]
        if (game == null || !game.enabled) return Answer(409, mapOf("errorCode" to "GAME_NOT_AVAILABLE"))
        val amount = num(active, "amount")
        charge(session, amount)?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val bets = (active["bets"] as? List<Any?>)?.map { it.toString() } ?: emptyList()
        val draws = maxOf(1, num(active, "quantityOfDraws").toInt())
        val upcoming = nextDates(game, draws + 7)
        val first = compactDate(str(active, "drawDate"))
        val drawDates = upcoming.dropWhile { first.isNotEmpty() && it != first }.take(draws).ifEmpty { upcoming.take(draws) }
        val reference = nextId("E")
        movements.add(Movement(user, -amount, System.currentTimeMillis(), reference))
        tickets[reference] = Ticket(reference, game.product, productType, bets, drawDates, null)
        return Answer(200, mapOf(
            "amount" to Math.round(amount * 100).toInt(),
            "betType" to str(active, "betType"),
            "bets" to bets,
            "cdc" to sha256(reference).take(16),
            "drawDates" to drawDates,
            "drawType" to str(active, "drawType"),
            "electronicReferenceDate" to ZonedDateTime.now(ZONE).format(LAST_LOGIN),
            "electronicReferenceId" to reference,
            "favorite" to (active["favorite"] == true),
            "productAmount" to num(active, "productAmount").toInt(),
            "productType" to productType,
            "quantityOfBets" to bets.size,
            "quantityOfDraws" to drawDates.size,
            "sequences" to bets.indices.map { (it + 1).toString() },
        ))
    }

    private fun passiveBooking(body: Map<String, Any?>, bearer: String?): Answer {
        val user = session(body, bearer).user
        val number = str(body, "number")
        val drawType = str(body, "drawType")
        val game = games[drawType]
        val drawDate = compactDate(str(body, "drawDate")).ifEmpty { game?.let { nextDates(it, 1).first() } ?: "" }
        val coupons = maxOf(1, num(body, "quantityOfCoupons").toInt())
        // Booking again under the same locator replaces the earlier booking.
        str(body, "locator").takeIf { it.isNotEmpty() }?.let { old ->
            if (bookings[old]?.user === user) bookings.remove(old)
        }
        fun refused(code: String) = Answer(200, mapOf(
            "drawDate" to drawDate, "number" to number, "series" to emptyList<String>(),
            "userId" to user.code, "drawType" to drawType, "errorCode" to code,
        ))
        if (game == null || !game.enabled || game.type != "PASIVO") return refused("GAME_NOT_AVAILABLE")
        if (!Regex("\\d{5}").matches(number)) return refused("INVALID_NUMBER")
        if (coupons > game.couponLimit) return refused("COUPON_LIMIT_EXCEEDED")
        val taken = bookings.values.filter { it.number == number && it.drawDate == drawDate && it.drawType == drawType }
            .flatMap { it.series }.toSet() +
            tickets.values.filter { it.productType == drawType && drawDate in it.drawDates && number in it.bets }
                .flatMap { t -> t.bets.filter { it.startsWith("$number/") }.map { it.substringAfter('/') } }
        val free = (1..seriesPerNumber).map { String.format("%03d", it) }.filter { it !in taken }
        if (free.size < coupons) return refused("NUMBER_NOT_AVAILABLE")
        val booking = Booking(nextId("L"), user, number, drawDate, drawType, free.take(coupons), game.price * coupons)
        bookings[booking.locator] = booking
        // The bet, encrypted: booked (a booked number has not lost), with its game's prize.
        val bet = mapOf(
            "betting" to mapOf("status" to "BOOKED", "locator" to booking.locator, "number" to number,
                "drawDate" to drawDate, "drawType" to drawType, "series" to booking.series),
            "prize" to mapOf("title" to game.prize),
        )
        return Answer(200, mapOf(
            "drawDate" to drawDate, "number" to number, "series" to booking.series,
            "userId" to user.code, "drawType" to drawType, "locator" to booking.locator,
            "data" to encrypt(bet),
        ))
    }

    private fun purchasePassive(body: Map<String, Any?>, bearer: String?): Answer {
        val session = session(body, bearer)
        val booking = bookings[str(body, "locator")]
        if (booking == null || booking.user !== session.user) return Answer(404, "No such booking", "text/plain")
        charge(session, booking.price)?.let { return it }
        bookings.remove(booking.locator)
        val game = games[booking.drawType]
        val bets = booking.series.map { series ->
            val reference = nextId("E")
            tickets[reference] = Ticket(reference, game?.product ?: booking.drawType, booking.drawType,
                listOf(booking.number, booking.number + "/" + series), listOf(booking.drawDate), null)
            mapOf("electronicReferenceId" to reference)
        }
        movements.add(Movement(session.user, -booking.price, System.currentTimeMillis(), booking.locator))
        return Answer(200, mapOf("bets" to bets))
    }

    /** Takes the amount from the balance, within the weekly expense limit. */
    private fun charge(session: Session, amount: Double): Answer? {
        val user = session.user
        if (user.excluded) return Answer(403, mapOf("errorCode" to "USER_EXCLUDED"))
        // An account under a transfer review spends nothing from its wallet either.
        transferBlock(user)?.let { return it }
        if (amount <= 0.0) return Answer(400, mapOf("code" to 400, "message" to "INVALID_AMOUNT"))
        if (amount > user.balance) return Answer(409, mapOf("errorCode" to "INSUFFICIENT_BALANCE"))
        if (weeklyExpense(user) + amount > user.weeklyExpenseLimit) {
            return Answer(409, mapOf("errorCode" to "WEEKLY_EXPENSE_LIMIT_EXCEEDED"))
        }
        user.balance -= amount
        session.spent += amount
        return null
    }

    private fun scan(body: Map<String, Any?>): Answer {
        val ticket = tickets[str(body, "barcode")] ?: return Answer(404, "Unknown barcode", "text/plain")
        val prize = ticket.fixedPrize ?: (ticket.bets.count { bet -> winning(ticket, bet) } * prizePerWinningBet)
        val high = prize >= 2000.0
        val drawn = ticket.fixedPrize != null || results.any { it.game == ticket.productType && it.date in ticket.drawDates }
        return Answer(200, mapOf(
            "title" to when {
                !drawn -> "Pending draw"
                prize > 0.0 -> "Winning ticket"
                else -> "No prize"
            },
            "prize" to String.format(java.util.Locale.ROOT, "%.2f €", prize).replace('.', ','),
            "subtitle" to ticket.drawDates.joinToString(", "),
            "isAwarded" to (prize > 0.0),
            "gameName" to ticket.gameName,
            "highPrizeTitle" to (if (high) "Major prize" else ""),
            "highPrizeSubtitle" to (if (high) "Collect it at an authorised office" else ""),
            "codeType" to when {
                ticket.paid -> "ALREADY_PAID"
                high -> "MAJOR_PRIZE"
                else -> "NORMAL"
            },
            "logo" to ticket.productType,
        ))
    }

    /** A bet wins when a published result of its game and draw starts with its number. */
    private fun winning(ticket: Ticket, bet: String): Boolean {
        val number = bet.substringBefore('/')
        return results.any { result ->
            result.game == ticket.productType && result.date in ticket.drawDates &&
                result.combination.trimStart('S', 'N').startsWith(number)
        }
    }

    // --- Content and results ---

    private fun gameData(code: String): Answer {
        val game = games[code] ?: return Answer(404, "Unknown game $code", "text/plain")
        val dates = nextDates(game, game.maxDraws)
        return Answer(200, mapOf(
            "product" to game.product,
            "code" to game.code,
            "image" to baseUrl + "img/" + game.code + ".png",
            "color" to game.color,
            // The jackpot in whole euros, the form the game screens format (Calvoro's header).
            "prize" to game.prize.filter(Char::isDigit),
            "limitDate" to dates.first(),
            "dateDescription" to dayDescription(dates.first()),
            "nextDates" to dates,
            "enabled" to game.enabled,
            "disabledReason" to game.disabledReason,
            "price" to game.price,
            "sequence" to 1,
            "type" to game.type,
            "maxDraws" to game.maxDraws.toString(),
            "couponLimit" to game.couponLimit.toString(),
        ))
    }

    private fun lottery(): Map<String, Any?> = mapOf(
        "banners" to games.values.filter { it.enabled }.take(3).map {
            mapOf("img" to baseUrl + "img/banner_" + it.code + ".png", "deeplink" to "app://juegos/" + it.code, "desc" to it.product)
        },
        "products" to games.values.map { gameEntry(it) },
    )

    private fun gameEntry(game: Game): Map<String, Any?> = mapOf(
        "product" to game.product,
        "code" to game.code,
        "img" to baseUrl + "img/" + game.code + ".png",
        "color" to game.color,
        "prize" to game.prize,
        "url" to baseUrl + "games/" + game.code,
        "dateDescription" to dayDescription(nextDates(game, 1).first()),
        "enabled" to game.enabled,
        "disabledReason" to game.disabledReason,
    )

    private fun feed(): Map<String, Any?> {
        val latest = results.groupBy { it.game }.values.map { list -> list.maxByOrNull { it.date }!! }
        val module = mapOf(
            "banner" to mapOf("id" to 1, "products" to games.values.filter { it.enabled }.mapIndexed { i, g ->
                mapOf(
                    "id" to i + 1, "img" to baseUrl + "img/banner_" + g.code + ".png",
                    "productImg" to baseUrl + "img/" + g.code + ".png", "productName" to g.product,
                    "jackpotTitle" to g.prize, "deeplink" to "app://juegos/" + g.code,
                    "textButton" to "Jugar", "code" to g.code,
                )
            }),
            "advantages" to mapOf("id" to 2, "img" to baseUrl + "img/advantages.png", "desc" to "Juega desde el movil"),
            "velnolio" to mapOf("id" to 3, "title" to "Velnolio destacados", "subtitle" to "", "button" to "Ver todos",
                "images" to velnolioCards().map { mapOf("img" to it["img"], "url" to it["url"], "desc" to it["product"]) }),
            "results" to mapOf("id" to 4, "title" to "Últimos resultados", "subtitle" to "", "button" to "Ver todos",
                "products" to latest.map { resultEntry(it) }),
            "social" to mapOf("id" to 5, "followersCount" to users.size.toString()),
            "campaign" to mapOf("id" to 6, "img" to baseUrl + "img/campaign.png", "desc" to ""),
            "lottery" to mapOf("id" to 7, "title" to "Nuestros juegos", "subtitle" to "", "button" to "Ver todos",
                "games" to games.values.map { g ->
                    mapOf(
                        "code" to g.code, "color" to g.color, "enabled" to g.enabled, "prize" to g.prize,
                        "dateDescription" to dayDescription(nextDates(g, 1).first()),
                        "img" to baseUrl + "img/" + g.code + ".png", "deeplink" to "app://juegos/" + g.code,
                        "product" to g.product, "url" to baseUrl + "games/" + g.code,
                    )
                }),
        )
        val order = listOf("banner", "lottery", "results", "velnolio", "advantages", "social", "campaign")
        return mapOf("module" to module, "position" to order.mapIndexed { index, key ->
            mapOf("id" to (module[key] as Map<*, *>)["id"], "index" to index)
        })
    }

    private fun velnolioCards(): List<Map<String, Any?>> = games.values.filter { it.type == "ACTIVO" }.map { g ->
        mapOf(
            "product" to g.product, "code" to g.code, "img" to baseUrl + "img/velnolio_" + g.code + ".png",
            "cost" to String.format(java.util.Locale.ROOT, "%.2f €", g.price).replace('.', ','),
            "new" to false, "prize" to g.prize, "url" to baseUrl + "games/" + g.code,
        )
    }

    private fun velnolio(): Map<String, Any?> {
        val cards = velnolioCards()
        return mapOf(
            "banners" to cards.take(2).map { mapOf("img" to it["img"], "url" to it["url"], "desc" to it["product"]) },
            "section1" to mapOf("title" to "Destacados", "velnolio" to cards.take(2)),
            "section2" to mapOf("title" to "Todos", "velnolio" to cards),
            "section3" to mapOf("title" to "Nuevos", "velnolio" to cards.filter { it["new"] == true }),
        )
    }

    /**
     * The draw type that goes out as "tipo_sorteo", as the app's result factory reads it (a letter a
     * game; the extraordinary draws "X"); a game without one goes out under its code.
     */
    private fun drawType(game: String): String = DRAW_TYPES[game] ?: game

    private fun resultEntry(result: Result): Map<String, Any?> = mapOf(
        "fx_sorteo" to result.date,
        "tipo_sorteo" to drawType(result.game),
        "combinacion" to result.combination,
        "numSecuencia" to result.sequence,
        "url" to baseUrl + "results/" + result.game + "/" + result.date,
    )

    /** The results of one draw date; without one, those of the latest date. */
    private fun resultsDetail(body: Map<String, Any?>): Answer {
        val asked = compactDate(str(body, "date"))
        val date = asked.ifEmpty { results.maxOfOrNull { it.date } ?: "" }
        val found = results.filter { it.date == date }
        return Answer(200, mapOf("Resultados" to mapOf(
            "Sorteo" to found.map { resultEntry(it) },
            "resultado" to if (found.isEmpty()) "SIN_RESULTADOS" else "OK",
            "mensaje" to if (found.isEmpty()) "No results for $date" else "",
            "version" to "1",
        )))
    }

    private fun prizesFor(game: String?): List<Map<String, Any?>> {
        val today = LocalDate.now(ZONE).format(COMPACT)
        return nextGamePrizes.filter { (game.isNullOrEmpty() || it.game == game) && it.date >= today }.map {
            mapOf(
                "fx_sorteo" to it.date, "tipo_sorteo" to it.game, "texto_premio" to it.text,
                "bote" to it.pot, "numSecuencia" to it.sequence, "jetLagInfo" to "",
            )
        }
    }

    private fun registerDevice(body: Map<String, Any?>): Answer {
        val key = str(body, "DeviceToken").ifEmpty { str(body, "DeviceID") }.ifEmpty { UUID.randomUUID().toString() }
        devices[key] = body
        return Answer(200, mapOf("DeviceID" to key, "Registered" to true))
    }

    // --- Helpers ---

    private fun newSession(user: User): Session {
        val expiresAt = System.currentTimeMillis() + tokenLifetimeSeconds * 1000L
        val session = Session(user, accessToken(user, expiresAt), UUID.randomUUID().toString(), expiresAt)
        sessions[session.accessToken] = session
        return session
    }

    /** A JWT-shaped access token (unsigned) whose `exp` claim is the session's expiry, as the app reads it. */
    private fun accessToken(user: User, expiresAt: Long): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val claims = """{"sub":"${user.code}","exp":${expiresAt / 1000},"jti":"${UUID.randomUUID()}"}"""
        return "$header.${enc.encodeToString(claims.toByteArray())}."
    }

    /** The caller's session from the token in the body (or an Authorization header), or a 401. */
    private fun session(body: Map<String, Any?>, bearer: String?): Session {
        val token = str(body, "token").ifEmpty { bearer ?: "" }
        val session = sessions[token] ?: throw Refused(Answer(401, mapOf("errorCode" to "INVALID_TOKEN")))
        if (session.expiresAt < System.currentTimeMillis()) {
            throw Refused(Answer(401, mapOf("errorCode" to "TOKEN_EXPIRED")))
        }
        return session
    }

    /** Accounts under a transfer review can sign in but see neither profile nor wallet. */
    private fun transferBlock(user: User): Answer? = when {
        user.jackpotTransfer -> Answer(403, mapOf("errorCode" to "AUTHORIZATION_ERROR_JACKPOT_TRANSFER"))
        user.balanceLimitTransfer -> Answer(403, mapOf("errorCode" to "AUTHORIZATION_ERROR_BALANCE_LIMIT_TRANSFER"))
        else -> null
    }

    private fun weekStart(): Long = LocalDate.now(ZONE).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        .atStartOfDay(ZONE).toInstant().toEpochMilli()

    private fun weeklyIncome(user: User): Double =
        movements.filter { it.user === user && it.amount > 0.0 && it.at >= weekStart() }.sumOf { it.amount }

    private fun weeklyExpense(user: User): Double =
        -movements.filter { it.user === user && it.amount < 0.0 && it.at >= weekStart() }.sumOf { it.amount }

    /** The game's next draw dates (yyyyMMdd), from today on. */
    private fun nextDates(game: Game, count: Int): List<String> {
        val dates = ArrayList<String>()
        var day = LocalDate.now(ZONE)
        while (dates.size < count) {
            if (day.dayOfWeek in game.drawDays) dates.add(day.format(COMPACT))
            day = day.plusDays(1)
        }
        return dates
    }

    /** A date as yyyyMMdd, from that form, yyyy-MM-dd, dd/MM/yyyy or dd-MM-yyyy (a time after it is dropped). */
    private fun compactDate(text: String): String {
        val day = text.trim().substringBefore(' ').substringBefore('T')
        for (format in listOf(COMPACT, DateTimeFormatter.ISO_LOCAL_DATE, DAY_MONTH_YEAR, DASH_DATE)) {
            try {
                return LocalDate.parse(day, format).format(COMPACT)
            } catch (e: java.time.format.DateTimeParseException) {
                // tries the next form
            }
        }
        return day
    }

    private fun dayDescription(compact: String): String =
        LocalDate.parse(compact, COMPACT).format(DAY_MONTH_YEAR)

    private fun nextId(prefix: String): String {
        counter++
        return prefix + String.format("%09d", counter)
    }

    private fun defaultAppConfig(): MutableMap<String, Any?> {
        val now = ZonedDateTime.now(ZONE)
        // Every window opened yesterday and closes in a year, so each game and the register form are
        // open. No payment method and a null login entry: the app then counts PayPal, the card and
        // the login as available.
        val start = now.minusDays(1).format(DASH_DATE)
        val end = now.plusYears(1).format(DASH_DATE)
        fun window(vararg extra: Pair<String, Any?>) =
            mapOf("dateStart" to start, "hourStart" to "00:00", "dateEnd" to end, "hourEnd" to "23:59") + extra
        return linkedMapOf(
            "maintenance" to mapOf("screen" to "", "days" to emptyList<Any>()),
            "paymentMethod" to emptyList<Any>(),
            "game" to listOf("LT4", "LT3", "LT2", "SUP", "ORD", "DOM", "VIE", "EXT", "LT1")
                .associateWith { window("enabled" to true) },
            "typeGame" to mapOf("activo" to window("enabled" to true), "pasivo" to window("enabled" to true)),
            "login" to null,
            "registro" to window("id" to "registro"),
            "forceUpdate" to mapOf("version" to "", "buildNumber" to "", "message" to "", "urlAndroid" to "", "urlIOS" to ""),
            "warning" to mapOf("message" to "", "startDate" to "", "startHour" to "", "endDate" to "", "endHour" to ""),
            "closeApp" to mapOf("title" to "", "description" to "", "startDate" to "", "startHour" to "",
                "endDate" to "", "endHour" to "", "days" to emptyList<Any>()),
        )
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.contains('=') }?.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        } ?: emptyMap()

    private fun str(body: Map<String, Any?>, key: String): String = body[key]?.toString() ?: ""

    private fun num(body: Map<String, Any?>, key: String): Double = when (val v = body[key]) {
        is Number -> v.toDouble()
        is String -> v.replace(',', '.').toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    @Suppress("UNCHECKED_CAST")
    private fun map(body: Map<String, Any?>, key: String): Map<String, Any?> = body[key] as? Map<String, Any?> ?: emptyMap()

    /**
     * The digest this gives is SHA-256 of the text alone, as lowercase hex, with no key. The card
     * form's signature is this digest of the Base64 merchant parameters, yet it goes out as
     * HMAC_SHA256_V1. An HMAC-SHA256 would mix a secret key into the hash. CardGateway checks the
     * same keyless digest, so a signature passes there only when it was made in this same way.
     */
    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    companion object {
        const val DEMO_DOCUMENT = "12345678Z"
        const val DEMO_PASSWORD = "Demo1234"

        val ZONE: ZoneId = ZoneId.of("Europe/Madrid")
        val COMPACT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        val DASH_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val DAY_MONTH_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val LAST_LOGIN: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")

        /** Game code to draw type, the letters that ResultDetailFactory picks each result class by. */
        val DRAW_TYPES = mapOf(
            "VIE" to "V", "ORD" to "N", "SUP" to "U", "LT2" to "J", "DOM" to "D", "LT4" to "Y", "LT3" to "P", "EXT" to "X",
        )
    }
}
