package encoders;

/** The encoders of a backend. */
public class EncoderBundle {
    public final json.JsonEncoderConfig config;

    public EncoderBundle(json.JsonEncoderConfig config) {
        this.config = config;
    }
}
