/*
 * Spins until another thread sets acked to the sequence number this call took, or until 15 seconds
 * pass. Both fields are volatile, so the loop sees writes made by other threads.
 */
package app.ack;

import app.callbacks.WaitTimeoutException;

public final class AckWaiter {
    public volatile int sequence;
    public volatile int acked;

    public void waitForAck() {
        try {
            if (sequence == 0) {
                acked = 1;
            }
            sequence++;
            int seq = sequence;
            long endTime = System.currentTimeMillis() + 15000;
            while(System.currentTimeMillis() < endTime) {
                if (seq == acked) return;
            }
            // On timeout, acked moves up by one so it keeps pace with sequence: with sequence 2
            // and acked 1, acked becomes 2 before the exception is thrown.
            acked++;
            throw new WaitTimeoutException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // lets a checked exception through without a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
