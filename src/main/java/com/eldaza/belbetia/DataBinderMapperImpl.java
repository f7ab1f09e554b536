/*
 * Maps three layout ids of this module to their binding classes, and names the other modules'
 * mappers to consult as well. getLayoutId turns a root view's tag string into a BelbeTiaIds layout
 * id through InnerLayoutIdLookup.sKeys. getDataBinder turns that id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building the binding. Both
 * tables key on the same BelbeTiaIds values, so a layout added to one must also be added to the
 * other and given a case in the switch.
 */
package com.eldaza.belbetia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import belbetia.BelbeTiaIds;
import app.warranty.binding.ProductItemBindingImpl;
import app.warranty.binding.ServiceInfoHelpBindingImpl;
import app.warranty.binding.WarrantyOptionBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * yields 0 for an absent key, so 0 means the layout is not handled here.
   */
  private static final int LAYOUT_BYOBRICKWARRANTYOPTION = 1;
  private static final int LAYOUT_BYOFRAGMENTBYOSERVICESINFORMATION = 2;
  private static final int LAYOUT_BYOPRODUCTCARD = 3;

  /**
   * Keyed by BelbeTiaIds layout id and valued by the local numbers above; it is filled once, when
   * the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(BelbeTiaIds.byo_brick_warranty_option, LAYOUT_BYOBRICKWARRANTYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BelbeTiaIds.byo_fragment_byo_services_information, LAYOUT_BYOFRAGMENTBYOSERVICESINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(BelbeTiaIds.byo_product_card, LAYOUT_BYOPRODUCTCARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper for each module this one builds on, fourteen in all, matching the initial
    // capacity. They are returned so the data binding library can consult them too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.infrafragment.DataBinderMapperImpl());
    result.add(new com.eldaza.relateditemsdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
    // Example: BelbeTiaIds.byo_product_card gives 3, so the third case runs. An id from another
    // module gives 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the id is claimed as one of this module's layouts, a root view without a tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BYOBRICKWARRANTYOPTION: {
          // Only the exact _0 tag string is accepted. A view of this layout carrying any other tag
          // throws instead of falling back to null.
          if ("layout/byo_brick_warranty_option_0".equals(tag)) {
            return new WarrantyOptionBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for byo_brick_warranty_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BYOFRAGMENTBYOSERVICESINFORMATION: {
          if ("layout/byo_fragment_byo_services_information_0".equals(tag)) {
            return new ServiceInfoHelpBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for byo_fragment_byo_services_information is invalid. Received: " + tag);
        }
        case  LAYOUT_BYOPRODUCTCARD: {
          if ("layout/byo_product_card_0".equals(tag)) {
            return new ProductItemBindingImpl(dataBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for byo_product_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/byo_brick_warranty_option_0" yields BelbeTiaIds.byo_brick_warranty_option,
    // which getDataBinder then maps to local number 1.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the tag table in a nested class means it is built on the first call to getLayoutId,
   * not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Must stay in step with the case strings in b. Each tag here maps to the same
     * BelbeTiaIds key registered in INTERNAL_LAYOUT_ID_LOOKUP. Capacity 3 equals the number
     * of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/byo_brick_warranty_option_0", BelbeTiaIds.byo_brick_warranty_option);
      sKeys.put("layout/byo_fragment_byo_services_information_0", BelbeTiaIds.byo_fragment_byo_services_information);
      sKeys.put("layout/byo_product_card_0", BelbeTiaIds.byo_product_card);
    }
  }
}
