/*
 * An unmodifiable copy of a list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableItemList extends AbstractList<Object> {
    private final List<Object> items;

    private ImmutableItemList(List<Object> items) {
        this.items = items;
    }

    /**
     * Copies the list, so later changes to the source do not show here; only get and size are
     * overridden, so AbstractList's add, set and remove throw UnsupportedOperationException.
     */
    public static ImmutableItemList copyOf(List<?> items) {
        return new ImmutableItemList(new ArrayList<>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
