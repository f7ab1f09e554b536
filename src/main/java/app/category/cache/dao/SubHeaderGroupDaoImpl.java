/*
 * Reads and writes sub-header group rows of the cache database through Room. insertAll writes rows
 * in one transaction, deleteAll clears the table in one transaction, and getByPid returns all
 * groups stored under one parent id. Each group's sub_category_ids list is stored as text, encoded
 * and decoded by a shared CategoryTypeConverter.
 */
package app.category.cache.dao;

import android.database.Cursor;

import app.category.cache.CategoryTypeConverter;
import app.category.cache.entity.SubHeaderGroupEntity;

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
 * This is implementation class for interface {@link SubHeaderGroupDao}
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubHeaderGroupDaoImpl implements SubHeaderGroupDao {

    // Database that all statements and transactions of this class run against.
    private final RoomDatabase __db;

    // Batch inserter built in the constructor and reused by each insertAll call.
    private final EntityInsertionAdapter<SubHeaderGroupEntity> __insertionAdapterOfSubHeaderGroupEntity;

    // Delete statement, acquired and released once per deleteAll call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Converts sub_category_ids between a list of longs and text. Both bind() and getByPid use it.
    private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

    public SubHeaderGroupDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfSubHeaderGroupEntity = new EntityInsertionAdapter<SubHeaderGroupEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a clashing row replaces the old one instead of failing the
                // batch. The column order fixes the bind indices 1 to 4 in bind().
                return "INSERT OR REPLACE INTO `SubHeaderGroupEntity` (`pid`,`group_id`,`group_name`,`sub_category_ids`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                          SubHeaderGroupEntity value) {
                // pid and group_id are bound as longs at indices 1 and 2. getByPid reads group_id
                // back with getInt.
                stmt.bindLong(1, value.getPid());
                stmt.bindLong(2, value.getGroupId());
                // Only the group name can take the bindNull branch. The encoded id list at index 4 has
                // no null branch.
                if (value.getGroupName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGroupName());
                }
                final String _tmp;
                _tmp = __categoryTypeConverter.encode(value.getSubCategoryIds());
                stmt.bindString(4, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM subheadergroupentity";
                return _query;
            }
        };
    }

    // Writes the whole list as one batch. If any row throws, endTransaction rolls back the rows
    // already inserted. An empty list commits a transaction that writes nothing.
    @Override
    public void insertAll(
            List<? extends SubHeaderGroupEntity> nodeEntity) {
        __db.assertNotSuspendingTransaction();
        // The finally block makes endTransaction() run even if the batch throws. setTransactionSuccessful() is reached only when insert()
        // returns normally.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubHeaderGroupEntity.insert(nodeEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Clears the group table in one transaction. The deleted row count from executeUpdateDelete is
    // not returned.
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

    // Returns every group with the given pid, or an empty list when there is none. The SQL has no
    // ORDER BY, so row order is left to SQLite. Example: groups 1 and 2 stored under pid 10 both
    // come back for getByPid(10), and none come back for getByPid(11).
    @Override
    public List<SubHeaderGroupEntity> getByPid(long pid) {
        final String _sql = "SELECT * FROM subheadergroupentity WHERE pid =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so a change in the order of SELECT * does not break
            // the mapping. A missing column throws.
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfSubCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_ids");
            // Presized to the cursor's row count.
            final List<SubHeaderGroupEntity> _result = new ArrayList<SubHeaderGroupEntity>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final SubHeaderGroupEntity _item;
                final long _tmpPid;
                _tmpPid = _cursor.getLong(_cursorIndexOfPid);
                final int _tmpGroupId;
                _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                final List<Long> _tmpSubCategoryIds;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSubCategoryIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSubCategoryIds);
                }
                // A NULL list column is passed to decode as null rather than skipped.
                _tmpSubCategoryIds = __categoryTypeConverter.decode(_tmp);
                _item = new SubHeaderGroupEntity(_tmpPid, _tmpGroupId, _tmpGroupName,
                        _tmpSubCategoryIds);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are released here even when a read throws.
            _cursor.close();
            _statement.release();
        }
    }

}
