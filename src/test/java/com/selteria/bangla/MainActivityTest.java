/*
 * Robolectric tests that drive MainActivity through its views, fragments, menu and dialogs on the
 * test data: three categories, the third holding dua 7 as its second entry. Each test builds fresh
 * activities with start, runs posted work with idle, and lets drawer animations finish with
 * settle. idleFor advances the main looper's clock to reach delayed work such as the daily
 * promotion and advertisement. State kept in preferences and static fields carries across the
 * activities one test builds.
 */
package com.selteria.bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.example.ads.InterstitialAd;
import com.tos.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup runs create, start, post-create, resume and post-resume. visible attaches the
        // window so views are measured and laid out, which the clicks and heights below need.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return activity;
    }

    private static void idle() {
        // idle runs only tasks already due; delayed ones need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Draws frames while time passes, as a screen does, so that the drawer's slide ends. */
    private static void settle(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            // 60 frames of 16 ms advance about one second, long enough for the slide to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    private static boolean drawerOpen() {
        return MainActivity.mDrawerLayout.isDrawerOpen(MainActivity.leftDrawer);
    }

    @Test
    public void tappingAGridCellOpensThePagerAtTheCategorysFirstDua() {
        MainActivity activity = start();
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(3, grid.getAdapter().getCount());
        // Position 1 is the second category; its pager has three duas and opens on the first, page
        // 0.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        idle();
        assertTrue(shown(activity) instanceof ViewPagerFragment);
        assertEquals(3, ViewPagerFragment.viewPager.getAdapter().getCount());
        assertEquals(0, ViewPagerFragment.viewPager.getCurrentItem());
    }

    @Test
    public void theDrawerOpensOnTheFirstLaunchOnlyTogglesAndTappingADuaOpensThePagerThere() {
        MainActivity activity = start();
        assertTrue(drawerOpen());
        View toggle = null;
        Toolbar toolbar = activity.findViewById(R.id.app_bar);
        // The last ImageButton among the toolbar's children is taken as the drawer toggle.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toggle = toolbar.getChildAt(i);
        }
        toggle.performClick();
        settle(activity);
        assertFalse(drawerOpen());
        toggle.performClick();
        settle(activity);
        assertTrue(drawerOpen());

        // Group 2 is expanded so its rows exist as list children before they are searched.
        MainActivity.mDrawerList.expandGroup(2);
        idle();
        for (int i = 0; i < MainActivity.mDrawerList.getChildCount(); i++) {
            // Each row's tag is the dua id that getChildView set, so the row carrying 7 is clicked
            // at its flat position: the first visible position plus its child index.
            if (Integer.valueOf(7).equals(MainActivity.mDrawerList.getChildAt(i).getTag()))
                MainActivity.mDrawerList.performItemClick(MainActivity.mDrawerList.getChildAt(i), MainActivity.mDrawerList.getFirstVisiblePosition() + i, 0);
        }
        settle(activity);
        assertFalse(drawerOpen());
        assertTrue(shown(activity) instanceof ViewPagerFragment);
        // Dua 7 is the second dua of its category, hence page 1, and the drawer closes after the
        // choice.
        assertEquals(1, ViewPagerFragment.viewPager.getCurrentItem());

        // A second activity finds the first launch already recorded and keeps the drawer closed.
        start();
        assertFalse(drawerOpen());
    }

    @Test
    public void searchFiltersTheDuasAndTheCloseButtonBringsThemBack() {
        MainActivity activity = start();
        EditText search = activity.findViewById(R.id.search);
        Button close = activity.findViewById(R.id.searchClose);
        TextView empty = activity.findViewById(R.id.tvEmpty);

        // Setting the text filters at once, so the adapter reflects it before idle: two matches in
        // the first category and none in the second.
        search.setText("ঘু'ম");
        ExpandableListAdapter adapter = MainActivity.mDrawerList.getExpandableListAdapter();
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(0, adapter.getChildrenCount(1));
        idle();
        // After layout the second group's row has zero height, since its title is hidden.
        assertTrue(MainActivity.mDrawerList.getChildAt(0).getHeight() > 0);
        assertEquals(0, MainActivity.mDrawerList.getChildAt(1).getHeight());
        assertEquals(View.VISIBLE, close.getVisibility());
        // While a query is typed, the close button shows and the search box has a positive width
        // rather than MATCH_PARENT, whose value is -1.
        assertTrue(search.getLayoutParams().width > 0);
        assertEquals(View.GONE, empty.getVisibility());

        // A query with no matches hides the list and shows the not_found text instead.
        search.setText("xyz");
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.not_found), empty.getText().toString());
        assertEquals(View.GONE, MainActivity.mDrawerList.getVisibility());

        // Closing clears the box and hides the button. It also restores the full width and the
        // list, and the second category again has all three duas.
        close.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, search.getLayoutParams().width);
        assertEquals(View.VISIBLE, MainActivity.mDrawerList.getVisibility());
        assertEquals(3, MainActivity.mDrawerList.getExpandableListAdapter().getChildrenCount(1));
    }

    @Test
    public void backClosesTheDrawerThenLeavesThePagerThenExits() {
        MainActivity activity = start();
        // The first back closes the drawer left open by the first launch.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawerOpen());
        activity.loadViewPagerFragment("1", "2");
        idle();
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof GridViewFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Thirty seconds of looper time pass with no dialog, so finishing drops any delayed
        // promotion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void asksForTheStorageAndNotificationPermissionsOnStart() {
        MainActivity activity = start();
        // Neither permission is granted in the test environment, so both are asked for, storage
        // first.
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void theMenuRatesMailsSharesAndListsTheReligiousApps() {
        MainActivity activity = start();
        assertTrue(MainActivity.optionsMenu.findItem(R.id.action_rate).isVisible());
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Utils.STORE_LINK + "com.selteria.bangla", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertEquals("mailto:feedback@example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which drives the toast branch of goForEmail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        assertEquals(activity.getString(R.string.email_app_not_found), ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(Utils.STORE_LINK + "com.selteria.bangla"));

        shadowOf(activity).clickMenuItem(R.id.action_more);
        AlertDialog more = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(11, more.getListView().getCount());
        // Row 8 is the ninth entry of RELIGIOUS_APPS.
        more.getListView().performItemClick(null, 8, 8);
        assertEquals(Utils.STORE_LINK + "com.tos.kitabul.hajj", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theFirstLaunchOfADayPromotesAnAppAndALaterOneThatDayAsksForAnAd() throws Exception {
        MainActivity activity = start();
        // The promotion appears exactly at ten seconds: none at 9.9 seconds, then one after 100 ms
        // more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog promotion = (AlertDialog) ShadowDialog.getLatestDialog();
        String offered = ((TextView) promotion.findViewById(android.R.id.message)).getText().toString();
        // The message is the offered package name, and the day of the month is saved under
        // formattedDate.
        assertTrue(offered, offered.matches("(com|tos)\\.[a-z_.]+"));
        assertEquals(new SimpleDateFormat("dd").format(new Date()), Utils.getString(activity, "formattedDate"));
        promotion.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Utils.STORE_LINK + offered, shadowOf(activity).getNextStartedActivity().getDataString());

        // InterstitialAd.requests counts ad requests. The second launch on the same day asks for
        // one ad at 15 seconds and shows no new dialog.
        int asked = InterstitialAd.requests;
        start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14900));
        assertEquals(asked, InterstitialAd.requests);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(asked + 1, InterstitialAd.requests);
        assertSame(promotion, ShadowDialog.getLatestDialog());

        // A screen destroyed early, as by rotation, drops its delayed advertisement.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertEquals(asked + 1, InterstitialAd.requests);
    }

    @Test
    public void countsTheWholeDaysFromOneDateToAnother() throws Exception {
        // 31/12/2016 to 1/1/2017 crosses a year boundary. From 24/8/2016 to 25/8/2017 is 366 days,
        // negative here because the second date is earlier.
        assertEquals(1, Utils.get_count_of_days("31/12/2016", "1/1/2017"));
        assertEquals(-366, Utils.get_count_of_days("25/8/2017", "24/8/2016"));
    }
}
