/*
 * The credential manager for a context (b). c finds the provider that the app bundles, for a
 * request or a request type: null when no provider is on the class path.
 */
package unnamed;

import android.content.Context;

public final class zk {
    static final String PROVIDER = "androidx.credentials.playservices.CredentialProviderPlayServicesImpl";
    public final Context b;

    public zk(Context b, boolean flag, int caseId) {
        this.b = b;
    }

    public zk(Context b, int caseId) {
        this.b = b;
    }

    public static CredentialProvider c(zk manager, Object requestOrType) {
        try {
            return (CredentialProvider) Class.forName(PROVIDER).getConstructor(Context.class).newInstance(manager.b);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
