/*
 * VideoView that registers itself as its own prepared, completion and error listener. It keeps the
 * MediaPlayer handed to onPrepared so that mute and unmute can set its volume. Completion and
 * errors are only logged.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.VideoView;

public class Player extends VideoView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = Player.class.getSimpleName();
    /**
     * Null until onPrepared runs, so mute and unmute need the video to be prepared first.
     */
    private MediaPlayer mediaPlayer;

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }


    public void mute(){
        setVolume(0);
    }

    public void unmute(){
        setVolume(100);
    }

    // Maps a 0..100 value to a logarithmic 0..1 player volume
    private void setVolume(int value) {
        final int max = 100;
        // For 50, log 50 over log 100 is about 0.85, giving a volume of 0.15; 0 gives 0, and 100
        // gives 1 through the zero-numerator branch.
        double numerator = max - value > 0 ? Math.log(max - value) : 0;
        double denominator = Math.log(max);
        float volume = (float) (1 - numerator / denominator);

        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onCompletion() called with: mediaPlayer = [" + mediaPlayer + "]");
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.d(TAG, "onError() called with: mediaPlayer = [" + mediaPlayer + "], i = [" + what + "], i1 = [" + extra + "]");
        // Returning false leaves the error unhandled, so the media player goes on to call
        // onCompletion.
        return false;
    }
}
