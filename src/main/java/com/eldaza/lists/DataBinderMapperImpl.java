/*
 * Creates the binding objects for ten layouts from app.favorites.ListsLayouts. A resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, and the switch in getDataBinder
 * checks the view's tag against each variant string before building the matching binding class.
 * getLayoutId goes the other way, from a tag string through ListsLayoutKeys.sKeys back to the
 * resource id. Adding a layout means keeping four things in step: the constant, a lookup entry, a
 * switch case and an sKeys entry for every tag string.
 */
package com.eldaza.lists;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listcard.databinding.ActionTextBindingImpl;
import app.listcard.databinding.EmptyStateLayoutBindingImpl;
import app.listcard.databinding.FindRegistryCardBindingImpl;
import app.listcard.databinding.GetStartedCardBindingImpl;
import app.listcard.databinding.ListCardItemBindingImpl;
import app.listcard.databinding.ListCardWrapperBindingImpl;
import app.listcard.databinding.ListTextBindingImpl;
import app.listcard.databinding.ListsLayoutBindingImpl;
import app.listcard.databinding.ListsLayoutManageRegistryBinding;
import app.listcard.databinding.ListsLayoutManageRegistryTabletBinding;
import app.listcard.databinding.LoadMoreListsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unmapped key, so 0 means "not
   * this module's layout". Every constant must stay positive and distinct.
   */
  private static final int LAYOUT_LISTSACTIVITYFAVORITESLISTS = 1;

  private static final int LAYOUT_LISTSEMPTYSTATECONTAINER = 2;

  private static final int LAYOUT_LISTSIDEABOARDPRODUCTSDELETECANCELBRICK = 3;

  private static final int LAYOUT_LISTSIDEABOARDPRODUCTSHEADERBRICK = 4;

  private static final int LAYOUT_LISTSLAYOUTFINDREGISTRYCARD = 5;

  private static final int LAYOUT_LISTSLAYOUTGETSTARTEDCARD = 6;

  private static final int LAYOUT_LISTSLAYOUTLOADMORELISTS = 7;

  private static final int LAYOUT_LISTSLAYOUTMANAGEREGISTRY = 8;

  private static final int LAYOUT_LISTSUICOMPONENTSLISTCARD = 9;

  private static final int LAYOUT_LISTSUICOMPONENTSWRAPPERLISTCARD = 10;

  /**
   * Filled once in the static block below, during class initialisation and so before any
   * getDataBinder call. The capacity of 10 matches the ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_activity_favorites_lists, LAYOUT_LISTSACTIVITYFAVORITESLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_empty_state_container, LAYOUT_LISTSEMPTYSTATECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_brarefen_products_delete_cancel_brick, LAYOUT_LISTSIDEABOARDPRODUCTSDELETECANCELBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_brarefen_products_header_brick, LAYOUT_LISTSIDEABOARDPRODUCTSHEADERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_layout_find_registry_card, LAYOUT_LISTSLAYOUTFINDREGISTRYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_layout_get_started_card, LAYOUT_LISTSLAYOUTGETSTARTEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_layout_load_more_lists, LAYOUT_LISTSLAYOUTLOADMORELISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_layout_manage_registry, LAYOUT_LISTSLAYOUTMANAGEREGISTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_uicomponents_listcard, LAYOUT_LISTSUICOMPONENTSLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.favorites.ListsLayouts.lists_uicomponents_wrapper_listcard, LAYOUT_LISTSUICOMPONENTSWRAPPERLISTCARD);
  }

  /**
   * Builds a new list on each call: the mappers in the build of the modules this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    // Example: layoutId lists_layout_load_more_lists gives 7, which selects the
    // LAYOUT_LISTSLAYOUTLOADMORELISTS case. An id missing from the table gives 0 and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper owns, a missing tag is an error rather than a miss. Unknown ids
        // never reach this check.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTSACTIVITYFAVORITESLISTS: {
          // Calling equals on the literal means a tag that is not a String just fails the match
          // and reaches the throw below instead of causing a cast error.
          if ("layout/lists_activity_favorites_lists_0".equals(tag)) {
            return new ListsLayoutBindingImpl(bindingComponent, view);
          }
          // A known layout whose tag matches none of its variants throws. An unknown layout id
          // instead returns null.
          throw new IllegalArgumentException("The tag for lists_activity_favorites_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSEMPTYSTATECONTAINER: {
          if ("layout/lists_empty_state_container_0".equals(tag)) {
            return new EmptyStateLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_empty_state_container is invalid. Received: " + tag);
        }
        // The binding class is fixed by this case and is not derived from the layout name: this
        // layout is bound with ActionTextBindingImpl.
        case  LAYOUT_LISTSIDEABOARDPRODUCTSDELETECANCELBRICK: {
          if ("layout/lists_brarefen_products_delete_cancel_brick_0".equals(tag)) {
            return new ActionTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_brarefen_products_delete_cancel_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSIDEABOARDPRODUCTSHEADERBRICK: {
          if ("layout/lists_brarefen_products_header_brick_0".equals(tag)) {
            return new ListTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_brarefen_products_header_brick is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSLAYOUTFINDREGISTRYCARD: {
          if ("layout/lists_layout_find_registry_card_0".equals(tag)) {
            return new FindRegistryCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_layout_find_registry_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSLAYOUTGETSTARTEDCARD: {
          if ("layout/lists_layout_get_started_card_0".equals(tag)) {
            return new GetStartedCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_layout_get_started_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSLAYOUTLOADMORELISTS: {
          if ("layout/lists_layout_load_more_lists_0".equals(tag)) {
            return new LoadMoreListsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_layout_load_more_lists is invalid. Received: " + tag);
        }
        // This is the only layout with two tagged variants. The "layout/" tag builds
        // ListsLayoutManageRegistryBinding and the "layout-sw600dp/" tag builds the tablet class.
        // Both strings map back to the same resource id in sKeys.
        case  LAYOUT_LISTSLAYOUTMANAGEREGISTRY: {
          if ("layout/lists_layout_manage_registry_0".equals(tag)) {
            return new ListsLayoutManageRegistryBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/lists_layout_manage_registry_0".equals(tag)) {
            return new ListsLayoutManageRegistryTabletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_layout_manage_registry is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUICOMPONENTSLISTCARD: {
          if ("layout/lists_uicomponents_listcard_0".equals(tag)) {
            return new ListCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_uicomponents_listcard is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSUICOMPONENTSWRAPPERLISTCARD: {
          if ("layout/lists_uicomponents_wrapper_listcard_0".equals(tag)) {
            return new ListCardWrapperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lists_uicomponents_wrapper_listcard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local
    // constant has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No case here builds a binding from an array, so a
    // known id with a tagged first view still returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unmatched tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw600dp/lists_layout_manage_registry_0" gives the
    // lists_layout_manage_registry id. An unknown tag gives null, and the check stops it from
    // being unboxed into a NullPointerException.
    Integer tmpVal = ListsLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class ListsLayoutKeys {
    /**
     * Eleven keys cover ten layouts because manage_registry has two tag strings. Each key must
     * equal the literal tested in getDataBinder, or the two directions of the mapping disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/lists_activity_favorites_lists_0", app.favorites.ListsLayouts.lists_activity_favorites_lists);
      sKeys.put("layout/lists_empty_state_container_0", app.favorites.ListsLayouts.lists_empty_state_container);
      sKeys.put("layout/lists_brarefen_products_delete_cancel_brick_0", app.favorites.ListsLayouts.lists_brarefen_products_delete_cancel_brick);
      sKeys.put("layout/lists_brarefen_products_header_brick_0", app.favorites.ListsLayouts.lists_brarefen_products_header_brick);
      sKeys.put("layout/lists_layout_find_registry_card_0", app.favorites.ListsLayouts.lists_layout_find_registry_card);
      sKeys.put("layout/lists_layout_get_started_card_0", app.favorites.ListsLayouts.lists_layout_get_started_card);
      sKeys.put("layout/lists_layout_load_more_lists_0", app.favorites.ListsLayouts.lists_layout_load_more_lists);
      sKeys.put("layout-sw600dp/lists_layout_manage_registry_0", app.favorites.ListsLayouts.lists_layout_manage_registry);
      sKeys.put("layout/lists_layout_manage_registry_0", app.favorites.ListsLayouts.lists_layout_manage_registry);
      sKeys.put("layout/lists_uicomponents_listcard_0", app.favorites.ListsLayouts.lists_uicomponents_listcard);
      sKeys.put("layout/lists_uicomponents_wrapper_listcard_0", app.favorites.ListsLayouts.lists_uicomponents_wrapper_listcard);
    }
  }
}
