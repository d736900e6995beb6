/*
 * Interface whose only member is the Companion singleton constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConstantsHolder {
  @NotNull
  public static final ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;
}
