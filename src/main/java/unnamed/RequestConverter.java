/*
 * Turns one conversion request into its result through a single method.
 */
package unnamed;

public interface RequestConverter {
    ConvertResult convert(ConvertRequest request);
}
