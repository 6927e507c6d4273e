// Stand-in for media3's Player: the playback controls the app calls.
package androidx.media3.common;

public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;

    void setMediaItem(MediaItem mediaItem);

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void prepare();

    void setVolume(float volume);

    float getVolume();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void play();

    void pause();

    void stop();

    void release();
}
