/*
 * Runs the projector simulation screen. It shows a banner ad, then after a one-second delay loads
 * ten screen backgrounds with matching device images, binds the previous and next arrows, and
 * recursively scans external storage for video files into mVideosList. Two RecyclerViews show that
 * same list through VideoAdapter in modes 0 and 1. showVideoPlayers swaps the list panels for two
 * VideoFragment panels that both get the chosen path, with type 0 on the left and type 1 on the
 * right. startPlayback and stopPlayback drive the left player and the light animation together,
 * and back either tears the players down or returns to ScreenListActivity.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;

import unnamed.AdConfig;
import unnamed.AdView;
import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.VideoAdapter;
import unnamed.VideoFragment;
import unnamed.AdSize;
import unnamed.AdRequest;

/**
 * Acts as its own click listener for the arrow buttons, and as the VideoAdapter listener passed to
 * both adapters.
 */
public class ProjectorActivity extends BaseActivity implements View.OnClickListener, VideoAdapter.VideoAdapterListener {

    public RecyclerView videoList, secondVideoList;
    public GridLayoutManager videoLayoutManager, secondLayoutManager;
    /**
     * Shared index into screenImages and deviceImages. It starts from the "background" intent
     * extra, and onClick keeps it between 0 and size - 1.
     */
    public int currentIndex;
    public ImageView screenView, deviceView, lightView, previousButton, nextButton;
    public ArrayList<Integer> screenImages, deviceImages;
    public LinearLayout firstPanel, secondPanel, secondVideoPanel, firstVideoPanel;
    /**
     * Filled by scanVideoFiles and shared by both adapters. Paths are appended in scan order and
     * the list is not cleared anywhere in this class.
     */
    public ArrayList<String> mVideosList = new ArrayList<>();
    public VideoAdapter firstAdapter, secondAdapter;
    public ProgressDialog mDialog;
    public AnimationDrawable animationDrawable;
    public VideoFragment leftVideoFragment, rightVideoFragment;


    /**
     * position indexes mVideosList and must be 0..size-1; for example, with three videos found,
     * position 3 throws IndexOutOfBoundsException. The panels and lightView used here are set only
     * by the delayed setup in onCreate, so calling this earlier hits null fields.
     */
    public void showVideoPlayers(int position) {
        firstVideoPanel.setVisibility(View.VISIBLE);
        secondVideoPanel.setVisibility(View.VISIBLE);
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.GONE);
        lightView.setVisibility(View.VISIBLE);

        leftVideoFragment = new VideoFragment();
        rightVideoFragment = new VideoFragment();

        Bundle leftBundle = new Bundle();
        // The type argument is the only difference between the two fragments; both receive the
        // same video path.
        leftBundle.putInt("type", 0);
        leftBundle.putString("path", mVideosList.get(position));
        leftVideoFragment.setArguments(leftBundle);

        Bundle rightBundle = new Bundle();
        rightBundle.putInt("type", 1);
        rightBundle.putString("path", mVideosList.get(position));
        rightVideoFragment.setArguments(rightBundle);

        FragmentManager manager = getSupportFragmentManager();
        // One transaction per container; commit schedules each transaction rather than running it
        // at once, so the fragments are not attached yet when this method returns.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(R.id.llVideo1, leftVideoFragment);
        fragmentTransaction.commit();

        fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(R.id.llVideo2, rightVideoFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // While a video panel is visible, back releases both players and returns to the lists
        // instead of leaving. This uses the fragments from showVideoPlayers and the animation from
        // the delayed setup. Before that setup has run, back leaves as below.
        if (firstVideoPanel != null && (firstVideoPanel.getVisibility() == View.VISIBLE || secondVideoPanel.getVisibility() == View.VISIBLE)) {
            leftVideoFragment.release();
            rightVideoFragment.release();
            lightView.setVisibility(View.GONE);
            animationDrawable.stop();
            firstVideoPanel.setVisibility(View.GONE);
            secondVideoPanel.setVisibility(View.GONE);
            firstPanel.setVisibility(View.VISIBLE);
            secondPanel.setVisibility(View.VISIBLE);
            // invalidate only requests a redraw; the adapters and the list contents stay as they
            // were.
            videoList.invalidate();
            secondVideoList.invalidate();
        } else {

            // Reached when no video panel is showing, or before the delayed setup has run.
            Intent screenListActivity = new Intent(getApplicationContext(), ScreenListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(screenListActivity);

            finish();
        }
    }

    /**
     * Needs showVideoPlayers to have created the fragments and their player. Only the left
     * fragment's player is started here, together with the light animation.
     */
    public void startPlayback() {
        leftVideoFragment.player.play();
        animationDrawable.start();
    }

    /**
     * Mirrors startPlayback: it pauses only the left fragment's player and stops the light
     * animation.
     */
    public void stopPlayback() {
        leftVideoFragment.player.pause();
        animationDrawable.stop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivNext:
                // Both lists hold ten entries, so valid indices are 0..9. Next at 9 and previous
                // at 0 change nothing, which keeps the shared index inside both lists.
                if (currentIndex < screenImages.size() - 1) {
                    currentIndex = currentIndex + 1;
                    screenView.setImageResource(screenImages.get(currentIndex));
                    deviceView.setImageResource(deviceImages.get(currentIndex));
                }
                break;
            case R.id.ivPrevious:
                if (currentIndex > 0) {
                    currentIndex = currentIndex - 1;
                    screenView.setImageResource(screenImages.get(currentIndex));
                    deviceView.setImageResource(deviceImages.get(currentIndex));
                }
                break;
                
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        RelativeLayout layout = findViewById(R.id.adViewRel);///my ad layout
        AdRequest adRequest = AdConfig.getI().myreq();///calling my ad request
        AdView adView = new AdView(this);///initialized adview
        adView.setAdSize(AdSize.BANNER);///banner
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");///ad id
        adView.loadAd(adRequest);///my request
        layout.addView(adView);///added to layout
        adView.setAdListener(new BannerAdListener(this,layout));

        // The dialog stays up during the one-second delay. It is dismissed at the end of the
        // delayed setup, unless the activity is already finishing.
        mDialog = new ProgressDialog(ProjectorActivity.this);
        mDialog.setMessage("Loading Videos...");
        mDialog.show();
        // All views, image lists, listeners and the storage scan are set up one second later on
        // the main thread. Until then, fields such as firstVideoPanel, videoList and
        // animationDrawable are null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both image lists are read with the same currentIndex, so they must keep the same
                // length.
                screenImages = new ArrayList<>();
                screenImages.add(R.drawable.img0);
                screenImages.add(R.drawable.img1);
                screenImages.add(R.drawable.img2);
                screenImages.add(R.drawable.img3);
                screenImages.add(R.drawable.img4);
                screenImages.add(R.drawable.img5);
                screenImages.add(R.drawable.img6);
                screenImages.add(R.drawable.img7);
                screenImages.add(R.drawable.img8);
                screenImages.add(R.drawable.img9);

                deviceImages = new ArrayList<>();
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);
                deviceImages.add(R.drawable.device);

                firstPanel = findViewById(R.id.ll1);
                secondPanel = findViewById(R.id.ll2);
                firstVideoPanel = findViewById(R.id.llVideo1);
                secondVideoPanel = findViewById(R.id.llVideo2);
                screenView = findViewById(R.id.ivScreen);
                lightView = findViewById(R.id.ivLightA);
                // This overwrites the ivLightA lookup, so lightView refers to ivLightB from here
                // on.
                lightView = findViewById(R.id.ivLightB);

                previousButton = findViewById(R.id.ivPrevious);
                nextButton = findViewById(R.id.ivNext);
                previousButton.setOnClickListener(ProjectorActivity.this);
                nextButton.setOnClickListener(ProjectorActivity.this);

                // A missing extra falls back to 0. Any value outside 0..9 makes the get below
                // throw.
                currentIndex = getIntent().getIntExtra("background", 0);
                screenView.setImageResource(screenImages.get(currentIndex));
                lightView.setBackgroundResource(R.drawable.movie_light);
                // The cast requires movie_light to be an animation-list drawable. The animation is
                // started and stopped by playback, by back and by onStop.
                animationDrawable = (AnimationDrawable) lightView.getBackground();

                // Each list gets its own one-column vertical layout manager, because a layout
                // manager can be attached to only one RecyclerView.
                videoLayoutManager = new GridLayoutManager(ProjectorActivity.this, 1, RecyclerView.VERTICAL, false);

                secondVideoList = findViewById(R.id.rvImage1);
                videoList = findViewById(R.id.rvImage);
                secondLayoutManager = new GridLayoutManager(ProjectorActivity.this, 1, RecyclerView.VERTICAL, false);
                secondVideoList.addOnScrollListener(new ScrollListener(ProjectorActivity.this));
                videoList.addOnScrollListener(new ScrollListener(ProjectorActivity.this));

                deviceView = findViewById(R.id.ivSmobile);
                deviceView.setImageResource(deviceImages.get(currentIndex));

                // The scan runs synchronously on the main thread inside this delayed task, so a
                // large storage tree delays closing the dialog.
                scanVideoFiles(Environment.getExternalStorageDirectory());
                Log.e("list ", " " + mVideosList.size());

                if (mDialog != null && mDialog.isShowing()) {
                    if (!isFinishing())
                        mDialog.dismiss();
                }
            }
        }, 1000);
    }

    //Scrolling Listener
    public class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * The activity argument is not kept. The listener only prints the scroll state and
         * direction to standard output; nothing else reacts to scrolling.
         */
        public ScrollListener(ProjectorActivity activity) {}

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                System.out.println("The RecyclerView is not scrolling");
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                System.out.println("Scrolling now");
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                System.out.println("Scroll Settling");
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // < 0 left scroll,  > 0 right scroll
            if (dx > 0) {
                System.out.println("Scrolled Right");
            } else if (dx < 0) {
                System.out.println("Scrolled Left");
            } else {
                System.out.println("No Horizontal Scrolled");
            }

            // < 0 upwards,  > 0 downwards
            if (dy > 0) {
                System.out.println("Scrolled Downwards");
            } else if (dy < 0) {
                System.out.println("Scrolled Upwards");
            } else {
                System.out.println("No Vertical Scrolled");
            }
        }
    }

    //Scan Videos from Storage
    public void scanVideoFiles(File file) {
        // A null or missing input ends the scan quietly. A plain file passed in at the top level
        // is ignored too, because only the directory branch does anything.
        if (file == null || !file.exists()) return;

        if (file.isDirectory()) {
            File[] list = file.listFiles();

            // null pointer case
            if (list == null) return;

            // Subdirectories are scanned as soon as they are met, before later siblings, so paths
            // come out grouped by folder in listFiles order.
            for (File f : list) {
                if (f.isDirectory())
                    scanVideoFiles(f);
                else {

                    if (f.exists() && f.canRead()) {

                        String path = f.getPath();
                        String ext = null;
                        // For "/sdcard/Movies/Trip.MP4", the last dot gives "mp4" after
                        // lowercasing, which matches. A trailing dot, as in "clip.", leaves ext
                        // null, and null matches no type. The dot search covers the whole path, so
                        // "/data.v1/readme" gives "v1/readme" and is rejected.
                        int index = path.lastIndexOf('.');

                        if (index > 0 && index < path.length() - 1)
                            ext = path.substring(index + 1).toLowerCase();
                        // The allowed types are rebuilt for every readable file. Matching is exact
                        // against the lowercased suffix.
                        List<String> availableType = new ArrayList<>();
                        availableType.add("avi");
                        availableType.add("rmvb");
                        availableType.add("wmv");
                        availableType.add("mkv");
                        availableType.add("mp4");
                        availableType.add("3gp");

                        if (availableType.contains(ext)) {
                            mVideosList.add(f.getPath());
                        }
                    }
                }
            }
            // This runs once for every directory visited, including each recursive call, so both
            // adapters are rebuilt over the shared list each time. Mode 0 is used for videoList
            // and mode 1 for secondVideoList.
            videoList.setVisibility(View.VISIBLE);
            firstAdapter = new VideoAdapter(ProjectorActivity.this, ProjectorActivity.this, mVideosList, 0);
            videoList.setLayoutManager(videoLayoutManager);
            videoList.setAdapter(firstAdapter);

            secondVideoList.setVisibility(View.VISIBLE);
            secondAdapter = new VideoAdapter(ProjectorActivity.this, ProjectorActivity.this, mVideosList, 1);
            secondVideoList.setLayoutManager(secondLayoutManager);
            secondVideoList.setAdapter(secondAdapter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // the animation is only created once the delayed setup has run
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }
}
