/*
 * Maps three layout resource ids of this module to binding classes for the data-binding runtime,
 * and lists the mappers of the modules it depends on. getDataBinder first turns a layout id into a
 * small local number through a sparse lookup. It then checks the view's tag against the one string
 * expected for that layout before it builds a binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through the LayoutTagKeys map. Both tables are filled once in static
 * initializers and are only read afterwards.
 */
package com.eldaza.eldaza.address;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.LayoutIds;
import app.address.databinding.AddressBinding;
import app.address.databinding.AddressFormBinding2;
import app.address.databinding.AddressSummaryBinding;
import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACCOUNTSHIPPINGADDRESSSELECTED = 1;

  private static final int LAYOUT_FRAGMENTADDEDITADDRESS = 2;

  private static final int LAYOUT_TEXTROW = 3;

  /**
   * The capacity of 3 matches the three entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.account_shipping_address_selected, LAYOUT_ACCOUNTSHIPPINGADDRESSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_add_edit_address, LAYOUT_FRAGMENTADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.text_row, LAYOUT_TEXTROW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their
    // number and should change with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, LayoutIds.text_row gives 3 here, while an id from another module gives 0, which
    // skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTSHIPPINGADDRESSSELECTED: {
          // The tag must match exactly, including the "_0" suffix; a different non-null tag throws
          // rather than falling through to null.
          if ("layout/account_shipping_address_selected_0".equals(tag)) {
            // The binding class names differ from the layout names: this layout yields
            // AddressBinding, fragment_add_edit_address yields AddressFormBinding2, and text_row
            // yields AddressSummaryBinding.
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for account_shipping_address_selected is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDEDITADDRESS: {
          if ("layout/fragment_add_edit_address_0".equals(tag)) {
            return new AddressFormBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for fragment_add_edit_address is invalid. Received: ", tag));
        }
        case  LAYOUT_TEXTROW: {
          if ("layout/text_row_0".equals(tag)) {
            return new AddressSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for text_row is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no layout here has a case for multiple views, so
    // after that check the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gets null from the map and so returns 0, the same value used for a null tag.
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagKeys {
    /**
     * The keys are exactly the tag strings that getDataBinder accepts, and the values are the
     * layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be changed
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
        sKeys.put("layout/account_shipping_address_selected_0", LayoutIds.account_shipping_address_selected);
        sKeys.put("layout/fragment_add_edit_address_0", LayoutIds.fragment_add_edit_address);
        sKeys.put("layout/text_row_0", LayoutIds.text_row);
    }
  }
}
