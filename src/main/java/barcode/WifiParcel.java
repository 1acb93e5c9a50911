/*
 * Scanned Wi-Fi settings: an int encryption type, the network SSID and the password.
 */
package barcode;

public class WifiParcel {
    public int encryptionType;
    public String ssid;
    public String password;
}
