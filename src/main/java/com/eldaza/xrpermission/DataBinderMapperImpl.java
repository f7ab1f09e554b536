/*
 * Resolves the permission drawer fragment layout to its generated XrPermissionDrawerBindingImpl.
 * The layout's resource id maps to internal id 1 in INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder
 * confirms the root view's tag before constructing the binding. getLayoutId maps the tag back to
 * the resource id through XrPermissionLayoutKeys. Any other layout gives null or 0, leaving it to
 * the mappers from collectDependencies.
 */
package com.eldaza.xrpermission;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding13.ResourceIds;
import d.a.permission.databinding.XrPermissionDrawerBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0: SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0
   * as a layout it does not own.
   */
  private static final int LAYOUT_XRPERMISSIONDRAWERFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.xrpermission_drawer_fragment, LAYOUT_XRPERMISSIONDRAWERFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.dialog.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.permissions.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the xrpermission_drawer_fragment id maps to 1. A root tagged
    // "layout/xrpermission_drawer_fragment_0" gets the binding, another tag throws
    // IllegalArgumentException, and no tag throws RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_XRPERMISSIONDRAWERFRAGMENT: {
          if("layout/xrpermission_drawer_fragment_0".equals(tag)) {
            return new XrPermissionDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xrpermission_drawer_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; this form returns null even for the drawer layout.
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
    Integer tmpVal = XrPermissionLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class XrPermissionLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must equal the tag string tested in getDataBinder so that tag and layout id stay
      // paired.
      sKeys.put("layout/xrpermission_drawer_fragment_0", ResourceIds.xrpermission_drawer_fragment);
    }
  }
}
