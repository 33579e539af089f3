package ir.talsatra.bazik.y;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;

import ir.talsatra.bazik.y.model.Promotion;
import ir.talsatra.bazik.y.util.Constants;
import ir.talsatra.bazik.y.view.Player;

import org.parceler.Parcels;

/**
 * Plays a promotion's video full screen with the standard controls and a mute toggle.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private Player mPlayer;
    private boolean mMuted;

    public static void start(Context context, Promotion promotion) {
        Intent starter = new Intent(context, VideoPlayerActivity.class);
        starter.putExtra(Promotion.class.getName(), Parcels.wrap(promotion));
        // The pager adapter passes a view's context, which need not be an activity.
        if (!(context instanceof Activity)) starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Promotion promotion = Parcels.unwrap(getIntent().getParcelableExtra(Promotion.class.getName()));
        if (promotion == null || !promotion.hasVideo()) {
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mPlayer = new Player(this, null);
        root.addView(mPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        final TextView muteButton = new TextView(this);
        muteButton.setText("🔊");
        muteButton.setTextSize(24);
        muteButton.setPadding(32, 32, 32, 32);
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's volume can only change once playback is prepared.
                if (!mPlayer.isPlaying()) return;
                mMuted = !mMuted;
                if (mMuted) mPlayer.mute();
                else mPlayer.unmute();
                muteButton.setText(mMuted ? "🔇" : "🔊");
            }
        });
        root.addView(muteButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(mPlayer);
        mPlayer.setMediaController(controller);
        mPlayer.setVideoURI(Uri.parse(Constants.getImageUrl(promotion.getVideo())));
        mPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) mPlayer.pause();
    }
}
