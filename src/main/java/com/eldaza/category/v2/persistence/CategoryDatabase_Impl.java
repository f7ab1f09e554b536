/*
 * Implements a Room database over the three tables CategoryEntity, SubHeaderGroupEntity and
 * DepartmentCategoryEntity. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops,
 * opens and validates that schema at version 7, and it then hands the callback to the configured
 * SQLite helper factory. createInvalidationTracker registers the same three tables for change
 * tracking, and clearAllTables empties them in one transaction. Each of the three DAO accessors
 * builds its DAO at most once per database instance, using double-checked locking on a volatile
 * field.
 */
package com.eldaza.category.v2.persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.category.cache.dao.CategoryEntityDaoImpl;
import app.category.cache.dao.CategoryTreeDao;
import app.category.cache.dao.DepartmentCategoryDao;
import app.category.cache.dao.DepartmentCategoryDaoImpl;
import app.category.cache.dao.SubHeaderGroupDao;
import app.category.cache.dao.SubHeaderGroupDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CategoryDatabase_Impl extends CategoryDatabase {
  /**
   * Volatile so that the unlocked first read in categoryDao sees a DAO fully built by another
   * thread.
   */
  private volatile CategoryTreeDao _categoryTreeDao;

  /**
   * Set and returned by categoryRequestDao.
   */
  private volatile SubHeaderGroupDao _subGroupDao;

  /**
   * Set and returned by categoryTreeDao, even though that method's name differs from this field's
   * type.
   */
  private volatile DepartmentCategoryDao _departmentCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 7. The two hash strings passed at the end of this
    // call are the identity hash and legacy hash that RoomOpenHelper checks against the stored
    // one, and the first of them matches the value that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and keys here must match the TableInfo expectations built
        // in onValidateSchema, or validation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `image_ire_id` INTEGER NOT NULL, `is_category_page` INTEGER NOT NULL, `preload_subcategories` TEXT NOT NULL, `category_url` TEXT NOT NULL, PRIMARY KEY(`category_id`))");
        // Composite key with pid first and group_id second. onValidateSchema records these as key
        // positions 1 and 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubHeaderGroupEntity` (`pid` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `sub_category_ids` TEXT NOT NULL, PRIMARY KEY(`pid`, `group_id`))");
        // This table has a plain id column that is not part of the key, and it has no category_url
        // column, unlike CategoryEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DepartmentCategoryEntity` (`category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `image_ire_id` INTEGER NOT NULL, `is_category_page` INTEGER NOT NULL, `id` INTEGER NOT NULL, `preload_subcategories` TEXT NOT NULL, PRIMARY KEY(`category_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the master table, replacing any earlier row, so that a
        // later open can compare it with the hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '633cd4a548018e2bb2511b4de2ee6b9d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of these tables declares a foreign key, so the drop order does not matter, and
        // room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SubHeaderGroupEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `DepartmentCategoryEntity`");
        if (mCallbacks != null) {
          // Callbacks are only checked for null here.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // Callbacks are only checked for null here.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker(_db) and the callbacks run. Each callback then receives
        // this same handle.
        mDatabase = _db;
        // The tracker is initialised on this handle before any callback's onOpen runs, so
        // callbacks that write will already be tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is needed before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migration, removes any FTS content-sync triggers that Room left behind.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, reads the live table, and returns a failure
      // at the first table that differs, so later tables are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategoryEntity = new HashMap<String, TableInfo.Column>(6);
        // The fourth argument is the column's position in the primary key, where 1 means the first
        // key column and 0 means the column is not part of the key.
        _columnsCategoryEntity.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
        _columnsCategoryEntity.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("image_ire_id", new TableInfo.Column("image_ire_id", "INTEGER", true, 0, null, 1));
        _columnsCategoryEntity.put("is_category_page", new TableInfo.Column("is_category_page", "INTEGER", true, 0, null, 1));
        _columnsCategoryEntity.put("preload_subcategories", new TableInfo.Column("preload_subcategories", "TEXT", true, 0, null, 1));
        _columnsCategoryEntity.put("category_url", new TableInfo.Column("category_url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryEntity = new TableInfo("CategoryEntity", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
        // TableInfo.read reads the live table's columns, foreign keys and indices, so equality
        // fails on any difference in type, NOT NULL or key position.
        final TableInfo _existingCategoryEntity = TableInfo.read(_db, "CategoryEntity");
        if (! _infoCategoryEntity.equals(_existingCategoryEntity)) {
          // The message puts the expected and found schemas side by side to show which part
          // differs.
          return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(com.eldaza.category.v2.persistence.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategoryEntity + "\n"
                  + " Found:\n" + _existingCategoryEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSubHeaderGroupEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSubHeaderGroupEntity.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1, null, 1));
        // Key position 2 matches group_id being second in PRIMARY KEY(`pid`, `group_id`).
        _columnsSubHeaderGroupEntity.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, 1));
        _columnsSubHeaderGroupEntity.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
        _columnsSubHeaderGroupEntity.put("sub_category_ids", new TableInfo.Column("sub_category_ids", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubHeaderGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubHeaderGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubHeaderGroupEntity = new TableInfo("SubHeaderGroupEntity", _columnsSubHeaderGroupEntity, _foreignKeysSubHeaderGroupEntity, _indicesSubHeaderGroupEntity);
        final TableInfo _existingSubHeaderGroupEntity = TableInfo.read(_db, "SubHeaderGroupEntity");
        if (! _infoSubHeaderGroupEntity.equals(_existingSubHeaderGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SubHeaderGroupEntity(com.eldaza.category.v2.persistence.entity.SubHeaderGroupEntity).\n"
                  + " Expected:\n" + _infoSubHeaderGroupEntity + "\n"
                  + " Found:\n" + _existingSubHeaderGroupEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentCategoryEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsDepartmentCategoryEntity.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
        _columnsDepartmentCategoryEntity.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsDepartmentCategoryEntity.put("image_ire_id", new TableInfo.Column("image_ire_id", "INTEGER", true, 0, null, 1));
        _columnsDepartmentCategoryEntity.put("is_category_page", new TableInfo.Column("is_category_page", "INTEGER", true, 0, null, 1));
        // Here id has key position 0 because it is an ordinary NOT NULL column, and category_id
        // alone is the key.
        _columnsDepartmentCategoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsDepartmentCategoryEntity.put("preload_subcategories", new TableInfo.Column("preload_subcategories", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentCategoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentCategoryEntity = new TableInfo("DepartmentCategoryEntity", _columnsDepartmentCategoryEntity, _foreignKeysDepartmentCategoryEntity, _indicesDepartmentCategoryEntity);
        final TableInfo _existingDepartmentCategoryEntity = TableInfo.read(_db, "DepartmentCategoryEntity");
        if (! _infoDepartmentCategoryEntity.equals(_existingDepartmentCategoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DepartmentCategoryEntity(com.eldaza.category.v2.persistence.entity.DepartmentCategoryEntity).\n"
                  + " Expected:\n" + _infoDepartmentCategoryEntity + "\n"
                  + " Found:\n" + _existingDepartmentCategoryEntity);
        }
        // Reached only if all three tables match their expected schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "633cd4a548018e2bb2511b4de2ee6b9d", "673842071cb9bff5b13c294561c79cf2");
    // The context is checked before the configuration is built, and a null name is passed through
    // unchanged.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory decides which SQLite helper implementation actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables, or writes to a missing name
    // would not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryEntity","SubHeaderGroupEntity","DepartmentCategoryEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database was configured to allow that.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the database's own begin and end, instead of the raw handle's, keeps the
      // invalidation tracker in step with the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CategoryEntity`");
      _db.execSQL("DELETE FROM `SubHeaderGroupEntity`");
      _db.execSQL("DELETE FROM `DepartmentCategoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached because a delete threw, ending the transaction
      // rolls all three deletes back.
      super.endTransaction();
      // A full WAL checkpoint first moves the logged changes into the main file, so the VACUUM
      // that follows can reclaim their pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The type converters each DAO needs; this build's Room runtime does not ask for them.
   */
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them lists a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryTreeDao.class, Collections.emptyList());
    _typeConvertersMap.put(SubHeaderGroupDao.class, Collections.emptyList());
    _typeConvertersMap.put(DepartmentCategoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CategoryTreeDao categoryDao() {
    // After the first creation, calls return here without taking the lock.
    if (_categoryTreeDao != null) {
      return _categoryTreeDao;
    } else {
      // All three accessors lock on this same instance, so the first creation of any DAO waits for
      // one that another thread is creating.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first read and taking the lock.
        if(_categoryTreeDao == null) {
          // The DAO receives this database instance and is then kept for the instance's lifetime.
          _categoryTreeDao = new CategoryEntityDaoImpl(this);
        }
        return _categoryTreeDao;
      }
    }
  }

  @Override
  public DepartmentCategoryDao categoryTreeDao() {
    if (_departmentCategoryDao != null) {
      return _departmentCategoryDao;
    } else {
      synchronized(this) {
        if(_departmentCategoryDao == null) {
          // Despite the method's name, this accessor builds and returns the DepartmentCategoryDao.
          _departmentCategoryDao = new DepartmentCategoryDaoImpl(this);
        }
        return _departmentCategoryDao;
      }
    }
  }

  @Override
  public SubHeaderGroupDao categoryRequestDao() {
    if (_subGroupDao != null) {
      return _subGroupDao;
    } else {
      synchronized(this) {
        if(_subGroupDao == null) {
          // Despite the method's name, this accessor builds and returns the SubHeaderGroupDao.
          _subGroupDao = new SubHeaderGroupDaoImpl(this);
        }
        return _subGroupDao;
      }
    }
  }
}
