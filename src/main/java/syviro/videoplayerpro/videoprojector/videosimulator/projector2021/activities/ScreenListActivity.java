/*
 * Lists ten selectable screen images in a two-column grid and carries the same ad setup as the
 * play screen. That setup is a native ad loader configured step by step, with each step logged and
 * skipped on RemoteException, plus a banner in adViewRel. Back, from the system or the backuppp
 * view, returns to PlayProjectorActivity and finishes: through an interstitial when online, and
 * directly after an alert when offline. A RESULT_OK reply to request code 1010 closes this screen
 * and passes RESULT_OK up when the reply has isExit set to true.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.common.base.Preconditions;

import syviro.videoplayerpro.videoprojector.videosimulator.projector2021.R;

import unnamed.AdLogger;
import unnamed.AdLoader;
import unnamed.AdLoaderBuilder;
import unnamed.AdLoaderOptions;
import unnamed.AdLoaderService;
import unnamed.AdConfig;
import unnamed.AdListenerWrapper;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestConfig;
import unnamed.AdRequestFactory;
import unnamed.AdSize;
import unnamed.AdView;
import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.MobileAds;
import unnamed.MobileAdsService;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdOptions;
import unnamed.NativeAdOptionsWrapper;
import unnamed.ReleasableAd;
import unnamed.ScreenAdapter;
import unnamed.ScreenListAdListener;
import unnamed.ScreenListNativeListener;
import unnamed.VideoOptions;

/**
 * The activity is passed to the adapter both as its context and as the ScreenAdapterListener.
 */
public class ScreenListActivity extends BaseActivity implements ScreenAdapter.ScreenAdapterListener {

    public GridLayoutManager gridLayoutManager;
    public ArrayList<Integer> screenImages;
    public ScreenAdapter screenAdapter;
    public RecyclerView screenList;
    /**
     * Nothing in this class assigns it; onDestroy releases it only when it is non-null.
     */
    public ReleasableAd releasableAd;
    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result is ignored. Inside this branch, finish runs whether or
        // not data is present. The result is set only when isExit is true; otherwise the caller
        // gets the default RESULT_CANCELED.
        if (resultCode == RESULT_OK && requestCode == 1010) {
            if (data != null) {
                if (data.getBooleanExtra("isExit", false)) {
                    setResult(RESULT_OK);
                }
            }
            finish();
        }
    }
    @Override
    public void onBackPressed() {

        // The dispatcher is invoked before the online check. Both branches below then start
        // PlayProjectorActivity with FLAG_ACTIVITY_CLEAR_TOP and finish this screen.
        backPressedDispatcher.onBackPressed();

        if (!AdManager.getInstance().isInternetOn(ScreenListActivity.this)) {

            AdManager.getInstance().alert(ScreenListActivity.this);

            Intent mPlayActivity = new Intent(getApplicationContext(), PlayProjectorActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(mPlayActivity);

            finish();

        } else {

            // When online, navigation and finish happen only inside the interstitial callback, so
            // this screen stays open until that callback runs.
            AdManager.getInstance().displayInterstitial(ScreenListActivity.this, new AdManager.InterstitialCallback() {
                @Override

                public void callbackCall() {

                    Intent mPlayActivity = new Intent(getApplicationContext(), PlayProjectorActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(mPlayActivity);

                    finish();

                }

            });

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_list);
        Preconditions.checkNotNull(this, "context cannot be null");///initializing native ad
        MobileAdsService adsService = MobileAds.INSTANCE.service;
        AdLoaderOptions loaderOptions = new AdLoaderOptions();
        AdLoaderService loaderService = new AdLoaderBuilder(adsService, this, "ca-app-pub-3940256099942544/2247696110", loaderOptions).create(this, false);

        ScreenListNativeListener nativeAdListener = new ScreenListNativeListener(this);
        try {
            loaderService.setNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        try {
            loaderService.setNativeAdOptions(new NativeAdOptionsWrapper(nativeAdOptions));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }

        ScreenListAdListener adLoadListener = new ScreenListAdListener(this);
        try {
            loaderService.setAdListener(new AdListenerWrapper(adLoadListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }

        // A failed build leaves adLoader null and skips the native request. The banner and the
        // grid below are set up regardless.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderService.buildLoader());
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            adLoader = null;
        }

        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestConfig requestConfig = new AdRequestConfig(requestBuilder);
        try {
            if (adLoader != null)
                adLoader.loader.loadAd(AdRequestFactory.create(adLoader.context, requestConfig));///loading ad
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }

        RelativeLayout layout = findViewById(R.id.adViewRel);///my ad layout
        AdRequest adRequest = AdConfig.getI().myreq();///calling my ad request
        AdView adView = new AdView(this);///initialized adview
        adView.setAdSize(AdSize.BANNER);///banner
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");///ad id
        adView.loadAd(adRequest);///my request
        layout.addView(adView);///added to layout
        adView.setAdListener(new BannerAdListener(this, layout));

        screenList = findViewById(R.id.rvScreen);
        // With two columns, the ten images fill five rows.
        gridLayoutManager = new GridLayoutManager(ScreenListActivity.this, 2, RecyclerView.VERTICAL, false);

        screenImages = new ArrayList<>();
        screenImages.add(R.drawable.img50);
        screenImages.add(R.drawable.img51);
        screenImages.add(R.drawable.img52);
        screenImages.add(R.drawable.img53);
        screenImages.add(R.drawable.img54);
        screenImages.add(R.drawable.img55);
        screenImages.add(R.drawable.img56);
        screenImages.add(R.drawable.img57);
        screenImages.add(R.drawable.img58);
        screenImages.add(R.drawable.img59);

        screenAdapter = new ScreenAdapter(ScreenListActivity.this, ScreenListActivity.this, screenImages);
        screenList.setLayoutManager(gridLayoutManager);
        screenList.setAdapter(screenAdapter);

        findViewById(R.id.backuppp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen back control through onBackPressed, so it takes the same ad
                // and navigation path as the system back.
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (releasableAd != null) {
            releasableAd.release();
        }
        super.onDestroy();
    }
}
