/*
 * Bundles three unrelated single-argument functions in one class. The constructor stores a case
 * number and up to four captured objects, and invoke() switches on the number and casts the
 * captures that branch needs. Case 0 builds and sends a consent lookup request, case 1 validates
 * and registers a saveable-state provider, and every other number binds a host view.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.usercentrics.sdk.UsercentricsDomains;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchFunction1 extends Lambda implements Function1 {
    /**
     * Values 0 and 1 pick their own branches; any other value uses the default view-binding
     * branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchFunction1(Object first, Object second, Object third, Object fourth, int caseId) {
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                String settingsId = (String) obj;
                // A null settings id throws NullPointerException here, before any request is made.
                settingsId.getClass();
                ConsentRequester requester = (ConsentRequester) this.first;
                RequestClient client = requester.client;
                String controllerId = (String) this.second;
                DomainConfig domainConfig = requester.config;
                UsercentricsDomains usercentricsDomains = domainConfig.domains;
                String baseUrl;
                // A custom base URL from the domains object takes priority; otherwise the
                // environment ordinal picks one of two fixed hosts, and any other ordinal returns
                // null without sending a request.
                if (usercentricsDomains.a()) {
                    baseUrl = usercentricsDomains.e;
                } else {
                    int ordinal = domainConfig.environment.ordinal();
                    if (ordinal == 0) {
                        baseUrl = "https://consent-rt-ret.service.consent.usercentrics.eu";
                    } else if (ordinal == 1) {
                        baseUrl = "https://consent-rt-ret.service.consent.eu1.usercentrics.eu";
                    } else {
                        io.bidmachine.d.b();
                        return null;
                    }
                }
                // For settings id abc and controller id xyz, the request goes to the base URL
                // followed by /?settingsId=abc&controllerId=xyz.
                String url = baseUrl + "/?settingsId=" + settingsId + "&controllerId=" + controllerId;
                Consumer2 consumer2 = (Consumer2) this.third;
                // Both callbacks share the consumer from the third capture; the first also carries
                // the requester and the listener from the fourth.
                client.request(url, new MultiCaseLambda(6, requester, consumer2, (RequestListener) this.fourth), new CallbackDispatcher(consumer2, 15));
                return Unit.INSTANCE;
            case 1:
                ((ViewEvent) obj).getClass();
                SaveableRegistry registry = (SaveableRegistry) this.first;
                ValueProvider provider = new ValueProvider((StateRef) this.third, (StateRef) this.fourth, registry);
                // The provider is evaluated once here so that an unsaveable current value is
                // rejected before registration; a null value always passes.
                Object value = provider.invoke();
                if (value != null && !registry.canBeSaved(value)) {
                    // The message depends on the value: a mutable state with one of the three
                    // built-in equality policies names its contents, one with any other policy
                    // asks for a custom Saver, and any other value is named directly.
                    throw new IllegalArgumentException(value instanceof ParcelableSnapshotMutableState ? (((ParcelableSnapshotMutableState) value).a == StructuralEquality.INSTANCE || ((ParcelableSnapshotMutableState) value).a == ReferentialEquality.INSTANCE || ((ParcelableSnapshotMutableState) value).a == NeverEquality.INSTANCE) ? "MutableState containing " + ((ParcelableSnapshotMutableState) value).getValue() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()." : "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver" : value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().");
                }
                // The provider is registered under the key from the second capture, and the
                // returned wrapper holds the resulting registry entry.
                RegistryEntry entry = registry.registerProvider((String) this.second, provider);
                return new DisposableWrapper(entry, 1);
            default:
                boolean booleanValue = (Boolean) obj;
                HostView hostView = (HostView) this.first;
                hostView.bind((ViewSpec) this.second, (ViewState) this.third, (Function1) this.fourth);
                // The follow-up runnable is posted rather than run directly, so it runs on a later
                // turn of the view's message queue, after binding has finished.
                if (booleanValue) {
                    hostView.post(new HostViewRunnable(hostView, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
