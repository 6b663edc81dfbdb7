/*
 * Robolectric tests for the launcher, the play screen and the privacy page, driving activities
 * with ActivityController and reading what they started from shadows. The interstitial's close,
 * and so the navigation behind it, arrives only when the main looper is idled, so those tests
 * first check that nothing has started yet. offline and assertStarted are shared with the other
 * test classes.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.MainActivity;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.PlayProjectorActivity;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ScreenListActivity;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.WebActivity;
import unnamed.AdView;
import unnamed.BannerAdListener;
import unnamed.PlayAdLoadListener;
import unnamed.PlayNativeAdListener;
import unnamed.ReleasableAd;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

    static void offline(Context context) {
        // With no active network, AdManager.isInternetOn sees null and reports offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * clearTop false asserts FLAG_ACTIVITY_CLEAR_TOP is absent, not merely unchecked.
     */
    static void assertStarted(Intent intent, Class<?> activity, boolean clearTop) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(clearTop, (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void launcherAsksForStorageAndOpensPlayScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // contains, not equals, so the request may list more permissions.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        main.findViewById(R.id.start).performClick();
        assertStarted(shadowOf(main).getNextStartedActivity(), PlayProjectorActivity.class, false);
    }

    @Test
    public void playScreenShowsBannerAndKeepsNativeAdUntilDestroy() {
        ActivityController<PlayProjectorActivity> controller = Robolectric.buildActivity(PlayProjectorActivity.class).setup();
        PlayProjectorActivity play = controller.get();
        // The banner is expected as adViewRel's first child, holding one view of its own.
        AdView banner = (AdView) ((ViewGroup) play.findViewById(R.id.adViewRel)).getChildAt(0);
        assertEquals(1, banner.getChildCount());
        ReleasableAd ad = play.releasableAd;
        assertSame(play.findViewById(R.id.nativeAd), ad.getParent());
        // Destroying the screen must detach the kept native ad from the nativeAd frame.
        controller.destroy();
        assertNull(ad.getParent());
    }

    @Test
    public void nativeAdArrivingAfterDestroyIsReleased() {
        // Only created, so the native ad is delivered after destroy when the looper idles;
        // PlayNativeAdListener then releases it instead of keeping it, leaving releasableAd null.
        ActivityController<PlayProjectorActivity> controller = Robolectric.buildActivity(PlayProjectorActivity.class).create();
        PlayProjectorActivity play = controller.get();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(play.releasableAd);
    }

    @Test
    public void failedAdsHideTheirLayouts() {
        PlayProjectorActivity play = Robolectric.buildActivity(PlayProjectorActivity.class).setup().get();
        RelativeLayout layout = play.findViewById(R.id.adViewRel);
        // The listeners are called directly; both ignore the error code.
        new BannerAdListener(play, layout).onAdFailedToLoad(3);
        assertEquals(View.GONE, layout.getVisibility());
        new PlayAdLoadListener(play).onAdFailedToLoad(3);
        assertEquals(View.GONE, play.findViewById(R.id.nativeAd).getVisibility());
    }

    @Test
    public void privacyOpensShippedPage() throws Exception {
        PlayProjectorActivity play = Robolectric.buildActivity(PlayProjectorActivity.class).setup().get();
        play.findViewById(R.id.privacy).performClick();
        Intent intent = shadowOf(play).getNextStartedActivity();
        // The privacy button must start WebActivity with CLEAR_TOP; that intent then starts a
        // fresh WebActivity.
        assertStarted(intent, WebActivity.class, true);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // WebActivity's content view is a bare WebView, so it is content's first child.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        // open throws if the asset is missing and read gives -1 on an empty file, so this proves
        // the page is packaged with content.
        assertTrue(web.getAssets().open("privacy.html").read() > 0);
    }

    @Test
    public void playOpensScreenListAfterInterstitialOnline() {
        PlayProjectorActivity play = Robolectric.buildActivity(PlayProjectorActivity.class).setup().get();
        play.findViewById(R.id.play).performClick();
        // Nothing may start until the looper delivers the interstitial's close.
        assertNull(shadowOf(play).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(shadowOf(play).getNextStartedActivity(), ScreenListActivity.class, true);
    }

    @Test
    public void playOfflineAlertsAndOpensScreenListAtOnce() {
        PlayProjectorActivity play = Robolectric.buildActivity(PlayProjectorActivity.class).setup().get();
        offline(play);
        play.findViewById(R.id.play).performClick();
        // Offline, the alert shows and the list starts at once, without idling.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertStarted(shadowOf(play).getNextStartedActivity(), ScreenListActivity.class, true);
    }

    @Test
    public void backReturnsToLauncher() {
        PlayProjectorActivity play = Robolectric.buildActivity(PlayProjectorActivity.class).setup().get();
        // Back must both start the launcher with CLEAR_TOP and finish this screen.
        play.onBackPressed();
        assertStarted(shadowOf(play).getNextStartedActivity(), MainActivity.class, true);
        assertTrue(play.isFinishing());
    }
}
