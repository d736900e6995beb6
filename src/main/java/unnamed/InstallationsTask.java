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

   public InstallationsTask(FirebaseInstallations firebaseInstallations, boolean z, int i) {
      this.kind = i;
      this.installations = firebaseInstallations;
      this.forceRefresh = z;
   }

   @Override
   public final void run() {
      int i = this.kind;
      FirebaseInstallations firebaseInstallations = this.installations;
      switch (i) {
         case 0:
            FirebaseInstallations.c(firebaseInstallations, this.forceRefresh);
            break;
         default:
            FirebaseInstallations.b(firebaseInstallations, this.forceRefresh);
            break;
      }
   }
}
