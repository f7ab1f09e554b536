/*
 * Rx mapping step that unwraps a RequiredValue into a CategoryWithSubHeaders. It lets the
 * repository process that object together with the captured cache key through
 * getParentCategoryAndSubGroupEntities, then emits the same object downstream.
 */
package app.category.data;

import app.category.cache.entity.CategoryWithSubHeaders;
import io.reactivex.functions.Function;

public final class CategoryCacheStoreFunction implements Function<RequiredValue, CategoryWithSubHeaders> {
    public final long $cacheKey;
    public final CategoryRedesignRepository this$0;

    public CategoryCacheStoreFunction(CategoryRedesignRepository repository, long cacheKey) {
        this.this$0 = repository;
        this.$cacheKey = cacheKey;
    }

    @Override
    public final CategoryWithSubHeaders apply(RequiredValue optional) {
        // The cast throws ClassCastException if the wrapped value is of another type.
        CategoryWithSubHeaders categoryWithSubHeaders = (CategoryWithSubHeaders)optional.getRequireValue();
        this.this$0.getParentCategoryAndSubGroupEntities(this.$cacheKey, categoryWithSubHeaders);
        // The repository call's own result is not used; the input object is what continues down
        // the stream.
        return categoryWithSubHeaders;
    }
}
