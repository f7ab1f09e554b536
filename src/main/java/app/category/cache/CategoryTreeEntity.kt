/*
 * Groups category entities and sub-header group entities into one immutable value with value-based
 * equality.
 */
package app.category.cache

import app.category.cache.entity.CategoryEntity
import app.category.cache.entity.SubHeaderGroupEntity

data class CategoryTreeEntity(
    val categoryEntities: List<CategoryEntity>,
    val subGroupEntities: List<SubHeaderGroupEntity>
)
