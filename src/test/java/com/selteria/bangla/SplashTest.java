/*
 * Checks Splash's two outcomes under Robolectric. On success, Splash writes the dua.db database
 * and posts a delayed handover to MainActivity. On failure, it shows a "Sorry" dialog whose OK
 * button closes the splash without starting anything. Each test waits with Await until Splash's
 * background work is visible from the test, then drives the main looper by hand to check timing
 * and results.
 */
package com.selteria.bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void preparesTheDatabaseThenOpensMainActivityAfterOneSecond() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist and its
        // work has begun before the first assertion.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("\u00a9 " + Calendar.getInstance().get(Calendar.YEAR) + ", Example Labs Inc.",
                ((TextView) splash.findViewById(R.id.splash2)).getText().toString());
        // Both conditions are needed: the file proves the database is written, and a nonzero next
        // task time proves the delayed handover has been posted to the main looper, whose task
        // time stays zero while nothing is queued.
        Await.until(() -> RuntimeEnvironment.getApplication().getDatabasePath("dua.db").exists()
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // 900 ms is just short of the delay, so peek (which leaves the intent in place) must still
        // find nothing; the next 100 ms brings the total to 1000 ms and the intent appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDatabaseThatCantBePreparedShowsSorryAndOkClosesTheSplash() throws Exception {
        // A folder where the database file belongs can't be opened as a database.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("dua.db").mkdirs());
        // Because the folder blocks the database path, preparing it fails during this setup.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An AppCompat dialog keeps its title in the library's alertTitle view, so the title is
        // read from there.
        assertEquals("Sorry", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click only queues its work, so the looper must be idled before the splash reports
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
