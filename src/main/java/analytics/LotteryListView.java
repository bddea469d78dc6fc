/*
 * Wraps a list of lottery items, passes the same list to the BaseApiService constructor and keeps
 * it as a field. Equality, hash code and text form all come from that list alone.
 */
package analytics;

import java.util.ArrayList;

import ho.BaseApiService;

public final class LotteryListView extends BaseApiService {
    public final ArrayList lotteryItems;

    public LotteryListView(ArrayList lotteryItems) {
        super(lotteryItems);
        this.lotteryItems = lotteryItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LotteryListView && lotteryItems.equals(((LotteryListView) other).lotteryItems);
    }

    @Override
    public int hashCode() {
        return lotteryItems.hashCode();
    }

    @Override
    public String toString() {
        return "LotteryListView(lotteryItems=" + lotteryItems + ")";
    }
}
