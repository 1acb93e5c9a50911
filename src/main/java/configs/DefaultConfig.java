/*
 * A configuration type that declares no fields or methods of its own.
 */
package configs;

public class DefaultConfig {
}
