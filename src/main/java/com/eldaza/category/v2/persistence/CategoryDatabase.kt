/*
 * Room database that exposes three category DAOs; the accessor names do not match the types they
 * return, so categoryDao returns CategoryTreeDao.
 */
package com.eldaza.category.v2.persistence

import app.category.cache.dao.CategoryTreeDao
import app.category.cache.dao.DepartmentCategoryDao
import app.category.cache.dao.SubHeaderGroupDao
import androidx.room.RoomDatabase

abstract class CategoryDatabase : RoomDatabase() {
    abstract fun categoryRequestDao(): SubHeaderGroupDao
    abstract fun categoryDao(): CategoryTreeDao
    abstract fun categoryTreeDao(): DepartmentCategoryDao
}
