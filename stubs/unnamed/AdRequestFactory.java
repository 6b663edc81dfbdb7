/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

import android.content.Context;

public class AdRequestFactory {

    public static AdRequest create(Context context, AdRequestConfig config) {
        return new AdRequest();
    }
}
