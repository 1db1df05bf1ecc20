// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2, not served by any registry here): makes extractors for progressive media.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
