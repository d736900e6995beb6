/*
 * The Google ID option: filterByAuthorizedAccounts keeps to accounts already used with this client
 * id, and autoSelectEnabled lets a single such account sign in without the chooser.
 */
package unnamed;

public final class q32 extends p32 {
    public final boolean filterByAuthorizedAccounts;
    public final boolean autoSelectEnabled;

    public q32(String clientId, String nonce, boolean filterByAuthorizedAccounts, boolean autoSelectEnabled) {
        super(clientId, nonce);
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.autoSelectEnabled = autoSelectEnabled;
    }
}
