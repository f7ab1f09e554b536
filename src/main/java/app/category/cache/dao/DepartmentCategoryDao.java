package app.category.cache.dao;

import app.category.cache.entity.DepartmentCategoryEntity;

import java.util.List;

/**
 * The cached departments (the DepartmentCategoryEntity table), as {@link DepartmentCategoryDaoImpl}
 * implements them over the category database.
 */
public interface DepartmentCategoryDao {
    void insertAll(List<? extends DepartmentCategoryEntity> nodeEntity);

    void deleteAll();

    List<DepartmentCategoryEntity> getAll();
}
