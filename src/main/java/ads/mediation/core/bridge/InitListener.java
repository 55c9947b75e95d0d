/*
 * Empty listener type handed to AdServiceBridge.initialize; it declares no callbacks.
 */
package ads.mediation.core.bridge;

public interface InitListener {
}
