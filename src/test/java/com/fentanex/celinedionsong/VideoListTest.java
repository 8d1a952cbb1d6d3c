/*
 * Runs the video list against a local HTTP server started as the python3 script youtube_api.py,
 * which prints its port as its first output line. startStandIn points CelineDionTubeList at that
 * server through the celinetube.address system property. After each test, stopStandIn clears the
 * property and ends the process. One test loads the playlist and taps a row. The other passes the
 * server an empty temporary file and expects no adapter.
 */
package com.fentanex.celinedionsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.celinedionsong.celinetube.CelineDionTubeList;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The video list against the YouTube stand-in of stubs/youtube on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private Process standIn;

    private void startStandIn(String... data) throws Exception {
        ProcessBuilder command = new ProcessBuilder("python3", "stubs/youtube/youtube_api.py", "0");
        // Extra arguments are appended after the script's own arguments.
        command.command().addAll(Arrays.asList(data));
        // The server's error output goes to the test's own output, and its standard output is kept
        // for reading the port.
        standIn = command.redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // readLine blocks until the port line arrives, so the activity is never built before the
        // server has answered.
        String port = new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
        // This must be set before the activity is built, because onCreate reads it once.
        System.setProperty("celinetube.address", "http://127.0.0.1:" + port);
    }

    @After
    public void stopStandIn() {
        // Clearing the property makes later tests in the same JVM use BuildConfig.YT_URL again.
        System.clearProperty("celinetube.address");
        standIn.destroy();
    }

    @Test
    public void listsThePlaylistAndOpensTheTappedVideo() throws Exception {
        startStandIn();
        CelineDionTubeList videos = Robolectric.buildActivity(CelineDionTubeList.class).setup().get();
        RecyclerView list = videos.findViewById(R.id.recyclerview1);
        // Three rows are expected from the server's playlist; the wait also lets the background
        // fetch and onPostExecute finish.
        CelineJobsTest.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("The Power of Love (live)",
                ((TextView) list.getChildAt(1).findViewById(R.id.subject_textview)).getText().toString());

        CelineJobsTest.tap(list, 1);
        Intent video = CelineJobsTest.opened(videos);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // Position 1 is the second item, so its videoId is appended to the watch address.
        assertEquals("https://www.youtube.com/watch?v=cdVideo0002", video.getDataString());
    }

    @Test
    public void anUnknownPlaylistLeavesTheListEmpty() throws Exception {
        startStandIn(File.createTempFile("no-playlists", ".tsv").getPath());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the fetch ends before setup() returns
        CelineDionTubeList videos = Robolectric.buildActivity(CelineDionTubeList.class).setup().get();
        // idle runs the posted onPostExecute, so a null adapter here means the task returned null
        // rather than not having finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((RecyclerView) videos.findViewById(R.id.recyclerview1)).getAdapter());
    }
}
