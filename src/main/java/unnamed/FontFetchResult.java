/*
 * A fetched font: its status (0 is OK) and the uri of its file.
 */
package unnamed;

import android.net.Uri;

public final class FontFetchResult {
    public int status;
    public Uri uri;
}
