/*
 * Contract for a boolean state holder with a change listener and disposal.
 */
package unnamed;

public interface StateToggle {

   boolean getCurrentState();

   void setCurrentState(boolean state);

   void setListener(UnaryFunction listener);

   void dispose();
}
