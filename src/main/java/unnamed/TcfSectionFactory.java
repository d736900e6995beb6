/*
 * TcfSection's companion; it declares nothing that its callers use.
 */
package unnamed;

public final class TcfSectionFactory {
}
