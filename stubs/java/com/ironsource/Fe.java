/* Stand-in for an ironSource internal task (ad service, not rebuilt). */
package com.ironsource;

public class Fe {
    public boolean ran;

    public static void d(Fe task) {
        task.ran = true;
    }
}
