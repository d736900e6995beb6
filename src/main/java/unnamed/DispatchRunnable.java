/*
 * Runnable that dispatches to one of three static Pm methods on a stored target: action 0 calls a,
 * action 1 calls b, and any other value calls c.
 */
package unnamed;

import com.inmobi.media.Pm;

public final class DispatchRunnable implements Runnable {

   public final int action;
   public final Pm target;

   public DispatchRunnable(Pm pm, int i) {
      this.action = i;
      this.target = pm;
   }

   @Override
   public final void run() {
      int i = this.action;
      Pm pm = this.target;
      switch (i) {
         case 0:
            Pm.a(pm);
            break;
         case 1:
            Pm.b(pm);
            break;
         default:
            Pm.c(pm);
            break;
      }
   }
}
