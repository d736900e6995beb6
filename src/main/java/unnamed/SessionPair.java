/*
 * Immutable pairing of a session source with a session processor, held in the fields first and
 * second.
 */
package unnamed;

public final class SessionPair {
    public final SessionSource first;
    public final SessionProcessor second;

    public SessionPair(SessionSource source, SessionProcessor processor) {
        this.first = source;
        this.second = processor;
    }

}
