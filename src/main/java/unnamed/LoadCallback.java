/*
 * Told the outcome of a font load.
 */
package unnamed;

public interface LoadCallback {
    void onLoaded(MetadataStore metadata);

    void onFailed(Throwable failure);
}
