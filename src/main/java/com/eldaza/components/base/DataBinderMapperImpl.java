/*
 * Maps the single layout components_base_empty to its binding class. getLayoutId turns the tag
 * "layout/components_base_empty_0" into LayoutIds.components_base_empty. getDataBinder turns that
 * resource id into local id 1 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the same string, and then builds EmptyComponentBindingImpl. Its dependencies are the
 * androidx base adapters mapper and the styles mapper.
 */
package com.eldaza.components.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.LayoutIds;
import app.empty.binding.EmptyComponentBindingImpl;

import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and the lookups
   * read 0 as not handled here.
   */
  private static final int LAYOUT_COMPONENTSBASEEMPTY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Filled in a static initializer, so the entry exists before any instance answers
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.components_base_empty, LAYOUT_COMPONENTSBASEEMPTY);
  }
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a tag on its root view, and a null tag fails here before any
      // comparison.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTSBASEEMPTY: {
          // Exact match only. A tag naming another layout, or a non-String tag, fails equals and
          // reaches the IllegalArgumentException, and the received tag is passed into its message.
          if ("layout/components_base_empty_0".equals(tag)) {
            return new EmptyComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for components_base_empty is invalid. Received: ", tag));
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
    int tagCheckLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(tagCheckLayoutId > 0) {
      // Only the first view's tag is checked, and no binding is built from an array. Once a tag is
      // present, a known id still returns null.
      Object tag = views[0].getTag();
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
    Integer tmpVal = BaseLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BaseLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
    static {
      // This key must stay identical to the string compared in getDataBinder, and its value must
      // be the id put in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag resolved here would not lead
      // back to EmptyComponentBindingImpl.
      sKeys.put("layout/components_base_empty_0", LayoutIds.components_base_empty);
    }
  }
}
