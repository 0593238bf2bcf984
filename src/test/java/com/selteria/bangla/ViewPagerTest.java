/*
 * Tests the dua pager that MainActivity opens for a category. Every test first calls open, which
 * builds a visible MainActivity, loads the pager fragment at one dua and idles the main looper so
 * the pages exist. Views are then found through the static ViewPagerFragment.viewPager by tags
 * made of a name plus the page position. The tests check which parts a page shows, how text size
 * steps are limited, the share dialog and chooser, and audio download and playback against the
 * local AudioHost.
 */
package com.selteria.bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.audiohost.AudioHost;
import com.tos.utils.FileUtils;
import com.tos.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest {
    /**
     * Set by open and used afterwards for system services, strings and started intents; no test
     * may use it before calling open.
     */
    private MainActivity activity;

    /** Opens the pager of a category at one of its duas, as the grid and the drawer do. */
    private void open(String catId, String duaId) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        activity.loadViewPagerFragment(catId, duaId);
        // Loading the fragment only queues the transaction, so the pages exist only after the
        // looper runs.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(String name, int position) {
        // Tags join name and position, e.g. "tvPagerTitle" on page 1 gives "tvPagerTitle1";
        // findViewWithTag returns null for a page the pager has not built, and text() would then
        // fail on the cast's result.
        return ViewPagerFragment.viewPager.findViewWithTag(name + position);
    }

    private static String text(String name, int position) {
        return ((TextView) view(name, position)).getText().toString();
    }

    /** The page at a position: the view that the pager holds for it. */
    private static View page(int position) {
        // Starts from the title, which every page has, and climbs until its parent is the pager
        // itself; that ancestor is the page view.
        View view = view("tvPagerTitle", position);
        while (view.getParent() != ViewPagerFragment.viewPager)
            view = (View) view.getParent();
        return view;
    }

    @Test
    @Config(qualifiers = "h120dp") // a short screen, so that the details button's scroll is not cut short
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics, so that pages differ in height
    public void aPageShowsItsDuasPartsAndHidesTheEmptyOnes() {
        // Category 2 holds duas 3, 4 and 5 in that order, so opening dua 4 puts the pager at item
        // 1.
        open("2", "4");
        assertEquals(1, ViewPagerFragment.viewPager.getCurrentItem());
        assertEquals("শুরুতে বিসমিল্লাহ ভুলে গেলে", text("tvPagerTitle", 1));
        assertEquals("بِسْمِ اللَّهِ أَوَّلَهُ وَآخِرَهُ", text("tvPagerDua", 1));
        assertEquals("বিসমিল্লাহি আওয়ালাহু ওয়া আখিরাহু", text("tvPagerTrans", 1));
        assertEquals("এর শুরু ও শেষ আল্লাহর নামে।", text("tvPagerMeaning", 1));
        assertEquals("সুনানে আবু দাউদ", text("tvPagerSource", 1));
        // Dua 4 has no details and no audio, so the details label, details text, details button
        // and play button are all GONE.
        assertEquals(View.GONE, view("duaFojilotName", 1).getVisibility());
        assertEquals(View.GONE, view("duaFojilot", 1).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.imgDetails).getVisibility());
        assertEquals(View.GONE, view("imgPlay", 1).getVisibility());

        // Page 0 is dua 3, which has both details and audio, so the same parts show there.
        assertEquals(activity.getString(R.string.details), text("duaFojilotName", 0));
        assertEquals("খাওয়ার শুরুতে আল্লাহর নাম নেওয়া সুন্নত।", text("duaFojilot", 0));
        assertEquals(View.VISIBLE, view("imgPlay", 0).getVisibility());
        // Page 2, built last, is taller: the details button scrolls its own page to its own benefit.
        ScrollView page = (ScrollView) page(0);
        page.findViewById(R.id.imgDetails).performClick();
        idle();
        // After the click, the page is scrolled so that the bottom of relDua sits at the top edge.
        assertEquals(page.findViewById(R.id.relDua).getBottom(), page.getScrollY());
    }

    @Test
    public void plusAndMinusChangeEveryTextSizeInStepWithinTheLimits() {
        Context context = RuntimeEnvironment.getApplication();
        // Storing 29 before opening leaves exactly one step up before the meaning size reaches 30,
        // which the next clicks show is its upper limit.
        Utils.putFloat(context, "MEANING_TEXT_SIZE", 29);
        open("1", "1");
        float title = Utils.getTitleTextSizeFloat(context, "TITLE_TEXT_SIZE");
        float dua = Utils.getDuaTextSizeFloat(context, "DUA_TEXT_SIZE");
        float source = Utils.getSourceTextSizeFloat(context, "SOURCE_TEXT_SIZE");
        // One plus raises every stored size together: meaning goes from 29 to 30, and title, dua
        // and source each gain 1.
        page(0).findViewById(R.id.imgPlus).performClick();
        assertEquals(30, Utils.getMeaningTextSizeFloat(context, "MEANING_TEXT_SIZE"), 0);
        assertEquals(title + 1, Utils.getTitleTextSizeFloat(context, "TITLE_TEXT_SIZE"), 0);
        assertEquals(dua + 1, Utils.getDuaTextSizeFloat(context, "DUA_TEXT_SIZE"), 0);
        assertEquals(source + 1, Utils.getSourceTextSizeFloat(context, "SOURCE_TEXT_SIZE"), 0);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // getTextSize is in pixels, so the stored sp value is scaled by scaledDensity; the 0.01
        // tolerance absorbs float rounding.
        assertEquals(30 * density, ((TextView) view("tvPagerMeaning", 0)).getTextSize(), 0.01);
        assertEquals((title + 1) * density, ((TextView) view("tvPagerTitle", 0)).getTextSize(), 0.01);

        // At 30 the step is refused as a whole, with a toast: meaning stays at 30 and, as the last
        // assertion shows, title keeps its raised value.
        page(0).findViewById(R.id.imgPlus).performClick();
        assertEquals("\u09ab\u09a8\u09cd\u099f \u09b8\u09ac\u099a\u09c7\u09df\u09c7 \u09ac\u09dc \u09b8\u09be\u0987\u099c\u09c7 \u0986\u099b\u09c7\u0964", ShadowToast.getTextOfLatestToast());
        assertEquals(30, Utils.getMeaningTextSizeFloat(context, "MEANING_TEXT_SIZE"), 0);

        // Only the stored value changes here and the views still show 30, so the refusal that
        // follows shows that the lower-limit check reads the stored size, with 10 as the floor.
        Utils.putFloat(context, "MEANING_TEXT_SIZE", 10);
        page(0).findViewById(R.id.imgMinus).performClick();
        assertEquals("\u09ab\u09a8\u09cd\u099f \u09b8\u09ac\u099a\u09c7\u09df\u09c7 \u099b\u09cb\u099f \u09b8\u09be\u0987\u099c\u09c7 \u0986\u099b\u09c7\u0964", ShadowToast.getTextOfLatestToast());
        assertEquals(title + 1, Utils.getTitleTextSizeFloat(context, "TITLE_TEXT_SIZE"), 0);
    }

    @Test
    public void shareCopiesThePagesTextAndOpensTheChooser() {
        open("2", "3");
        // Share opens a dialog first; nothing is copied or sent until its OK is clicked.
        page(0).findViewById(R.id.imgShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtOK).performClick();
        String shared = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // The shared text joins title, Arabic dua and transliteration with blank lines, adds the
        // labelled details, and ends with the store link followed by the package name.
        assertTrue(shared.startsWith("খাওয়ার শুরুতে দোয়া\n\nبِسْمِ اللَّهِ\n\nউচ্চারণ: বিসমিল্লাহ\n\n"));
        assertTrue(shared.contains("\n\nফজিলত: \nখাওয়ার শুরুতে আল্লাহর নাম নেওয়া সুন্নত।"));
        assertTrue(shared.endsWith("\n\n" + Utils.STORE_LINK + "com.selteria.bangla"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, whose text must equal what
        // went to the clipboard.
        assertEquals(shared, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    private static int background(View view) {
        // Returns the resource the background drawable was created from, which tells the download,
        // pause and play icons apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void downloadsAudioFromTheHostThenPlaysIt() throws Exception {
        open("2", "3");
        View play = view("imgPlay", 0);
        // Dua 3 names the audio dua_eat_start, which is not on disk yet, so the button shows the
        // download icon.
        assertEquals(R.drawable.download, background(play));
        String path = FileUtils.getAppDataDir() + "dua_eat_start.mp3";

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The original network info is saved first, so it can be restored after the offline click
        // makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        play.performClick();
        assertEquals("Network Connection Disabled. Please Check Your Connection.", ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // A three-byte file in a temporary folder stands as the audio; the try block stops the
        // server when the test ends.
        File served = Files.createTempDirectory("audio-host").toFile();
        Files.write(new File(served, "dua_eat_start.mp3").toPath(), new byte[]{1, 2, 3});
        try (AudioHost host = new AudioHost(served)) {
            // Toasts are cleared so that Await reacts only to the toast from this download.
            ShadowToast.reset();
            play.performClick();
            // The player can open the file from now on, once the download has saved it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
            Await.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
            assertEquals(3, new File(path).length());
            // Playback starts right after the download, so the button shows pause.
            assertEquals(R.drawable.pause, background(play));
            // 2100 ms passes the 2000 ms duration, so completion fires and the icon returns to
            // play.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            assertEquals(R.drawable.play, background(play));

            // Page 2 is dua 5, whose audio file the served folder lacks, so the host answers 404.
            ViewPagerFragment.viewPager.setCurrentItem(2);
            idle();
            ShadowToast.reset();
            view("imgPlay", 2).performClick();
            Await.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
            // A failed download leaves no file behind under the name the page asked for.
            assertFalse(FileUtils.fileExists("dua_eat_end.mp3"));
        }
    }
}
