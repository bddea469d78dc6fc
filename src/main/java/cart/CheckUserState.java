package cart;

public final class CheckUserState extends CartEvent {
    public final double totalQuantity;

    public CheckUserState(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /** The total to pay, under the name the cart's bound event handler reads it by. */
    public final Double getUserState() {
        return totalQuantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return other instanceof CheckUserState && Double.compare(totalQuantity, ((CheckUserState) other).totalQuantity) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(totalQuantity);
    }

    @Override
    public String toString() {
        return "CheckUserState(totalQuantity=" + totalQuantity + ")";
    }
}
