package com.eldaza.b2bdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import i2.m.e;
import i2.m.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Owns no layouts: both tables are empty, so b() and c() always return null and d() always returns
 * 0. Only a(), with two further mappers, has any effect.
 */
public class DataBinderMapperImpl extends e {

  /**
   * With no entries, get always returns 0, so the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<e> a() {
    ArrayList<e> result = new ArrayList<e>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding b(f component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(f component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
  public int d(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = B2bDomainLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class B2bDomainLayoutKeys {
    /**
     * Empty, so every non-null tag misses and d() returns 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
