/*
 * Checked exception whose message joins a numeric code and description, with no cause set.
 */
package app.config2;

public final class ApiException2 extends Exception {
    public ApiException2(int code, String description) {
        super("Error: " + code + " - Description: " + description, null);
    }
}
