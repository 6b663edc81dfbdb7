/*
 * Handles only native-ad load failures, looking up the activity's nativeAd frame when the failure
 * arrives and setting it to GONE; a successful load changes nothing here.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;

/**
 * The native loader's listener: a failed load hides the screen's native-ad frame.
 */
public class PlayAdLoadListener extends AdListener {

    private final Activity activity;

    public PlayAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.nativeAd).setVisibility(View.GONE);
    }
}
