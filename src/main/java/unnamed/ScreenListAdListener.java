/*
 * Reuses the play screen's failure handling as is, so the screen list's layout also needs a
 * nativeAd frame.
 */
package unnamed;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ScreenListActivity;

/**
 * The screen list's native loader listener, as on the play screen.
 */
public class ScreenListAdListener extends PlayAdLoadListener {

    public ScreenListAdListener(ScreenListActivity activity) {
        super(activity);
    }
}
