/*
 * Keeps the parent's load handling and changes only where the ad is parked: keep swaps it into
 * ScreenListActivity's releasableAd and returns the previous ad for the parent to release.
 */
package unnamed;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ScreenListActivity;

/**
 * Keeps a loaded native ad in the screen list's releasableAd and shows it in its native-ad frame.
 */
public class ScreenListNativeListener extends PlayNativeAdListener {

    public ScreenListNativeListener(ScreenListActivity activity) {
        super(activity);
    }

    @Override
    protected ReleasableAd keep(ReleasableAd ad) {
        ScreenListActivity screen = (ScreenListActivity) activity;
        ReleasableAd previous = screen.releasableAd;
        screen.releasableAd = ad;
        return previous;
    }
}
