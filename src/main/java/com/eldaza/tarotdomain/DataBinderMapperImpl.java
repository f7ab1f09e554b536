/*
 * Declares the data-binding mappers this module depends on and answers layout lookups from tables
 * that are empty here. collectDependencies hands back eighteen mapper instances, while both
 * getDataBinder overloads consult a private lookup this class never fills, so they fall through to
 * null. getLayoutId resolves tags against a map that gets no entries in this class.
 */
package com.eldaza.tarotdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper instances is built on every call; the capacity of 18 matches the
    // adds below.
    ArrayList list = new ArrayList(18);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    list.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    list.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    list.add(new com.eldaza.components.base.DataBinderMapperImpl());
    list.add(new com.eldaza.components.common.DataBinderMapperImpl());
    list.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    list.add(new com.eldaza.domain.DataBinderMapperImpl());
    list.add(new com.eldaza.homepageuicomponents.DataBinderMapperImpl());
    list.add(new com.eldaza.homepageuicomponents.brickkit.DataBinderMapperImpl());
    list.add(new com.eldaza.libra.DataBinderMapperImpl());
    list.add(new com.eldaza.listservice.DataBinderMapperImpl());
    list.add(new com.eldaza.pdpdomain.DataBinderMapperImpl());
    list.add(new com.eldaza.salesdomain.DataBinderMapperImpl());
    list.add(new com.eldaza.dalnero.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and nothing is put into this lookup, so the
    // view is not inspected and null is returned.
    int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localLayoutId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a non-empty array is examined, and only the first view's tag is checked; with the
    // lookup empty, null is returned here too, also for a null or empty array.
    if (views != null && views.length != 0) {
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      // sKeys is public and mutable but gets no entries in this class, so unless other code adds
      // one, every tag resolves to 0.
      Integer value = DataBinderMapperImpl.StringKeys.sKeys.get(tag);
      return value != null ? value : 0;
    }
  }

  public static class StringKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap(0);
  }
}
