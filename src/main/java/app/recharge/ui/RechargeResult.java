/*
 * Holds two flags, success and temporalError, as a serializable value with field-by-field
 * equality, a matching hash and a readable text form.
 */
package app.recharge.ui;

import java.io.Serializable;

public final class RechargeResult implements Serializable {
    public final boolean success;
    public final boolean temporalError;

    public RechargeResult(boolean success, boolean temporalError) {
        this.success = success;
        this.temporalError = temporalError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RechargeResult)) {
            return false;
        }
        RechargeResult rechargeResult = (RechargeResult) other;
        return this.success == rechargeResult.success && this.temporalError == rechargeResult.temporalError;
    }

    @Override
    public final int hashCode() {
        // Mixes both flags so that equal objects hash alike; for success true and temporalError
        // false the result is 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.temporalError) + (Boolean.hashCode(this.success) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RechargeResult(success=");
        sb.append(this.success);
        sb.append(", temporalError=");
        return a0.u_2.o(sb, this.temporalError, ')');
    }
}
