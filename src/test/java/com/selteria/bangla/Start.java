/*
 * Runs the same splash-to-main path that SplashTest checks, but only to show the result. It waits
 * for the delayed handover, takes the intent that Splash started, and builds MainActivity from it
 * by hand. Then it walks the laid-out window twice: once to print the texts and once to draw the
 * pixels.
 */
package com.selteria.bangla;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host does: Splash, then the MainActivity it hands over to. Prints the texts
 * of the main screen and draws it into target/start.png. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Once the database is ready, the splash hands over after 1 s.
        Await.until(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // Idling a full second runs the posted handover; the waiting step before it only ensured
        // the task was already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Robolectric records started activities but does not launch them, so MainActivity is
        // built here from the captured intent; visible() attaches its window so the views get a
        // real size.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // Running queued main-thread work first lets anything posted during setup settle before
        // printing and drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's measured size; a zero width or height from a window
        // that never laid out would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Walks the tree depth first, in child order, so the texts print top to bottom as laid out in
     * the hierarchy.
     */
    private static void print(View view) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, cuts off its whole subtree, so
        // hidden children never print even if they are themselves visible.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Buttons are TextViews too, so their labels print; views with empty text are skipped, so
        // no blank lines appear.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        }
    }
}
