package es.valrelor.juegosonce.mobile.features.register.data

import app.callbacks.MultiTypeHolder
import com.squareup.moshi.JsonAdapter
import json.JsonMapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import jsonutil.Annotations

/**
 * Reads and writes RegisterRequest; all twelve keys are required and non-null, and unknown keys
 * are ignored.
 */
class RegisterRequestJsonAdapter(moshi: JsonMapper) : JsonAdapter<RegisterRequest>() {
    /**
     * Each name's position is the index used by the when branches in fromJson; inserting or
     * reordering a name means renumbering those branches to match.
     */
    private val options: MultiTypeHolder = MultiTypeHolder.ofStrings(
        "firstname", "lastname", "secondLastname", "password", "email", "document",
        "legalTerms", "allowedNotifications", "captcha", "birthday", "title", "contact",
    )
    /**
     * This single string adapter handles every string field; "firstname" is only the label for its
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstname")
    private val legalTermsAdapter: JsonAdapter<LegalTermsRequest> = moshi.adapter(LegalTermsRequest::class.java, emptySet(), "legalTerms")
    private val allowedNotificationsAdapter: JsonAdapter<AllowedNotificationsRequest> = moshi.adapter(AllowedNotificationsRequest::class.java, emptySet(), "allowedNotifications")
    private val captchaAdapter: JsonAdapter<CaptchaRequest> = moshi.adapter(CaptchaRequest::class.java, emptySet(), "captcha")
    private val contactAdapter: JsonAdapter<RegisterContactRequest> = moshi.adapter(RegisterContactRequest::class.java, emptySet(), "contact")

    override fun fromJson(reader: JsonReader): RegisterRequest {
        reader.beginObject()
        var firstname: String? = null; var lastname: String? = null; var secondLastname: String? = null
        var password: String? = null; var email: String? = null; var document: String? = null
        var legalTerms: LegalTermsRequest? = null; var allowedNotifications: AllowedNotificationsRequest? = null
        var captcha: CaptchaRequest? = null; var birthday: String? = null; var title: String? = null
        var contact: RegisterContactRequest? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails at once with unexpectedNull, which is a separate
                // error from a key that never appears.
                0 -> { firstname = stringAdapter.fromJson(reader); if (firstname == null) throw Annotations.unexpectedNull("firstname", "firstname", reader) }
                1 -> { lastname = stringAdapter.fromJson(reader); if (lastname == null) throw Annotations.unexpectedNull("lastname", "lastname", reader) }
                2 -> { secondLastname = stringAdapter.fromJson(reader); if (secondLastname == null) throw Annotations.unexpectedNull("secondLastname", "secondLastname", reader) }
                3 -> { password = stringAdapter.fromJson(reader); if (password == null) throw Annotations.unexpectedNull("password", "password", reader) }
                4 -> { email = stringAdapter.fromJson(reader); if (email == null) throw Annotations.unexpectedNull("email", "email", reader) }
                5 -> { document = stringAdapter.fromJson(reader); if (document == null) throw Annotations.unexpectedNull("document", "document", reader) }
                6 -> { legalTerms = legalTermsAdapter.fromJson(reader); if (legalTerms == null) throw Annotations.unexpectedNull("legalTerms", "legalTerms", reader) }
                7 -> { allowedNotifications = allowedNotificationsAdapter.fromJson(reader); if (allowedNotifications == null) throw Annotations.unexpectedNull("allowedNotifications", "allowedNotifications", reader) }
                8 -> { captcha = captchaAdapter.fromJson(reader); if (captcha == null) throw Annotations.unexpectedNull("captcha", "captcha", reader) }
                9 -> { birthday = stringAdapter.fromJson(reader); if (birthday == null) throw Annotations.unexpectedNull("birthday", "birthday", reader) }
                10 -> { title = stringAdapter.fromJson(reader); if (title == null) throw Annotations.unexpectedNull("title", "title", reader) }
                11 -> { contact = contactAdapter.fromJson(reader); if (contact == null) throw Annotations.unexpectedNull("contact", "contact", reader) }
            }
        }
        // Missing keys are checked only after endObject, in constructor order, so the first absent
        // field in that order is the one reported.
        reader.endObject()
        return RegisterRequest(
            firstname ?: throw Annotations.missingProperty("firstname", "firstname", reader),
            lastname ?: throw Annotations.missingProperty("lastname", "lastname", reader),
            secondLastname ?: throw Annotations.missingProperty("secondLastname", "secondLastname", reader),
            password ?: throw Annotations.missingProperty("password", "password", reader),
            email ?: throw Annotations.missingProperty("email", "email", reader),
            document ?: throw Annotations.missingProperty("document", "document", reader),
            legalTerms ?: throw Annotations.missingProperty("legalTerms", "legalTerms", reader),
            allowedNotifications ?: throw Annotations.missingProperty("allowedNotifications", "allowedNotifications", reader),
            captcha ?: throw Annotations.missingProperty("captcha", "captcha", reader),
            birthday ?: throw Annotations.missingProperty("birthday", "birthday", reader),
            title ?: throw Annotations.missingProperty("title", "title", reader),
            contact ?: throw Annotations.missingProperty("contact", "contact", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterRequest?) {
        // Null is refused here; callers that need to write null must wrap the adapter in nullSafe.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("firstname"); stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname"); stringAdapter.toJson(writer, value.lastname)
        writer.name("secondLastname"); stringAdapter.toJson(writer, value.secondLastname)
        // The password is written as plain text into the JSON body, just like the other string
        // fields.
        writer.name("password"); stringAdapter.toJson(writer, value.password)
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("document"); stringAdapter.toJson(writer, value.document)
        writer.name("legalTerms"); legalTermsAdapter.toJson(writer, value.legalTerms)
        writer.name("allowedNotifications"); allowedNotificationsAdapter.toJson(writer, value.allowedNotifications)
        writer.name("captcha"); captchaAdapter.toJson(writer, value.captcha)
        writer.name("birthday"); stringAdapter.toJson(writer, value.birthday)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        // The key order in the output is fixed by these calls, and reading does not depend on it
        // because fromJson matches keys by name.
        writer.name("contact"); contactAdapter.toJson(writer, value.contact)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterRequest)"
}
