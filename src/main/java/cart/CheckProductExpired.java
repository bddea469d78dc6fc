/*
 * Cart event that pairs an expired flag with a CartItem, and product must be non-null. Two events
 * are equal only when both fields match, and the hash mixes them, so true with an item hash of 7
 * gives 1231 * 31 + 7 = 38168.
 */
package cart;

import app.betting.CartItem;

public final class CheckProductExpired extends CartEvent {
    public final boolean expired;
    public final CartItem product;

    public CheckProductExpired(boolean expired, CartItem product) {
        this.expired = expired;
        this.product = product;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof CheckProductExpired && expired == ((CheckProductExpired) other).expired && product.equals(((CheckProductExpired) other).product);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(expired);
        result = 31 * result + product.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CheckProductExpired(expired=" + expired + ", product=" + product + ")";
    }
}
