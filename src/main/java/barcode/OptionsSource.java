/*
 * Builds the scanner options and returns them as a MixedHolder.
 */
package barcode;

public interface OptionsSource {
    values.MixedHolder buildOptions();
}
