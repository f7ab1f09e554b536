/*
 * Resolves this module's one data-binding layout, the option select item, to a
 * ProductOptionBindingImpl, and chains to five dependency mappers. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local constant. The view's tag is then checked against
 * the expected tag string before the binding is built. getLayoutId does the reverse, turning that
 * tag string back into the layout id through InnerLayoutIdLookup.sKeys.
 */
package com.eldaza.optionselect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.productoptions.LayoutIds;
import product.option.binding.ProductOptionBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local index for the option select item; it must stay above 0, because 0 is what the lookup
   * returns for unknown ids.
   */
  private static final int LAYOUT_OPTIONSELECTOPTIONSELECTITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Maps the resource id LayoutIds.optionselect_option_select_item to local index 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.optionselect_option_select_item, LAYOUT_OPTIONSELECTOPTIONSELECTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OPTIONSELECTOPTIONSELECTITEM: {
          // A view tagged exactly "layout/optionselect_option_select_item_0" gets a new
          // ProductOptionBindingImpl; any other non-null tag throws below, with the received tag
          // in the message.
          if ("layout/optionselect_option_select_item_0".equals(tag)) {
            return new ProductOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for optionselect_option_select_item is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for the known layout, this variant only checks that the first view has a tag and then
    // returns null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their
    // number and should change with it.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Must use the same tag string that getDataBinder compares against, so that getLayoutId and
      // getDataBinder agree.
      sKeys.put("layout/optionselect_option_select_item_0", LayoutIds.optionselect_option_select_item);
    }
  }

}
