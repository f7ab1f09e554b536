/*
 * Maps the six category layouts to their data binding classes. A tag string is turned into a
 * layout resource id by getLayoutId through CategoryLayoutTags.sKeys. A layout resource id is
 * turned into a case number 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder uses that
 * number to pick the binding after checking the view's tag. collectDependencies lists the mappers
 * of other modules that the runtime also asks. Both lookup tables are static, are filled once when
 * the class loads and are only read after that.
 */
package com.eldaza.category;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.resourceids.CategoryIds;
import app.category.binding.CategoryActionTextBindingImpl;
import app.category.binding.CategoryCardBinding;
import app.category.binding.CategoryItemBinding;
import app.category.binding.CenteredCategoryItemBinding;
import app.category.binding.DepartmentBinding;
import app.category.binding.SlimHeroBinding;
import app.ar.util.HelperUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers 1 to 6 keep 0 free, because 0 is what SparseIntArray.get returns for an unknown
   * id.
   */
  private static final int LAYOUT_CATEGORYBREADCRUMBHEADERBRICK = 1;

  private static final int LAYOUT_CATEGORYCAROUSELIMAGECARD = 2;

  private static final int LAYOUT_CATEGORYDEPARTMENTCARD = 3;

  private static final int LAYOUT_CATEGORYDEPARTMENTHEADERBRICK = 4;

  private static final int LAYOUT_CATEGORYLISTIMAGECARDBRICK = 5;

  private static final int LAYOUT_CATEGORYRECTANGULARIMAGECARDBRICK = 6;

  /**
   * The capacity of 6 matches the six puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each layout resource id is paired with its case number, and the order of the puts does not
    // affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(CategoryIds.category_bread_crumb_header_brick, LAYOUT_CATEGORYBREADCRUMBHEADERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CategoryIds.category_carousel_image_card, LAYOUT_CATEGORYCAROUSELIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CategoryIds.category_department_card, LAYOUT_CATEGORYDEPARTMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CategoryIds.category_department_header_brick, LAYOUT_CATEGORYDEPARTMENTHEADERBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CategoryIds.category_list_image_card_brick, LAYOUT_CATEGORYLISTIMAGECARDBRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(CategoryIds.category_rectangular_image_card_brick, LAYOUT_CATEGORYRECTANGULARIMAGECARDBRICK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers in the build of the modules this one depends on; the capacity matches their number.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.browse.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, CategoryIds.category_department_card gives 3 and selects the DepartmentBinding
    // case, while any id that was not put above gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag throws RuntimeException, whereas an unknown layout
      // just returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYBREADCRUMBHEADERBRICK: {
          // The tag must match this exact string, and a view tagged for a different layout reaches
          // the throw below.
          if("layout/category_bread_crumb_header_brick_0".equals(tag)) {
            return new CategoryActionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for category_bread_crumb_header_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYCAROUSELIMAGECARD: {
          if("layout/category_carousel_image_card_0".equals(tag)) {
            // The binding class is chosen only by this case, and its name does not follow the
            // layout name, so this switch is the one place that ties the two together.
            return new CategoryCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for category_carousel_image_card is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYDEPARTMENTCARD: {
          if("layout/category_department_card_0".equals(tag)) {
            return new DepartmentBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for category_department_card is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYDEPARTMENTHEADERBRICK: {
          if("layout/category_department_header_brick_0".equals(tag)) {
            // The department header brick layout is bound with SlimHeroBinding.
            return new SlimHeroBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for category_department_header_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYLISTIMAGECARDBRICK: {
          if("layout/category_list_image_card_brick_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for category_list_image_card_brick is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYRECTANGULARIMAGECARDBRICK: {
          if("layout/category_rectangular_image_card_brick_0".equals(tag)) {
            // The rectangular image card brick layout is bound with CenteredCategoryItemBinding.
            return new CenteredCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for category_rectangular_image_card_brick is invalid. Received: ", tag));
        }
      }
    }
    // Returned only when the layout id is not one of the six put into INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup only decides whether the tag check runs, because this overload returns null for
    // known and unknown ids alike.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No multi-view layouts here; only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CategoryLayoutTags.sKeys.get(tag);
    // An unknown tag unboxes to nothing and gives 0, so a caller cannot tell an unknown tag from a
    // null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class CategoryLayoutTags {
    /**
     * The keys must be the exact strings compared in getDataBinder, and the values must be the ids
     * used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/category_bread_crumb_header_brick_0", CategoryIds.category_bread_crumb_header_brick);
      sKeys.put("layout/category_carousel_image_card_0", CategoryIds.category_carousel_image_card);
      sKeys.put("layout/category_department_card_0", CategoryIds.category_department_card);
      sKeys.put("layout/category_department_header_brick_0", CategoryIds.category_department_header_brick);
      sKeys.put("layout/category_list_image_card_brick_0", CategoryIds.category_list_image_card_brick);
      sKeys.put("layout/category_rectangular_image_card_brick_0", CategoryIds.category_rectangular_image_card_brick);
    }
  }
}
