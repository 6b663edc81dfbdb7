/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** A native ad: a plain placeholder view. */
public class ReleasableAd extends TextView {

    /**
     * A local grey label rather than an ad served by the ad service.
     */
    ReleasableAd(Context context) {
        super(context);
        setText("Native ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Takes the ad off the screen. */
    public void release() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
