/*
 * Flattens a list of ItemGroup sections into one display list. For each section in order it adds
 * an optional HeaderItem, then all of the section's items, then an optional footer. An empty input
 * gives an empty list.
 */
package app.listing;

import km.n_2;

import secondlayer.ItemGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemListConverter {
    public static ArrayList toDisplayItems(List list) {
        ArrayList displayItems = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ItemGroup section = (ItemGroup) iterator.next();
            String header = section.header;
            // A header is dropped when it is null or when n_2.m0 returns true for it, so no
            // HeaderItem is added in that case.
            if (header != null && !n_2.m0(header)) {
                displayItems.add(new HeaderItem(header));
            }

            // The items are added as they are, without conversion; a null items list makes addAll
            // throw NullPointerException.
            displayItems.addAll(section.items);
            FooterItem footer = section.footer;

            if (footer != null) {
                displayItems.add(footer);
            }
        }
        return displayItems;
    }
}
