package app.kit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.kit.databinding.KitProductDialogBindingImpl;
import app.kit.databinding.KitProductThumbnailBindingImpl;

import com.eldaza.jossandmain.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The kit module's mapper: resolves the remove-full-set dialog's layout
 * (dalvoto_dialog_fragment_confirm_remove_set) to KitProductDialogBindingImpl and its thumbnail item
 * (dalvoto_list_item_kit_product_thumbnail) to KitProductThumbnailBindingImpl. Every other layout id
 * gets null from getDataBinder, and every other tag gets 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DALVOTODIALOGFRAGMENTCONFIRMREMOVESET = 1;

  private static final int LAYOUT_DALVOTOLISTITEMKITPRODUCTTHUMBNAIL = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local ids start at 1 and 0 means the layout
   * is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dalvoto_dialog_fragment_confirm_remove_set, LAYOUT_DALVOTODIALOGFRAGMENTCONFIRMREMOVESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dalvoto_list_item_kit_product_thumbnail, LAYOUT_DALVOTOLISTITEMKITPRODUCTTHUMBNAIL);
  }

  // Mappers of the modules this module depends on: the components the dialog's layout holds
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    return result;
  }

  // Creates the binding for a layout inflated into a single root view
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DALVOTODIALOGFRAGMENTCONFIRMREMOVESET: {
          if ("layout/dalvoto_dialog_fragment_confirm_remove_set_0".equals(tag)) {
            return new KitProductDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for dalvoto_dialog_fragment_confirm_remove_set is invalid. Received: ", tag));
        }
        case  LAYOUT_DALVOTOLISTITEMKITPRODUCTTHUMBNAIL: {
          if ("layout/dalvoto_list_item_kit_product_thumbnail_0".equals(tag)) {
            return new KitProductThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for dalvoto_list_item_kit_product_thumbnail is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  // Both layouts have a single root view, so there is nothing to bind here
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  // Maps a layout tag to its layout id, or 0 if the tag is unknown
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dalvoto_dialog_fragment_confirm_remove_set_0", R.layout.dalvoto_dialog_fragment_confirm_remove_set);
      sKeys.put("layout/dalvoto_list_item_kit_product_thumbnail_0", R.layout.dalvoto_list_item_kit_product_thumbnail);
    }
  }
}
