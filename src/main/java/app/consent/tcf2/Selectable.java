/*
 * Contract for an item with an int id and a nullable Boolean selection flag.
 */
package app.consent.tcf2;

public interface Selectable {
    Boolean isSelected();
    int getId();
}
