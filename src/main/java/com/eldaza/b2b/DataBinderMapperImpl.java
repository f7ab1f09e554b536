/*
 * Resolves bindings for the b2b module's layouts. getDataBinder converts a platform layout id to a
 * local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP and requires a non-null root tag. It
 * builds that code's binding class only when the tag is the exact matching string. getLayoutId
 * reverses the mapping from tag text through B2bLayoutKeys.sKeys, so both tables must list the
 * same layouts. Layout ids missing from the lookup yield null, leaving the framework to try the
 * mappers from collectDependencies.
 */
package com.eldaza.b2b;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.b2b.industry.LayoutIds;
import app.ui.binding8.BenefitsBindingImpl;
import app.ui.binding8.ContactSupportBindingImpl;
import app.ui.binding8.WelcomeBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps three layout resource ids to bindings and their root tags back to ids. collectDependencies lists thirteen
 * further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and the
   * localizedLayoutId > 0 checks rely on that.
   */
  private static final int LAYOUT_B2BACCOUNTMANAGER = 1;

  private static final int LAYOUT_B2BAPPLICTIONCOMPLETION = 2;

  private static final int LAYOUT_B2BINTERSTITIALAGREEMENTBRICK = 3;

  /**
   * The capacity of 3 matches the three puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.b2b_account_manager, LAYOUT_B2BACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.b2b_appliction_completion, LAYOUT_B2BAPPLICTIONCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.b2b_interstitial_agreement_brick, LAYOUT_B2BINTERSTITIALAGREEMENTBRICK);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the ten mappers added, and the list keeps their insertion
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.b2bdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered above gets 0 and falls through to return null. A registered id
    // whose view has a null tag throws instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: b2b_appliction_completion maps to code 2. A root tagged
      // layout/b2b_appliction_completion_0 yields a WelcomeBinding, while any other tag throws
      // IllegalArgumentException with a message built from the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_B2BACCOUNTMANAGER: {
          if ("layout/b2b_account_manager_0".equals(tag)) {
            return new ContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for b2b_account_manager is invalid. Received: ", tag));
        }
        case  LAYOUT_B2BAPPLICTIONCOMPLETION: {
          if ("layout/b2b_appliction_completion_0".equals(tag)) {
            return new WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for b2b_appliction_completion is invalid. Received: ", tag));
        }
        case  LAYOUT_B2BINTERSTITIALAGREEMENTBRICK: {
          if ("layout/b2b_interstitial_agreement_brick_0".equals(tag)) {
            return new BenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for b2b_interstitial_agreement_brick is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; after the tag check, even a registered layout returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, so the HashMap is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // A miss returns 0, the same value a null tag gives, so callers cannot tell the two cases
    // apart.
    Integer tmpVal = B2bLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class B2bLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Keys must be spelled exactly as the literals compared in getDataBinder, or getLayoutId and getDataBinder stop
      // agreeing.
      sKeys.put("layout/b2b_account_manager_0", LayoutIds.b2b_account_manager);
      sKeys.put("layout/b2b_appliction_completion_0", LayoutIds.b2b_appliction_completion);
      sKeys.put("layout/b2b_interstitial_agreement_brick_0", LayoutIds.b2b_interstitial_agreement_brick);
    }
  }
}
