/* Stand-in for ExoPlayer's time bar. */
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
    public boolean scrubbingStopped;

    public static void b(DefaultTimeBar bar) {
        bar.scrubbingStopped = true;
    }
}
