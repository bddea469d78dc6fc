/*
 * Runs one HTTP request as a Kotlin coroutine body and returns an SdkResponse instead of throwing.
 * It fills in the shared user-agent string on first use and opens the connection through
 * ResponseHandler.openConnection. It signs the request with a bearer token built from the SDK
 * identifiers, writes an optional UTF-8 JSON body and reads the whole response as text. Any
 * failure is stored in the response's error field; the request name, and the status code when it
 * can be read, are set in the finally block before the connection is closed.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import app.callbacks.MessageBuilderHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Arity 2 matches the coroutine scope and continuation passed to invoke.
 */
public final class SendRequestTask extends SuspendLambda implements Function2 {
    public final ResponseHandler responseHandler;
    public final String baseUrl;
    public final String method;
    public final String body;
    public final String requestName;
    public final String urlPart;
    public final String suffix;
    public final Context context;

    public SendRequestTask(ResponseHandler responseHandler, String baseUrl, String method, String body,
                    String requestName, String urlPart, String suffix, Context context,
                    Continuation completion) {
        super(2, completion);

        this.responseHandler = responseHandler;
        this.baseUrl = baseUrl;
        this.method = method;
        this.body = body;
        this.requestName = requestName;
        this.urlPart = urlPart;
        this.suffix = suffix;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The coroutine machinery calls this to get a fresh instance bound to a new continuation,
        // carrying every request parameter over unchanged.
        return new SendRequestTask(responseHandler, baseUrl, method, body, requestName,
                urlPart, suffix, context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invokeSuspend contains no suspension point, so the whole request runs to completion on
        // the thread of the dispatcher that starts it.
        return ((SendRequestTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failed Result, as generated coroutine bodies do on
        // entry.
        ResultKt.throwOnFailure(p1);
        String downloadUrl = baseUrl;
        String requestBody = body;
        String name = requestName;
        String path = urlPart;
        String query = suffix;
        Context appContext = context.getApplicationContext();

        SdkResponse sdkResponse = new SdkResponse();
        HttpURLConnection urlConnection = null;
        OutputStream outputStream;

        try {
            // Filled once with the system WebView user agent. A failure stores an empty string,
            // which the isEmpty check retries on the next request.
            if (SdkManager.sdkToken == null || SdkManager.sdkToken.isEmpty()) {
                try {
                    SdkManager.sdkToken = WebSettings.getDefaultUserAgent(appContext);
                } catch (Exception ex) {
                    SdkManager.sdkToken = "";
                }
            }
            urlConnection = ResponseHandler.openConnection(downloadUrl, path, query);
            // Output is enabled for every method except GET so a body can be written.
            urlConnection.setDoOutput(!method.equals("GET"));
            urlConnection.setRequestMethod(method);
            urlConnection.setRequestProperty("x-melvarel-sdk-version", "4.7.1");
            // The signed string joins appToken, base URL, suffix and urlPart in that order, unlike
            // the argument order of openConnection. Reordering either changes the signature.
            urlConnection.setRequestProperty("Authorization", "bearer " + MessageBuilderHolder.buildSignature(SdkManager.userId, SdkManager.deviceId, SdkManager.appToken + downloadUrl + query + path, method));

            // default user-agent
            urlConnection.setRequestProperty("User-Agent", SdkManager.sdkToken);

            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

            if (requestBody != null && !requestBody.equals("")) {
                final byte[] jsonBytes = requestBody.getBytes(StandardCharsets.UTF_8);
                // Fixed-length streaming must be set before getOutputStream. It sends the UTF-8
                // byte count as Content-Length, which exceeds the character count for non-ASCII
                // text.
                urlConnection.setFixedLengthStreamingMode(jsonBytes.length);
                outputStream = urlConnection.getOutputStream();
                OutputStream output = new BufferedOutputStream(outputStream);
                output.write(jsonBytes);
                output.flush();
                output.close();
            }

            // For status codes of 400 or more, getInputStream throws, so body stays unset and
            // error is recorded. The finally block still reads the code, for example 404.
            final InputStream inputStream = urlConnection.getInputStream();
            // InputStreamReader uses the platform charset, UTF-8 on Android, and readLine drops
            // the line breaks when lines are joined.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder buffer = new StringBuilder();
            String line = "";
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();

            sdkResponse.body = buffer.toString();
        } catch (Exception ex) {
            sdkResponse.error = ex;
        } finally {
            sdkResponse.requestName = name;
            if (urlConnection != null) {
                try {
                    // If the code cannot be read, statusCode is left as the response already held
                    // it.
                    sdkResponse.statusCode = urlConnection.getResponseCode();
                } catch (Exception ex) {
                    SdkManager sdkManager = SdkManager.instance;
                }
                try {
                    urlConnection.disconnect();
                } catch (Exception ex) {
                    SdkManager sdkManager = SdkManager.instance;
                }
            }
        }

        return sdkResponse;
    }
}
