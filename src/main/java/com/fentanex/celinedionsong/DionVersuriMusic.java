package com.fentanex.celinedionsong;

import android.content.Context;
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

/**
 * Lyrics screen. It shows the text of asset a<userstring>.txt and opens the player for the same
 * title. It also has navigation buttons and an adaptive banner.
 */
public class DionVersuriMusic extends AppCompatActivity {
    String userstring;
    ImageButton celinebuttondrawwing;
    ImageButton tombol1, tombol2, tombolbio;
    String masterclasstring;


    private AdView berusahalebihkuat;

    // for admob
    FrameLayout adLillahTaala;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dion_versuri_musica);

        tombol1 = (ImageButton) findViewById(R.id.sim1);
        tombolbio = (ImageButton) findViewById(R.id.sim2);
        tombol2 = (ImageButton) findViewById(R.id.sim3);

        tombol1.setOnClickListener(view -> startActivity(new Intent(DionVersuriMusic.this, KimcunPrivacy.class)));
        tombolbio.setOnClickListener(view -> startActivity(new Intent(DionVersuriMusic.this, CelineDionBio.class)));
        tombol2.setOnClickListener(view -> startActivity(new Intent(DionVersuriMusic.this, CelineDionTubeList.class)));


        Context celinedioncontext = this;
        String ultraword;
        // Both extras are required. The list screen sends userstring as the one-based row number
        // in text form.
        userstring = getIntent().getExtras().getString("userstring");

        masterclasstring = getIntent().getExtras().getString("masterclasstring");
        AssetManager assetManager = getAssets();
        InputStream input;

        try{
            // userstring "3" opens a3.txt. A missing file raises IOException, which is rethrown
            // below, so the screen fails instead of showing no lyrics.
            input = assetManager.open("a"+userstring+".txt");
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            ultraword = new String(buffer);
            TextView txt = (TextView) findViewById(R.id.write);
            txt.setText(ultraword);
        }catch (IOException e){
            throw new RuntimeException(e);
        }

        celinebuttondrawwing = (ImageButton) findViewById(R.id.btn_player);

        // Passes the title read above on to the player unchanged, using this activity as the
        // context.
        celinebuttondrawwing.setOnClickListener(v -> {
            Intent intent = new Intent(celinedioncontext, CelineMuzica.class);
            intent.putExtra("masterclasstring",masterclasstring);
            startActivity(intent);
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The banner is built in code and added to the terusberharap frame. loadBanner sets its
        // size before loadAd.
        adLillahTaala = findViewById(R.id.terusberharap);
        berusahalebihkuat = new AdView(this);
        berusahalebihkuat.setAdUnitId(getString(R.string.banner_adv));
        adLillahTaala.addView(berusahalebihkuat);

        loadBanner();


    }

    private void loadBanner() {
        AdRequest adShere = new AdRequest.Builder().build();
        AdSize musicgede = getAdSize();
        berusahalebihkuat.setAdSize(musicgede);
        berusahalebihkuat.loadAd(adShere);
    }

    private AdSize getAdSize() {
        Display adDison = getWindowManager().getDefaultDisplay();
        DisplayMetrics dionMoetric =  new DisplayMetrics();
        adDison.getMetrics(dionMoetric);

        // Width in dp for the adaptive banner. For example, 1440 px at density 3.5 gives 411 dp,
        // with the cast dropping the fraction.
        int celindada = (int) (dionMoetric.widthPixels / dionMoetric.density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, celindada);
    }

}
