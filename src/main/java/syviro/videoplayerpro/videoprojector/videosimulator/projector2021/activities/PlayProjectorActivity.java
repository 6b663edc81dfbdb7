/*
 * Shows the projector start screen. It puts a banner ad into the adViewRel container, sets up and
 * requests a native ad through a loader, and wires the privacy and play buttons. The native loader
 * is configured in a fixed order before buildLoader is called: native listener, then native
 * options, then load listener. Each step that throws RemoteException is logged and skipped, so the
 * rest of onCreate still runs. The play button leads to ScreenListActivity, and passes through an
 * interstitial only when the device is online.
 */
package syviro.videoplayerpro.videoprojector.videosimulator.projector2021.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.RelativeLayout;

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
import unnamed.PlayAdLoadListener;
import unnamed.PlayNativeAdListener;
import unnamed.ReleasableAd;
import unnamed.VideoOptions;

public class PlayProjectorActivity extends BaseActivity {

    /**
     * Nothing in this class assigns it; onDestroy releases it only when it is non-null.
     */
    public ReleasableAd releasableAd;
    @Override
    public void onBackPressed() {
        // The dispatcher is asked first. Then MainActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing MainActivity, and
        // this screen finishes so it is not left underneath.
        backPressedDispatcher.onBackPressed();
        Intent mMainActivity = new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mMainActivity);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_projector);

        RelativeLayout layout = findViewById(R.id.adViewRel);///my ad layout
        // The banner request comes from AdConfig's shared instance and is separate from the native
        // request built further down.
        AdRequest adRequest = AdConfig.getI().myreq();///calling my ad request
        AdView adView = new AdView(this);///initialized adview
        adView.setAdSize(AdSize.BANNER);///banner
        adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");///ad id
        adView.loadAd(adRequest);///my request
        layout.addView(adView);///added to layout
        // The listener is given the container as well as the activity, and is attached after the
        // view has been added and loading has started.
        adView.setAdListener(new BannerAdListener(this, layout));


        Preconditions.checkNotNull(this, "context cannot be null");///initializing native ad
        MobileAdsService adsService = MobileAds.INSTANCE.service;
        AdLoaderOptions loaderOptions = new AdLoaderOptions();
        AdLoaderService loaderService = new AdLoaderBuilder(adsService, this, "ca-app-pub-3940256099942544/2247696110", loaderOptions).create(this, false);

        PlayNativeAdListener nativeAdListener = new PlayNativeAdListener(this);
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

        PlayAdLoadListener adLoadListener = new PlayAdLoadListener(this);
        try {
            loaderService.setAdListener(new AdListenerWrapper(adLoadListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }

        // If building fails, adLoader stays null and the request below is skipped instead of being
        // dereferenced.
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

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {///button of privacy policy
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack under
                // WebActivity.
                Intent mWebActivity=new Intent(getApplicationContext(), WebActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(mWebActivity);
            }
        });

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {///button to go to next screen
            @Override
            public void onClick(View v) {
                // When offline, the alert is shown and ScreenListActivity is started straight
                // after it in the same branch. When online, navigation waits until the
                // interstitial callback runs.
                if (!AdManager.getInstance().isInternetOn(PlayProjectorActivity.this)) {///checking internet otherwise show alert box
                    AdManager.getInstance().alert(PlayProjectorActivity.this);

                    Intent mScreenListActivity = new Intent(getApplicationContext(), ScreenListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//opening screen image list
                    startActivity(mScreenListActivity);
                } else {
                    AdManager.getInstance().displayInterstitial(PlayProjectorActivity.this, new AdManager.InterstitialCallback() {///opening interstitial add at the click of this button
                        @Override
                        public void callbackCall() {
                            Intent mScreenListActivity=new Intent(getApplicationContext(), ScreenListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);///opening screen list after the interstitial

                            startActivity(mScreenListActivity);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Release happens before super.onDestroy runs.
        if (releasableAd != null) {
            releasableAd.release();
        }
        super.onDestroy();
    }
}
