/*
 * Toggles a banner's container on ad events: a load makes the layout visible and a failure sets it
 * to GONE, so it takes no space.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A banner's listener: its layout shows when the banner loads and hides when it fails.
 */
public class BannerAdListener extends AdListener {

    private final RelativeLayout layout;

    public BannerAdListener(Activity activity, RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.GONE);
    }
}
