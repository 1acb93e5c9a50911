/*
 * A configuration type, returned by IndexSource.getCore, that declares no members.
 */
package core;

public class CoreConfig {
}
