/*
 * Contract for a boolean state holder with a change listener and disposal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StateToggle {

   boolean getCurrentState();

   void setCurrentState(boolean state);

   void setListener(Function1 listener);

   void dispose();
}
