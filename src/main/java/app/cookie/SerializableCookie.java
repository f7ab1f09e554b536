/*
 * Holds the fields of a java.net.HttpCookie in plain serializable form and can rebuild an
 * HttpCookie from them. One constructor copies an existing HttpCookie. The other builds a cookie
 * from a name, value and URL, deriving the domain from the URL's host. toHttpCookie restores every
 * field except expiryDate and ports. toString renders a bare name=value pair for version 0, or a
 * header-like string with path, domain and port attributes otherwise.
 */
package app.cookie;

import android.net.Uri;

import java.io.Serializable;
import java.net.HttpCookie;
import java.util.Date;

/**
 * Takes the HttpCookie object made by the system and provides a serializable version of it.
 */
public class SerializableCookie implements Serializable {

    private String name;
    private String value;
    private String comment;
    private String commentURL;
    private Date expiryDate;
    /**
     * The key/value constructor never sets maxAge, so cookies built that way reach toHttpCookie
     * with -1, which HttpCookie treats as not persistent.
     */
    private long maxAge = -1;
    private String path;
    private String domain;
    private String[] ports;
    private boolean secure;
    private int version;

    private static final long MILLISECONDS_PER_DAY = 86400000L;

    /**
     * domainLevels trims the host to its last labels, but only for 2 or 3 and only when the host
     * has more labels than that. For "a.b.example.com", 2 gives "example.com" and 3 gives
     * "b.example.com"; any other value, or a shorter host, keeps the full host. A URL without a
     * host makes getHost return null, and split then throws NullPointerException.
     */
    public SerializableCookie(String key, String value, String url, int domainLevels) {
        this.name = key;
        this.value = value;
        Uri uri = Uri.parse(url);
        String urlHost = uri.getHost();
        String[] domainElements = urlHost.split("\\.");
        if (domainElements.length > domainLevels) {
            switch (domainLevels){
                case 3:
                    urlHost = String.format("%s.%s.%s", domainElements[domainElements.length - 3], domainElements[domainElements.length - 2], domainElements[domainElements.length - 1]);
                    break;
                case 2:
                    urlHost = String.format("%s.%s", domainElements[domainElements.length - 2], domainElements[domainElements.length - 1]);
                    break;
            }
        }
        this.domain = urlHost;
        this.comment = null;
        this.commentURL = null;
        // One day in milliseconds times 1000 puts the expiry about 1000 days ahead; toHttpCookie
        // does not carry this date over.
        this.expiryDate = new Date(new Date().getTime() + (MILLISECONDS_PER_DAY * 1000));
        this.path = "/";
        this.ports = new String[]{};
        this.secure = false;
        this.version = 0;
    }

    /**
     * Nothing is appended for a null value, so absent attributes such as a null path are simply
     * left out of the string.
     */
    public final void appendAttribute(StringBuilder sb, String name, String value) {
        if (value != null) {
            sb.append("; ");
            sb.append(name);
            sb.append("=");
            sb.append(value);
        }
    }

    public HttpCookie toHttpCookie(){
        HttpCookie httpCookie = new HttpCookie(name, value);
        httpCookie.setDomain(domain);
        httpCookie.setComment(comment);
        httpCookie.setCommentURL(commentURL);
        httpCookie.setMaxAge(maxAge);
        httpCookie.setPath(path);
        httpCookie.setSecure(secure);
        httpCookie.setVersion(version);
        return httpCookie;
    }

    @Override
    public String toString(){
        // Version 0, which the key/value constructor always sets, renders as "name=value" alone
        // with no attributes.
        if (version == 0) {
            return name + "=" + value;
        }
        StringBuilder sb = new StringBuilder();
        // Name
        sb.append(name);
        sb.append("=");
        sb.append(value);
        appendAttribute(sb, "Path", this.path);
        appendAttribute(sb, "Domain", domain);
        // ports stays null when the source HttpCookie had no port list, and the Port attribute is
        // then omitted. Otherwise the ports are joined with commas, so {"80","8080"} appends ";
        // Port=80,8080".
        if (ports != null) {
            StringBuilder portListBuilder = new StringBuilder();
            boolean firstPort = true;
            for (String port : ports) {
                if (firstPort) {
                    firstPort = false;
                } else {
                    portListBuilder.append(",");
                }
                portListBuilder.append(port);
            }
            String portList = portListBuilder.toString();
            appendAttribute(sb, "Port", portList);
        }
        String header = sb.toString();

        return header;
    }

    public SerializableCookie(HttpCookie cookie){
        this.name = cookie.getName();
        this.value = cookie.getValue();

        this.comment = cookie.getComment();
        this.commentURL = cookie.getCommentURL();

        long now = new Date().getTime();
        // The max age is in seconds, so 3600 gives now plus 3,600,000 ms. A max age of -1 gives a
        // date one second in the past, and 0 gives the current instant.
        long expiry = now + cookie.getMaxAge()*1000L;
        this.expiryDate = new Date(expiry);

        this.maxAge = cookie.getMaxAge();
        this.path = cookie.getPath();
        this.domain = cookie.getDomain();

        if(cookie.getPortlist() != null) {
            this.ports = cookie.getPortlist().split(",");
        }

        this.secure = cookie.getSecure();

        this.version = cookie.getVersion();
    }

}
