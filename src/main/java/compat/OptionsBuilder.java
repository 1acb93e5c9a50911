package compat;

/** Scanner options: the model to scan with and the caller's settings. */
public class OptionsBuilder {
    public barcode.ModelType modelType;
    public barcode.ConfigWrapper options;
}
