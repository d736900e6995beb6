/*
 * Holds a single RecomposerJob given at construction, without any checks.
 */
package unnamed;

public final class ConfigHolder {
    public final RecomposerJob config;

    public ConfigHolder(RecomposerJob config) {
        this.config = config;
    }
}
