/*
 * Holds one shared RequestResult instance, exposed as the static Companion field.
 */
package app.result;

public abstract class ResultHolder {

    public static final RequestResult Companion = new RequestResult();

}
