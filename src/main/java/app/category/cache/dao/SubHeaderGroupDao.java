package app.category.cache.dao;

import app.category.cache.entity.SubHeaderGroupEntity;

import java.util.List;

/**
 * The cached sub-header groups of the category pages (the SubHeaderGroupEntity table), as
 * {@link SubHeaderGroupDaoImpl} implements them over the category database.
 */
public interface SubHeaderGroupDao {
    void insertAll(List<? extends SubHeaderGroupEntity> subHeaderGroupEntity);

    void deleteAll();

    List<SubHeaderGroupEntity> getByPid(long pid);
}
