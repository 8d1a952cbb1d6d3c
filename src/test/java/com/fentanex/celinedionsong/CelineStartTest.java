/*
 * Launches the app as the launcher does and follows it to the home screen. The launcher activity
 * is found from the package's launch intent rather than named in the test. The test checks that
 * the splash animation runs, waits for the splash to finish, then checks its progress bar, that it
 * started CelineDionHom, and that home builds from that intent.
 */
package com.fentanex.celinedionsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.ProgressBar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in its host as a phone would: the launcher activity, then each screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class CelineStartTest {
    @Test
    public void splashRunsThenOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name from the launch intent is loaded by reflection and must be an Activity
        // subclass.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        ImageView image = splash.findViewById(R.id.imageView);
        // The animation is the image's background, and it must already be running once setup has
        // resumed the activity.
        assertTrue(((AnimationDrawable) image.getBackground()).isRunning());

        // waitUntil advances the main looper, which lets the splash's delayed steps run until it
        // calls finish.
        CelineJobsTest.waitUntil(splash::isFinishing);
        assertEquals(90, ((ProgressBar) splash.findViewById(R.id.barokah)).getProgress());
        // The started intent is read only after finishing, so the splash must have started home
        // before it finished.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CelineDionHom.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(CelineDionHom.class, next).setup().get();
        System.out.println("screen: " + home.getClass().getSimpleName());
    }
}
