/* Stand-in for androidx.fragment's Fragment, with only the member the game calls. */
package androidx.fragment.app;

public class Fragment {
    public boolean postponedStarted;

    /** Starts the postponed enter transition. */
    public static void a(Fragment fragment) {
        fragment.postponedStarted = true;
    }
}
