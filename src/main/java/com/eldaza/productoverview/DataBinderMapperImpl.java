/*
 * Resolves which data-binding class inflates each of four product-overview layouts, and maps
 * layout tag strings back to layout ids. A layout resource id is first turned into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked before the matching binding is
 * built. LayoutTagLookup holds the reverse table from tag string to layout id for getLayoutId.
 * collectDependencies lists the mappers of other modules, so layouts unknown here can be resolved
 * by them.
 */
package com.eldaza.productoverview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.productoverview.ProductOverviewLayoutIds;
import app.ui.binding2.DocumentLinkBindingImpl;
import app.ui.binding2.Prop65BindingImpl;
import app.ui.binding2.VisualContentBindingImpl;
import app.ui.binding2.WheelieBindingImpl;

import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 4; 0 is kept free because SparseIntArray.get returns 0 for a
   * key it does not hold, and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_PRODUCTOVERVIEWBRICKADDITIONALDOCUMENTS = 1;

  private static final int LAYOUT_PRODUCTOVERVIEWBRICKWHEELIEBIN = 2;

  private static final int LAYOUT_PRODUCTOVERVIEWCHEMICALWARNING = 3;

  private static final int LAYOUT_PRODUCTOVERVIEWVISUALCONTENTBRICK = 4;

  /**
   * Keys are the shared layout resource ids and values the local numbers above; the initial
   * capacity of 4 matches the four entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProductOverviewLayoutIds.productoverview_brick_additional_documents, LAYOUT_PRODUCTOVERVIEWBRICKADDITIONALDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProductOverviewLayoutIds.productoverview_brick_wheelie_bin, LAYOUT_PRODUCTOVERVIEWBRICKWHEELIEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProductOverviewLayoutIds.productoverview_chemical_warning, LAYOUT_PRODUCTOVERVIEWCHEMICALWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ProductOverviewLayoutIds.productoverview_visual_content_brick, LAYOUT_PRODUCTOVERVIEWVISUALCONTENTBRICK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpcommon.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.productoverviewdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: layoutId productoverview_chemical_warning gives 3, so only the Prop65BindingImpl
    // case below can answer; a layout id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the method skips everything and returns null, leaving the layout to another mapper.
    if(localizedLayoutId > 0) {
      // Every known layout needs a tag on its root view; a missing tag fails with RuntimeException
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTOVERVIEWBRICKADDITIONALDOCUMENTS: {
          // The tag must equal the layout path with the "_0" suffix; a view with the right layout
          // id but any other tag throws IllegalArgumentException that includes the tag it
          // received.
          if("layout/productoverview_brick_additional_documents_0".equals(tag)) {
            return new DocumentLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for productoverview_brick_additional_documents is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTOVERVIEWBRICKWHEELIEBIN: {
          if("layout/productoverview_brick_wheelie_bin_0".equals(tag)) {
            return new WheelieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for productoverview_brick_wheelie_bin is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTOVERVIEWCHEMICALWARNING: {
          if("layout/productoverview_chemical_warning_0".equals(tag)) {
            return new Prop65BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for productoverview_chemical_warning is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTOVERVIEWVISUALCONTENTBRICK: {
          if("layout/productoverview_visual_content_brick_0".equals(tag)) {
            return new VisualContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for productoverview_visual_content_brick is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For the four known layouts only the first view's tag is checked; whether or not that check
      // passes, the method then returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from sKeys, yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string used in getDataBinder maps to its shared
   * layout resource id.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/productoverview_brick_additional_documents_0", ProductOverviewLayoutIds.productoverview_brick_additional_documents);
      sKeys.put("layout/productoverview_brick_wheelie_bin_0", ProductOverviewLayoutIds.productoverview_brick_wheelie_bin);
      sKeys.put("layout/productoverview_chemical_warning_0", ProductOverviewLayoutIds.productoverview_chemical_warning);
      sKeys.put("layout/productoverview_visual_content_brick_0", ProductOverviewLayoutIds.productoverview_visual_content_brick);
    }
  }
}
