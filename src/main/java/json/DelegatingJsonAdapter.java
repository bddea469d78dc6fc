/*
 * Placeholder adapter that stands in for a type while its real adapter is still being created, and
 * forwards reads, writes and toString once delegate is set.
 */
package json;

import java.lang.reflect.Type;

public final class DelegatingJsonAdapter extends JsonAdapter {
  public final Type type;
  public final String name;
  /**
   * Cache key: the resolved type alone, or a [type, annotations] list when annotations are
   * present.
   */
  public final Object key;
  /**
   * Null until the mapper assigns the factory-created adapter; any read or write before then
   * throws IllegalStateException.
   */
  public JsonAdapter delegate;

  public DelegatingJsonAdapter(Type type, String str, Object obj) {
    this.type = type;
    this.name = str;
    this.key = obj;
  }

  @Override
  public final Object read(JsonReader reader) {
    JsonAdapter jsonAdapter = this.delegate;
    if (jsonAdapter != null) {
      return jsonAdapter.read(reader);
    }
    throw new IllegalStateException("JsonAdapter isn't ready");
  }

  @Override
  public final void write(JsonWriter writer, Object value) {
    JsonAdapter jsonAdapter = this.delegate;
    if (jsonAdapter != null) {
      jsonAdapter.write(writer, value);
    } else {
      throw new IllegalStateException("JsonAdapter isn't ready");
    }
  }

  @Override
  public final String toString() {
    JsonAdapter jsonAdapter = this.delegate;
    // Falls back to the superclass string form while no delegate exists.
    return jsonAdapter != null ? jsonAdapter.toString() : super.toString();
  }
}
