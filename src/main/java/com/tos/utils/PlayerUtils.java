/*
 * Keeps one MediaPlayer and the image it toggles in static fields. Every play call first stops
 * whatever is playing, and returns without starting if it did stop something, so a tap acts as a
 * toggle. Completion also calls stop, which releases the player and restores the play image.
 */
package com.tos.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.selteria.bangla.R;

/**
 * Plays one dua's audio at a time. A tap while it plays stops it; the image shows pause while it
 * plays and play when it stops or ends.
 */
public class PlayerUtils {
    private static MediaPlayer player;
    private static ImageView playingImage;

    /** Plays a bundled raw resource. */
    public static void play(Context context, int resId, ImageView image) {
        if (stop())
            return;
        try {
            // MediaPlayer.create returns null when it fails. The exception that then arises inside
            // start is caught, and nothing is marked as playing.
            start(MediaPlayer.create(context, resId), image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Plays a file. */
    public static void play(Context context, String path, ImageView image) {
        if (stop())
            return;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            start(mediaPlayer, image);
        } catch (Exception e) {
            // A player that failed to prepare is released here, since start never took it over.
            mediaPlayer.release();
            e.printStackTrace();
        }
    }

    private static void start(MediaPlayer mediaPlayer, ImageView image) {
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.start();
        player = mediaPlayer;
        playingImage = image;
        image.setBackgroundResource(R.drawable.pause);
    }

    /** Stops what plays, if anything does; returns whether something did. */
    private static boolean stop() {
        if (player == null)
            return false;
        player.release();
        player = null;
        playingImage.setBackgroundResource(R.drawable.play);
        return true;
    }
}
