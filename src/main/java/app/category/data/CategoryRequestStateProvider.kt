/*
 * Supplies a CategoryRequestState for injection by getting the fragment from its provider.
 * getRequestState prefers the fragment's own categoryRequestState and otherwise takes the entry
 * saved under the key "CategoryRequestState" in the fragment's retained state.
 */
package app.category.data

import com.eldaza.category.v2.CategoryRedesignFragment
import javax.inject.Provider

/**
 * Provides the fragment's [CategoryRequestState]. If the fragment holds none,
 * the state kept in its retained state is returned.
 */
class CategoryRequestStateProvider(private val fragmentProvider: Provider<CategoryRedesignFragment>) : Provider<CategoryRequestState> {
    override fun get(): CategoryRequestState {
        return CategoryRequestStateProvider.getRequestState(fragmentProvider.get())
    }

    companion object {

        @JvmStatic
        fun getRequestState(categoryRedesignFragment: CategoryRedesignFragment): CategoryRequestState {
            var requestState: CategoryRequestState? = categoryRedesignFragment.categoryRequestState
            if (requestState == null) {
                val retainedStateData = categoryRedesignFragment.retainedState
                // This is a non-nullable cast, so a null or differently typed saved entry throws
                // here.
                requestState = retainedStateData.getSavedState<Any>("CategoryRequestState") as CategoryRequestState
            }
            return requestState
        }
    }
}
