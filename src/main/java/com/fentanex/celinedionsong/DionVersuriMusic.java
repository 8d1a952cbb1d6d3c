/*
 * Lyrics screen: it reads the song number and title from the intent, loads the asset text file
 * a<number>.txt into a text view, and offers a button that passes the title on to the player
 * screen. Three more buttons open the privacy, biography and video screens. An adaptive banner ad
 * is placed in a frame, set up the same way as on the song list. If the asset cannot be opened or
 * read, onCreate throws and the screen ends with an error.
 */
package com.fentanex.celinedionsong;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fentanex.celinedionsong.celinetube.CelineDionTubeList;

import java.io.IOException;
import java.io.InputStream;

public class DionVersuriMusic extends AppCompatActivity {
    String songNumber;
    ImageButton playerButton;
    ImageButton privacyButton, videoButton, bioButton;
    String title;


    private AdView bannerView;

    // for admob
    FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dion_versuri_musica);

        privacyButton = findViewById(R.id.sim1);
        bioButton = findViewById(R.id.sim2);
        videoButton = findViewById(R.id.sim3);

        privacyButton.setOnClickListener(view -> startActivity(new Intent(DionVersuriMusic.this, KimcunPrivacy.class)));
        bioButton.setOnClickListener(view -> startActivity(new Intent(DionVersuriMusic.this, CelineDionBio.class)));
        videoButton.setOnClickListener(view -> startActivity(new Intent(DionVersuriMusic.this, CelineDionTubeList.class)));


        // A 1-based number sent as text, for example "3" for the third row of the song list.
        songNumber = getIntent().getExtras().getString("userstring");

        title = getIntent().getExtras().getString("masterclasstring");
        AssetManager assetManager = getAssets();
        InputStream input;

        try{
            input = assetManager.open("a"+songNumber+".txt");
            // The buffer is sized from available() and filled by one read, then decoded with the
            // default charset, which on Android is UTF-8.
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();
            TextView lyricsText = findViewById(R.id.write);
            lyricsText.setText(new String(buffer));
        }catch (IOException e){
            // An IOException, such as a missing a<number>.txt, is rethrown unchecked, so the
            // screen fails instead of showing empty lyrics.
            throw new RuntimeException(e);
        }

        playerButton = findViewById(R.id.btn_player);

        // Only the title is passed on, because the player builds its search query from it.
        playerButton.setOnClickListener(v -> {
            Intent intent = new Intent(DionVersuriMusic.this, CelineMuzica.class);
            intent.putExtra("masterclasstring",title);
            startActivity(intent);
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adContainer = findViewById(R.id.terusberharap);
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.banner_adv));
        adContainer.addView(bannerView);

        loadBanner();


    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        bannerView.setAdSize(adSize);
        bannerView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics =  new DisplayMetrics();
        display.getMetrics(metrics);

        // Width in density-independent pixels for the adaptive banner. For example, 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (metrics.widthPixels / metrics.density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
