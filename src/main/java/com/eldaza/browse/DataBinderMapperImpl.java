/*
 * Turns a view inflated from one of fifteen browse layouts into its binding object, and turns a
 * layout tag string back into a resource id. The static block maps each layout resource id to a
 * local code from 1 to 15. getDataBinder looks the id up, requires a tag on the root view,
 * switches on the code and builds the binding only when the tag equals the expected
 * "layout/<name>_0" string. BrowseLayoutKeys holds the reverse map used by getLayoutId, and
 * collectDependencies lists the mappers of nine other modules. Both tables must name the same
 * layouts for the two directions to agree.
 */
package com.eldaza.browse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.ui.res.ResourceIds;
import app.ui.binding6.BrowseNoResultsBinding;
import app.ui.binding6.ChipSectionBindingImpl;
import app.ui.binding6.DailySalesBindingImpl;
import app.ui.binding6.DimensionRangeBindingImpl;
import app.ui.binding6.FilterCategoryBindingImpl;
import app.ui.binding6.FilterHeaderBindingImpl;
import app.ui.binding6.FilterOptionSubheaderBindingImpl;
import app.ui.binding6.IncidentBannerBinding;
import app.ui.binding6.ProductCardBindingImpl;
import app.ui.binding6.ProductPreviewBinding;
import app.ui.binding6.SortBindingImpl;
import app.ui.binding6.SortOptionBinding;
import app.ui.binding6.SorryTextBinding;
import app.ui.binding6.VisualFilterBindingImpl;
import app.ui.binding6.ZipCodeInputBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, so every instance shares them, and the static blocks fill them once at
 * class load, before any method can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * for an id this module does not register. Each code must be unique and have a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_BRICKBROWSEHEADER = 1;

  private static final int LAYOUT_BRICKDAILYSALESHEADER = 2;

  private static final int LAYOUT_BRICKFILTERCATEGORY = 3;

  private static final int LAYOUT_BRICKFILTEROPTIONSUBHEADER = 4;

  private static final int LAYOUT_BRICKFILTERRANGEOPTION = 5;

  private static final int LAYOUT_BRICKFILTERVISUALAID = 6;

  private static final int LAYOUT_BRICKFILTERZIPCODE = 7;

  private static final int LAYOUT_BROWSEEVENTCARDBRICK = 8;

  private static final int LAYOUT_BROWSEINCIDENTBANNERBRICK = 9;

  private static final int LAYOUT_BROWSENORESULTSBRICK = 10;

  private static final int LAYOUT_BROWSESHOWALLRESULTSBRICK = 11;

  private static final int LAYOUT_BROWSESMARTPREVIEWPOPUPLAYOUT = 12;

  private static final int LAYOUT_BROWSESORTOPTION = 13;

  private static final int LAYOUT_CHIPSECTIONBRICK = 14;

  private static final int LAYOUT_FRAGMENTSORT = 15;

  /**
   * Keyed by layout resource id and valued by the codes above; written only in the static block
   * and sized for its fifteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout takes four matching edits: a new code constant, an entry here, a case in
    // getDataBinder and a key in BrowseLayoutKeys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brick_browse_header, LAYOUT_BRICKBROWSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brick_daily_sales_header, LAYOUT_BRICKDAILYSALESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brick_filter_category, LAYOUT_BRICKFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brick_filter_option_subheader, LAYOUT_BRICKFILTEROPTIONSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brick_filter_range_option, LAYOUT_BRICKFILTERRANGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brick_filter_visual_aid, LAYOUT_BRICKFILTERVISUALAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brick_filter_zipcode, LAYOUT_BRICKFILTERZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.browse_event_card_brick, LAYOUT_BROWSEEVENTCARDBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.browse_incident_banner_brick, LAYOUT_BROWSEINCIDENTBANNERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.browse_no_results_brick, LAYOUT_BROWSENORESULTSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.browse_show_all_results_brick, LAYOUT_BROWSESHOWALLRESULTSBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.browse_smart_preview_popup_layout, LAYOUT_BROWSESMARTPREVIEWPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.browse_sort_option, LAYOUT_BROWSESORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.chip_section_brick, LAYOUT_CHIPSECTIONBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.fragment_sort, LAYOUT_FRAGMENTSORT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each call builds fresh mapper instances: the first from the base adapters library, the rest
    // from other com.eldaza packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.salesdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a view inflated from brick_filter_zipcode maps to code 7, so with tag
    // "layout/brick_filter_zipcode_0" it gets a ZipCodeInputBindingImpl. An id missing from the
    // table maps to 0, skips every check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only for layouts registered here, so a view from another module's
      // layout may lack one without error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 15 has a case, and each case either returns or throws, so control
      // leaves the switch only through one of them.
      switch(localizedLayoutId) {
        case  LAYOUT_BRICKBROWSEHEADER: {
          // Calling equals on the constant lets a tag of any type be compared without a cast, and
          // a non-String tag never matches and falls through to the throw.
          if ("layout/brick_browse_header_0".equals(tag)) {
            return new FilterHeaderBindingImpl(bindingComponent, view);
          }
          // A registered layout with the wrong tag raises IllegalArgumentException rather than
          // returning null, so a mismatch between a layout file and this table shows up at bind
          // time.
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_browse_header is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKDAILYSALESHEADER: {
          if ("layout/brick_daily_sales_header_0".equals(tag)) {
            return new DailySalesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_daily_sales_header is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKFILTERCATEGORY: {
          if ("layout/brick_filter_category_0".equals(tag)) {
            return new FilterCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_filter_category is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKFILTEROPTIONSUBHEADER: {
          if ("layout/brick_filter_option_subheader_0".equals(tag)) {
            return new FilterOptionSubheaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_filter_option_subheader is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKFILTERRANGEOPTION: {
          if ("layout/brick_filter_range_option_0".equals(tag)) {
            return new DimensionRangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_filter_range_option is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKFILTERVISUALAID: {
          if ("layout/brick_filter_visual_aid_0".equals(tag)) {
            return new VisualFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_filter_visual_aid is invalid. Received: ", tag));
        }
        case  LAYOUT_BRICKFILTERZIPCODE: {
          if ("layout/brick_filter_zipcode_0".equals(tag)) {
            return new ZipCodeInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for brick_filter_zipcode is invalid. Received: ", tag));
        }
        // Binding class names need not follow the layout name: browse_event_card_brick produces
        // ProductCardBindingImpl. A rename must be traced through this case rather than guessed
        // from the file name.
        case  LAYOUT_BROWSEEVENTCARDBRICK: {
          if ("layout/browse_event_card_brick_0".equals(tag)) {
            return new ProductCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for browse_event_card_brick is invalid. Received: ", tag));
        }
        // Some classes lack the Impl suffix but take the same (bindingComponent, view) pair, so
        // every case constructs its binding the same way.
        case  LAYOUT_BROWSEINCIDENTBANNERBRICK: {
          if ("layout/browse_incident_banner_brick_0".equals(tag)) {
            return new IncidentBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for browse_incident_banner_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_BROWSENORESULTSBRICK: {
          if ("layout/browse_no_results_brick_0".equals(tag)) {
            return new BrowseNoResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for browse_no_results_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_BROWSESHOWALLRESULTSBRICK: {
          if ("layout/browse_show_all_results_brick_0".equals(tag)) {
            return new SorryTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for browse_show_all_results_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_BROWSESMARTPREVIEWPOPUPLAYOUT: {
          if ("layout/browse_smart_preview_popup_layout_0".equals(tag)) {
            return new ProductPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for browse_smart_preview_popup_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_BROWSESORTOPTION: {
          if ("layout/browse_sort_option_0".equals(tag)) {
            return new SortOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for browse_sort_option is invalid. Received: ", tag));
        }
        case  LAYOUT_CHIPSECTIONBRICK: {
          if ("layout/chip_section_brick_0".equals(tag)) {
            return new ChipSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for chip_section_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new SortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for fragment_sort is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids absent from the table, since each registered code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guarding against null or empty input first keeps views[0] from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is required; later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module gets a binding from this overload, whether or not its id is
    // registered.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value also returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_sort_0" returns ResourceIds.fragment_sort, while
    // "layout/fragment_sort" without the suffix is not a key and returns 0.
    Integer tmpVal = BrowseLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  // Maps layout tags to layout resource ids.
  public static class BrowseLayoutKeys {
    /**
     * Its keys must be the exact strings compared in getDataBinder's cases, or a tag found here
     * would be rejected there; it is sized for its fifteen entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/brick_browse_header_0", ResourceIds.brick_browse_header);
      sKeys.put("layout/brick_daily_sales_header_0", ResourceIds.brick_daily_sales_header);
      sKeys.put("layout/brick_filter_category_0", ResourceIds.brick_filter_category);
      sKeys.put("layout/brick_filter_option_subheader_0", ResourceIds.brick_filter_option_subheader);
      sKeys.put("layout/brick_filter_range_option_0", ResourceIds.brick_filter_range_option);
      sKeys.put("layout/brick_filter_visual_aid_0", ResourceIds.brick_filter_visual_aid);
      sKeys.put("layout/brick_filter_zipcode_0", ResourceIds.brick_filter_zipcode);
      sKeys.put("layout/browse_event_card_brick_0", ResourceIds.browse_event_card_brick);
      sKeys.put("layout/browse_incident_banner_brick_0", ResourceIds.browse_incident_banner_brick);
      sKeys.put("layout/browse_no_results_brick_0", ResourceIds.browse_no_results_brick);
      sKeys.put("layout/browse_show_all_results_brick_0", ResourceIds.browse_show_all_results_brick);
      sKeys.put("layout/browse_smart_preview_popup_layout_0", ResourceIds.browse_smart_preview_popup_layout);
      sKeys.put("layout/browse_sort_option_0", ResourceIds.browse_sort_option);
      sKeys.put("layout/chip_section_brick_0", ResourceIds.chip_section_brick);
      sKeys.put("layout/fragment_sort_0", ResourceIds.fragment_sort);
    }
  }
}
