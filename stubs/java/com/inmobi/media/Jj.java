/* Stand-in for an InMobi internal task (ad service, not rebuilt). */
package com.inmobi.media;

public class Jj {
    public boolean ran;

    public static void a(Jj task) {
        task.ran = true;
    }
}
