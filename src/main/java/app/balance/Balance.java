/*
 * Immutable value pairing a weekly reload amount with a total balance, both floats, with
 * value-based equality, hashing and a readable string form.
 */
package app.balance;

public final class Balance {
    public final float totalBalance;
    public final float weeklyReload;

    /**
     * Arguments come weekly reload first, then total balance, the reverse of the field declaration
     * order, so swapping them at a call site silently mixes the two amounts.
     */
    public Balance(float f, float f2) {
        this.weeklyReload = f;
        this.totalBalance = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Balance)) {
            return false;
        }
        Balance balance = (Balance) obj;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f distinct,
        // which matches Float.hashCode so equal objects hash alike.
        if (Float.compare(this.weeklyReload, balance.weeklyReload) != 0 || Float.compare(this.totalBalance, balance.totalBalance) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.totalBalance) + ((Float.hashCode(this.weeklyReload)) * 31);
    }

    public final String toString() {
        return "Balance(weeklyReload=" + this.weeklyReload + ", totalBalance=" + this.totalBalance + ')';
    }
}
