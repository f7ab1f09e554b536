/*
 * Maps seven financing layouts to their binding classes. getDataBinder turns a layout resource id
 * from ViewResourceIds into a private constant from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against that layout's expected string and constructs the
 * matching binding. getLayoutId runs the reverse route, from a tag string to a resource id,
 * through FinancingLayoutKeys. collectDependencies lists the mappers of fourteen other packages,
 * including com.eldaza.domain, whose layouts this table does not cover.
 */
package com.eldaza.financing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.databinding25.ViewResourceIds;
import app.financing.databinding.ApplicationFormBinding;
import app.financing.databinding.FinancingErrorBinding;
import app.financing.databinding.FinancingFooterBindingImpl;
import app.financing.databinding.FinancingLandingBindingImpl;
import app.financing.databinding.FinancingLenderImageBindingImpl;
import app.financing.databinding.FinancingSectionBindingImpl;
import app.financing.databinding.FooterBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 7 with no gaps or repeats. 0 is left free because
   * SparseIntArray.get returns 0 for an id it does not hold, and getDataBinder treats that as an
   * unknown layout.
   */
  private static final int LAYOUT_FINANCINGAPPLICATIONVIEW = 1;

  private static final int LAYOUT_FINANCINGERRORVIEW = 2;

  private static final int LAYOUT_FINANCINGLANDINGSECTION = 3;

  private static final int LAYOUT_FINANCINGLANDINGVIEW = 4;

  private static final int LAYOUT_FINANCINGLENDERLOGO = 5;

  private static final int LAYOUT_FINANCINGOFFERSVIEW = 6;

  private static final int LAYOUT_FINANCINGRETURNINGVIEW = 7;

  /**
   * The initial capacity of 7 matches the entries below. Adding a layout means adding a constant
   * above, an entry here, a case in getDataBinder and a tag in FinancingLayoutKeys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ViewResourceIds.financing_application_view, LAYOUT_FINANCINGAPPLICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ViewResourceIds.financing_error_view, LAYOUT_FINANCINGERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ViewResourceIds.financing_landing_section, LAYOUT_FINANCINGLANDINGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ViewResourceIds.financing_landing_view, LAYOUT_FINANCINGLANDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ViewResourceIds.financing_lender_logo, LAYOUT_FINANCINGLENDERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ViewResourceIds.financing_offers_view, LAYOUT_FINANCINGOFFERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ViewResourceIds.financing_returning_view, LAYOUT_FINANCINGRETURNINGVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added, and each call returns a new list of
    // new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.dialog.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.infrafragment.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: layoutId ViewResourceIds.financing_error_view gives 2, so a view tagged
    // "layout/financing_error_view_0" yields a FinancingErrorBinding. An id outside the table
    // gives 0, and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException before the switch. This is separate from
      // the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the final return null
      // only for ids not in the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_FINANCINGAPPLICATIONVIEW: {
          // The comparison runs as constant.equals(tag), so a tag of any type is accepted as
          // input, and a tag that is not a String simply fails to match.
          if ("layout/financing_application_view_0".equals(tag)) {
            return new ApplicationFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for financing_application_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FINANCINGERRORVIEW: {
          if ("layout/financing_error_view_0".equals(tag)) {
            return new FinancingErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for financing_error_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FINANCINGLANDINGSECTION: {
          if ("layout/financing_landing_section_0".equals(tag)) {
            return new FinancingSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for financing_landing_section is invalid. Received: ", tag));
        }
        case  LAYOUT_FINANCINGLANDINGVIEW: {
          if ("layout/financing_landing_view_0".equals(tag)) {
            return new FinancingLandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for financing_landing_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FINANCINGLENDERLOGO: {
          if ("layout/financing_lender_logo_0".equals(tag)) {
            return new FinancingLenderImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for financing_lender_logo is invalid. Received: ", tag));
        }
        case  LAYOUT_FINANCINGOFFERSVIEW: {
          if ("layout/financing_offers_view_0".equals(tag)) {
            // Pairings here and in the next case are set by this switch, not by the names.
            // financing_offers_view builds FinancingFooterBindingImpl and financing_returning_view
            // builds FooterBindingImpl, so any change of binding class must be made in these
            // cases.
            return new FinancingFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for financing_offers_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FINANCINGRETURNINGVIEW: {
          if ("layout/financing_returning_view_0".equals(tag)) {
            return new FooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for financing_returning_view is invalid. Received: ", tag));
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
    // For a known id, this form only requires views[0] to carry a tag and then returns null, as it
    // does for an unknown id; views after the first are never read.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/financing_lender_logo_0" gives ViewResourceIds.financing_lender_logo, which
    // getDataBinder then maps to constant 5. Null or unknown tags give 0.
    Integer tmpVal = FinancingLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
  public static class FinancingLayoutKeys {
    /**
     * The keys must be the same strings that getDataBinder compares against. If they differ,
     * getLayoutId returns 0 for a tag that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/financing_application_view_0", ViewResourceIds.financing_application_view);
      sKeys.put("layout/financing_error_view_0", ViewResourceIds.financing_error_view);
      sKeys.put("layout/financing_landing_section_0", ViewResourceIds.financing_landing_section);
      sKeys.put("layout/financing_landing_view_0", ViewResourceIds.financing_landing_view);
      sKeys.put("layout/financing_lender_logo_0", ViewResourceIds.financing_lender_logo);
      sKeys.put("layout/financing_offers_view_0", ViewResourceIds.financing_offers_view);
      sKeys.put("layout/financing_returning_view_0", ViewResourceIds.financing_returning_view);
    }
  }
}
