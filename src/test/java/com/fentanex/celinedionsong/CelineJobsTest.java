/*
 * Robolectric tests that drive the app's activities as a user would, one test per job: home, the
 * song list and its lyrics, the player, the biography and the privacy page. The static helpers
 * advance the main looper until a condition holds, tap list rows with touch events, and read the
 * next activity an activity started. CelineStartTest and VideoListTest reuse these helpers. Lyrics
 * rows are counted from 1, while the titles array and list positions count from 0.
 */
package com.fentanex.celinedionsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.celinedionsong.celinetube.CelineDionTubeList;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** One test a job, through the app's own activities as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class CelineJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Song titles in resource order, where index i is list position i and lyrics row i + 1.
     */
    private final String[] titles = context.getResources().getStringArray(R.array.kimcun_listing);

    /** Runs the main looper until the condition holds, for at most 10 s of real time. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 100 ms of real time so background threads can progress, then advances
        // the paused main looper by 100 ms so posted results and delayed tasks run. 100 rounds
        // give the 10 s bound.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked again after the loop, so one that never held fails with "timed
        // out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the row at the given position, as a finger would. */
    static void tap(RecyclerView list, int position) {
        // getChildAt takes a child index, not an adapter position, so it hits the intended row
        // only while the list shows its first item at the top.
        View row = list.getChildAt(position);
        // The touch point is the row's centre in list coordinates; for example, a row at y = 100
        // with height 50 is touched at y = 125.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a single tap for CelineSupport's
        // detector, well short of a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static Intent opened(Activity activity) {
        // Each call returns the next started intent not yet read, so repeated calls walk through
        // them in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Activity activity, int button, Class<?> screen) {
        // performClick runs the listener synchronously, so the intent is recorded by the time
        // opened reads it.
        activity.findViewById(button).performClick();
        assertEquals(screen.getName(), opened(activity).getComponent().getClassName());
    }

    private Intent lyricsOf(int row) {
        // Builds the intent the song list sends for a row: userstring holds the 1-based row as
        // text and masterclasstring the title at row - 1. For example, row 2 gives "2" and
        // titles[1].
        return new Intent(context, DionVersuriMusic.class)
                .putExtra("userstring", String.valueOf(row)).putExtra("masterclasstring", titles[row - 1]);
    }

    @Test
    public void homeShowsHeaderAndOpensEachScreen() {
        CelineDionHom home = Robolectric.buildActivity(CelineDionHom.class).setup().get();
        WebView header = home.findViewById(R.id.judul);
        // The WebView records the address it was asked to load, and that address is what is
        // compared.
        assertEquals(home.getString(R.string.Musica), shadowOf(header).getLastLoadedUrl());
        assertTrue(header.getSettings().getJavaScriptEnabled());
        assertOpens(home, R.id.musicalyricsbawah, CelineMainMusica.class);
        assertOpens(home, R.id.biobutton, CelineDionBio.class);
        assertOpens(home, R.id.privacyok, KimcunPrivacy.class);
    }

    @Test
    public void songListLoadsThenOpensTheLyricsOfTheTappedRow() throws InterruptedException {
        CelineMainMusica songs = Robolectric.buildActivity(CelineMainMusica.class).setup().get();
        // Read right after setup, the latest dialog is the one shown while the songs load.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        RecyclerView list = songs.findViewById(R.id.recyclerview1);
        // More than one child means the adapter is attached and laid out, so position 1 exists for
        // the tap.
        waitUntil(() -> list.getChildCount() > 1);
        assertFalse(loading.isShowing());
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals(titles[1], ((TextView) list.getChildAt(1).findViewById(R.id.subject_textview)).getText().toString());

        // Tapping position 1 must send lyrics row "2", because userstring counts from 1.
        tap(list, 1);
        Intent lyrics = opened(songs);
        assertEquals(DionVersuriMusic.class.getName(), lyrics.getComponent().getClassName());
        assertEquals("2", lyrics.getStringExtra("userstring"));
        assertEquals(titles[1], lyrics.getStringExtra("masterclasstring"));

        // The banner container's first child has to be the AdView that the screen adds itself.
        assertTrue(((FrameLayout) songs.findViewById(R.id.terusberharap)).getChildAt(0) instanceof AdView);
        assertOpens(songs, R.id.sim1, KimcunPrivacy.class);
        assertOpens(songs, R.id.sim2, CelineDionBio.class);
        assertOpens(songs, R.id.sim3, CelineDionTubeList.class);
    }

    @Test
    public void songListRecreatedDuringTheWaitClosesTheOldDialogAndStillLoads() throws InterruptedException {
        ActivityController<CelineMainMusica> controller = Robolectric.buildActivity(CelineMainMusica.class).setup();
        Dialog old = ShadowDialog.getLatestDialog();
        // recreate destroys the activity while its dialog is open. The old dialog must close, and
        // the new instance must still fill its list.
        controller.recreate();
        assertFalse(old.isShowing());
        RecyclerView list = controller.get().findViewById(R.id.recyclerview1);
        waitUntil(() -> list.getChildCount() > 1);
        // The latest dialog now belongs to the new instance and must be gone once its rows appear.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lyricsShowTheRowsAssetAndOpenThePlayer() {
        // Every row from 1 to titles.length must open and show text starting with its title.
        for (int row = 1; row <= titles.length; row++) {
            DionVersuriMusic lyrics = Robolectric.buildActivity(DionVersuriMusic.class, lyricsOf(row)).setup().get();
            String text = ((TextView) lyrics.findViewById(R.id.write)).getText().toString();
            assertTrue(text, text.startsWith(titles[row - 1]));
            // The player and navigation checks run once, on row 2.
            if (row == 2) {
                lyrics.findViewById(R.id.btn_player).performClick();
                Intent player = opened(lyrics);
                assertEquals(CelineMuzica.class.getName(), player.getComponent().getClassName());
                assertEquals(titles[1], player.getStringExtra("masterclasstring"));
                assertTrue(((FrameLayout) lyrics.findViewById(R.id.terusberharap)).getChildAt(0) instanceof AdView);
                assertOpens(lyrics, R.id.sim1, KimcunPrivacy.class);
                assertOpens(lyrics, R.id.sim2, CelineDionBio.class);
                assertOpens(lyrics, R.id.sim3, CelineDionTubeList.class);
            }
        }
        // A row with no asset fails the screen instead of showing nothing.
        Intent missing = lyricsOf(1).putExtra("userstring", String.valueOf(titles.length + 1));
        // setup rethrows what the activity throws while starting, so the failure surfaces here.
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(DionVersuriMusic.class, missing).setup());
    }

    @Test
    public void playerSearchesTheTitleAndItsMenuOpensPrivacy() {
        Intent intent = new Intent(context, CelineMuzica.class).putExtra("masterclasstring", titles[0]);
        CelineMuzica player = Robolectric.buildActivity(CelineMuzica.class, intent).setup().get();
        WebView page = player.findViewById(R.id.muzicPlay);
        // The query is list_of_songs, then " - ", then the title, encoded by Uri.encode so that a
        // space becomes %20.
        assertEquals("https://soundcloud.com/search?q=" + Uri.encode(player.getString(R.string.list_of_songs) + " - " + titles[0]),
                shadowOf(page).getLastLoadedUrl());

        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to inflate into, and true
        // means the menu is to be shown.
        Menu menu = new PopupMenu(player, page).getMenu();
        assertTrue(player.onCreateOptionsMenu(menu));
        player.onOptionsItemSelected(menu.findItem(R.id.Privacy));
        assertEquals(KimcunPrivacy.class.getName(), opened(player).getComponent().getClassName());
    }

    @Test
    public void bioPhotoMovesOnTapAndBackOnTheNext() {
        CelineDionBio bio = Robolectric.buildActivity(CelineDionBio.class).setup().get();
        View photo = bio.findViewById(R.id.photose);
        ConstraintLayout.LayoutParams start = (ConstraintLayout.LayoutParams) photo.getLayoutParams();
        // The starting width and bottom constraint are kept so the second tap can be checked to
        // restore them.
        int width = start.width, bottom = start.bottomToBottom;

        photo.performClick();
        ConstraintLayout.LayoutParams moved = (ConstraintLayout.LayoutParams) photo.getLayoutParams();
        assertNotEquals(width, moved.width);
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, moved.bottomToBottom);

        photo.performClick();
        ConstraintLayout.LayoutParams back = (ConstraintLayout.LayoutParams) photo.getLayoutParams();
        assertEquals(width, back.width);
        assertEquals(bottom, back.bottomToBottom);
    }

    @Test
    public void privacyLoadsItsPageAndOpensEachScreen() {
        KimcunPrivacy privacy = Robolectric.buildActivity(KimcunPrivacy.class).setup().get();
        WebView page = privacy.findViewById(R.id.cordlist);
        assertEquals(privacy.getString(R.string.privacy), shadowOf(page).getLastLoadedUrl());
        assertOpens(privacy, R.id.sim1, CelineMainMusica.class);
        assertOpens(privacy, R.id.sim2, CelineDionBio.class);
        assertOpens(privacy, R.id.sim3, CelineDionTubeList.class);
    }
}
