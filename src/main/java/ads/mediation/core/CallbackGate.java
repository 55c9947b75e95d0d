/*
 * Counts pending operations and runs the callback whenever the count is at or below zero, checked
 * after each decrement and when the callback is set. A callback set late therefore still fires if
 * nothing is pending.
 */
package ads.mediation.core;

public class CallbackGate {

    public int pendingCount = 0;
    public Runnable onZeroCallback;

    public CallbackGate() {
        pendingCount = 0;
    }

    public synchronized void increment() {
        pendingCount++;
    }

    public synchronized void decrement() {
        pendingCount--;
        notifyIfZero();
    }

    public synchronized void setOnZeroCallback(Runnable r) {
        onZeroCallback = r;
        notifyIfZero();
    }

    public final void notifyIfZero() {
        if (pendingCount <= 0 && onZeroCallback != null) {
            // Runs on the caller's thread while the lock is held, and fires again on every later
            // decrement that leaves the count at or below zero.
            onZeroCallback.run();
        }
    }

}
