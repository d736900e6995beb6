/*
 * Base for transition handlers, with two public flags, isPostponed and isReady, that the base
 * itself never reads. Subclasses must supply start and cancel. prepareTransition and complete
 * default to null checks on their arguments.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class FragmentTransitionBase {
   public boolean isPostponed;
   public boolean isReady;

   public boolean isFragment() {
      return this instanceof androidx.fragment.app.e;
   }

   public abstract void startTransition(ViewGroup viewGroup);

   public abstract void cancelTransition(ViewGroup viewGroup);

   public void prepareTransition(ProgressEvent event, ViewGroup viewGroup) {
      event.getClass();
      viewGroup.getClass();
   }

   public void complete(ViewGroup viewGroup) {
      viewGroup.getClass();
   }
}
