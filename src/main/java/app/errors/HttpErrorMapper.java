/*
 * Turns a failed HTTP status and optional body into a RequestFailureResult wrapping an ApiError. A
 * 400 body is read as ErrorResponse JSON; 401, 403 and 409 bodies are read as ErrorCodeResponse
 * JSON and keep the HTTP status; any other status keeps the raw body text. Exceptions from reading
 * or parsing become ApiError messages instead of propagating.
 */
package app.errors;

import app.balance.ApiError;
import app.balance.RequestFailureResult;

import kotlin.LazyKt;

import com.squareup.moshi.Moshi;

import es.valrelor.juegosonce.mobile.core.data.api.ErrorCodeResponse;
import es.valrelor.juegosonce.mobile.core.data.api.ErrorResponse;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;

import okhttp3.ResponseBody;

public final class HttpErrorMapper implements ErrorMapper {
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();
    /**
     * Built from ConfigStoreFactory.instance on first use and shared by every call afterwards.
     */
    public static final Lazy parser = LazyKt.lazy(ConfigStoreFactory.instance);

    /**
     * Keeps the HTTP status as the code and takes only errorCode from the body. A null parse
     * result or null errorCode gives "", a null body gives "ApiError", and an exception gives its
     * message or "".
     */
    public static ApiError toApiError(int i, ResponseBody httpResponse) {
        try {
            if (httpResponse != null) {
                ErrorCodeResponse response = ((Moshi) parser.getValue()).adapter(ErrorCodeResponse.class).fromJson(httpResponse.string());
                String errorCode;
                if (response == null || (errorCode = response.getErrorCode()) == null) {
                    errorCode = "";
                }
                return new ApiError(i, errorCode);
            }
            return new ApiError(i, "ApiError");
        } catch (Exception e) {
            String message = e.getMessage();
            return new ApiError(i, message != null ? message : "");
        }
    }

    @Override
    public final Object mapError(int i, ResponseBody httpResponse, Continuation continuation) {
        Object g;
        ApiError apiError;
        String message;
        if (i != 400) {
            if (i == 401 || i == 403 || i == 409) {
                apiError = toApiError(i, httpResponse);
            } else {
                // For a status outside 400, 401, 403 and 409, the body text becomes the message,
                // and a null body uses the status itself. For example, 500 with no body gives
                // ApiError(500, "500"). A failed read uses the Throwable's message, or the status
                // if that is null.
                try {
                    if (httpResponse != null) {
                        g = httpResponse.string();
                    } else {
                        g = String.valueOf(i);
                    }
                } catch (Throwable th) {
                    g = th;
                }
                Throwable exceptionOrNull = g instanceof Throwable ? (Throwable) g : null;
                if (exceptionOrNull != null) {
                    message = exceptionOrNull.getMessage();
                    if (message == null) {
                        message = String.valueOf(i);
                    }
                    g = message;
                }
                apiError = new ApiError(i, (String) g);
            }
        } else {
            try {
                if (httpResponse != null) {
                    ErrorResponse errorResponse = ((Moshi) parser.getValue()).adapter(ErrorResponse.class).fromJson(httpResponse.string());
                    // Unlike the other statuses, the code comes from the body rather than the HTTP
                    // status; a null parse result gives code 0 and message "".
                    int code = errorResponse != null ? errorResponse.getCode() : 0;
                    if (errorResponse == null || (message = errorResponse.getMessage()) == null) {
                        message = "";
                    }
                    apiError = new ApiError(code, message);
                } else {
                    return new RequestFailureResult(new ApiError(0, "responseBody is null"));
                }
            } catch (Exception e) {
                message = e.getMessage();
                apiError = new ApiError(0, message != null ? message : "");
            }
        }
        return new RequestFailureResult(apiError);
    }
}
