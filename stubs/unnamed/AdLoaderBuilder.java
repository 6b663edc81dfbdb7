/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

import android.content.Context;

public class AdLoaderBuilder {

    public AdLoaderBuilder(MobileAdsService service, Context context, String adUnitId, AdLoaderOptions options) {
    }

    public AdLoaderService create(Context context, boolean unused) {
        return new AdLoaderService(context);
    }
}
