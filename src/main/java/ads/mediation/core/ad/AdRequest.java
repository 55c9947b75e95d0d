/*
 * Pairs a placement id with an ad unit id; the fields are public and unchecked, so either may be
 * null or be reassigned later.
 */
package ads.mediation.core.ad;

public class AdRequest {

    public String placementId;
    public String adUnitId;

    public AdRequest(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
