package com.fentanex.celinedionsong;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.fentanex.celinedionsong.celinetube.CelineDionTubeList;

/**
 * Privacy page, loaded into a WebView from the privacy string resource. Buttons open the song
 * list, biography and video list.
 */
public class KimcunPrivacy extends AppCompatActivity {
    ImageButton Onesbuton, twobuton, threebuton;
    WebView kimcunwebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kimcun_lifia_privacy);

        Onesbuton = (ImageButton) findViewById(R.id.sim1);
        // sim2 is held in threebuton and sim3 in twobuton. The ids decide each target, not the
        // field names.
        threebuton = (ImageButton) findViewById(R.id.sim2);
        twobuton = (ImageButton) findViewById(R.id.sim3);

        Onesbuton.setOnClickListener(view -> startActivity(new Intent(KimcunPrivacy.this, CelineMainMusica.class)));
        threebuton.setOnClickListener(view -> startActivity(new Intent(KimcunPrivacy.this, CelineDionBio.class)));
        twobuton.setOnClickListener(view -> startActivity(new Intent(KimcunPrivacy.this, CelineDionTubeList.class)));

        kimcunwebView = (WebView) findViewById(R.id.cordlist);
        kimcunwebView.getSettings().setJavaScriptEnabled(true);
        kimcunwebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        kimcunwebView.getSettings().setSupportZoom(false);
        kimcunwebView.getSettings().setBuiltInZoomControls(false);
        kimcunwebView.getSettings().setSupportMultipleWindows(true);

        // An empty WebViewClient keeps page navigation inside this view.
        kimcunwebView.setWebViewClient(new WebViewClient(){
        });
        kimcunwebView.loadUrl(getString(R.string.privacy));
    }
}
