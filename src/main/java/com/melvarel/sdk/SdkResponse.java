/*
 * Plain holder for one web-service reply: status code, body, request name and any exception, read
 * by ResponseHandler.handleResponse.
 */
package com.melvarel.sdk;

public final class SdkResponse {
    public int statusCode;
    public String body;
    public String requestName;
    public Exception error;
}
