/* Stand-in for InMobi's audio ad (ad service, not rebuilt). */
package com.inmobi.ads;

public class InMobiAudio {
    public boolean shown;

    public static void a(InMobiAudio audio) {
        audio.shown = true;
    }
}
