/*
 * Sends one HTTP request built from its fields and records the outcome: body or exception, status
 * code and request name all land in one SdkResponse that e1_2.a can route. The I/O blocks the
 * running thread, so it must not run on the main one.
 */
package com.melvarel.sdk

import android.content.Context
import android.webkit.WebSettings
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * One request to the push platform (the readable copy's SendRequestTask): [e] the API path
 * ("/Devices/Register", "/Events"), [f] the method, [g] the JSON body, [i] the request's name, [j] the
 * class path and [o] the suffix (the device id part). The address is the platform's URL ([r0_2.baseUrl])
 * followed by the path, the suffix and the class path. The answer, or the failure, is recorded in the
 * returned SdkResponse, never thrown.
 */
class c1_2(
    @JvmField val handler: e1_2,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val g: String?,
    @JvmField val i: String?,
    @JvmField val j: String?,
    @JvmField val o: String?,
    @JvmField val p: Context,
) : suspend (CoroutineScope) -> SdkResponse {

    override suspend fun invoke(scope: CoroutineScope): SdkResponse {
        val response = SdkResponse()
        var connection: HttpURLConnection? = null
        try {
            // Null parts add nothing: with e "/Events" and o and j null, the address is the base
            // URL followed by "/Events".
            connection = URL(r0_2.baseUrl + (e ?: "") + (o ?: "") + (j ?: "")).openConnection() as HttpURLConnection
            // No method is a GET (HttpURLConnection's default); every method except GET sends a body.
            val method = f ?: "GET"
            connection.doOutput = method != "GET"
            connection.requestMethod = method
            connection.setRequestProperty("x-melvarel-sdk-version", "4.7.1")
            val userAgent = try {
                // Falls back to an empty agent when WebView cannot supply its default one.
                WebSettings.getDefaultUserAgent(p.applicationContext)
            } catch (ex: Exception) {
                ""
            }
            connection.setRequestProperty("User-Agent", userAgent)
            connection.useCaches = false
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            val body = g
            if (body != null && body != "") {
                val bytes = body.toByteArray(Charsets.UTF_8)
                // The length is in bytes, not characters: "é" counts as two, so the declared
                // length matches what is written.
                connection.setFixedLengthStreamingMode(bytes.size)
                BufferedOutputStream(connection.outputStream).use { it.write(bytes) }
            }
            // Lines are joined without separators.
            response.body = connection.inputStream.bufferedReader().use { reader ->
                reader.readLines().joinToString("")
            }
        } catch (ex: Exception) {
            response.error = ex
        } finally {
            response.requestName = i
            if (connection != null) {
                try {
                    // Can throw when the request never reached the server; the status is then left
                    // unset.
                    response.statusCode = connection.responseCode
                } catch (ex: Exception) {
                }
                connection.disconnect()
            }
        }
        return response
    }
}
