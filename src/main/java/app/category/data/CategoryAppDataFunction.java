/*
 * Rx mapping function that pairs an incoming WFCategoryData with the category of a captured
 * CategoryAppData. It passes both to the repository's handleAndCacheCategoryTreeData and returns
 * whatever that call produces.
 */
package app.category.data;

import com.eldaza.models.responses.WFCategoryData;
import com.eldaza.models.responses.category.CategoryAppData;

import io.reactivex.functions.Function;

public final class CategoryAppDataFunction implements Function<WFCategoryData, Object> {
    public final CategoryAppData $categoryAppData;
    public final CategoryRedesignRepository this$0;

    public CategoryAppDataFunction(CategoryRedesignRepository repository, CategoryAppData categoryAppData) {
        this.this$0 = repository;
        this.$categoryAppData = categoryAppData;
    }

    @Override
    public final Object apply(WFCategoryData category) {
        // The key comes from the app data captured at construction, not from the incoming item.
        return this.this$0.handleAndCacheCategoryTreeData(this.$categoryAppData.getCategory(), category);
    }
}
