package remote;

/** The remote API a request belongs to. */
public class RemoteApi {
}
