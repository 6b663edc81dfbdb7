/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

public class AdListenerWrapper {

    final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
