/*
 * Stand-in for the Credential Manager library's provider lookup (sign-in services are not
 * rebuilt), made for a context. getBestAvailableProvider finds the provider that the app bundles,
 * for a request or a request type: null when no provider is on the class path.
 */
package androidx.credentials;

import android.content.Context;

public final class CredentialProviderFactory {
    static final String PROVIDER = "androidx.credentials.playservices.CredentialProviderPlayServicesImpl";
    public final Context context;

    public CredentialProviderFactory(Context context, boolean flag, int caseId) {
        this.context = context;
    }

    public CredentialProviderFactory(Context context, int caseId) {
        this.context = context;
    }

    public static CredentialProvider getBestAvailableProvider(CredentialProviderFactory factory, Object requestOrType) {
        try {
            return (CredentialProvider) Class.forName(PROVIDER).getConstructor(Context.class).newInstance(factory.context);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
