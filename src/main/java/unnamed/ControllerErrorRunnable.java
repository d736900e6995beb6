/*
 * Runnable that carries a credential controller and an error so they can be handed to that
 * controller later on whichever thread runs it.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class ControllerErrorRunnable implements Runnable {
    public final int mode;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final Throwable error;

    public ControllerErrorRunnable(CredentialProviderCreatePublicKeyCredentialController controller, Throwable error, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls one static method of the controller and every other mode calls a second
        // one. Both receive the same controller and error.
        switch (this.mode) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$VUqNJAznfCJ24r3aYgFf05ZDxj0(this.controller, this.error);
                break;
            default:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$AeGo3nOtF54WcYicQlEAv_rOAcg(this.controller, this.error);
                break;
        }
    }
}
