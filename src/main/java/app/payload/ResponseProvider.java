/*
 * A ResponseReader whose only member is a shared static ResponseFactory named Companion.
 */
package app.payload;

public final class ResponseProvider implements ResponseReader {

    public static final ResponseFactory Companion = new ResponseFactory();

}
