/* Stand-in for an InMobi internal task (ad service, not rebuilt): it counts the actions run on it. */
package com.inmobi.media;

public class Pm {
    public int runs;

    public static void a(Pm task) {
        task.runs++;
    }

    public static void b(Pm task) {
        task.runs++;
    }

    public static void c(Pm task) {
        task.runs++;
    }
}
