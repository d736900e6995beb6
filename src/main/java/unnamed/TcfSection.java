/*
 * Lists four sections, each paired with its string form kept in value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum TcfSection {
    CORE("core"),
    VENDORS_DISCLOSED("vendorsDisclosed"),
    VENDORS_ALLOWED("vendorsAllowed"),
    PUBLISHER_TC("publisherTC");

    @NotNull
    public static final TcfSectionFactory Companion = new TcfSectionFactory();

    /**
     * String form set by each constant's constructor argument.
     */
    public final String value;

    TcfSection(String value) {
        this.value = value;
    }
}
