/*
 * Loads an emoji font through a font provider and reports to its callback, guarded by lock.
 */
package unnamed;

import android.content.Context;

public abstract class FontLoader {
    public final Object lock = new Object();
    public LoadCallback loadCallback;
    public FontProviderHelper fontProvider;
    public Context context;

    public abstract FontFetchResult fetchFont();

    public abstract void cleanup();
}
