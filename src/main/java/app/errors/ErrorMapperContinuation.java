/*
 * Holds the state of a suspended HttpErrorMapper.mapError call: an ApiError slot, the value it
 * resumes with, and a label.
 */
package app.errors;

import app.balance.ApiError;

public final class ErrorMapperContinuation extends mj.c_2 {
    public ApiError response;
    public Object result;
    public int label;
    public final HttpErrorMapper outer;

    public ErrorMapperContinuation(HttpErrorMapper errorResponseMapper, mj.c_2 continuation) {
        super(continuation);
        this.outer = errorResponseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= 0x80000000;
        // Resuming re-enters mapError with this object as its continuation.
        return this.outer.mapError(0, null, this);
    }
}
