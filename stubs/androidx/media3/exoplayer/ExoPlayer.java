// Stand-in for media3's ExoPlayer: hands the media item on to android.media.MediaPlayer.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public final class ExoPlayer implements Player {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private MediaItem mediaItem;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;

    private ExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setVolume(volume, volume);
            if (playWhenReady) mp.start();
        });
        // Like ExoPlayer, a media error is reported, not thrown.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w("ExoPlayer", "playback error " + what + "/" + extra);
            return true;
        });
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The factory is ignored; decoding is left to MediaPlayer.
         */
        public Builder setRenderersFactory(DefaultRenderersFactory renderersFactory) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    /** Shows the video on the holder's surface (PlayerView calls this). */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        if (released || holder == null) return;
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                if (!released) mediaPlayer.setDisplay(h);
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                if (!released) mediaPlayer.setDisplay(null);
            }
        });
        if (holder.getSurface() != null && holder.getSurface().isValid()) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        // Only stored: playback switches to the new item on the next prepare(), whereas ExoPlayer,
        // once prepared, moves to a newly set item by itself.
        this.mediaItem = mediaItem;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (!released) mediaPlayer.setLooping(repeatMode == REPEAT_MODE_ONE);
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void prepare() {
        if (released || mediaItem == null) return;
        try {
            mediaPlayer.reset();
            prepared = false;
            mediaPlayer.setDataSource(context, mediaItem.uri);
            mediaPlayer.setLooping(repeatMode == REPEAT_MODE_ONE);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w("ExoPlayer", "cannot play " + mediaItem.uri, e);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Stored unclamped, whereas ExoPlayer limits volume to 0..1, so getVolume can return
        // values that ExoPlayer would not.
        this.volume = volume;
        if (prepared && !released) mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared || released) return;
        if (playWhenReady) mediaPlayer.start();
        else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        if (prepared && !released) mediaPlayer.stop();
        prepared = false;
    }

    @Override
    public void release() {
        if (released) return;
        released = true;
        prepared = false;
        mediaPlayer.release();
    }
}
