/*
 * Network connection states, each holding the text shown in label.
 */
package app.net.util;

public enum ConnectionType {
    WIFI("wifi"), MOBILE("mobile"), DISCONNECTED("disconnected"), NO_PERMISSION("permission denied");

    public String label;

    ConnectionType(String text) {
        label = text;
    }

}
