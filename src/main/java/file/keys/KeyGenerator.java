/*
 * Contract for turning a file-like object and request result into a string key.
 */
package file.keys;

import imaging.RequestResult;

public interface KeyGenerator {

    String generateKey(Object file, RequestResult requestResult);
}
