/*
 * ConstantsHolder's companion singleton.
 */
package unnamed;

/**
 * The one instance; the private constructor keeps any other from being made.
 */
public final class ConstantsHolderCompanion {
    public static final ConstantsHolderCompanion INSTANCE = new ConstantsHolderCompanion();

    private ConstantsHolderCompanion() {
    }
}
