/*
 * Tests the projector screen against a small external storage tree made before each test, mixing
 * video extensions in several letter cases and depths with names that only look like videos. Each
 * test opens the screen with background 8, and idle advances the main looper by a second of fake
 * time so the loading dialog closes and fragment transactions commit before checks.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static syviro.videoplayerpro.videoprojector.videosimulator.projector2021.PlayScreenTest.assertStarted;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ProjectorActivity;
import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities.ScreenListActivity;

@RunWith(RobolectricTestRunner.class)
public class ProjectorTest {

    private final File root = Environment.getExternalStorageDirectory();
    private ActivityController<ProjectorActivity> controller;
    private ProjectorActivity projector;

    @Before
    public void open() throws Exception {
        new File(root, "movies/deep").mkdirs();
        // Only a.mp4, movies/b.MKV and movies/deep/c.3Gp should be found, not notes.txt, the bare
        // name mp4 or movies/clip., so the scan must recurse and match extensions without regard
        // to case.
        for (String name : new String[]{"a.mp4", "movies/b.MKV", "movies/deep/c.3Gp", "notes.txt", "mp4", "movies/clip."}) {
            new File(root, name).createNewFile();
        }
        controller = Robolectric.buildActivity(ProjectorActivity.class, new Intent().putExtra("background", 8)).setup();
        projector = controller.get();
    }

    private void idle() {
        // idleFor moves the fake clock on, so posts delayed by up to a second run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private int image(int id) {
        return shadowOf(((ImageView) projector.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void pick(int position) {
        RecyclerView list = projector.findViewById(R.id.rvImage);
        // Measuring and laying out by hand creates the rows; without it
        // findViewHolderForAdapterPosition can return null.
        list.measure(500, 500);
        list.layout(0, 0, 500, 500);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private String shownPath(int panel) {
        Fragment fragment = projector.getSupportFragmentManager().findFragmentById(panel);
        // Null once the fragment is removed, which is how the back test sees a panel cleared.
        return fragment == null ? null : fragment.requireArguments().getString("path");
    }

    @Test
    public void setupShowsScreensStepsAndListsOnlyVideos() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.drawable.img8, image(R.id.ivScreen));
        assertEquals(R.drawable.device, image(R.id.ivSmobile));
        // Three taps from 8 still end on img9, so next stops at the last screen instead of
        // wrapping.
        for (int i = 0; i < 3; i++) {
            projector.findViewById(R.id.ivNext).performClick();
        }
        assertEquals(R.drawable.img9, image(R.id.ivScreen));
        // Twelve taps back end on img0, so previous also stops at the first screen.
        for (int i = 0; i < 12; i++) {
            projector.findViewById(R.id.ivPrevious).performClick();
        }
        assertEquals(R.drawable.img0, image(R.id.ivScreen));
        // Compared as sets so the test doesn't fix the scan's order.
        assertEquals(new HashSet<>(Arrays.asList(root + "/a.mp4", root + "/movies/b.MKV", root + "/movies/deep/c.3Gp")), new HashSet<>(projector.mVideosList));
        assertEquals(3, ((RecyclerView) projector.findViewById(R.id.rvImage)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) projector.findViewById(R.id.rvImage1)).getAdapter().getItemCount());
    }

    @Test
    public void pickShowsVideoInBothPanels() {
        idle();
        pick(0);
        String path = projector.mVideosList.get(0);
        assertEquals(path, shownPath(R.id.llVideo1));
        assertEquals(path, shownPath(R.id.llVideo2));
        assertEquals(View.VISIBLE, projector.findViewById(R.id.llVideo1).getVisibility());
        assertEquals(View.VISIBLE, projector.findViewById(R.id.llVideo2).getVisibility());
        // Picking hides the list containers ll1 and ll2 and shows both video panels and the light.
        assertEquals(View.GONE, projector.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, projector.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.VISIBLE, projector.lightView.getVisibility());
    }

    @Test
    public void tapOnVideoPlaysAndPausesWithLight() {
        idle();
        pick(0);
        // This fragment's view takes taps, so it is the type 0 one that forwards them to the
        // activity.
        View video = projector.leftVideoFragment.requireView();
        video.performClick();
        // A tap starts the player and the light animation together; the next tap stops both.
        assertTrue(projector.leftVideoFragment.player.getPlayWhenReady());
        assertTrue(projector.animationDrawable.isRunning());
        video.performClick();
        assertFalse(projector.leftVideoFragment.player.getPlayWhenReady());
        assertFalse(projector.animationDrawable.isRunning());
        // Playback is started again so that pausing and stopping the activity can be seen to stop
        // the animation.
        video.performClick();
        controller.pause().stop();
        assertFalse(projector.animationDrawable.isRunning());
    }

    @Test
    public void backWhileLoadingLeavesProjector() {
        // Cancelling the loading dialog before any idle means back is pressed while loading is
        // still pending.
        ShadowDialog.getLatestDialog().cancel();
        projector.onBackPressed();
        assertStarted(shadowOf(projector).getNextStartedActivity(), ScreenListActivity.class, true);
        assertTrue(projector.isFinishing());
    }

    @Test
    public void backLeavesVideoThenProjector() {
        idle();
        pick(0);
        // The first back only closes the video panels; idling commits the removals.
        projector.onBackPressed();
        idle();
        assertNull(shownPath(R.id.llVideo1));
        assertNull(shownPath(R.id.llVideo2));
        assertEquals(View.VISIBLE, projector.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, projector.findViewById(R.id.llVideo1).getVisibility());
        // A later pick must load the new path into the same panels.
        pick(1);
        assertEquals(projector.mVideosList.get(1), shownPath(R.id.llVideo1));
        projector.onBackPressed();
        idle();
        // With no video open, back leaves the projector.
        projector.onBackPressed();
        assertStarted(shadowOf(projector).getNextStartedActivity(), ScreenListActivity.class, true);
        assertTrue(projector.isFinishing());
    }
}
