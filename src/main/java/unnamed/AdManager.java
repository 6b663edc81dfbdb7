/*
 * Shared helpers for the screens' ad flow, held in one eagerly created instance: an online check
 * from the active network, a one-button alert for when that check fails, and an interstitial whose
 * close hands control back to the caller through InterstitialCallback.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check, the "no internet" alert and the interstitial.
 */
public class AdManager {

    private static final AdManager instance = new AdManager();

    public interface InterstitialCallback {
        void callbackCall();
    }

    public static AdManager getInstance() {
        return instance;
    }

    public boolean isInternetOn(Context context) {
        // getActiveNetworkInfo gives null when no network is active, so the null test must come
        // first; a network still connecting counts as offline.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void alert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet")
                .setMessage("There is no internet connection.")
                .setPositiveButton("OK", null)
                .show();
    }

    /** Shows an interstitial; callback runs once when it closes. */
    public void displayInterstitial(Activity activity, final InterstitialCallback callback) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The caller's next step runs here, when the ad closes, not when show returns.
                callback.callbackCall();
            }
        });
        interstitialAd.show();
    }
}
