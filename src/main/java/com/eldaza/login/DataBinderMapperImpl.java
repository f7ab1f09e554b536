/*
 * Resolves data-binding objects for the login module's eleven layouts. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 11, and
 * that number selects a switch case in getDataBinder. The case then checks the root view's tag
 * string before it constructs the matching binding class. getLayoutId goes the other way, turning
 * a tag string into a resource id through LayoutTagLookup. Ids and tags this module does not know
 * yield null or 0 rather than an exception.
 */
package com.eldaza.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding23.ActionTextIconBindingImpl;
import app.databinding23.TextViewBindingImpl;
import app.databinding23.ErrorMessageBindingImpl;
import app.databinding23.PasswordInputBindingImpl;
import app.databinding23.LabelBindingImpl;
import app.databinding23.OptInCheckboxBinding;
import app.databinding23.EnrollmentDrawerBindingImpl;
import app.databinding23.SignInBindingImpl;
import app.databinding23.RobotCaptchaBinding;
import app.databinding23.ButtonPairLayoutBinding;
import app.databinding23.TextInputBinding;

import app.ar.util.HelperUtils;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes, and view tags back to layout ids.
 * Each layout must appear in four places: a constant, both lookup tables, and a case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * reads 0 as "not this module's layout", so no constant here may be 0 or negative.
   */
  private static final int LAYOUT_LOGINACTIONTEXTIMAGEAFTER = 1;

  private static final int LAYOUT_LOGINBRICKCLICKABLETEXT = 2;

  private static final int LAYOUT_LOGINBRICKERRORTEXT = 3;

  private static final int LAYOUT_LOGINBRICKSHOWHIDEINPUTERROR = 4;

  private static final int LAYOUT_LOGINBRICKSPANNABLETEXT = 5;

  private static final int LAYOUT_LOGINBRICKSPANNABLETEXTCHECKBOX = 6;

  private static final int LAYOUT_LOGINFRAGMENTBIOMETRICENROLLMENT = 7;

  private static final int LAYOUT_LOGINFRAGMENTGATEWAY = 8;

  private static final int LAYOUT_LOGINRECAPTCHAVIEW = 9;

  private static final int LAYOUT_LOGINSMSCONFIRMATIONBUTTONS = 10;

  private static final int LAYOUT_LOGINSMSVERIFYNUMBER = 11;

  /**
   * Keyed by layout resource id and valued by the local constants above. The initial capacity of
   * 11 matches the eleven entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // If two resource ids here were equal, the later put would overwrite the earlier one, and that
    // layout's binding could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_action_text_image_after, LAYOUT_LOGINACTIONTEXTIMAGEAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_brick_clickable_text, LAYOUT_LOGINBRICKCLICKABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_brick_error_text, LAYOUT_LOGINBRICKERRORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_brick_show_hide_input_error, LAYOUT_LOGINBRICKSHOWHIDEINPUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_brick_spannable_text, LAYOUT_LOGINBRICKSPANNABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_brick_spannable_text_checkbox, LAYOUT_LOGINBRICKSPANNABLETEXTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_fragment_biometric_enrollment, LAYOUT_LOGINFRAGMENTBIOMETRICENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_fragment_gateway, LAYOUT_LOGINFRAGMENTGATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_recaptcha_view, LAYOUT_LOGINRECAPTCHAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_sms_confirmation_buttons, LAYOUT_LOGINSMSCONFIRMATIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ui.components.ids.LoginResourceIds.login_sms_verify_number, LAYOUT_LOGINSMSVERIFYNUMBER);
  }

  /**
   * Builds a new list on every call, with one fresh mapper per listed package. The mappers of
   * b2bdomain, component.brickkit and domain (not in the build) and of infrafragment, permissions,
   * the common bricks, dialogs and views and the data-binding adapters (no source) are not listed;
   * the app-wide mapper asks each module mapper that is built.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. It throws RuntimeException
   * when the layout is this module's but the view has no tag, and IllegalArgumentException when
   * the tag differs from the expected string. Example: login_fragment_gateway maps to local 8, and
   * a view tagged "layout/login_fragment_gateway_0" yields a new SignInBindingImpl. The same id
   * with any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module SparseIntArray.get returns 0, so the test below fails and
    // control reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are not required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIONTEXTIMAGEAFTER: {
          // equals is called on the literal, so a tag that is not a String, or that differs in any
          // character including the _0 suffix, is rejected with IllegalArgumentException rather
          // than a ClassCastException.
          if ("layout/login_action_text_image_after_0".equals(tag)) {
            return new ActionTextIconBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so no case falls through into the next.
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_action_text_image_after is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINBRICKCLICKABLETEXT: {
          if ("layout/login_brick_clickable_text_0".equals(tag)) {
            return new TextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_brick_clickable_text is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINBRICKERRORTEXT: {
          if ("layout/login_brick_error_text_0".equals(tag)) {
            return new ErrorMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_brick_error_text is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINBRICKSHOWHIDEINPUTERROR: {
          if ("layout/login_brick_show_hide_input_error_0".equals(tag)) {
            return new PasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_brick_show_hide_input_error is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINBRICKSPANNABLETEXT: {
          if ("layout/login_brick_spannable_text_0".equals(tag)) {
            return new LabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_brick_spannable_text is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINBRICKSPANNABLETEXTCHECKBOX: {
          if ("layout/login_brick_spannable_text_checkbox_0".equals(tag)) {
            return new OptInCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_brick_spannable_text_checkbox is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINFRAGMENTBIOMETRICENROLLMENT: {
          if ("layout/login_fragment_biometric_enrollment_0".equals(tag)) {
            return new EnrollmentDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_fragment_biometric_enrollment is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINFRAGMENTGATEWAY: {
          if ("layout/login_fragment_gateway_0".equals(tag)) {
            return new SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_fragment_gateway is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINRECAPTCHAVIEW: {
          if ("layout/login_recaptcha_view_0".equals(tag)) {
            return new RobotCaptchaBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_recaptcha_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINSMSCONFIRMATIONBUTTONS: {
          if ("layout/login_sms_confirmation_buttons_0".equals(tag)) {
            return new ButtonPairLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_sms_confirmation_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINSMSVERIFYNUMBER: {
          if ("layout/login_sms_verify_number_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for login_sms_verify_number is invalid. Received: ", tag));
        }
        // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case above, so with the current
        // tables this branch is reached only if a constant is added to the table without a
        // matching case.
        default: {
          return null;
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. It never builds a binding. It returns null for a null or empty array, a
   * foreign layout id, or a tagged first view. It throws only when the layout is this module's and
   * view[0] has no tag. The order of the tests matters: view[0] is read only after the length test
   * has passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Null and unknown tags both give 0, which callers share with the missing-key result of
   * SparseIntArray.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test on tmpVal is needed because unboxing a null Integer in the return would throw
    // NullPointerException.
    Integer tmpVal = LayoutTagLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keys must stay identical to the tag strings compared in getDataBinder. Otherwise getLayoutId
   * returns a layout id whose tag getDataBinder then rejects with IllegalArgumentException.
   */
  public static class LayoutTagLookup {
    /**
     * An entry added here without a matching INTERNAL_LAYOUT_ID_LOOKUP entry would make
     * getLayoutId return an id for which getDataBinder answers null. The capacity of 11 matches
     * the eleven puts below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/login_action_text_image_after_0", ui.components.ids.LoginResourceIds.login_action_text_image_after);
      sKeys.put("layout/login_brick_clickable_text_0", ui.components.ids.LoginResourceIds.login_brick_clickable_text);
      sKeys.put("layout/login_brick_error_text_0", ui.components.ids.LoginResourceIds.login_brick_error_text);
      sKeys.put("layout/login_brick_show_hide_input_error_0", ui.components.ids.LoginResourceIds.login_brick_show_hide_input_error);
      sKeys.put("layout/login_brick_spannable_text_0", ui.components.ids.LoginResourceIds.login_brick_spannable_text);
      sKeys.put("layout/login_brick_spannable_text_checkbox_0", ui.components.ids.LoginResourceIds.login_brick_spannable_text_checkbox);
      sKeys.put("layout/login_fragment_biometric_enrollment_0", ui.components.ids.LoginResourceIds.login_fragment_biometric_enrollment);
      sKeys.put("layout/login_fragment_gateway_0", ui.components.ids.LoginResourceIds.login_fragment_gateway);
      sKeys.put("layout/login_recaptcha_view_0", ui.components.ids.LoginResourceIds.login_recaptcha_view);
      sKeys.put("layout/login_sms_confirmation_buttons_0", ui.components.ids.LoginResourceIds.login_sms_confirmation_buttons);
      sKeys.put("layout/login_sms_verify_number_0", ui.components.ids.LoginResourceIds.login_sms_verify_number);
    }
  }
}
