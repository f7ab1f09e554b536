/*
 * Resolves the data binding for the main module's single layout, main_brick_top_nav_search_pill,
 * and lists the mappers of seventeen other modules and libraries. getDataBinder translates the
 * resource id to local number 1, checks the root view's tag string and builds a
 * TorviNexBindingImpl. getLayoutId maps that tag string back to the resource id through
 * LayoutTagLookup.
 */
package com.eldaza.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.torvinex.databinding.TorviNexBindingImpl;

import app.ar.util.HelperUtils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Same shape as the login mapper, but with a single layout. The switch in getDataBinder has no default, so an
 * unmatched local id reaches the final return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MAINBRICKTOPNAVSEARCHPILL = 1;

  /**
   * SparseIntArray.get returns 0 for any other id, and getDataBinder reads that as not this
   * module's layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.main_brick_top_nav_search_pill, LAYOUT_MAINBRICKTOPNAVSEARCHPILL);
  }

  /**
   * Builds a new list of seventeen fresh mappers on every call. The capacity equals that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.b2bdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.listservice.DataBinderMapperImpl());
    result.add(new com.eldaza.permissions.DataBinderMapperImpl());
    result.add(new com.eldaza.searchdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.tabbedmaindomain.DataBinderMapperImpl());
    result.add(new com.eldaza.waycomm.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for foreign ids. It throws RuntimeException for an untagged view and
   * IllegalArgumentException for any tag other than "layout/main_brick_top_nav_search_pill_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be this module's.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINBRICKTOPNAVSEARCHPILL: {
          if ("layout/main_brick_top_nav_search_pill_0".equals(tag)) {
            return new TorviNexBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for main_brick_top_nav_search_pill is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Never builds a binding. It throws only when the layout is this module's and the first view
   * lacks a tag; the length test guards the read of view[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0. The null test on tmpVal keeps the unboxing from throwing
    // NullPointerException.
    Integer tmpVal = LayoutTagLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagLookup {
    /**
     * Its key must equal the literal compared in getDataBinder. Otherwise the id returned by
     * getLayoutId leads to IllegalArgumentException there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/main_brick_top_nav_search_pill_0", app.ui.drawable.LayoutIds.main_brick_top_nav_search_pill);
    }
  }
}
