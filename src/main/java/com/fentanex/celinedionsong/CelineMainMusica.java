/*
 * Song list screen: it reads a title array from resources into the shared static all and builds an
 * adapter over it. The adapter is attached only after an AsyncTask has kept a loading dialog up
 * for five seconds. A CelineSupport listener catches row touches and passes the 1-based position
 * and the title to the lyrics screen. Three buttons open the privacy, biography and video screens,
 * and an adaptive banner ad fills a frame. onDestroy relies on onCreate having started the task,
 * since it cancels that task and dismisses the dialog created in onPreExecute.
 */
package com.fentanex.celinedionsong;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fentanex.celinedionsong.celinetube.CelineDionTubeList;

public class CelineMainMusica extends AppCompatActivity {
    RelativeLayout songListLayout;
    Context appContext;
    String[] celinestringmodele;
    /**
     * Public and static, so it holds the titles from the latest onCreate, and row positions index
     * into it directly.
     */
    public static String[] all;
    ProgressDialog loadingDialog;
    AsyncTask<Void,Void,Void> recentSong;
    RecyclerView.Adapter musicaAdapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView songList;
    private AdView bannerView;

    // for admob
    FrameLayout adContainer;

    ImageButton privacyButton, videoButton, bioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.celine_main_musica);

        privacyButton = findViewById(R.id.sim1);
        bioButton = findViewById(R.id.sim2);
        videoButton = findViewById(R.id.sim3);

        privacyButton.setOnClickListener(view -> startActivity(new Intent(CelineMainMusica.this, KimcunPrivacy.class)));
        bioButton.setOnClickListener(view -> startActivity(new Intent(CelineMainMusica.this, CelineDionBio.class)));
        videoButton.setOnClickListener(view -> startActivity(new Intent(CelineMainMusica.this, CelineDionTubeList.class)));

        all = getResources().getStringArray(R.array.kimcun_listing);
        celinestringmodele = getResources().getStringArray(R.array.kimcun_srcing);
        appContext = getApplicationContext();

        songListLayout = findViewById(R.id.relativelayout1);

        songList = findViewById(R.id.recyclerview1);
        layoutManager = new LinearLayoutManager(appContext);
        songList.setLayoutManager(layoutManager);
        // The adapter is created now but set on the list only in onPostExecute, so the list stays
        // empty during the wait.
        musicaAdapter = new CelineDionScreen(appContext, all);

        songList.addOnItemTouchListener(new CelineSupport(getApplicationContext(), songList, new CelineSupport.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                Log.d("masterclasstring",all[position]);
                Intent intent = new Intent(appContext, DionVersuriMusic.class);
                // The lyrics screen gets the position plus one as text. For example, the third row
                // sends "3", which picks the asset file a3.txt.
                intent.putExtra("userstring",String.valueOf(position+1));
                intent.putExtra("masterclasstring",all[position]);
                startActivity(intent);


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // execute runs onPreExecute on this thread at once, so loadingDialog exists before
        // onCreate returns and onDestroy can dismiss it.
        recentSong = new RecentSong().execute();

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

    @Override
    protected void onDestroy() {
        // The wait must not outlive this screen: its dialog would leak, and onPostExecute would
        // dismiss it on a destroyed screen.
        recentSong.cancel(true);
        loadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Builds a plain request and loads it once the banner size is fixed, because the AdView needs
     * its size set before loadAd.
     */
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

        // Converts the width from pixels to density-independent units, as the adaptive size call
        // expects. For example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (metrics.widthPixels / metrics.density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private class RecentSong extends AsyncTask<Void,Void,Void>{

        /**
         * Runs on the UI thread before the background wait and replaces loadingDialog with a new
         * dialog each time.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new ProgressDialog(CelineMainMusica.this);
            loadingDialog.setIndeterminate(false);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // An interruption only cuts the wait short. Unless onDestroy cancelled the task,
                // onPostExecute still attaches the adapter.
                Thread.sleep(5000);
            }catch (InterruptedException e){
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            initializeAdapter();
            loadingDialog.dismiss();
        }
    }

    private void initializeAdapter(){
        songList.setAdapter(musicaAdapter);
    }
}
