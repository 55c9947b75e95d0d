/*
 * Lists the four error codes an AdError can carry, one per failure kind.
 */
package ads.mediation.core;

public enum AdErrorCode {
    NO_AD_ERROR,
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_SIGNALS_ERROR
}
