package app.productoptions;

import com.eldaza.jossandmain.R;

/**
 * String ids of the option select screen: its title format, its adding-to-cart progress dialog and its
 * rows' availability texts.
 */
public final class StringResources {

  public static final int domain_select_option_format = R.string.domain_select_option_format;

  public static final int optionselect_adding_to_cart = R.string.optionselect_adding_to_cart;

  public static final int optionselect_room_details_progress_dialog_text = R.string.optionselect_room_details_progress_dialog_text;

  public static final int optionselect_out_of_stock_short = R.string.optionselect_out_of_stock_short;

  public static final int optionselect_in_stock = R.string.optionselect_in_stock;

  public static final int optionselect_out_of_stock = R.string.optionselect_out_of_stock;

  public static final int domain_checkout_basket_add_and_show_request_message = R.string.domain_checkout_basket_add_and_show_request_message;

  public static final int optionselect_not_available_with_current_selections = R.string.optionselect_not_available_with_current_selections;

  private StringResources() {
  }
}
