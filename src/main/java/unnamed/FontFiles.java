/*
 * Maps a font file read-only into memory; null when it cannot be opened.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // The try-with-resources closes the descriptor on every path, including the null return; a
        // mapped buffer stays usable after its file and channel are closed.
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (file == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                // Maps the whole file, from offset 0 to the channel's current size.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            // A failure to open or map gives null, the same as a missing descriptor, so callers
            // check one value.
            return null;
        }
    }
}
