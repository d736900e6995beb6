/*
 * Builds a typeface from the first fetched font's file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class TypefaceImpl {
    /**
     * Only fonts[0] is read and style is not used; an empty array throws
     * ArrayIndexOutOfBoundsException, and a null descriptor or an IOException, also one from
     * closing, gives null.
     */
    public Typeface createFromFonts(Context context, FontFetchResult[] fonts, int style) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return file == null ? null : new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (IOException e) {
            return null;
        }
    }
}
