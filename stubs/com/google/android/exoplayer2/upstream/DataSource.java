// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2, not served by any registry here): a source of data; here only its factory type is used.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
