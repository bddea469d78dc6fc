/*
 * Groups the views of a list layout, a frame, a recycler, a text view and a linear layout, so
 * callers reach them as fields.
 */
package app.layout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * Parameter order differs from field order: the LinearLayout comes last, after the TextView.
     */
    public ListLayoutBinding(FrameLayout frameLayout, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout) {
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }
}
