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

/**
 * Song list screen. It shows titles from kimcun_listing after a fixed delay and opens the lyrics
 * screen for a tapped row. An adaptive banner sits below.
 */
public class CelineMainMusica extends AppCompatActivity {
    RelativeLayout Musicachart;
    Context topMusicatext;
    String[] celinestringmodele;
    /**
     * Overwritten each time this screen is created. The click handler indexes it with the same
     * positions the adapter shows.
     */
    public static String[] all;
    ProgressDialog progressdion;
    AsyncTask<Void,Void,Void> recentSong;
    RecyclerView.Adapter musicaAdapter;
    RecyclerView.LayoutManager kimcunmusicalayout;
    RecyclerView recyclemusica;
    private AdView berusahalebihkuat;

    // for admob
    FrameLayout adLillahTaala;

    ImageButton tombol1, tombol2, tombolbio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.celine_main_musica);

        tombol1 = (ImageButton) findViewById(R.id.sim1);
        tombolbio = (ImageButton) findViewById(R.id.sim2);
        tombol2 = (ImageButton) findViewById(R.id.sim3);

        tombol1.setOnClickListener(view -> startActivity(new Intent(CelineMainMusica.this, KimcunPrivacy.class)));
        tombolbio.setOnClickListener(view -> startActivity(new Intent(CelineMainMusica.this, CelineDionBio.class)));
        tombol2.setOnClickListener(view -> startActivity(new Intent(CelineMainMusica.this, CelineDionTubeList.class)));

        all = getResources().getStringArray(R.array.kimcun_listing);
        celinestringmodele = getResources().getStringArray(R.array.kimcun_srcing);
        topMusicatext = getApplicationContext();

        Musicachart = (RelativeLayout) findViewById(R.id.relativelayout1);

        recyclemusica = findViewById(R.id.recyclerview1);
        kimcunmusicalayout = new LinearLayoutManager(topMusicatext);
        recyclemusica.setLayoutManager(kimcunmusicalayout);
        musicaAdapter = new CelineDionScreen(topMusicatext, all);

        // CelineSupport turns touches on rows into clicks. A long press does nothing.
        recyclemusica.addOnItemTouchListener(new CelineSupport(getApplicationContext(), recyclemusica, new CelineSupport.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                Log.d("masterclasstring",all[position]);
                Intent intent = new Intent(topMusicatext, DionVersuriMusic.class);
                // The lyrics screen builds the asset name from this number, so row 0 opens a1.txt
                // and row 4 opens a5.txt. The order of kimcun_listing must match the numbered
                // asset files.
                intent.putExtra("userstring",String.valueOf(position+1));
                // The title travels on so the player screen can search for it.
                intent.putExtra("masterclasstring",all[position]);
                startActivity(intent);


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The adapter is attached only after RecentSong's fixed wait, so the list stays empty
        // behind the dialog for about 5 s.
        recentSong = new RecentSong().execute();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adLillahTaala = findViewById(R.id.terusberharap);
        // The banner is built in code and added to the terusberharap frame. loadBanner sets its
        // size before loadAd.
        berusahalebihkuat = new AdView(this);
        berusahalebihkuat.setAdUnitId(getString(R.string.banner_adv));
        adLillahTaala.addView(berusahalebihkuat);

        loadBanner();
    }

    @Override
    protected void onDestroy() {
        // The wait must not outlive this screen: its dialog would leak, and onPostExecute would
        // dismiss it on a destroyed screen.
        recentSong.cancel(true);
        progressdion.dismiss();
        super.onDestroy();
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

        // Width in dp for the adaptive banner. For example, 1080 px at density 2.75 gives 392 dp,
        // with the cast dropping the fraction.
        int celindada = (int) (dionMoetric.widthPixels / dionMoetric.density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, celindada);
    }

    /**
     * Shows a loading dialog and sleeps 5 s off the main thread. It then attaches the adapter and
     * closes the dialog on the main thread.
     */
    private class RecentSong extends AsyncTask<Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressdion = new ProgressDialog(CelineMainMusica.this);
            progressdion.setIndeterminate(false);
            progressdion.setMessage("Loading...");
            progressdion.show();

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
            progressdion.dismiss();
        }
    }

    private void initializeAdapter(){
        recyclemusica.setAdapter(musicaAdapter);
    }
}
