/*
 * Page adapter that serves one of two tab sets, chosen by which constructor ran: the main screen's
 * two tabs or a transaction's three detail tabs. The kind set in the constructor drives a switch
 * in each of the fragment, count and title methods. Those methods cast items to the type that
 * matches the kind, so kind and items must always agree.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m1_2;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

import es.valrelor.juegosonce.mobile.R;

import java.lang.ref.WeakReference;

import app.throwable2.e_2;

import r8.l_2;
import r8.o_2;
import r8.q_2;

public final class TabsAdapter extends m1_2 {
    // 0: tabs of the main screen, 1: tabs of a transaction's detail screen
    public final int kind;
    // weak reference to the main activity for kind 0, tab titles for kind 1
    public final Object items;

    /**
     * Reads the three titles from string resources once, so for this kind the page count is the
     * array length, 3.
     */
    public TabsAdapter(TransactionActivity transactionActivity, FragmentManager fm) {
        super(fm);
        this.kind = 1;
        this.items = new String[]{transactionActivity.getString(R.string.chucker_overview), transactionActivity.getString(R.string.chucker_request), transactionActivity.getString(R.string.chucker_response)};
    }

    @Override
    public final Fragment k(int position) {
        // Creates a new fragment on each call. For kind 0, position 0 yields l_2 and any other
        // position, even one out of range, yields e_2.
        switch (kind) {
            case 0:
                return position == 0 ? new l_2() : new e_2();
            default:
                {
                    Fragment fragment;
                    Fragment fragment2;
                    Fragment fragment3;
                    // Kind 1 maps position 0 to o_2, and positions 1 and 2 to q_2 with a "type"
                    // argument of REQUEST or RESPONSE. Any other position throws
                    // IllegalArgumentException.
                    if (position == 0) {
                        fragment = new o_2();
                    } else if (position == 1) {
                        fragment2 = new q_2();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", r8.a_2.REQUEST);
                        fragment2.setArguments(bundle);
                        fragment = fragment2;
                    } else if (position == 2) {
                        fragment3 = new q_2();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", r8.a_2.RESPONSE);
                        fragment3.setArguments(bundle);
                        fragment = fragment3;
                    } else {
                        throw new IllegalArgumentException("no item");
                    }
                    return fragment;
                }
        }
    }

    @Override
    public final int c() {
        switch (kind) {
            case 0:
                return 2;
            default:
                return ((String[]) this.items).length;
        }
    }

    @Override
    public final String d(int position) {
        switch (kind) {
            case 0:
                {
                    // The activity is reached through the weak reference, and if it has been
                    // collected the title is null rather than an exception. Otherwise position 0
                    // gives the network title and any other position gives the errors title.
                    Context context = (Context) ((WeakReference) this.items).get();
                    return context == null ? null
                            : context.getString(position == 0 ? R.string.chucker_tab_network : R.string.chucker_tab_errors);
                }
            default:
                // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
                return ((String[]) this.items)[position];
        }
    }

    /**
     * The main activity is held only weakly, so the adapter does not keep it from being garbage
     * collected.
     */
    public TabsAdapter(MainActivity mainActivity, FragmentManager fm) {
        super(fm);
        this.kind = 0;
        this.items = new WeakReference<>(mainActivity);
    }
}
