/*
 * Reads and writes department category rows of the cache database through Room. insertAll writes
 * rows in one transaction and deleteAll clears the table in one transaction. getAll returns every
 * row sorted by the position stored in the id column. A shared CategoryTypeConverter turns the
 * preload_subcategories list into text on insert and back on read.
 */
package app.category.cache.dao;

import android.database.Cursor;

import app.category.cache.CategoryTypeConverter;
import app.category.cache.entity.DepartmentCategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for providing data from the department category table in cache DB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentCategoryDaoImpl implements DepartmentCategoryDao {

    // Database that all statements and transactions of this class run against.
    private final RoomDatabase __db;

    // Batch inserter built in the constructor. insertAll reuses it for each list.
    private final EntityInsertionAdapter<DepartmentCategoryEntity> __insertionAdapterOfDepartmentCategoryEntity;

    // Shared delete statement, acquired and released once per deleteAll call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Encodes and decodes preload_subcategories. One instance serves both inserts and reads.
    private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

    public DepartmentCategoryDaoImpl(RoomDatabase db) {
        __db = db;
        __insertionAdapterOfDepartmentCategoryEntity = new EntityInsertionAdapter<DepartmentCategoryEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a key replaces the old row. The column
                // order fixes the bind indices, and here id, the department's position, is
                // column 5, placed before preload_subcategories.
                return "INSERT OR REPLACE INTO `DepartmentCategoryEntity` (`category_id`,`category_name`,`image_ire_id`,`is_category_page`,`id`,`preload_subcategories`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                          DepartmentCategoryEntity value) {
                stmt.bindLong(1, value.getCategoryId());
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                stmt.bindLong(3, value.getImageIreId());
                final int _tmp;
                // The boolean is stored as 1 or 0, and getAll reads any non-zero value back as
                // true.
                _tmp = value.isCategoryPage() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // getPosition is written to the id column, which is the column getAll sorts on.
                stmt.bindLong(5, value.getPosition());
                final String _tmp_1;
                // The encoded subcategory list has no null branch and always goes through bindString. Only
                // the name may take bindNull.
                _tmp_1 = __categoryTypeConverter.encode(value.getPreloadSubcategories());
                stmt.bindString(6, _tmp_1);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM departmentcategoryentity";
                return _query;
            }
        };
    }

    // An empty list still opens and commits a transaction that writes no rows. If any insert
    // throws, endTransaction rolls back the whole batch.
    @Override
    public void insertAll(
            List<? extends DepartmentCategoryEntity> nodeEntity) {
        __db.assertNotSuspendingTransaction();
        // The finally block makes endTransaction() run even if the batch throws. setTransactionSuccessful() is reached only when insert()
        // returns normally.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDepartmentCategoryEntity.insert(nodeEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Clears the department table in one transaction. The affected row count is dropped.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is handed back through release() in the finally block, even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Gets all department categories ordered by id.
     *
     * @return List of department categories in local cache DB
     */
    @Override
    public List<DepartmentCategoryEntity> getAll() {
        // Example: rows stored with positions 2, 0 and 1 come back in the order 0, 1, 2. Rows with
        // equal positions have no defined order among themselves.
        final String _sql = "SELECT * FROM departmentcategoryentity ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are found by name, so the mapping does not depend on the order of
            // SELECT *. A missing column throws.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfImageIreId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ire_id");
            final int _cursorIndexOfIsCategoryPage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category_page");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPreloadSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "preload_subcategories");
            final List<DepartmentCategoryEntity> _result = new ArrayList<DepartmentCategoryEntity>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final DepartmentCategoryEntity _item;
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final long _tmpImageIreId;
                _tmpImageIreId = _cursor.getLong(_cursorIndexOfImageIreId);
                final boolean _tmpIsCategoryPage;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCategoryPage);
                _tmpIsCategoryPage = _tmp != 0;
                final int _tmpId;
                // The position comes back from the id column as an int, although the insert binds
                // it with bindLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final List<Long> _tmpPreloadSubcategories;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPreloadSubcategories)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPreloadSubcategories);
                }
                // A NULL list column is passed to decode as null.
                _tmpPreloadSubcategories = __categoryTypeConverter.decode(_tmp_1);
                // Each row becomes one entity. An empty table gives an empty list, not null.
                _item = new DepartmentCategoryEntity(_tmpCategoryId, _tmpCategoryName, _tmpImageIreId,
                        _tmpIsCategoryPage, _tmpId, _tmpPreloadSubcategories);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are released here even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

}
