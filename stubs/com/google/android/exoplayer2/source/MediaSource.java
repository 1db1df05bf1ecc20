// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2, not served by any registry here): a source of media at a URI.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
