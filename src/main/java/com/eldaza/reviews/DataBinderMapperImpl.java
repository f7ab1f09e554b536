/*
 * Resolves data-binding classes for this module's ten review layouts. A layout resource id is
 * first turned into a case number through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then
 * picks the binding class, which for one layout depends on whether its portrait or landscape file
 * was inflated. getLayoutId goes from tag string to resource id through LayoutTagKeys, which has
 * eleven tags for the ten layouts. collectDependencies lists the mappers of the modules this one
 * depends on, so ids unknown here can be handled by them. The two tables and the switch must name
 * the same layouts for a binding to be found both ways.
 */
package com.eldaza.reviews;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.reviews.databinding.ValriViaBindingImpl;
import app.reviews.databinding.ValriViaBindingImpl2;
import app.reviews.databinding.ReviewActionMessageBindingImpl;
import app.reviews.databinding.ReviewPhotosBindingImpl;
import app.reviews.databinding.ReviewPhotosLayoutBindingImpl;
import app.reviews.databinding.ReviewSearchBindingImpl;
import app.reviews.databinding.ReviewSearchNumbersBindingImpl;
import app.reviews.databinding.ReviewSortByBindingImpl;
import app.reviews.databinding.ReviewsBindingImpl;
import app.reviews.databinding.ReviewsHistogramBinding2;
import app.reviews.databinding.ReviewsSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers run from 1 to 10 and skip 0, because SparseIntArray.get answers 0 for an id it
   * does not hold.
   */
  private static final int LAYOUT_REVIEWSBOTTOMSHEETSORTSETTINGS = 1;

  private static final int LAYOUT_REVIEWSCOUNT = 2;

  private static final int LAYOUT_REVIEWSCUSTOMERPHOTOFRAGMENT = 3;

  private static final int LAYOUT_REVIEWSCUSTOMERPHOTOS = 4;

  private static final int LAYOUT_REVIEWSFRAGMENTPRODUCTREVIEWS = 5;

  private static final int LAYOUT_REVIEWSSEARCH = 6;

  private static final int LAYOUT_REVIEWSSEARCHNOREVIEWS = 7;

  private static final int LAYOUT_REVIEWSSRBCUSTOMERPHOTOS = 8;

  private static final int LAYOUT_REVIEWSSRBSTATISTICS = 9;

  private static final int LAYOUT_REVIEWSSTATISTICS = 10;

  /**
   * Sized for its ten entries, one per layout; landscape variants share their layout's id and so
   * add no entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_bottom_sheet_sort_settings, LAYOUT_REVIEWSBOTTOMSHEETSORTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_count, LAYOUT_REVIEWSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_customer_photo_fragment, LAYOUT_REVIEWSCUSTOMERPHOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_customer_photos, LAYOUT_REVIEWSCUSTOMERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_fragment_product_reviews, LAYOUT_REVIEWSFRAGMENTPRODUCTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_search, LAYOUT_REVIEWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_search_no_reviews, LAYOUT_REVIEWSSEARCHNOREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_srb_customer_photos, LAYOUT_REVIEWSSRBCUSTOMERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_srb_statistics, LAYOUT_REVIEWSSRBSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ui.drawable.LayoutIds.reviews_statistics, LAYOUT_REVIEWSSTATISTICS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their
    // number and should change with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id gives 0, so the block is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout owned here needs a root tag to pick its class, so an untagged view throws
      // rather than silently producing no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Binding class names differ from layout names, so this switch is the one place that ties
        // each layout to its class; adding a layout means adding a case here and entries in both
        // tables.
        case  LAYOUT_REVIEWSBOTTOMSHEETSORTSETTINGS: {
          if("layout/reviews_bottom_sheet_sort_settings_0".equals(tag)) {
            return new ReviewSortByBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_bottom_sheet_sort_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSCOUNT: {
          if("layout/reviews_count_0".equals(tag)) {
            return new ReviewSearchNumbersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_count is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSCUSTOMERPHOTOFRAGMENT: {
          // Two files share the reviews_customer_photo_fragment id, and only the tag tells them
          // apart. A view inflated from the landscape file carries
          // "layout-land/reviews_customer_photo_fragment_0", fails this test and gets
          // ReviewPhotosLayoutBindingImpl below.
          if("layout/reviews_customer_photo_fragment_0".equals(tag)) {
            return new ReviewPhotosBindingImpl(bindingComponent, view);
          }
          if("layout-land/reviews_customer_photo_fragment_0".equals(tag)) {
            return new ReviewPhotosLayoutBindingImpl(bindingComponent, view);
          }
          // Reached only when the tag matches neither the portrait nor the landscape file of this
          // layout.
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_customer_photo_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSCUSTOMERPHOTOS: {
          if("layout/reviews_customer_photos_0".equals(tag)) {
            // reviews_customer_photos and reviews_srb_customer_photos are different layouts, so
            // they use different classes, ValriViaBindingImpl here and ValriViaBindingImpl2 below.
            return new ValriViaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_customer_photos is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSFRAGMENTPRODUCTREVIEWS: {
          if("layout/reviews_fragment_product_reviews_0".equals(tag)) {
            return new ReviewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_fragment_product_reviews is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSSEARCH: {
          if("layout/reviews_search_0".equals(tag)) {
            return new ReviewSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_search is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSSEARCHNOREVIEWS: {
          if("layout/reviews_search_no_reviews_0".equals(tag)) {
            return new ReviewActionMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_search_no_reviews is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSSRBCUSTOMERPHOTOS: {
          if("layout/reviews_srb_customer_photos_0".equals(tag)) {
            return new ValriViaBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_srb_customer_photos is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSSRBSTATISTICS: {
          if("layout/reviews_srb_statistics_0".equals(tag)) {
            return new ReviewsSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_srb_statistics is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWSSTATISTICS: {
          if("layout/reviews_statistics_0".equals(tag)) {
            // reviews_statistics is bound by ReviewsHistogramBinding2, while
            // reviews_srb_statistics above uses ReviewsSummaryBindingImpl.
            return new ReviewsHistogramBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for reviews_statistics is invalid. Received: ", tag));
        }
      }
    }
    // Null means the layout id is not one this mapper resolves.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before the
    // lookup.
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
    // Null and unknown tags both give 0, matching the "not found" value of the id table.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTagKeys {
    /**
     * Holds eleven tags for ten layouts because the customer photo fragment has both a portrait
     * and a landscape tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/reviews_bottom_sheet_sort_settings_0", app.ui.drawable.LayoutIds.reviews_bottom_sheet_sort_settings);
      sKeys.put("layout/reviews_count_0", app.ui.drawable.LayoutIds.reviews_count);
      sKeys.put("layout/reviews_customer_photo_fragment_0", app.ui.drawable.LayoutIds.reviews_customer_photo_fragment);
      // Both variants map to the same resource id, so getLayoutId gives one id for either tag, and
      // getDataBinder then tells the two apart by the tag itself.
      sKeys.put("layout-land/reviews_customer_photo_fragment_0", app.ui.drawable.LayoutIds.reviews_customer_photo_fragment);
      sKeys.put("layout/reviews_customer_photos_0", app.ui.drawable.LayoutIds.reviews_customer_photos);
      sKeys.put("layout/reviews_fragment_product_reviews_0", app.ui.drawable.LayoutIds.reviews_fragment_product_reviews);
      sKeys.put("layout/reviews_search_0", app.ui.drawable.LayoutIds.reviews_search);
      sKeys.put("layout/reviews_search_no_reviews_0", app.ui.drawable.LayoutIds.reviews_search_no_reviews);
      sKeys.put("layout/reviews_srb_customer_photos_0", app.ui.drawable.LayoutIds.reviews_srb_customer_photos);
      sKeys.put("layout/reviews_srb_statistics_0", app.ui.drawable.LayoutIds.reviews_srb_statistics);
      sKeys.put("layout/reviews_statistics_0", app.ui.drawable.LayoutIds.reviews_statistics);
    }
  }
}
