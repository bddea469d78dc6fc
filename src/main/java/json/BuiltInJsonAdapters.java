/*
 * Abstract adapter base exposing a shared factory constructed with argument 4.
 */
package json;

public abstract class BuiltInJsonAdapters extends JsonAdapter {
  public static final JsonAdapterFactory factory = new JsonAdapterFactory(4);
}
