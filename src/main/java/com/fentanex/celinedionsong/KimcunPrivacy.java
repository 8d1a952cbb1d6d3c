/*
 * Privacy screen that loads, into a WebView, a page whose address comes from the privacy string
 * resource. Three buttons lead to the song list, biography and video screens. The WebView gets
 * JavaScript, plugin and multiple-window settings like the player screen, with zoom turned off.
 */
package com.fentanex.celinedionsong;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.fentanex.celinedionsong.celinetube.CelineDionTubeList;

public class KimcunPrivacy extends AppCompatActivity {
    ImageButton songsButton, videoButton, bioButton;
    WebView privacyPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kimcun_lifia_privacy);

        songsButton = findViewById(R.id.sim1);
        bioButton = findViewById(R.id.sim2);
        videoButton = findViewById(R.id.sim3);

        songsButton.setOnClickListener(view -> startActivity(new Intent(KimcunPrivacy.this, CelineMainMusica.class)));
        bioButton.setOnClickListener(view -> startActivity(new Intent(KimcunPrivacy.this, CelineDionBio.class)));
        videoButton.setOnClickListener(view -> startActivity(new Intent(KimcunPrivacy.this, CelineDionTubeList.class)));

        privacyPage = findViewById(R.id.cordlist);
        privacyPage.getSettings().setJavaScriptEnabled(true);
        privacyPage.getSettings().setPluginState(WebSettings.PluginState.ON);
        privacyPage.getSettings().setSupportZoom(false);
        privacyPage.getSettings().setBuiltInZoomControls(false);
        privacyPage.getSettings().setSupportMultipleWindows(true);

        // With a plain WebViewClient, links followed on the privacy page stay in this view instead
        // of opening a browser.
        privacyPage.setWebViewClient(new WebViewClient(){
        });
        privacyPage.loadUrl(getString(R.string.privacy));
    }
}
