// Stand-in for media3's DefaultRenderersFactory: the platform MediaPlayer picks its own decoders.
package androidx.media3.exoplayer;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }

    public DefaultRenderersFactory setEnableDecoderFallback(boolean enableDecoderFallback) {
        return this;
    }
}
