/*
 * Picks the data-binding class for each of this module's two histogram layouts. A static table
 * turns a layout resource id into a small case number, and getDataBinder checks that number
 * against the root view's tag before building the binding. getLayoutId works the other way,
 * turning a tag string into a resource id through MelneLioLayoutTagKeys. collectDependencies
 * returns the mappers of the modules this one depends on, so layouts missing from these tables can
 * be resolved by them.
 */
package com.eldaza.melnelio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import melnelio.histogram.databinding.HistogramRatingGroupBindingImpl;
import melnelio.histogram.databinding.HistogramBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the id is not one of this module's layouts.
   */
  private static final int LAYOUT_REVIEWSDOMAINHISTOGRAMRATINGGROUPLAYOUT = 1;

  private static final int LAYOUT_REVIEWSDOMAINREVIEWSHISTOGRAM = 2;

  /**
   * Maps a layout resource id to its case number; sized for exactly its two entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.melnelio_histogram_rating_group_layout, LAYOUT_REVIEWSDOMAINHISTOGRAMRATINGGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.melnelio_reviews_histogram, LAYOUT_REVIEWSDOMAINREVIEWSHISTOGRAM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their
    // number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    // A fresh list with new mapper instances is built on every call, so callers can keep or change
    // it without affecting later calls.
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id not in the table yields 0, which skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout file, so the method throws instead
      // of returning null for a layout it does own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REVIEWSDOMAINHISTOGRAMRATINGGROUPLAYOUT: {
          // The tag must name this exact layout file. A view tagged
          // "layout/melnelio_reviews_histogram_0" that reaches this case throws rather than
          // getting the wrong binding class.
          if("layout/melnelio_histogram_rating_group_layout_0".equals(tag)) {
            return new HistogramRatingGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for melnelio_histogram_rating_group_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSDOMAINREVIEWSHISTOGRAM: {
          if("layout/melnelio_reviews_histogram_0".equals(tag)) {
            return new HistogramBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for melnelio_reviews_histogram is invalid. Received: ", tag));
        }
      }
    }
    // Null tells the caller that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so the switch has no cases and any known
      // id with a tagged first view ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value the id table uses.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = MelneLioLayoutTagKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class MelneLioLayoutTagKeys {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: each layout file's root tag string maps to its
     * resource id, so the two tables must list the same layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/melnelio_histogram_rating_group_layout_0", app.ui.drawable.LayoutIds.melnelio_histogram_rating_group_layout);
      sKeys.put("layout/melnelio_reviews_histogram_0", app.ui.drawable.LayoutIds.melnelio_reviews_histogram);
    }
  }
}
