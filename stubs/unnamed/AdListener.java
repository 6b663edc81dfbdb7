/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

/** An ad's events; each does nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
