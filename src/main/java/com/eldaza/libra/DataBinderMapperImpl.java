package com.eldaza.libra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import i2.m.e;
import i2.m.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contributes no layouts of its own. It only lists other mappers and answers every lookup with
 * null or 0.
 */
public class DataBinderMapperImpl extends e {

  /**
   * Has no entries, so get() returns its default 0 for every layout id and the tag checks below
   * never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Builds a new list on each call. The capacity of 8 matches the eight adds, so the list never
   * grows.
   */
  @Override
  public List<e> a() {
    ArrayList<e> result = new ArrayList<e>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(f bindingComponent, View view,
      int layoutId) {
    // A nonzero result would mark a layout of this module. Since the lookup is empty, this method
    // always returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding c(f bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int d(String tag) {
    // Null and unknown tags both give 0. Because sKeys is empty, every tag does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = EmptyLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class EmptyLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
