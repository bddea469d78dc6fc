/*
 * A one-argument function that converts its Number argument to an int, calls get on the stored
 * list at that index, discards the item and returns null. Every kind value, from 0 to 2 and any
 * other, does the same, so the only effect is whatever get does, such as an
 * IndexOutOfBoundsException on standard lists.
 */
package app.ui.compose;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads the list item at the given index.
 */
public final class ListIndexAction implements Function1 {

    public final List items;
    public final int kind;

    public ListIndexAction(final @NonNull List items, final int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public @Nullable Object invoke(final @NonNull Object measures) {
        switch (kind) {
            case 0: {
                // intValue truncates, so an argument of 2.9 reads index 2.
                int index = ((Number) measures).intValue();
                items.get(index);
                return null;
            }
        }
        switch (kind) {
            case 1: {
                int idx = ((Number) measures).intValue();
                items.get(idx);
                return null;
            }
        }
        switch (kind) {
            case 2: {
                int modeWeight = ((Number) measures).intValue();
                items.get(modeWeight);
                return null;
            }
        }
        int search = ((Number) measures).intValue();
        items.get(search);
        return null;
    }
}
