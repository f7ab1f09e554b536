/*
 * Holds integer ids of array resources as compile-time constants. Java inlines them into the code
 * that uses them, so a changed value needs that code recompiled.
 */
package app.reviews;

/** Array resource ids. */
public final class ReviewsResources {
  public static final int hide_fingerprint_instantly_prefixes = 2130903050;
  public static final int reviews_sort_array = 2130903058;
  public static final int assume_strong_biometrics_models = 2130903040;
  public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
  public static final int crypto_fingerprint_fallback_vendors = 2130903043;
  public static final int delay_showing_prompt_models = 2130903047;
}
