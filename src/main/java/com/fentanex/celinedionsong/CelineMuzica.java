/*
 * Player screen that shows, in a WebView, a SoundCloud search for the song title passed in the
 * masterclasstring extra. Its menu has a Privacy item that opens the privacy screen.
 */
package com.fentanex.celinedionsong;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class CelineMuzica extends AppCompatActivity {
    WebView player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celine_muzica);
        // The title arrives in the masterclasstring extra, which the lyrics screen sets before
        // starting this one.
        String title = getIntent().getExtras().getString("masterclasstring");

        player = findViewById(R.id.muzicPlay);
        player.getSettings().setJavaScriptEnabled(true);
        player.getSettings().setPluginState(WebSettings.PluginState.ON);
        player.getSettings().setSupportZoom(false);
        player.getSettings().setBuiltInZoomControls(false);
        player.getSettings().setSupportMultipleWindows(true);

        // An empty WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        player.setWebViewClient(new WebViewClient(){

        } );
        // The search text is list_of_songs, then " - ", then the title, encoded for the query.
        player.loadUrl("https://soundcloud.com/search?q=" +
                Uri.encode(getString(R.string.list_of_songs) + " - " + title));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater =getMenuInflater();
        inflater.inflate(R.menu.kimcum,menu);
        return true;

    }
    /**
     * Every item returns true, so the menu event counts as handled even when the item is not
     * Privacy.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        //Handle item selection
        switch (item.getItemId()){
            case R.id.Privacy:
                startActivity(new Intent(CelineMuzica.this, KimcunPrivacy.class));

                return true;
            default:
                return true;
        }
    }
}
