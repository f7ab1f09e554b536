package acquisition;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import acquisition.databinding.AcquisitionModalBinding;
import app.ar.util.HelperUtils;
import app.resources4.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The email acquisition module's mapper: resolves the gateway's layout (acquisition_fragment_gateway)
 * to its binding, AcquisitionModalBinding. Every other layout id gets null from getDataBinder, and
 * every other tag gets 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACQUISITIONFRAGMENTGATEWAY = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local ids start at 1 and 0 means the layout
   * is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.acquisition_fragment_gateway, LAYOUT_ACQUISITIONFRAGMENTGATEWAY);
  }

  // Mappers of the modules this module depends on: the components its layout holds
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
        case  LAYOUT_ACQUISITIONFRAGMENTGATEWAY: {
          if ("layout/acquisition_fragment_gateway_0".equals(tag)) {
            return new AcquisitionModalBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatObject("The tag for acquisition_fragment_gateway is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  // The gateway's layout has a single root view, so there is nothing to bind here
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/acquisition_fragment_gateway_0", ResourceIds.acquisition_fragment_gateway);
    }
  }
}
