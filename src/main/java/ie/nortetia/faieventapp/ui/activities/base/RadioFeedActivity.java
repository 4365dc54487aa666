/*
 * Plays a live radio stream from a single toggle button. onResume builds a fresh MediaPlayer with
 * its data source. The first press shows a progress dialog and starts asynchronous preparation,
 * and onPrepared marks the player ready and replays the press so that playback starts. Later
 * presses toggle between start and pause. onPause releases the player and onError resets it; both
 * clear prepared, so the next press prepares again.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;

public class RadioFeedActivity extends BaseActivity implements View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private static final String SCREEN_LABEL = "Radio Feed";
    /**
     * Playlist address used as the data source both in onResume and again after an error.
     */
    private static final String STREAM_URL = "http://av.rasset.ie/av/live/radio/radio1.m3u";

    /* Fields */
    @InjectView(R.id.radio_button) ImageView radioButton;

    MediaPlayer mediaPlayer;
    ProgressDialog progressDialog;

    /**
     * Decides what a press does in onClick: prepare the player while this is false, toggle
     * playback once it is true.
     */
    boolean prepared = false;
    boolean play = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		inflateLayout(R.layout.activity_radio_feed);

        enableNavButtons(this);

        radioButton.setOnClickListener(this);

        // Shown while prepareAsync runs, and dismissed in onPrepared, in onError or when
        // prepareAsync throws.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading radio...");
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new player is needed on each resume because onPause released the previous one. The
        // listeners are attached before any preparation can start.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(STREAM_URL);
        } catch(Exception e) {
            // A failure is only logged and leaves the player without a source. The later
            // prepareAsync call then throws in that state, and the catch in onClick handles it.
            Crashlytics.logException(e);
        }
    }

    @Override
    protected void customiseActionBar() {
        this.setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View view) {

        switch(view.getId()){
            case R.id.radio_button:
                // Once prepared, isPlaying decides the direction. The icon is swapped to show the
                // next action: stop while playing, play while paused.
                if(prepared) {
                    if(!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                        radioButton.setImageResource(R.drawable.stop_radio);
                    }
                    else {
                        mediaPlayer.pause();
                        radioButton.setImageResource(R.drawable.play_radio);
                    }
                }
                else {
                    try {
                        progressDialog.show();
                        // The dialog shown just above stays up until onPrepared or onError runs.
                        // If this call throws, the catch below dismisses it at once.
                        mediaPlayer.prepareAsync();
                    }
                    catch (Exception e) {
                        progressDialog.dismiss();
                        Crashlytics.logException(e);
                    }
                }
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                Intent intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        progressDialog.dismiss();
        prepared = true;
        // Replaying the press now that prepared is true takes the start branch, so one tap both
        // loads and starts the stream.
        onClick(radioButton);
    }

    @Override
    public void onPause() {
        super.onPause();

        if(mediaPlayer != null)
            mediaPlayer.release();
        // The player created in onResume has to be prepared again
        prepared = false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // reset puts the player back to idle and drops its data source, so the source is set again
        // and the next press prepares afresh. Returning true marks the error as handled.
        mediaPlayer.reset();
        prepared = false;
        try {
            mediaPlayer.setDataSource(STREAM_URL);
        } catch(Exception e) {
            Crashlytics.logException(e);
        }
        return true;
    }
}
