/*
 * Holds seven int constants named for arrays. Each is a static final field with a constant value,
 * so Java inlines it into every class that reads it, and a changed value reaches those classes
 * only after they are recompiled.
 */
package app.databinding3;

public final class ArrayIds {
  public static final int assume_strong_biometrics_models = 2130903040;
  
  public static final int crypto_fingerprint_fallback_prefixes = 2130903042;
  
  public static final int crypto_fingerprint_fallback_vendors = 2130903043;
  
  public static final int debug_deeplink_deeplink_schemes = 2130903045;
  
  public static final int debug_deeplink_deeplinks = 2130903046;
  
  public static final int delay_showing_prompt_models = 2130903047;
  
  public static final int hide_fingerprint_instantly_prefixes = 2130903050;
}
