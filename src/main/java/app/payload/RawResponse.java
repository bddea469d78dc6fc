/*
 * Pairs a response body held as raw bytes with its header map, both stored as given.
 */
package app.payload;

import java.util.Map;

public final class RawResponse {

    public final byte[] bytes;

    public final Map headers;

    public RawResponse(byte[] bytes, Map headers) {
        this.bytes = bytes;
        this.headers = headers;
    }
}
