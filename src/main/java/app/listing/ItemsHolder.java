/*
 * Exposes one shared ItemListConverter instance as Companion and declares nothing else.
 */
package app.listing;

public abstract class ItemsHolder  {
    public static final ItemListConverter Companion = new ItemListConverter();
}
