// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime, not served
// from Maven Central), written for this project.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to the binding class of that layout. The project has one mapper per module (each
 * {@code DataBinderMapperImpl}); {@link DataBindingUtil} asks them all through
 * {@link DataBinderMapperImpl}.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root, or null when this mapper does not know {@code layoutId}. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout's roots, or null when this mapper does not know {@code layoutId}. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id whose root carries {@code tag} ({@code "layout/<name>_0"}), or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id; the project's mappers that know none leave it null. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this module uses, asked as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
