/*
 * Holds two TextView references, first and second, fixed at construction.
 */
package app.layout;

import android.widget.TextView;

public final class TextViewPair {
    public final TextView first;
    public final TextView second;

    public TextViewPair(TextView textView, TextView textView2) {
        this.first = textView;
        this.second = textView2;
    }
}
