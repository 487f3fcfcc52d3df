/*
 * Frees a MediaPlayer once its playback ends, when set as that player's completion listener; the
 * Context passed in is only stored.
 */
package fr.ixsator.fleetme.presentation.infrastructure.sound;

import android.content.Context;
import android.media.MediaPlayer;

@SuppressWarnings("NullableProblems")
public class MediaPlayerWrapper implements MediaPlayer.OnCompletionListener {

    public final Context context;

    public MediaPlayerWrapper(Context context) {
        this.context = context;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
