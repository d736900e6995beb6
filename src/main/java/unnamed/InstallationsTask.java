/*
 * Runnable that calls one of two static FirebaseInstallations routines on a stored instance,
 * passing along forceRefresh. Kind 0 selects c, and every other kind selects b, so an unexpected
 * kind still runs b.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {

   public final int kind;
   public final FirebaseInstallations installations;
   public final boolean forceRefresh;

   public InstallationsTask(FirebaseInstallations installations, boolean forceRefresh, int kind) {
      this.kind = kind;
      this.installations = installations;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            FirebaseInstallations.c(this.installations, this.forceRefresh);
            break;
         default:
            FirebaseInstallations.b(this.installations, this.forceRefresh);
            break;
      }
   }
}
