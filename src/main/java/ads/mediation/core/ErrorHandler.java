/*
 * Single-method callback that takes an AdError, so a lambda or method reference can implement it.
 */
package ads.mediation.core;

public interface ErrorHandler {
    void handleError(AdError error);
}
