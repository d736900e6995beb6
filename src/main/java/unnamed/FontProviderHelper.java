/*
 * Font provider access for a FontLoader.
 */
package unnamed;

public final class FontProviderHelper {
}
