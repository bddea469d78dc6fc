/*
 * A RequestResult that holds a section's title, subtitle, icon and item list. Its constructor uses
 * an int mask to choose which arguments fall back to defaults.
 */
package app.listing;

import app.callbacks.MultiTypeHolder;

import hj.x_2;

import java.util.List;

public final class ListingSection extends RequestResult {

    public final String title;
    public final String subtitle;
    public final MultiTypeHolder icon;
    public final List items;

    public ListingSection(String title, String subtitle, MultiTypeHolder icon, List items, int mask) {
        super();
        // Each set bit of mask replaces the matching argument with its default.
        List itemList = (mask & 8) != 0 ? x_2.a : items;
        // Example: mask 9 (bits 1 and 8) stores a null title and the x_2.a list, and keeps the
        // given subtitle and icon.
        title = ((mask & 1) != 0) ? null : title;
        subtitle = ((mask & 2) != 0) ? null : subtitle;
        icon = ((mask & 4) != 0) ? null : icon;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.items = itemList;
    }
}
