package app.errors;

import nn.c0_2;

/**
 * Turns an HTTP status and optional body into a result, as a suspending call.
 */
public interface ErrorMapper {
    Object mapError(int statusCode, c0_2 response, kj.d_2 continuation);
}
