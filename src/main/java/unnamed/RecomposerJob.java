/*
 * The job that a ConfigHolder holds; it declares nothing that its callers use.
 */
package unnamed;

public final class RecomposerJob {
}
