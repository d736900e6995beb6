/*
 * One listener's registration under a key in its owner's list; removed is set once it has left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Registration {
    public boolean removed;
    public RegistrationListener listener;
    public Object key;
    public Owner owner;

    public static final class Owner {
        public final List<Registration> registrations = new ArrayList<>();
    }
}
