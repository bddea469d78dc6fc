/*
 * Creates a Decoder2 for a data object and an options value of type z7.m_2.
 */
package app.decode;

public interface DecoderFactory {
   Decoder2 create(Object data, z7.m_2 params);
}
