package barcode;

/** The scanning model: the thick one ships its own module, the thin one does not. */
public enum ModelType {
    TYPE_THICK,
    TYPE_THIN
}
