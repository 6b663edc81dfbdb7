/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

public class NativeAdListenerWrapper {

    final NativeAdListener listener;

    public NativeAdListenerWrapper(NativeAdListener listener) {
        this.listener = listener;
    }
}
