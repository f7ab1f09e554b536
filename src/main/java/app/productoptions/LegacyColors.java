package app.productoptions;

import com.eldaza.jossandmain.R;

/**
 * Colour ids of the option select rows: the name, price and third-line colours for the in-stock,
 * out-of-stock and low-quantity states, and the out-of-stock image tint.
 */
public final class LegacyColors {

  public static final int legacy_color_black = R.color.legacy_color_black;

  public static final int legacy_color_black_tint_1 = R.color.legacy_color_black_tint_1;

  public static final int legacy_color_black_tint_2 = R.color.legacy_color_black_tint_2;

  public static final int legacy_color_transparent_white_percent50 = R.color.legacy_color_transparent_white_percent50;

  public static final int legacy_color_shipping = R.color.legacy_color_shipping;

  public static final int legacy_color_sale = R.color.legacy_color_sale;

  private LegacyColors() {
  }
}
