/*
 * Shows the titles of a YouTube playlist and opens the video of a tapped row. onCreate sets up the
 * list and its tap listener, then starts a PlaylistTask. The task's background step fills the
 * shared videoIds array alongside the titles it returns, and its main-thread step attaches the
 * adapter. Both arrays share one index order, which is how a tapped position finds its video id.
 */
package com.fentanex.celinedionsong.celinetube;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.celinedionsong.BuildConfig;
import com.fentanex.celinedionsong.CelineDionScreen;
import com.fentanex.celinedionsong.CelineSupport;
import com.fentanex.celinedionsong.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Video list screen. It reads the titles and video ids of a YouTube playlist off the main thread,
 * shows the titles and opens the video of a tapped row.
 */
public class CelineDionTubeList extends AppCompatActivity {
    RecyclerView videoList;
    /**
     * Written by PlaylistTask's background step, index for index with the titles it returns.
     */
    String[] videoIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celine_dion_tube_list);

        videoList = findViewById(R.id.recyclerview1);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoList.addOnItemTouchListener(new CelineSupport(getApplicationContext(), videoList, new CelineSupport.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoIds[position])));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The system property celinetube.address (such as http://127.0.0.1:8099) replaces the
        // API's address.
        String address = System.getProperty("celinetube.address");
        String playlist = address == null ? BuildConfig.YT_URL : BuildConfig.YT_URL.replaceFirst("https://[^/]+", address);
        // execute hands this single address to doInBackground as addresses[0].
        new PlaylistTask().execute(playlist + getString(R.string.youtube_playlist) + "&key=" + getString(R.string.youtube_key));
    }

    /**
     * Fetches the playlist off the main thread, then attaches the adapter on the main thread. A
     * failed fetch leaves the list empty.
     */
    private class PlaylistTask extends AsyncTask<String, Void, String[]> {

        @Override
        protected String[] doInBackground(String... addresses) {
            try (InputStream input = new URL(addresses[0]).openStream()) {
                // The \A delimiter matches only at the start of the input, so next() returns the
                // whole body as one token. On an empty body next() throws NoSuchElementException,
                // which the catch below does not list.
                String body = new Scanner(input, "UTF-8").useDelimiter("\\A").next();
                // Each item must carry snippet.title and snippet.resourceId.videoId. A missing key
                // or a non-object throws JSONException.
                JSONArray items = new JSONObject(body).getJSONArray("items");
                String[] titles = new String[items.length()];
                // The field is assigned before the loop, so it already points at the new array if
                // a later item throws.
                videoIds = new String[items.length()];
                for (int i = 0; i < items.length(); i++) {
                    JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
                    titles[i] = snippet.getString("title");
                    videoIds[i] = snippet.getJSONObject("resourceId").getString("videoId");
                }
                return titles;
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                // A null result tells onPostExecute to leave the list without an adapter.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String[] titles) {
            if (titles != null) {
                // This runs on the main thread, where views may be touched. Without an adapter the
                // list shows no rows, so no tap can find a row.
                videoList.setAdapter(new CelineDionScreen(CelineDionTubeList.this, titles));
            }
        }
    }
}
