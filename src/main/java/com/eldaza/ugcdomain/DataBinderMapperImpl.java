/*
 * Maps this module's five layouts to their binding classes. A static block turns each layout
 * resource id into a local index from 1 to 5. getDataBinder for a single view looks that index up,
 * insists the root view carries the exact tag string for that layout, and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, through StringKeys, so
 * both tables must list the same layouts and tag strings. collectDependencies names nine other
 * mappers.
 */
package com.eldaza.ugcdomain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.databinding24.LayoutIds;
import d.a.v5.databinding.CommunityGuidelinesTextBinding;
import d.a.v5.databinding.CircularProgressBarBindingImpl;
import d.a.v5.databinding.PurchaseReviewBinding;
import d.a.v5.databinding.ReviewCardBindingImpl;
import d.a.v5.databinding.ReviewContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices for the five layouts; the static block and the branches below use the literal
   * values 1 to 5 rather than these constants, so the two must stay equal.
   */
  private static final int LAYOUT_UGCDOMAINCOMMUNITYGUIDELINES = 1;
  private static final int LAYOUT_UGCDOMAINPURCHASEREVIEWCOMPONENT = 2;
  private static final int LAYOUT_UGCDOMAINPURCHASEREVIEWCOMPONENTWRAPPER = 3;
  private static final int LAYOUT_UGCDOMAINUICOMPONENTSCIRCULARPROGRESSBAR = 4;
  private static final int LAYOUT_UGCDOMAINUICOMPONENTSREVIEWCARD = 5;
  /**
   * Index 0 stays unused because SparseIntArray.get returns 0 for an absent resource id, which the
   * callers below read as a layout not listed here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ugc_domain_community_guidelines, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ugc_domain_purchase_review_component, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ugc_domain_purchase_review_component_wrapper, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ugc_domain_uicomponents_circular_progressbar, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ugc_domain_uicomponents_review_card, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList list = new ArrayList(9);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    list.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    list.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    list.add(new com.eldaza.components.base.DataBinderMapperImpl());
    list.add(new com.eldaza.components.common.DataBinderMapperImpl());
    list.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.ugc_domain_purchase_review_component gives 2, so the branch for 2 checks
    // the tag and returns a PurchaseReviewBinding; an id not listed gives 0 and null is returned
    // without reading the view.
    int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localLayoutId > 0) {
      // The tag is read only once the id is known to be listed; a null tag fails with a
      // RuntimeException, a mismatched one below with an IllegalArgumentException naming the
      // layout and the received tag.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      if (localLayoutId == 1) {
        // equals is called on the literal, so a tag that is not a String simply compares false;
        // this string must match the key stored for the same layout in StringKeys.
        if (!"layout/ugc_domain_community_guidelines_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for ugc_domain_community_guidelines is invalid. Received: ", tag));
        }

        return new CommunityGuidelinesTextBinding(component, view);
      }

      if (localLayoutId == 2) {
        if (!"layout/ugc_domain_purchase_review_component_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for ugc_domain_purchase_review_component is invalid. Received: ", tag));
        }

        return new PurchaseReviewBinding(component, view);
      }

      if (localLayoutId == 3) {
        if (!"layout/ugc_domain_purchase_review_component_wrapper_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for ugc_domain_purchase_review_component_wrapper is invalid. Received: ", tag));
        }

        return new ReviewContainerBinding(component, view);
      }

      if (localLayoutId == 4) {
        if (!"layout/ugc_domain_uicomponents_circular_progressbar_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for ugc_domain_uicomponents_circular_progressbar is invalid. Received: ", tag));
        }

        return new CircularProgressBarBindingImpl(component, view);
      }

      if (localLayoutId == 5) {
        if (!"layout/ugc_domain_uicomponents_review_card_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for ugc_domain_uicomponents_review_card is invalid. Received: ", tag));
        }

        return new ReviewCardBindingImpl(component, view);
      }
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflation builds no binding for any of these layouts; this path only checks that
    // the first view has a tag and then returns null.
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
      Integer value = DataBinderMapperImpl.StringKeys.sKeys.get(tag);
      return value != null ? value : 0;
    }
  }

  public static class StringKeys {
    /**
     * Keys are the exact tag strings getDataBinder accepts, each mapped to its layout resource id;
     * the map is public, so other code could add or change entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap(5);

    static {
      sKeys.put("layout/ugc_domain_community_guidelines_0", LayoutIds.ugc_domain_community_guidelines);
      sKeys.put("layout/ugc_domain_purchase_review_component_0", LayoutIds.ugc_domain_purchase_review_component);
      sKeys.put("layout/ugc_domain_purchase_review_component_wrapper_0", LayoutIds.ugc_domain_purchase_review_component_wrapper);
      sKeys.put("layout/ugc_domain_uicomponents_circular_progressbar_0", LayoutIds.ugc_domain_uicomponents_circular_progressbar);
      sKeys.put("layout/ugc_domain_uicomponents_review_card_0", LayoutIds.ugc_domain_uicomponents_review_card);
    }
  }
}
