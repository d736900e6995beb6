/*
 * Keeps objects in a growable array, where elements is the backing store and size counts the live
 * prefix. Removal and clearing set slots past size to null, so the array holds no stale
 * references. Inserts first call ensureCapacity and then shift the tail with
 * ArrayCopier.copyRange, whose arguments here read as destination offset, source start, source
 * end, source array and target array. Lookups compare with Intrinsics.areEqual and scan from
 * index 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayList implements RandomAccess {
    public Object[] elements;
    public ListObserver aux;
    public int size;

    /**
     * Shifts the elements from index up to size one slot right, then writes obj; an index equal to
     * size appends without copying. Example: with size 3 and index 1, slots 1..2 move to 2..3.
     */
    public final void add(int index, Object obj) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int i = this.size;
        if (index != i) {
            ArrayCopier.copyRange(index + 1, index, i, array, array);
        }
        array[index] = obj;
        this.size++;
    }

    public final void append(Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int i = this.size;
        array[i] = element;
        this.size = i + 1;
    }

    /**
     * Opens a gap of other.size slots at index by moving the tail right, then copies other's live
     * elements into it; an empty other returns early without growing.
     */
    public final void insertList(int index, ObjectArrayList objectArrayList) {
        objectArrayList.getClass();
        if (objectArrayList.isEmpty()) {
            return;
        }
        ensureCapacity(this.size + objectArrayList.size);
        Object[] array = this.elements;
        int i = this.size;
        if (index != i) {
            ArrayCopier.copyRange(objectArrayList.size + index, index, i, array, array);
        }
        Object[] otherElements = objectArrayList.elements;
        ArrayCopier.copyRange(index, 0, objectArrayList.size, otherElements, array);
        this.size += objectArrayList.size;
    }

    /**
     * Returns false and changes nothing for an empty collection; otherwise the tail moves right by
     * objs.size(), and items are written in iteration order starting at index.
     */
    public final boolean insertCollection(int index, Collection objs) {
        if (objs.isEmpty()) {
            return false;
        }
        int i = this.size;
        ensureCapacity(objs.size() + i);
        Object[] array = this.elements;
        if (index != this.size) {
            ArrayCopier.copyRange(objs.size() + index, index, this.size, array, array);
        }
        Iterator it = objs.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Guards the running counter against wrapping past Integer.MAX_VALUE.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            array[i2 + index] = next;
            i2++;
        }
        this.size = objs.size() + this.size;
        return true;
    }

    /**
     * Nulls every live slot from the end down to 0 so the array keeps no references, and leaves
     * the capacity as it is.
     */
    public final void clear() {
        Object[] array = this.elements;
        int i = this.size - 1;
        if (i >= 0) {
            while (true) {
                array[i] = null;
                if (i == 0) {
                    break;
                } else {
                    i--;
                }
            }
        }
        this.size = 0;
    }

    public final boolean contains(Object el) {
        int i = this.size - 1;
        if (i >= 0) {
            int i2 = 0;
            while (!Intrinsics.areEqual(this.elements[i2], el)) {
                if (i2 == i) {
                    return false;
                }
                i2++;
            }
            return true;
        }
        return false;
    }

    /**
     * Grows to the larger of the request and double the current length: length 4 needing 5 becomes
     * 8, and needing 10 becomes 10. With enough room, nothing is copied.
     */
    public final void ensureCapacity(int capacity) {
        Object[] elements = this.elements;
        if (elements.length < capacity) {
            this.elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 2));
        }
    }

    /**
     * Returns the first matching position, or -1 when there is no match or the list is empty.
     */
    public final int indexOf(Object el) {
        int i = this.size;
        if (i <= 0) {
            return -1;
        }
        Object[] array = this.elements;
        int i2 = 0;
        while (!Intrinsics.areEqual(el, array[i2])) {
            i2++;
            if (i2 >= i) {
                return -1;
            }
        }
        return i2;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean removeElement(Object el) {
        int indexOf = indexOf(el);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    /**
     * Each element of other removes at most one occurrence, so an element listed twice in other
     * removes two occurrences.
     */
    public final void removeAll(ObjectArrayList other) {
        other.getClass();
        int i = other.size - 1;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                removeElement(other.elements[i2]);
                if (i2 == i) {
                    return;
                } else {
                    i2++;
                }
            }
        }
    }

    /**
     * Moves the elements after index one slot left, shrinks size, and nulls the freed last slot so
     * it drops its reference.
     */
    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object obj = array[index];
        int i = this.size;
        if (index != i - 1) {
            ArrayCopier.copyRange(index, index + 1, i, array, array);
        }
        int last = this.size - 1;
        this.size = last;
        array[last] = null;
        return obj;
    }
}
