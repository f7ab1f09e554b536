/*
 * Rx mapping function that takes a WFResponse, pulls out its WFCategoryData payload and passes it
 * with the captured cache key to the repository's handleAndCacheCategoryTreeData. It returns that
 * method's result.
 */
package app.category.data;

import com.eldaza.models.responses.WFCategoryData;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ResponseCategoryDataFunction implements Function<WFResponse<WFCategoryData>, Object> {
    public final long $cacheKey;
    public final CategoryRedesignRepository this$0;

    public ResponseCategoryDataFunction(CategoryRedesignRepository repository, long cacheKey) {
        this.this$0 = repository;
        this.$cacheKey = cacheKey;
    }

    @Override
    public final Object apply(WFResponse<WFCategoryData> it) {
        CategoryRedesignRepository categoryRedesignRepository = this.this$0;
        long cacheKey = this.$cacheKey;
        // The payload is read from the public response field. The key is fixed at construction, so
        // every response mapped by one instance goes under the same cache key.
        WFCategoryData wFCategoryData = it.response;
        return categoryRedesignRepository.handleAndCacheCategoryTreeData(cacheKey, wFCategoryData);
    }
}
