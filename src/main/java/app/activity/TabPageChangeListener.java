/*
 * Tab-strip listener for a paged view. On each page selection it lets the base listener update the
 * tab strip, then cancels one of two fixed notification ids through a new r_2 built from the main
 * activity it holds.
 */
package app.activity;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;

import o8.r_2;

public final class TabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
    public final MainActivity activity;

    public TabPageChangeListener(MainActivity activity2, TabLayout tabLayout) {
        super(tabLayout);
        this.activity = activity2;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // dismiss the notification that belongs to the selected tab
        if (position == 0) {
            new r_2(this.activity).b.cancel(1138);
        } else {
            new r_2(this.activity).b.cancel(3546);
        }
    }
}
