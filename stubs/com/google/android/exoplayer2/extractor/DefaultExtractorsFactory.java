// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2, not served by any registry here): the default extractors factory and its settings.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    private boolean constantBitrateSeekingEnabled;

    public synchronized DefaultExtractorsFactory setConstantBitrateSeekingEnabled(boolean enabled) {
        this.constantBitrateSeekingEnabled = enabled;
        return this;
    }

    public synchronized boolean isConstantBitrateSeekingEnabled() {
        return constantBitrateSeekingEnabled;
    }
}
