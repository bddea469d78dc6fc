/*
 * Contract for types that expose a fixed string prefix through getPrefix.
 */
package evrilin;

public interface PrefixProvider {
    String getPrefix();
}
