/*
 * The map that owns SortedMapEntry values: f() refuses a change once the map is made immutable.
 */
package unnamed;

public class ni6 {
    public boolean immutable;

    public final void f() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
