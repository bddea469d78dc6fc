/*
 * Maps an HTTP status and response body to an error result.
 */
package app.errors;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface ErrorMapper {
    Object mapError(int statusCode, ResponseBody response, Continuation continuation);
}
