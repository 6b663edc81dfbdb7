/*
 * Takes ownership of each loaded native ad for a screen: the ad is swapped into the screen's
 * releasableAd field, the ad held before is released, and the new one is added to the nativeAd
 * frame. keep alone knows which activity class holds the field, so subclasses for other screens
 * override only keep.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.PlayProjectorActivity;

/**
 * Keeps a loaded native ad in the play screen's releasableAd and shows it in its native-ad frame.
 */
public class PlayNativeAdListener implements NativeAdListener {

    protected final Activity activity;

    public PlayNativeAdListener(PlayProjectorActivity activity) {
        this((Activity) activity);
    }

    protected PlayNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    /** Stores ad in the activity's releasableAd and returns the ad it held before. */
    protected ReleasableAd keep(ReleasableAd ad) {
        PlayProjectorActivity screen = (PlayProjectorActivity) activity;
        ReleasableAd previous = screen.releasableAd;
        screen.releasableAd = ad;
        return previous;
    }

    @Override
    public void onNativeAdLoaded(ReleasableAd ad) {
        // onDestroy has already run, so nothing else would release it
        if (activity.isDestroyed()) {
            ad.release();
            return;
        }
        ReleasableAd previous = keep(ad);
        // previous is null for the first ad a screen receives.
        if (previous != null) {
            previous.release();
        }
        ((FrameLayout) activity.findViewById(R.id.nativeAd)).addView(ad);
    }
}
