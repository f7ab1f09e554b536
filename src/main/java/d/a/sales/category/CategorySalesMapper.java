/*
 * RxJava function that turns a wrapped category response into a list of CategoryDataModel. It
 * walks from the response to its categories object and then to the category list, falling back to
 * an empty list when any of them is null. Each category becomes a model with only id, name and
 * image URL filled.
 */
package d.a.sales.category;

import app.category.model3.CategoryDataModel;
import app.di.providers.CollectionUtils;
import app.sales.category.network.CategorySalesHolder;
import com.eldaza.models.responses.WFWelviNixCategories;
import com.eldaza.models.responses.WFWelviNixCategory;
import com.eldaza.models.responses.WFResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class CategorySalesMapper implements io.reactivex.functions.Function<Object, Object> {
    public final CategorySalesHolder source;

    public CategorySalesMapper(CategorySalesHolder categorySalesHolder) {
        this.source = categorySalesHolder;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        CategorySalesHolder categorySalesHolder = this.source;
        WFResponse wFResponse = (WFResponse) obj;
        // Fails with NullPointerException if the mapper was built with a null holder, before the
        // response is read.
        Objects.requireNonNull(categorySalesHolder);
        Object result = null;
        if (wFResponse != null) {
            WFWelviNixCategories eventCategories = (WFWelviNixCategories) wFResponse.response;
            if (eventCategories != null) {
                Iterable categories = eventCategories.categories;
                if (categories != null) {
                    // Initial capacity comes from CollectionUtils.collectionSizeOrDefault, with 10
                    // passed as the default.
                    int size = CollectionUtils.collectionSizeOrDefault(categories, 10);
                    ArrayList list = new ArrayList<>(size);
                    // result is set before the loop, so a present but empty category list returns
                    // this empty ArrayList rather than the shared empty list.
                    result = list;
                    for (WFWelviNixCategory category : (Iterable<WFWelviNixCategory>) categories) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(category, "category");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
                        long j = category.categoryId;
                        String categoryName = category.categoryName;
                        // Null name and null image URL both become empty strings. For example, id
                        // 7, name null and URL "a.png" map to CategoryDataModel(7, "", "a.png",
                        // "", "", "", false).
                        String str = categoryName == null ? "" : categoryName;
                        String str2 = category.categoryImageUrl;
                        if (str2 == null) {
                            str2 = "";
                        }
                        // The three remaining string fields are always empty and the flag is
                        // always false for models built here.
                        list.add(new CategoryDataModel(j, str, str2, "", "", "", false));
                    }
                }
            }
        }
        // Falls back to an empty list when the response carries no categories
        return result == null ? kotlin.collections.CollectionsKt.emptyList() : result;
    }
}
