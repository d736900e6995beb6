/* Stand-in for an InMobi internal task (ad service, not rebuilt). */
package com.inmobi.media;

public class Ej {
    public boolean ran;

    public static void a(Ej task) {
        task.ran = true;
    }
}
