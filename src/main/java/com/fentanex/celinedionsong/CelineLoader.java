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

/**
 * Splash screen. It plays an animation and advances a progress bar for about 4.5 s. It then opens
 * the home screen and shows the interstitial if it has loaded.
 */
public class CelineLoader extends AppCompatActivity {
    ProgressBar celineprogressive;
    AnimationDrawable animaforceline;
    ImageView celineimagevie;
    InterstitialAd terusberjuangAds;

    @Override
    protected  void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celine_loader);

        //interstitial ad
        terusberjuangAds = new InterstitialAd(this);
        AdRequest celinerequesttqd = new AdRequest.Builder().build();
        terusberjuangAds.setAdUnitId(getString(R.string.Intertial_Adv));
        terusberjuangAds.loadAd(celinerequesttqd);
        terusberjuangAds.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }
        });

        // find the progress bar and the animated image
        celineprogressive = findViewById(R.id.barokah);
        celineimagevie = findViewById(R.id.imageView);

        // The animation below needs this view. A layout without R.id.imageView fails here at once.
        if (celineimagevie == null) {
            throw new AssertionError();
        }

        celineimagevie.setBackgroundResource(R.drawable.celine_loader);
        // The cast requires the celine_loader drawable to be an animation list.
        animaforceline = (AnimationDrawable)celineimagevie.getBackground();
        animaforceline.start();
        // The wait runs off the main thread so the animation keeps playing. startApp and finish
        // run only after doWork returns.
        new Thread(() -> {
            doWork();
            startApp();
            finish();
        }).start();

    }

    // advance the progress bar step by step while loading
    private void doWork() {
        // Ten steps of 450 ms set 0, 10, ..., 90, about 4.5 s in total. The bar never reaches 100.
        for (int progess = 0; progess < 100; progess += 10) {
            try {
                Thread.sleep(450);
                celineprogressive.setProgress(progess);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //start our main activity
    private void startApp() {
        startActivity(new Intent(CelineLoader.this, CelineDionHom.class));
        // This runs on the worker thread, so showing the ad is posted to the UI thread. An ad not
        // loaded by then is never shown.
        CelineLoader.this.runOnUiThread(() -> {
            if (terusberjuangAds.isLoaded()) {
                terusberjuangAds.show();
            }
        });
    }
}
