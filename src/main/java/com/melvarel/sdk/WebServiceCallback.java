/*
 * Implemented by a request's caller to receive either the kept body or the status and exception.
 */
package com.melvarel.sdk;

/**
 * Told how a request to the platform ended: ResponseHandler calls onError when the response
 * carries an error object, otherwise onSuccess with the body it kept.
 */
public interface WebServiceCallback {

    void onSuccess(String body);

    void onError(int statusCode, Exception error);
}
