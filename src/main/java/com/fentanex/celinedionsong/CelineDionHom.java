/*
 * Home screen that loads a web page into a header view and opens the song list, biography or
 * privacy screen from three buttons.
 */
package com.fentanex.celinedionsong;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class CelineDionHom extends AppCompatActivity {
    Button songsButton, bioButton, privacyButton;
    WebView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celinedion_home);
        songsButton = findViewById(R.id.musicalyricsbawah);
        bioButton = findViewById(R.id.biobutton);
        privacyButton = findViewById(R.id.privacyok);

        header = findViewById(R.id.judul);
        // The page address comes from the Musica string resource, not from code.
        header.loadUrl(getString(R.string.Musica));
        header.getSettings().setJavaScriptEnabled(true);

        // Each button starts a new screen on top of this one, and the home screen stays in the
        // back stack.
        songsButton.setOnClickListener(view -> startActivity(new Intent(CelineDionHom.this, CelineMainMusica.class)));
        bioButton.setOnClickListener(view -> startActivity(new Intent(CelineDionHom.this, CelineDionBio.class)));
        privacyButton.setOnClickListener(view -> startActivity(new Intent(CelineDionHom.this, KimcunPrivacy.class)));
    }

}
