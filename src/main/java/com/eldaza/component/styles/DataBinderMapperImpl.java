/*
 * Provides the data binding mapper for a module with no bound layouts. Its lookup table is empty,
 * so both getDataBinder overloads end in null, and getLayoutId falls back to 0 for tags not in
 * StylesLayoutKeys.sKeys. Its only dependency is the androidx base adapters mapper. The overlay,
 * base and foundational mappers in this document each list this one among their dependencies.
 */
package com.eldaza.component.styles;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One slot for the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {
    // The table is empty, so get returns 0, the condition fails, and the method returns null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
    // HashMap.get gives null for a missing key, and unboxing that straight to int would throw
    // NullPointerException, hence the explicit 0.
    Integer tmpVal = StylesLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class StylesLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
