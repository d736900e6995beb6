/*
 * Builds, but does not throw, the exception for two values that arrive under one key. Its message
 * is assembled from the key and both values, each rendered with String.valueOf, so null parts read
 * "null".
 */
package unnamed;

public final class DuplicateKeyFactory {
    public final Object firstValue;
    public final Object key;

    public final Object secondValue;

    public DuplicateKeyFactory(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object obj = this.key;
        // The key is rendered twice so that it can appear beside each value.
        String valueOf = String.valueOf(obj);
        String valueOf2 = String.valueOf(this.firstValue);
        String valueOf3 = String.valueOf(obj);
        String valueOf4 = String.valueOf(this.secondValue);
        return new IllegalArgumentException(StringHelper.appendThree(valueOf3, "=", StringConcat.concat("Multiple entries with same key: ", valueOf, "=", valueOf2, " and "), valueOf4));
    }
}
