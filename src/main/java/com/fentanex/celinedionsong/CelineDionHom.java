package com.fentanex.celinedionsong;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen. Its three buttons open the song list, the biography and the privacy screens.
 */
public class CelineDionHom extends AppCompatActivity {
    Button firtsbutton, secondbutton, threetybutton;
    WebView flasingtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celinedion_home);
        firtsbutton = (Button) findViewById(R.id.musicalyricsbawah);
        secondbutton = (Button) findViewById(R.id.biobutton);
        threetybutton = (Button) findViewById(R.id.privacyok);

        flasingtext = (WebView) findViewById(R.id.judul);
        // The header is a web page whose address comes from the Musica string resource.
        flasingtext.loadUrl(getString(R.string.Musica));
        flasingtext.getSettings().setJavaScriptEnabled(true);

        firtsbutton.setOnClickListener(view -> startActivity(new Intent(CelineDionHom.this, CelineMainMusica.class)));
        secondbutton.setOnClickListener(view -> startActivity(new Intent(CelineDionHom.this, CelineDionBio.class)));
        threetybutton.setOnClickListener(view -> startActivity(new Intent(CelineDionHom.this, KimcunPrivacy.class)));
    }

}
