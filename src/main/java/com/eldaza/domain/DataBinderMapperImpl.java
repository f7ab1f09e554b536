/*
 * Turns a layout resource id and an inflated root view into a binding object for the one layout
 * this package knows, and turns a layout tag string back into that layout's resource id.
 * getDataBinder goes from resource id to a private constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the view's tag before building WelcomeBindingImpl. getLayoutId runs the reverse
 * route through DomainLayoutKeys. collectDependencies lists the mappers of other packages, whose
 * layouts are not in this table.
 */
package com.eldaza.domain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.databinding19.LayoutRes;
import app.welcome.binding.WelcomeBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to binding classes. Each layout needs an entry in the id lookup,
 * a case in getDataBinder and a tag in DomainLayoutKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to mean an
   * unknown layout.
   */
  private static final int LAYOUT_DOMAINTEXTCENTEREDBRICK = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.domain_text_centered_brick, LAYOUT_DOMAINTEXTCENTEREDBRICK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new instances, with a capacity of 12 to match the number of
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.listservice.DataBinderMapperImpl());
    result.add(new com.eldaza.optionchange.DataBinderMapperImpl());
    result.add(new com.eldaza.ugcdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any id not in the table yields 0, so the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOMAINTEXTCENTEREDBRICK: {
          // Only this exact tag matches. Any other non-null tag throws IllegalArgumentException,
          // and the received tag is passed to HelperUtils.concatStringObject for the message.
          if ("layout/domain_text_centered_brick_0".equals(tag)) {
            return new WelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for domain_text_centered_brick is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for the known layout, this form only checks that views[0] has a tag and then returns
    // null; the other views are not read.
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
    // For example, "layout/domain_text_centered_brick_0" gives
    // LayoutRes.domain_text_centered_brick. An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = DomainLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
  public static class DomainLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/domain_text_centered_brick_0", LayoutRes.domain_text_centered_brick);
    }
  }
}
