/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

public enum MobileAds {
    INSTANCE;

    public final MobileAdsService service = new MobileAdsService();
}
