/*
 * Builds image URLs from an id, a command string, an image name and an extension, and can take an
 * existing URL apart to reuse those parts. When parseGeneratedUrl gets a URL in either known
 * layout, it extracts the parts and clears the stored URL so that buildUrl rebuilds it; a URL in
 * neither layout is kept, and buildUrl returns it unchanged. The setters return the builder for
 * chaining.
 */
package app.image.url;

import logging.frontend.LogFrameworkStarter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * To Use: Set the ireId, and override commands and extension as necessary.
 * Call build to get the final url!
 */
public class ImageUrlBuilder2 {

    /**
     * Old layout: a /hash/ segment not preceded by /unprocessed, with the id three segments from
     * the end and name.extension last. For example, ".../hash/a/123/b/pic.jpg" gives id "123",
     * name "pic" and extension "jpg".
     */
    private static final Pattern OLD_URL_PATTERN = Pattern.compile(".*(?<!/unprocessed)/hash/.*/(.*)/.*/(.*)\\.(.*)");
    /**
     * New layout: /im/, then the id as the second-to-last segment and name.extension last, which
     * is the shape buildUrl produces.
     */
    private static final Pattern NEW_URL_PATTERN = Pattern.compile(".*/im/.*/(.*)/(.*)\\.(.*)");

    private static final String TAG = ImageUrlBuilder2.class.getSimpleName();
    private static final String DEFAULT_IMAGE_NAME = "default";
    private static final String DEFAULT_EXTENSION = "jpg";

    // Commands
    private String commands;

    // Cover Image Checker
    private static final String COVER_IMAGE = "cover_image";
    private static final String GIFTCARD = "giftcard";
    private static final String CUSTOM_IMAGE = "custom_image";

    // Url Information
    private String cdnUrl;
    private String hashSalt;
    private String ireId;
    private String extension;
    private String imageName;
    private String generatedUrl;

    /**
     * The caller must pass a non-null URL, because Pattern.matcher rejects null.
     */
    public static String parseNewUrlIreId(String imageUrl) {
        Matcher newUrlMatcher = NEW_URL_PATTERN.matcher(imageUrl);
        return newUrlMatcher.matches() ? newUrlMatcher.group(1) : null;
    }

    public static String parseOldUrlIreId(String imageUrl) {
        if (imageUrl != null) {
            Matcher oldUrlMatcher = OLD_URL_PATTERN.matcher(imageUrl);
            if (oldUrlMatcher.matches()) {
                return oldUrlMatcher.group(1);
            }
        }
        return null;
    }

    /**
     * Builds a complete image URL using {@link ImageSettings}, or returns the previously set URL unchanged
     * if it does not match a known image URL format.
     * @return the image URL, or null if commands, ireId or extension is null.
     */
    public String buildUrl() {
        // A stored URL in neither layout is returned as it is; one that matches, such as an
        // earlier buildUrl result, is built again from the current fields.
        boolean newUrlRequired = true;
        if (generatedUrl != null) {
            Pattern pattern = generatedUrl.contains("/hash/") ? OLD_URL_PATTERN : NEW_URL_PATTERN;
            Matcher matcher = pattern.matcher(generatedUrl);
            newUrlRequired = matcher.matches();
        }
        if (newUrlRequired) {
            if (commands != null) {
                if (ireId != null) {
                    if (extension != null) {
                        // A null or empty salt and base URL are read from ImageSettings and kept
                        // in the fields, so later calls reuse them.
                        if (hashSalt == null || hashSalt.isEmpty()) {
                            hashSalt = ImageSettings.INSTANCE.getImageHashSalt();
                        }
                        if (cdnUrl == null || cdnUrl.isEmpty()) {
                            cdnUrl = ImageSettings.INSTANCE.getCdnUrl();
                        }

                        // Ids longer than four characters add their first four as a separate path
                        // segment; shorter ones are used whole.
                        final String firstFourIreIdChars = ireId.length() > 4 ? ireId.substring(0, 4) : ireId;
                        final String hashInput = commands + ireId + hashSalt;
                        int hashValue = 0;
                        // (h << 5) - h equals 31 * h, so this is the polynomial string hash over
                        // commands + id + salt, with int overflow wrapping; the input "ab" gives
                        // 31 * 97 + 98 = 3105.
                        for (int i = 0; i < hashInput.length(); i++) {
                            hashValue = hashInput.charAt(i) + ((hashValue << 5) - hashValue);
                        }
                        // The last eight digits of the absolute value form the hash segment, so
                        // 1234567890 gives "34567890"; a shorter value is used whole.
                        final String hash = String.valueOf(Math.abs(hashValue));
                        // "im/" follows cdnUrl directly, so the base needs a trailing slash to
                        // match NEW_URL_PATTERN: base "cdn/", hash "34567890", commands "w_100",
                        // id "abcdef", name "default" and extension "jpg" give
                        // "cdn/im/34567890/w_100/abcd/abcdef/default.jpg".
                        generatedUrl = String.format(
                            "%sim/%s/%s/%s/%s/%s.%s",
                            cdnUrl,
                            hash.substring(hash.length() - Math.min(8, hash.length())),
                            commands,
                            firstFourIreIdChars,
                            ireId,
                            imageName,
                            extension);
                    } else {
                        LogFrameworkStarter.INSTANCE.logMessage(TAG, "image url build failed", new IllegalArgumentException("Missing extension"), null);
                        return null;
                    }
                } else {
                    LogFrameworkStarter.INSTANCE.logMessage(TAG, "image url build failed", new IllegalArgumentException("Missing ireId"), null);
                    return null;
                }
            } else {
                LogFrameworkStarter.INSTANCE.logMessage(TAG, "image url build failed", new IllegalArgumentException("Missing commands"), null);
                return null;
            }
        }
        return generatedUrl;
    }

    /**
     * Resets the name to "default" and the extension to "jpg", discarding any earlier PNG choice,
     * so set the extension after this call.
     */
    public ImageUrlBuilder2 setIreId(final String ireId) {
        this.ireId = ireId;
        imageName = DEFAULT_IMAGE_NAME;
        extension = DEFAULT_EXTENSION;
        return this;
    }

    public ImageUrlBuilder2 setCommands(final String commands) {
        this.commands = commands;
        this.extension = extension;
        return this;
    }

    public ImageUrlBuilder2 setCommandsAndExtension(final String commands, final boolean isPng) {
        this.commands = commands;
        this.extension = isPng ? "png" : extension;
        return this;
    }

    public ImageUrlBuilder2 setPngExtension(final boolean isPng) {
        this.extension = isPng ? "png" : extension;
        return this;
    }

    /**
     * On a match the parsed id and name replace the current ones, but an extension that is already
     * set wins over the parsed one, and "gif" becomes "jpg".
     */
    public ImageUrlBuilder2 parseGeneratedUrl(final String imageUrl) {
        generatedUrl = imageUrl;
        if (imageUrl != null) {
            Pattern pattern = imageUrl.contains("/hash/") ? OLD_URL_PATTERN : NEW_URL_PATTERN;
            Matcher matcher = pattern.matcher(imageUrl);
            if (matcher.matches()) {
                ireId = matcher.group(1);
                imageName = matcher.group(2);
                extension = extension != null ? extension : matcher.group(3);
                if (extension.equals("gif")) {
                    extension = DEFAULT_EXTENSION;
                }
                generatedUrl = null;
            }
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Builders without an id all hash to 0, which stays consistent with equals.
        return ireId == null ? 0 : ireId.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ImageUrlBuilder2)) {
            return false;
        }
        if (this == object) {
            return true;
        }

        final ImageUrlBuilder2 otherImageUrlBuilder2 = (ImageUrlBuilder2) object;
        // When either has an ireId, equality is by ireId alone; otherwise the stored URLs decide.
        if (ireId != null || otherImageUrlBuilder2.ireId != null) {
            return ireId != null && ireId.equals(otherImageUrlBuilder2.ireId);
        }

        // Without ids, cover, custom and gift card URLs must match exactly, and any other pair is
        // equal when both parse as URIs with the same host.
        final String thisUrl = generatedUrl;
        final String otherUrl = otherImageUrlBuilder2.generatedUrl;
        boolean equals = false;

        try {
            if (thisUrl.contains(COVER_IMAGE) || otherUrl.contains(COVER_IMAGE)) {
                equals = thisUrl.equals(otherUrl);
            } else if (thisUrl.contains(CUSTOM_IMAGE) || otherUrl.contains(CUSTOM_IMAGE)) {
                equals = thisUrl.equals(otherUrl);
            } else if (thisUrl.contains(GIFTCARD) || otherUrl.contains(GIFTCARD)) {
                equals = thisUrl.equals(otherUrl);
            } else {
                final URI uri1 = new URI(thisUrl);
                final URI uri2 = new URI(otherUrl);
                equals = uri1.getHost().equals(uri2.getHost());
            }
        } catch (URISyntaxException | NullPointerException exp) {
            LogFrameworkStarter.INSTANCE.logMessage(TAG, exp.getMessage() + " " + thisUrl + ", " + otherUrl, exp, null);
        }
        return equals;
    }
}
