/*
 * Mutable sample holding one time stamp and one float reading. Equality and hashing use both
 * fields, so equal samples always hash alike.
 */
package app.gesture;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DataPointAtTime)) {
            return false;
        }
        if(this.time != ((DataPointAtTime)other).time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode.
        return Float.compare(this.dataPoint, ((DataPointAtTime)other).dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the time hash plus the reading hash.
        return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return x0.a_2.h(sb, this.dataPoint, ')');
    }
}
