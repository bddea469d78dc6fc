/*
 * Converts a login response JSON object to and from a LoginResponse in the style of Moshi's
 * generated adapters. fromJson walks the object key by key, matches each name against a fixed
 * option list and stores the value in a nullable local. It then checks the required values and
 * builds the result. A bit mask records whether the defaulted mustChangePassword key was seen,
 * which decides between calling the primary constructor and a Kotlin defaults constructor found by
 * reflection and cached in a volatile field. toJson writes the same twelve keys back in the same
 * order.
 */
package es.valrelor.juegosonce.mobile.features.login.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * The key order is a contract with fromJson: selectName returns a position in this list, so
     * index 0 is accessToken and 11 is encryptedPass, and the when branches depend on those
     * numbers.
     */
    private val options: JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "accessToken",
            "refreshToken",
            "message",
            "expiresIn",
            "userCode",
            "lastLogin",
            "jackpotTransfer",
            "balanceLimitTransfer",
            "termsAndConditions",
            "isExcluded",
            "mustChangePassword",
            "encryptedPass",
        )

    /**
     * Shared by the five required string keys (accessToken, refreshToken, message, userCode,
     * lastLogin) in both directions; because it is typed non-null, a JSON null is caught by the
     * unexpectedNull checks.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "token")

    /**
     * Uses the primitive int class so expiresIn is read and written as a plain JSON number;
     * javaPrimitiveType is never null for Int, so the !! cannot fail.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    /**
     * Shared by the five boolean keys at option indices 6 through 10.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "majorPrize")

    /**
     * Typed as nullable so encryptedPass can hold a JSON null; its branch in fromJson has no null
     * check.
     */
    private val encryptedPassAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "encryptedPass")

    /**
     * Holds the defaults constructor, looked up by reflection the first time it is needed and
     * reused afterwards; volatile makes a value written by one thread visible to the others, and a
     * race only means the lookup runs twice.
     */
    @Volatile
    private var constructorCache: Constructor<LoginResponse>? = null

    /**
     * The capacity of 35 is exactly the output length: 21 characters of "GeneratedJsonAdapter(",
     * 13 of "LoginResponse" and one ")".
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): LoginResponse {
        // The cache is read once so the rest of this call works on a single consistent value.
        val constructorCache0 = this@LoginResponseJsonAdapter.constructorCache
        reader.beginObject()
        // All bits set means the defaulted parameter is still missing; this adapter only ever
        // clears bit 10, which stands for mustChangePassword.
        var mask1 = -1
        var token: String? = null
        var refreshToken: String? = null
        var message: String? = null
        var expiresIn: Int? = null
        var userCode: String? = null
        var lastLogin: String? = null
        var majorPrize: Boolean? = null
        var majorPrizeAccumulate: Boolean? = null
        var termsAndConditions: Boolean? = null
        var isExcluded: Boolean? = null
        // Starts as false rather than null, so it never fails a missing-property check; when the
        // key is absent, the mask, not this value, makes the constructor apply the declared
        // default.
        var mustChangePassword: Boolean? = false
        var encryptedPass: String? = null
        while (reader.hasNext()) {
            // selectName returns the matched index into options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                 -1 -> {
                     // An unknown key is dropped together with its value, so extra fields from the
                     // server do not break parsing.
                     reader.skipName()
                     reader.skipValue()
                 }
                0 -> {
                    // A key that is present but null fails here, with an error naming both the
                    // property and the JSON key; a key that is absent is caught later by
                    // missingProperty.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "accessToken", reader)
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                3 -> {
                    expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                }
                4 -> {
                    userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "userCode", reader)
                }
                5 -> {
                    lastLogin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastLogin", "lastLogin", reader)
                }
                6 -> {
                    majorPrize = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorPrize", "jackpotTransfer", reader)
                }
                7 -> {
                    majorPrizeAccumulate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("majorPrizeAccumulate", "balanceLimitTransfer", reader)
                }
                8 -> {
                    termsAndConditions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsAndConditions", "termsAndConditions", reader)
                }
                9 -> {
                    isExcluded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExcluded", "isExcluded", reader)
                }
                10 -> {
                    mustChangePassword = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustChangePassword", "mustChangePassword", reader)
                    // -1025 is -1 with bit 10 (value 1024) cleared, so -1 and -1025 gives -1025;
                    // from then on, mask1 == -1025 means mustChangePassword was supplied.
                    mask1 = mask1 and -1025
                }
                // There is no null check here: a missing or null encryptedPass simply stays null.
                11 -> encryptedPass = this.encryptedPassAdapter.fromJson(reader) 
            }
        }
        // Consumes the closing brace before any result is built, so the reader is left positioned
        // after this object.
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be called directly.
        if (mask1 == -1025) {
            // The checks run in parameter order, so when several keys are missing only the first
            // one is reported; each branch also smart-casts its local to non-null for the call
            // below.
            if (token == null) {
                throw Util.missingProperty("token", "accessToken", reader)
            } else if (refreshToken == null) {
                throw Util.missingProperty("refreshToken", "refreshToken", reader)
            } else if (message == null) {
                throw Util.missingProperty("message", "message", reader)
            } else if (expiresIn == null) {
                throw Util.missingProperty("expiresIn", "expiresIn", reader)
            } else if (userCode == null) {
                throw Util.missingProperty("code", "userCode", reader)
            } else if (lastLogin == null) {
                throw Util.missingProperty("lastLogin", "lastLogin", reader)
            } else if (majorPrize == null) {
                throw Util.missingProperty("majorPrize", "jackpotTransfer", reader)
            } else if (majorPrizeAccumulate == null) {
                throw Util.missingProperty("majorPrizeAccumulate", "balanceLimitTransfer", reader)
            } else if (termsAndConditions == null) {
                throw Util.missingProperty("termsAndConditions", "termsAndConditions", reader)
            } else if (isExcluded == null) {
                throw Util.missingProperty("isExcluded", "isExcluded", reader)
            } else {
                // The cast holds because mustChangePassword started as false and is only ever
                // assigned non-null values.
                return LoginResponse(token, refreshToken, message, expiresIn, userCode, lastLogin, majorPrize, majorPrizeAccumulate, termsAndConditions, isExcluded, mustChangePassword as Boolean, encryptedPass)
            }
        } else {
            // Fall back to the synthetic defaults constructor, passing the mask of missing parameters.
            val localConstructor: Constructor<LoginResponse> = constructorCache0
                ?: LoginResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this@LoginResponseJsonAdapter.constructorCache = it }
            // The constructor is resolved before these checks, so it gets looked up and cached
            // even when a required key then turns out to be missing.
            if (token == null) {
                throw Util.missingProperty("token", "accessToken", reader)
            } else if (refreshToken == null) {
                throw Util.missingProperty("refreshToken", "refreshToken", reader)
            } else if (message == null) {
                throw Util.missingProperty("message", "message", reader)
            } else if (expiresIn == null) {
                throw Util.missingProperty("expiresIn", "expiresIn", reader)
            } else if (userCode == null) {
                throw Util.missingProperty("code", "userCode", reader)
            } else if (lastLogin == null) {
                throw Util.missingProperty("lastLogin", "lastLogin", reader)
            } else if (majorPrize == null) {
                throw Util.missingProperty("majorPrize", "jackpotTransfer", reader)
            } else if (majorPrizeAccumulate == null) {
                throw Util.missingProperty("majorPrizeAccumulate", "balanceLimitTransfer", reader)
            } else if (termsAndConditions == null) {
                throw Util.missingProperty("termsAndConditions", "termsAndConditions", reader)
            } else if (isExcluded == null) {
                throw Util.missingProperty("isExcluded", "isExcluded", reader)
            } else {
                // The arguments follow the layout of the Kotlin defaults constructor: the twelve
                // values, then the int mask, whose set bit 10 tells it to use mustChangePassword's
                // default, then null for the DefaultConstructorMarker. For example, if
                // mustChangePassword was absent, mask1 stays -1 and the false passed here is
                // replaced by the default.
                return localConstructor.newInstance(
                    token,
                    refreshToken, 
                    message,
                    expiresIn,
                    userCode,
                    lastLogin,
                    majorPrize,
                    majorPrizeAccumulate,
                    termsAndConditions,
                    isExcluded,
                    mustChangePassword,
                    encryptedPass,
                    mask1, 
                    null 
                )
            }
        }
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() is how nullable values get written.
     */
    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        // component1 through component10 are positional accessors, so these writes rely on
        // LoginResponse's constructor order lining up with the keys written here.
        stringAdapter.toJson(writer, value_.component1())
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.component2())
        writer.name("message")
        stringAdapter.toJson(writer, value_.component3())
        writer.name("expiresIn")
        intAdapter.toJson(writer, value_.component4())
        writer.name("userCode")
        stringAdapter.toJson(writer, value_.component5())
        writer.name("lastLogin")
        stringAdapter.toJson(writer, value_.component6())
        writer.name("jackpotTransfer")
        booleanAdapter.toJson(writer, value_.component7())
        writer.name("balanceLimitTransfer")
        booleanAdapter.toJson(writer, value_.component8())
        writer.name("termsAndConditions")
        booleanAdapter.toJson(writer, value_.component9())
        writer.name("isExcluded")
        booleanAdapter.toJson(writer, value_.component10())
        writer.name("mustChangePassword")
        booleanAdapter.toJson(writer, value_.mustChangePassword)
        writer.name("encryptedPass")
        encryptedPassAdapter.toJson(writer, value_.encryptedPass)
        writer.endObject()
    }
}
