/*
 * Turns a web-service reply into a callback and opens instrumented HTTP connections.
 * handleResponse calls onError whenever the reply carries an exception, and otherwise onSuccess
 * with the body for successful and unlisted status codes, or an empty string for the listed error
 * and no-content codes. extractDescription pulls the description field from a JSON error body.
 * openConnection builds the request URL by concatenation and wraps the connection with Firebase
 * Performance monitoring.
 */
package com.melvarel.sdk;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public final class ResponseHandler {
    public static void handleResponse(SdkResponse resp, WebServiceCallback callback) {
        String s = "";
        // content is a status text prefixed with the code in parentheses; only s reaches the
        // callback.
        String content = "(" + resp.statusCode + ") ";

        if (resp.body != null && !resp.body.equals("") && resp.statusCode < 400) {
            content += "Data received";
            // The body is appended to the status text for every named request except the
            // security-key request.
            boolean exe = resp.requestName != null && !resp.requestName.equals("Get security key");
            content += (exe ? " (" + resp.body + ")" : "") + "\n";
        }

        // Only 200, 201, 202 and unlisted codes copy the body into s; the others leave it empty.
        // Example: status 404 with no error calls onSuccess with an empty string.
        switch (resp.statusCode) {
            case 200:
                content += "";
                s = resp.body;
                break;
            case 202:
                content += "Event accepted by the platform";
                s = resp.body;
                break;
            case 201:
                content += "Event treated by the platform";
                s = resp.body;
                break;
            case 204:
                content += "No content";
                break;
            case 400:
                content += extractDescription(resp.body);
                break;
            case 401:
                content += "Security problem";
                break;
            case 404:
                content += extractDescription(resp.body);
                break;
            case 406:
                content += "Wrong API version";
                break;
            case 500:
                if (resp.body != null && !resp.body.equals("")) {
                    content += extractDescription(resp.body);
                } else {
                    content += "Internal error";
                }
                break;
            default:
                content += resp.body;
                s = resp.body;
                break;
        }

        // The error takes precedence over the status: a 200 reply with an error set still goes to
        // onError.
        if (resp.error != null) {
            SdkManager.instance.getClass();
            callback.onError(resp.statusCode, resp.error);
        } else {
            SdkManager.instance.getClass();
            String finalS = s;
            callback.onSuccess(finalS);
        }
    }

    public static String extractDescription(String jsonData) {
        String description = "";
        // Null, empty, non-JSON input or a missing description all yield an empty string.
        if (jsonData != null && !jsonData.equals("")) {
            try {
                JSONObject reader = new JSONObject(jsonData);
                if (reader.has("description")) {
                    description = reader.getString("description");
                }
            } catch (Exception e) {
                SdkManager.instance.getClass();
            }
        }
        return description;
    }

    public static HttpURLConnection openConnection(String domain, String params, String url) throws IOException {
        // The parts are joined as appToken, domain, url, then params, so params must carry its own
        // separator, and the order differs from the parameter list.
        URL requestUrl = new URL(SdkManager.appToken + domain + url + params);
        requestUrl.toString();
        // The cast assumes an HTTP URL; openConnection does not connect, so callers still set the
        // method and headers.
        return (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(requestUrl.openConnection());
    }
}
