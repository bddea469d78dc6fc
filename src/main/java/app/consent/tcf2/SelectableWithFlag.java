/*
 * Adds a nullable Boolean enabled flag to the Selectable contract.
 */
package app.consent.tcf2;

public interface SelectableWithFlag extends Selectable {
    Boolean isEnabled();
}
