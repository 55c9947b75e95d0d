/*
 * Builds AdError values for failed loads, failed shows, signal failures and no-fill cases. Each
 * one carries an AdErrorCode, a message and format arguments through AdErrorBase, and getDomain
 * reports the constant domain. The static factories take the placement and ad unit ids from an
 * AdRequest, so callers pass a request instead of building the argument arrays themselves.
 */
package ads.mediation.core;

import ads.mediation.core.ad.AdRequest;

/**
 * AdError contains information about why an ad request failed.
 */
public class AdError extends AdErrorBase {

    // Error domain reported by this error type.
    private static final String ERROR_DOMAIN = "GMA";

    /**
     * Constructor for predefined errors.
     *
     * @param code Error code.
     */
    public AdError(AdErrorCode code, Object... args) {
        // Passes null as the base's second argument, so the domain field stays null; getDomain
        // below returns the constant and never reads that field.
        super(code, null, args);
    }

    /**
     * Constructor for custom errors.
     *
     * @param code         Internal error code.
     * @param errorMessage Error message string.
     * @param args         Error arguments.
     */
    public AdError(AdErrorCode code, String errorMessage, Object... args) {
        super(code, errorMessage, args);
    }

    public static AdError createMissingMetadataError(AdRequest adRequest) {
        // Example: placement id "home" gives "Missing queryInfoMetadata for ad home", which
        // createLoadError then reports under INTERNAL_LOAD_ERROR.
        String err = String.format(
                "Missing queryInfoMetadata for ad %s",
                adRequest.getPlacementId());
        return createLoadError(adRequest, err);
    }

    public static AdError createShowNotLoadedError(AdRequest adRequest) {
        String err = String.format("Cannot show ad that is not loaded for placement %s", adRequest.getPlacementId());
        return createShowError(adRequest, err);
    }

    public static AdError createShowError(AdRequest adRequest, String errMsg) {
        // The arguments are placement id, ad unit id, then the message, in the same order as
        // createLoadError and createNoAdError.
        return new AdError(
                AdErrorCode.INTERNAL_SHOW_ERROR,
                errMsg,
                adRequest.getPlacementId(),
                adRequest.getAdUnitId(),
                errMsg);
    }

    public static AdError createSignalsError(String errorMsg) {
        // A signals error has no request, so its only argument is the message itself.
        return new AdError(
                AdErrorCode.INTERNAL_SIGNALS_ERROR,
                errorMsg,
                errorMsg);
    }

    public static AdError createNoAdError(String placement, String adUnitId, String errMsg) {
        return new AdError(AdErrorCode.NO_AD_ERROR, errMsg, placement, adUnitId, errMsg);
    }

    public static AdError createLoadError(AdRequest adRequest, String errMsg) {
        return new AdError(
                AdErrorCode.INTERNAL_LOAD_ERROR,
                errMsg,
                adRequest.getPlacementId(),
                adRequest.getAdUnitId(),
                errMsg);
    }

    @Override
    public String getDomain() {
        return ERROR_DOMAIN;
    }
}
