/*
 * The map that owns SortedMapEntry values: checkMutable() refuses a change once the map is made immutable.
 */
package unnamed;

public class SortedEntryMap {
    public boolean immutable;

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
