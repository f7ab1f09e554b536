package com.eldaza.debugoptions.deeplinks;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.databinding3.DeepLinkDao;
import app.databinding3.DeeplinkDao;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database over the deep_link table of the deeplinks stored by the debug menu's deeplink
 * screen (the table and columns DeepLinkDao and DeepLinkEntity name). Its DAO is created once.
 */
public final class DeepLinksDatabase_Impl extends DeepLinksDatabase {
  private static final String IDENTITY_HASH = "5f1c0b9ad2e04c7c9e1d2f3a4b5c6d7e";

  private volatile DeeplinkDao _deeplinkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deep_link` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `text` TEXT, `url` TEXT, `template` TEXT, `image_url` TEXT, `button_text` TEXT, `timestamp` TEXT, `id` TEXT, `button_url` TEXT, `sound` TEXT, `sound_backup` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `deep_link`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(12);
        _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String name : new String[]{"title", "text", "url", "template", "image_url", "button_text", "timestamp", "id",
            "button_url", "sound", "sound_backup"}) {
          _columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _info = new TableInfo("deep_link", _columns, new HashSet<TableInfo.ForeignKey>(0),
            new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "deep_link");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "deep_link(app.databinding3.DeepLinkEntity).\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "deep_link");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `deep_link`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DeeplinkDao deepLinkDao() {
    if (_deeplinkDao != null) {
      return _deeplinkDao;
    }
    synchronized (this) {
      if (_deeplinkDao == null) {
        _deeplinkDao = new DeepLinkDao(this);
      }
      return _deeplinkDao;
    }
  }
}
