/*
 * A failed credential request; d() gives its platform type string.
 */
package unnamed;

public class e32 extends Exception {
    public final String type;

    public e32(String type, String message) {
        super(message);
        this.type = type;
    }

    public String d() {
        return type;
    }
}
