/*
 * Tests the screen list's grid, its ads, the hand-off to the projector and the ways it leaves. The
 * activity is built through setup in a field initialiser, and JUnit makes a new test instance per
 * method, so each test gets a fresh resumed list.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static syviro.videoplayerpro.videoprojector.videosimulator.projector2021.PlayScreenTest.assertStarted;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.PlayProjectorActivity;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ProjectorActivity;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ScreenListActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenListTest {

    private final ScreenListActivity list = Robolectric.buildActivity(ScreenListActivity.class).setup().get();

    @Test
    public void showsTenScreensInTwoColumnsWithAds() {
        RecyclerView grid = list.findViewById(R.id.rvScreen);
        // Ten screens, laid out two per row by the grid manager.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView second = (ImageView) grid.findViewHolderForAdapterPosition(1).itemView;
        // The second cell's drawable must come from img51, read through its shadow.
        assertEquals(R.drawable.img51, shadowOf(second.getDrawable()).getCreatedFromResId());
        assertEquals(1, ((ViewGroup) ((ViewGroup) list.findViewById(R.id.adViewRel)).getChildAt(0)).getChildCount());
        // The native ad must have been kept and attached to a parent.
        assertNotNull(list.releasableAd.getParent());
    }

    @Test
    public void tapOpensProjectorForResult() {
        RecyclerView grid = list.findViewById(R.id.rvScreen);
        // Tapping position 3 must send background 3 with request code 1010, the code the list
        // handles on return.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ProjectorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.intent.getIntExtra("background", -1));
        assertEquals(1010, started.requestCode);
    }

    @Test
    public void backGoesToPlayScreenAfterInterstitial() {
        list.onBackPressed();
        // Nothing starts until idling delivers the interstitial's close.
        assertNull(shadowOf(list).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(shadowOf(list).getNextStartedActivity(), PlayProjectorActivity.class, true);
        // Leaving also finishes the list, so it is not kept under the play screen.
        assertTrue(list.isFinishing());
    }

    @Test
    public void backButtonOfflineAlertsAndLeavesAtOnce() {
        PlayScreenTest.offline(list);
        // Offline, the on-screen back button shows the alert and leaves at once, without idling.
        list.findViewById(R.id.backuppp).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertStarted(shadowOf(list).getNextStartedActivity(), PlayProjectorActivity.class, true);
        assertTrue(list.isFinishing());
    }

    @Test
    public void projectorResultClosesListOnlyFor1010() {
        // Another request code is ignored even with isExit set.
        list.onActivityResult(1011, Activity.RESULT_OK, new Intent().putExtra("isExit", true));
        assertFalse(list.isFinishing());
        list.onActivityResult(1010, Activity.RESULT_OK, new Intent().putExtra("isExit", true));
        // For 1010 the list sets RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }
}
