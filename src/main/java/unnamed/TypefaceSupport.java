/*
 * The typeface builder in use.
 */
package unnamed;

public final class TypefaceSupport {
    public static TypefaceImpl impl = new TypefaceImpl();
}
