/*
 * Mutable map entry with a Comparable key, so entries sort by key alone. Changing the value goes
 * through setValue, which calls the owning SortedEntryMap first.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final Comparable keyField;
    public final SortedEntryMap owner;
    public Object valueField;

    public SortedMapEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.keyField = key;
        this.valueField = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key only, so entries with equal keys compare as 0 even when their values
        // differ. A null key, or an argument that is not a SortedMapEntry, throws.
        return this.keyField.compareTo(((SortedMapEntry) obj).keyField);
    }

    @Override
    public final boolean equals(Object obj) {
        // Follows the Map.Entry contract: any Map.Entry with an equal key and an equal value
        // matches, and null equals only null.
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Comparable ownKey = this.keyField;
                if (ownKey == null ? key == null : ownKey.equals(key)) {
                    Object ownValue = this.valueField;
                    Object value = entry.getValue();
                    if (ownValue == null ? value == null : ownValue.equals(value)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.keyField;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.valueField;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.keyField == null ? 0 : this.keyField.hashCode();
        Object value = this.valueField;
        // Key hash XOR value hash, as Map.Entry requires. For hashes 5 and 3 the result is 6.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // The owner is called before the value changes, so if checkMutable() throws, the entry keeps its old
        // value.
        this.owner.checkMutable();
        Object previous = this.valueField;
        this.valueField = value;
        return previous;
    }

    @Override
    public final String toString() {
        return this.keyField + "=" + this.valueField;
    }
}
