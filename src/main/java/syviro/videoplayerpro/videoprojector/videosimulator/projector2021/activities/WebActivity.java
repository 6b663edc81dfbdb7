/*
 * Builds a WebView in code, makes it the whole content view and loads the bundled privacy page
 * from the app's assets, not from storage or the network.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities;

import android.os.Bundle;
import android.webkit.WebView;

import unnamed.BaseActivity;

/**
 * Shows the privacy page shipped in the app's assets.
 */
public class WebActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/privacy.html");
    }
}
