/*
 * Splash screen that requests an interstitial ad, plays a frame animation and fills a progress bar
 * on a background thread, then opens the home screen and finishes itself. The worker thread runs
 * doWork, startApp and finish in that order, so the ad is shown only after about 4.5 seconds, and
 * only if it has loaded by then.
 */
package com.fentanex.celinedionsong;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class CelineLoader extends AppCompatActivity {
    ProgressBar progressBar;
    AnimationDrawable loaderAnimation;
    ImageView loaderImage;
    InterstitialAd interstitialAd;

    @Override
    protected  void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celine_loader);

        //interstitial ad
        interstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.setAdUnitId(getString(R.string.Intertial_Adv));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }
        });

        // find the progress bar and the animated image
        progressBar = findViewById(R.id.barokah);
        loaderImage = findViewById(R.id.imageView);

        // Fails at once if the layout has no imageView, before the background is cast to an
        // animation.
        if (loaderImage == null) {
            throw new AssertionError();
        }

        loaderImage.setBackgroundResource(R.drawable.celine_loader);
        loaderAnimation = (AnimationDrawable)loaderImage.getBackground();
        loaderAnimation.start();
        new Thread(() -> {
            doWork();
            startApp();
            finish();
        }).start();

    }

    // advance the progress bar step by step while loading
    private void doWork() {
        // Ten steps of 450 ms each: the bar shows 0, 10, up to 90, and the loop ends after about
        // 4.5 seconds without setting 100.
        for (int progress = 0; progress < 100; progress += 10) {
            try {
                Thread.sleep(450);
                progressBar.setProgress(progress);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //start our main activity
    private void startApp() {
        startActivity(new Intent(CelineLoader.this, CelineDionHom.class));
        // show() is posted to the UI thread because startApp runs on the worker thread.
        CelineLoader.this.runOnUiThread(() -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        });
    }
}
