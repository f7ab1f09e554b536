/*
 * Resolves data binding objects for six SMS notification preference layouts. A static table turns
 * each layout resource id into a small local case number, and getDataBinder switches on that
 * number, checks the view's tag against the expected layout tag string, and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string back to the resource id,
 * through InnerLayoutIdLookup. Layouts outside the six yield null or 0, and collectDependencies
 * supplies the mappers for layouts of other modules.
 */
package com.eldaza.notificationpreferences;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.binding4.ClickableTextBindingImpl;
import app.binding4.LoadingBindingImpl;
import app.binding4.PhoneNumberInputBindingImpl;
import app.binding4.ViewModelTextBindingImpl;
import app.binding4.ViewModelTextCaptionBindingImpl;
import app.binding4.ViewModelTextLabelBindingImpl;
import app.databinding7.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_NOTIFICATIONPREFERENCESSMSDISCLAIMERTEXT = 1;

  private static final int LAYOUT_NOTIFICATIONPREFERENCESSMSENTERPHONENUMBER = 2;

  private static final int LAYOUT_NOTIFICATIONPREFERENCESSMSPROGRESSBAR = 3;

  private static final int LAYOUT_NOTIFICATIONPREFERENCESSMSSUBHEADERTEXT = 4;

  private static final int LAYOUT_NOTIFICATIONPREFERENCESSMSTERMSANDCONDITIONS = 5;

  private static final int LAYOUT_NOTIFICATIONPREFERENCESSMSTERMSDISCLAIMER = 6;

  /**
   * Capacity 6 matches the six entries put in the static block below, one case number per layout
   * id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Runs once at class load, before any lookup. Adding a layout needs an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or it resolves to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_preferences_sms_disclaimer_text, LAYOUT_NOTIFICATIONPREFERENCESSMSDISCLAIMERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_preferences_sms_enter_phone_number, LAYOUT_NOTIFICATIONPREFERENCESSMSENTERPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_preferences_sms_progress_bar, LAYOUT_NOTIFICATIONPREFERENCESSMSPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_preferences_sms_subheader_text, LAYOUT_NOTIFICATIONPREFERENCESSMSSUBHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_preferences_sms_terms_and_conditions, LAYOUT_NOTIFICATIONPREFERENCESSMSTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.notification_preferences_sms_terms_disclaimer, LAYOUT_NOTIFICATIONPREFERENCESSMSTERMSDISCLAIMER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the progress bar layout id yields 3 and reaches the LoadingBindingImpl case,
    // while a layout id from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file and variant the view was inflated from; without it the view
      // cannot be matched to a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONPREFERENCESSMSDISCLAIMERTEXT: {
          // Only variant _0 of each layout is accepted; a view tagged for any other variant or
          // layout throws IllegalArgumentException instead of getting a binding of the wrong type.
          if("layout/notification_preferences_sms_disclaimer_text_0".equals(tag)) {
            return new ViewModelTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for notification_preferences_sms_disclaimer_text is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONPREFERENCESSMSENTERPHONENUMBER: {
          if("layout/notification_preferences_sms_enter_phone_number_0".equals(tag)) {
            return new PhoneNumberInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for notification_preferences_sms_enter_phone_number is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONPREFERENCESSMSPROGRESSBAR: {
          if("layout/notification_preferences_sms_progress_bar_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for notification_preferences_sms_progress_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONPREFERENCESSMSSUBHEADERTEXT: {
          if("layout/notification_preferences_sms_subheader_text_0".equals(tag)) {
            return new ViewModelTextLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for notification_preferences_sms_subheader_text is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONPREFERENCESSMSTERMSANDCONDITIONS: {
          if("layout/notification_preferences_sms_terms_and_conditions_0".equals(tag)) {
            return new ClickableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for notification_preferences_sms_terms_and_conditions is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONPREFERENCESSMSTERMSDISCLAIMER: {
          if("layout/notification_preferences_sms_terms_disclaimer_0".equals(tag)) {
            return new ViewModelTextCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for notification_preferences_sms_terms_disclaimer is invalid. Received: ", tag));
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout, so another mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws even though no case
      // follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a known layout id with a tagged view also ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers test for 0 rather than
    // null.
    if (tag == null) {
      return 0;
    }
    // The boxed value is unboxed only after the null check; the progress bar tag returns its
    // LayoutIds value and any other string returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 holds the dependency mappers added below, those that the program declares.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
      // These mappers cover layouts of other modules, letting the data binding runtime resolve
      // layouts this class answers with null or 0.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
      result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
      result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
      result.add(new com.eldaza.components.base.DataBinderMapperImpl());
      result.add(new com.eldaza.components.common.DataBinderMapperImpl());
      result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
      result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder, so a tag change must be made in both
     * places for the two lookups to agree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/notification_preferences_sms_disclaimer_text_0", LayoutIds.notification_preferences_sms_disclaimer_text);
      sKeys.put("layout/notification_preferences_sms_enter_phone_number_0", LayoutIds.notification_preferences_sms_enter_phone_number);
      sKeys.put("layout/notification_preferences_sms_progress_bar_0", LayoutIds.notification_preferences_sms_progress_bar);
      sKeys.put("layout/notification_preferences_sms_subheader_text_0", LayoutIds.notification_preferences_sms_subheader_text);
      sKeys.put("layout/notification_preferences_sms_terms_and_conditions_0", LayoutIds.notification_preferences_sms_terms_and_conditions);
      sKeys.put("layout/notification_preferences_sms_terms_disclaimer_0", LayoutIds.notification_preferences_sms_terms_disclaimer);
    }
  }
}
