/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** A native ad loader. A load hands one placeholder ad to the listeners on the main looper. */
public class AdLoaderService {

    private final Context context;
    private NativeAdListenerWrapper nativeAdListener;
    private AdListenerWrapper adListener;

    AdLoaderService(Context context) {
        this.context = context;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsWrapper options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderService buildLoader() throws RemoteException {
        return this;
    }

    /**
     * Ignores the request and uses no network, posting one local placeholder, unlike the ad
     * service's library, which serves real ads.
     */
    public void loadAd(AdRequest request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nativeAdListener.listener.onNativeAdLoaded(new ReleasableAd(context));
                adListener.listener.onAdLoaded();
            }
        });
    }
}
