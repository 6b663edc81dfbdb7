/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

import android.content.Context;

public class AdLoader {

    public final Context context;
    public final AdLoaderService loader;

    public AdLoader(Context context, AdLoaderService loader) {
        this.context = context;
        this.loader = loader;
    }
}
