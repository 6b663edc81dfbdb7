/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner. A load shows a placeholder, then tells the listener, on the main looper. */
public class AdView extends FrameLayout {

    private AdSize size;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and the ad unit id and adds a grey "Ad" label, where the ad service's
     * library would show a served ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.BLACK);
                placeholder.setBackgroundColor(Color.LTGRAY);
                float dp = getResources().getDisplayMetrics().density;
                addView(placeholder, new LayoutParams((int) (size.width * dp), (int) (size.height * dp)));
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
