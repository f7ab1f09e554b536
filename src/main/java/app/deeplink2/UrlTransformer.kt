package app.deeplink2

/** Modifies deep link urls */
public interface UrlTransformer {
    /**
     * Modifies a given deep link url
     * @param url the url to modify
     *
     * @returns the transformed url
     */
    public fun transform(url: String): String
}
