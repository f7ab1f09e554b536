package com.eldaza.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.personalinfo.AccountSettingsBindingImpl;
import app.ar.util.HelperUtils;

import com.eldaza.jossandmain.R;

import java.util.HashMap;

/**
 * Maps the account module's layouts whose bindings are in the build (the account tab's
 * account_my_account_fragment) to their binding classes, by resource id and by the tag string
 * the root view carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, because SparseIntArray.get returns 0 for an absent key and 0 means "not
   * a layout of this module".
   */
  private static final int LAYOUT_ACCOUNTMYACCOUNTFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_my_account_fragment, LAYOUT_ACCOUNTMYACCOUNTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACCOUNTMYACCOUNTFRAGMENT: {
          if ("layout/account_my_account_fragment_0".equals(tag)) {
            return new AccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for account_my_account_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /** No layout of this module has several roots. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /** Reverse map from a root tag to its layout id, used by getLayoutId. */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/account_my_account_fragment_0", R.layout.account_my_account_fragment);
    }
  }
}
