/*
 * A session configuration type that declares no fields or methods.
 */
package configs;

public class SessionConfig {
}
