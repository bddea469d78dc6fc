/*
 * Estimates velocity along one axis from up to 20 recent samples kept in a ring buffer. addPoint
 * advances index and overwrites that slot, reusing sample objects once a slot has been filled.
 * calculateVelocity walks back from the newest sample and collects readings and time offsets into
 * velocities and weights. For strategy ordinal 0 it passes them to f_2.D0 and reads scratch slot
 * 1; for ordinal 1 it runs an impulse-style sum. The result is multiplied by 1000 and clamped to
 * plus or minus the given maximum.
 */
package app.gesture;

import app.callbacks.f_2;

import androidx.datastore.preferences.protobuf.i1_2;

public final class VelocityTracker {
    /**
     * Slot of the newest sample. It starts at 0, so the first addPoint writes slot 1.
     */
    public int index;
    public final boolean differential;
    public final VelocityStrategy strategy;
    /**
     * Ring of 20 slots; a null slot means that slot was never written.
     */
    public final DataPointAtTime[] points;
    public final float[] velocities;
    /**
     * Per collected sample, its time minus the newest sample's time, so the values are zero or
     * negative when times increase.
     */
    public final float[] weights;
    public final float[] scratch;
    /**
     * Minimum number of collected samples needed for a fit: 3 for strategy ordinal 0 and 2 for
     * ordinal 1.
     */
    public final int requiredPoints;

    /**
     * Defaults to a non-differential tracker using Lsq2.
     */
    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public final void addPoint(long timeMillis, float data) {
        DataPointAtTime[] samples = this.points;
        // Wraps after the last slot, so index 19 becomes 0.
        int currentIndex = (this.index + 1) % 20;
        this.index = currentIndex;
        DataPointAtTime obj = samples[currentIndex];
        // A sample object is allocated only on a slot's first use; later writes update its fields
        // in place.
        if(obj == null) {
            DataPointAtTime info = new DataPointAtTime();
            info.time = timeMillis;
            info.dataPoint = data;
            samples[currentIndex] = info;
            return;
        }
        obj.time = timeMillis;
        obj.dataPoint = data;
    }

    // velocity calculation
    public final float calculateVelocity(float maximumVelocity) {
        float f = 0;
        float maxVelocity = maximumVelocity;
        // The negated test also catches a NaN maximum, not just zero or negative values.
        if(!(maxVelocity > f)) {
            n3.a_2.b("maximumVelocity should be a positive value. You specified=" + maxVelocity);
        }

        int curIndex = this.index;
        DataPointAtTime[] recordedPoints = this.points;
        DataPointAtTime recentAtTime = recordedPoints[curIndex];
        float velocity = 0;
        // When nothing has been recorded, the newest slot is null and 0 is returned.
        if(recentAtTime != null) {
            int numPoints = 0;

            // reuse recentAtTime as the prevAtTime
            DataPointAtTime prevAtTime = recentAtTime;

            float[] velocities;
            float[] weights;
            boolean isDiff;
            do {
                DataPointAtTime nextAtTime = recordedPoints[curIndex];
                isDiff = this.differential;
                velocities = this.velocities;
                weights = this.weights;
                if(nextAtTime == null) {
                    break;
                }
                float timeMillisCurrent = (float)(recentAtTime.time - nextAtTime.time);
                // For Lsq2 or differential tracking this is the gap to the sample visited just
                // before; otherwise prevAtTime stays the newest sample.
                float timeMillisPrev = Math.abs(((float)(nextAtTime.time - prevAtTime.time)));
                if(this.strategy == VelocityStrategy.Lsq2 || isDiff) {
                    prevAtTime = nextAtTime;
                }
                else {
                    prevAtTime = recentAtTime;
                }

                // Stops at a sample more than 100 older than the newest, or more than 40 from the
                // comparison sample. For example, with times 500, 480 and 395, the 395 sample is
                // 105 old, so the walk ends with 2 samples.
                if(timeMillisCurrent > 100 || timeMillisPrev > 40) {
                    break;
                }
                velocities[numPoints] = nextAtTime.dataPoint;
                weights[numPoints] = -timeMillisCurrent;
                // Steps one slot back, wrapping slot 0 to 19.
                curIndex = (curIndex == 0 ? 20 : curIndex) - 1;
            } while(++numPoints < 20);

            // Fewer samples than requiredPoints gives 0 instead of a fit.
            if(numPoints >= this.requiredPoints) {
                switch(this.strategy.ordinal()) {
                    case 0: {
                        velocity = 0;
                        try {
                            float[] val5 = this.scratch;
                            f_2.D0(weights, velocities, numPoints, val5);
                            velocity = val5[1];
                        }
                        catch(IllegalArgumentException unused_ex) {
                        }
                        break;
                    }
                    case 1: {
                        // Walks from the oldest collected sample (the highest index) toward the
                        // newest and skips pairs with equal time offsets.
                        int index = numPoints - 1;
                        float prevTimeMillis0 = weights[index];
                        int lsqIndex = index;
                        float signedSqrt = 0;
                        while(lsqIndex > 0) {
                            int scratchIndex = lsqIndex - 1;
                            float prevTestTimeMillis = weights[scratchIndex];
                            if(prevTimeMillis0 != prevTestTimeMillis) {
                                float diffSqrtDenom = prevTimeMillis0 - prevTestTimeMillis;
                                // In differential mode the newer reading alone is divided by the
                                // time step; otherwise the difference of the two readings is.
                                float diffAbs = (isDiff ? -velocities[scratchIndex] : velocities[lsqIndex] - velocities[scratchIndex]) /
                                        diffSqrtDenom;

                                float signedVelocitySqrt = diffAbs - Math.signum(signedSqrt) *
                                        ((float)Math.sqrt((2 * Math.abs(signedSqrt))));
                                signedSqrt = signedSqrt + Math.abs(diffAbs) * signedVelocitySqrt;
                                // The oldest interval counts half. With a slope of 2, the sum
                                // becomes 2*2 = 4, halved to 2, and then sqrt(2*2) = 2, so two
                                // samples give the plain slope.
                                if(lsqIndex == index) {
                                    signedSqrt *= 0.5f;
                                }
                            }
                            lsqIndex = scratchIndex;
                            prevTimeMillis0 = prevTestTimeMillis;
                        }
                        velocity = Math.signum(signedSqrt) * (float)Math.sqrt((2 * Math.abs(signedSqrt)));
                        break;
                    }
                    default: {
                        throw new i1_2(0);
                    }
                }
            }
            else {
                velocity = 0;
            }

            float signedMaxVelocity = 1000;
            velocity *= signedMaxVelocity;
            // Zero and NaN both become 0; other values are clamped, for example 3500 with a
            // maximum of 2000 gives 2000.
            if(!(velocity == 0) && !Float.isNaN(velocity)) {
                if(velocity > 0) {
                    if(velocity > maxVelocity) {
                        velocity = maxVelocity;
                    }
                }
                else {
                    float negativeMaxVelocity = -maxVelocity;
                    if(velocity < negativeMaxVelocity) {
                        velocity = negativeMaxVelocity;
                    }
                }
            }
            else {
                velocity = 0;
            }
        }
        return velocity;
    }

    public VelocityTracker(boolean isDifferential, VelocityStrategy strategy) {
        super();
        this.differential = isDifferential;
        this.strategy = strategy;
        // Differential tracking works only with Impulse; Lsq2 with differential throws.
        if(isDifferential && strategy.equals(VelocityStrategy.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        switch(strategy.ordinal()) {
            case 0: {
                this.requiredPoints = 3;
                break;
            }
            case 1: {
                this.requiredPoints = 2;
                break;
            }
            default: {
                throw new i1_2(0);
            }
        }
        this.points = new DataPointAtTime[20];
        this.velocities = new float[20];
        this.weights = new float[20];
        this.scratch = new float[3];
    }

    /**
     * The int argument is ignored; this always builds a differential tracker using Impulse.
     */
    public VelocityTracker(int v) {
        this(true, VelocityStrategy.Impulse);
    }
}
