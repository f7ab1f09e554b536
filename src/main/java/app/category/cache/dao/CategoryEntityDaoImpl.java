/*
 * Reads and writes category rows of the cache database through Room. insertAll and deleteAll each
 * run one statement inside a transaction. getByIds and getById bind ids into an acquired
 * RoomSQLiteQuery, map each cursor row into a CategoryEntity and close the cursor in finally.
 * getWithSubHeaders reads one category and its sub-header groups in the same transaction. It first
 * registers an empty list per category id in a LongSparseArray, then
 * __fetchRelationshipSubHeaderGroupEntity fills those lists from SubHeaderGroupEntity rows in
 * batches of at most 999 ids. One CategoryTypeConverter turns List<Long> columns into text and
 * back.
 */
package app.category.cache.dao;

import android.database.Cursor;

import app.category.cache.CategoryTypeConverter;
import app.category.cache.entity.CategoryEntity;
import app.category.cache.entity.CategoryWithSubHeaders;
import app.category.cache.entity.SubHeaderGroupEntity;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CategoryTreeDao. Each method runs its statements synchronously on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryEntityDaoImpl implements CategoryTreeDao {
    // Database that every statement, query and transaction of this class runs against.
    private final RoomDatabase __db;

    // Batch inserter whose SQL and per-entity binding are defined in the constructor. insertAll
    // reuses it for every list.
    private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

    // Shared delete statement. deleteAll acquires it and releases it after each use so it can be
    // handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Turns preload_subcategories into text on insert and back on read. The relation fetch also
    // uses it to decode sub_category_ids.
    private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();


    // Builds the insert adapter and the delete statement once. Both keep a reference to the given
    // database.
    public CategoryEntityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a key replaces the old row, so the batch
                // does not fail. The column order here fixes the bind indices 1 to 6 in bind().
                return "INSERT OR REPLACE INTO `CategoryEntity` (`category_id`,`category_name`,`image_ire_id`,`is_category_page`,`preload_subcategories`,`category_url`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
                stmt.bindLong(1, value.getCategoryId());
                // Name and URL may be null and then take the bindNull branch instead of bindString.
                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }
                stmt.bindLong(3, value.getImageIreId());
                final int _tmp;
                // The boolean is stored as 1 or 0.
                _tmp = value.isCategoryPage() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final String _tmp_1;
                // Unlike name and URL, the encoded subcategory list has no null branch and always
                // goes through bindString.
                _tmp_1 = __categoryTypeConverter.encode(value.getPreloadSubcategories());
                stmt.bindString(5, _tmp_1);
                if (value.getCategoryUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCategoryUrl());
                }
            }
        };
        // Statement text for deleteAll. It has no parameters and no WHERE clause, so it clears the
        // whole table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM categoryentity";
                return _query;
            }
        };
    }

    // Writes the whole list as one batch. An empty list still opens and commits a transaction that
    // writes no rows.
    @Override
    public void insertAll(List<? extends CategoryEntity> categoryEntity) {
        // The finally block makes endTransaction() run even if the batch throws. setTransactionSuccessful() is reached only when insert()
        // returns normally.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any entity fails, the exception skips setTransactionSuccessful, so endTransaction
            // rolls back the rows already written in this batch.
            __insertionAdapterOfCategoryEntity.insert(categoryEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes all category rows in one transaction. The affected row count from
    // executeUpdateDelete is dropped.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is handed back through release() in the finally block, even when the delete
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

    // Builds the IN list to fit the input. For [5, 7] the SQL ends with IN (?,?), 5 is bound at
    // index 1 and 7 at index 2, and the query is acquired with an argument count of 2.
    @Override
    public List<CategoryEntity> getByIds(List<Long> catIds) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // There is one placeholder per id, bound from index 1 in list order, and null ids take the
        // bindNull branch. Rows come back in query order, not list order. Ids with no row are simply
        // absent, and a repeated id still matches its row only once.
        _stringBuilder.append("SELECT * FROM categoryentity WHERE category_id IN (");
        final int _inputSize = catIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of placeholders, so every bind index from 1 to the
        // list size is in range.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : catIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *. A missing column throws.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfImageIreId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ire_id");
            final int _cursorIndexOfIsCategoryPage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category_page");
            final int _cursorIndexOfPreloadSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "preload_subcategories");
            final int _cursorIndexOfCategoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "category_url");
            // Presized to the cursor's row count.
            final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryEntity _item_1;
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
                // Any non-zero stored value reads back as true.
                _tmpIsCategoryPage = _tmp != 0;
                final List<Long> _tmpPreloadSubcategories;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPreloadSubcategories)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPreloadSubcategories);
                }
                // A NULL preload_subcategories column is passed to decode as null rather than
                // skipped.
                _tmpPreloadSubcategories = __categoryTypeConverter.decode(_tmp_1);
                final String _tmpCategoryUrl;
                if (_cursor.isNull(_cursorIndexOfCategoryUrl)) {
                    _tmpCategoryUrl = null;
                } else {
                    _tmpCategoryUrl = _cursor.getString(_cursorIndexOfCategoryUrl);
                }
                // The constructor arguments follow the same column order as the insert in
                // createQuery.
                _item_1 = new CategoryEntity(_tmpCategoryId,_tmpCategoryName,_tmpImageIreId,_tmpIsCategoryPage,_tmpPreloadSubcategories,_tmpCategoryUrl);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query here returns both even when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row matching catId as a CategoryEntity, or null when no row has that id.
    // Any further matching rows are ignored.
    @Override
    public CategoryEntity getById(long catId) {
        final String _sql = "SELECT * FROM categoryentity WHERE category_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, catId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfImageIreId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ire_id");
            final int _cursorIndexOfIsCategoryPage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category_page");
            final int _cursorIndexOfPreloadSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "preload_subcategories");
            final int _cursorIndexOfCategoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "category_url");
            final CategoryEntity _result;
            if (_cursor.moveToFirst()) {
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
                final List<Long> _tmpPreloadSubcategories;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPreloadSubcategories)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPreloadSubcategories);
                }
                _tmpPreloadSubcategories = __categoryTypeConverter.decode(_tmp_1);
                final String _tmpCategoryUrl;
                if (_cursor.isNull(_cursorIndexOfCategoryUrl)) {
                    _tmpCategoryUrl = null;
                } else {
                    _tmpCategoryUrl = _cursor.getString(_cursorIndexOfCategoryUrl);
                }
                _result = new CategoryEntity(_tmpCategoryId,_tmpCategoryName,_tmpImageIreId,_tmpIsCategoryPage,_tmpPreloadSubcategories,_tmpCategoryUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the category with id pid together with its sub-header groups, or null when no
    // category row matches. A category with no groups gets an empty list, never null.
    @Override
    public CategoryWithSubHeaders getWithSubHeaders(long pid) {
        final String _sql = "SELECT * FROM categoryentity WHERE category_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, pid);
        __db.assertNotSuspendingTransaction();
        // The category query and the group queries all run inside this one transaction.
        __db.beginTransaction();
        try {
            // Unlike the other reads in this class, this call passes true as the third argument of
            // DBUtil.query.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                final int _cursorIndexOfImageIreId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_ire_id");
                final int _cursorIndexOfIsCategoryPage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_category_page");
                final int _cursorIndexOfPreloadSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "preload_subcategories");
                final int _cursorIndexOfCategoryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "category_url");
                // Maps each category id to the list its groups will be added to. The initial
                // capacity of 10 is only a sizing hint.
                final androidx.collection.LongSparseArray<ArrayList<SubHeaderGroupEntity>> _collectionSubHeaderGroups = new androidx.collection.LongSparseArray<>(10);
                // First pass: registers one empty list per distinct category_id, so a repeated id
                // shares a single list.
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                    ArrayList<SubHeaderGroupEntity> _tmpRelation = _collectionSubHeaderGroups.get(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<SubHeaderGroupEntity>();
                        _collectionSubHeaderGroups.put(_tmpKey, _tmpRelation);
                    }
                }
                // Rewinds the cursor to before the first row after the key pass. The result is
                // then read through moveToFirst.
                _cursor.moveToPosition(-1);
                // Fills the registered lists in place. The map values are the same list objects
                // that are read back below.
                __fetchRelationshipSubHeaderGroupEntity(_collectionSubHeaderGroups);
                final CategoryWithSubHeaders _result;
                if (_cursor.moveToFirst()) {
                    final CategoryEntity _tmpCategory;
                    // The category is null only when every column of the row is NULL. A row with
                    // any non-null column is mapped.
                    if (!(_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfImageIreId) && _cursor.isNull(_cursorIndexOfIsCategoryPage) && _cursor.isNull(_cursorIndexOfPreloadSubcategories) && _cursor.isNull(_cursorIndexOfCategoryUrl))) {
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
                        final List<Long> _tmpPreloadSubcategories;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPreloadSubcategories)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPreloadSubcategories);
                        }
                        _tmpPreloadSubcategories = __categoryTypeConverter.decode(_tmp_1);
                        final String _tmpCategoryUrl;
                        if (_cursor.isNull(_cursorIndexOfCategoryUrl)) {
                            _tmpCategoryUrl = null;
                        } else {
                            _tmpCategoryUrl = _cursor.getString(_cursorIndexOfCategoryUrl);
                        }
                        _tmpCategory = new CategoryEntity(_tmpCategoryId,_tmpCategoryName,_tmpImageIreId,_tmpIsCategoryPage,_tmpPreloadSubcategories,_tmpCategoryUrl);
                    } else {
                        _tmpCategory = null;
                    }
                    ArrayList<SubHeaderGroupEntity> _tmpRelationList = null;
                    // The key is read from the row again to pick its list. If the map has no list
                    // for it, a new empty list is used.
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
                    _tmpRelationList = _collectionSubHeaderGroups.get(_tmpKey_1);
                    if (_tmpRelationList == null) {
                        _tmpRelationList = new ArrayList<SubHeaderGroupEntity>();
                    }
                    _result = new CategoryWithSubHeaders(_tmpCategory,_tmpRelationList);
                } else {
                    // With no category row the whole result is null, not a wrapper holding an
                    // empty list.
                    _result = null;
                }
                // setTransactionSuccessful() is reached only after both the category row and its groups were read. endTransaction()
                // runs in every case.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Adds each SubHeaderGroupEntity whose pid is a key of _map to that key's list. It changes the
    // lists already in the map and returns nothing. An empty map returns at once without running a
    // query.
    public final void __fetchRelationshipSubHeaderGroupEntity(
            androidx.collection.LongSparseArray<ArrayList<SubHeaderGroupEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // check if the size is too big, and if so divide;
        if(_map.size() > 999) {
            // Batches of 999 keep each IN list within SQLite's default limit of 999 bound
            // parameters. For example, 2500 keys lead to recursive calls with 999, 999 and then
            // 502 keys. 1998 keys lead to two calls of 999 and no trailing call.
            androidx.collection.LongSparseArray<ArrayList<SubHeaderGroupEntity>> _tmpInnerMap = new androidx.collection.LongSparseArray<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as _map, so rows added by a recursive
                // call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipSubHeaderGroupEntity(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<SubHeaderGroupEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch. It is skipped when the size is an exact multiple of
            // 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipSubHeaderGroupEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Names the four columns explicitly, in the order the SubHeaderGroupEntity constructor
        // takes them below.
        _stringBuilder.append("SELECT `pid`,`group_id`,`group_name`,`sub_category_ids` FROM `SubHeaderGroupEntity` WHERE `pid` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the LongSparseArray's index order, which is ascending by key.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pid");
            // getColumnIndex returns -1 when pid is absent from the result. In that case no list
            // is filled and the method returns.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfSubCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category_ids");
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row whose pid has no list in the map is skipped.
                final ArrayList<SubHeaderGroupEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final SubHeaderGroupEntity _item_1;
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
                    // sub_category_ids is decoded with the same CategoryTypeConverter class that
                    // SubHeaderGroupDaoImpl uses to encode it.
                    _tmpSubCategoryIds = __categoryTypeConverter.decode(_tmp);
                    _item_1 = new SubHeaderGroupEntity(_tmpPid,_tmpGroupId,_tmpGroupName,_tmpSubCategoryIds);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
