/*
 * Runnable that dispatches to one of three static Pm methods on a stored target: action 0 calls a,
 * action 1 calls b, and any other value calls c.
 */
package unnamed;

import com.inmobi.media.Pm;

public final class DispatchRunnable implements Runnable {

   public final int action;
   public final Pm target;

   public DispatchRunnable(Pm target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            Pm.a(this.target);
            break;
         case 1:
            Pm.b(this.target);
            break;
         default:
            Pm.c(this.target);
            break;
      }
   }
}
