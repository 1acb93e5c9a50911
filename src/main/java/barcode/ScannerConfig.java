package barcode;

/** The caller's scanner settings, handed on unchanged in the built options. */
public class ScannerConfig {
}
