package app.category.cache.dao;

import app.category.cache.entity.CategoryEntity;
import app.category.cache.entity.CategoryWithSubHeaders;

import java.util.List;

/**
 * The cached categories of the category tree (the CategoryEntity table), as
 * {@link CategoryEntityDaoImpl} implements them over the category database.
 */
public interface CategoryTreeDao {
    void insertAll(List<? extends CategoryEntity> categoryEntity);

    void deleteAll();

    List<CategoryEntity> getByIds(List<Long> catIds);

    CategoryEntity getById(long catId);

    CategoryWithSubHeaders getWithSubHeaders(long pid);
}
