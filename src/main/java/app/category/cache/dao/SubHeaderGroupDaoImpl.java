package app.category.cache.dao;

import android.database.Cursor;

import app.category.cache.CategoryTypeConverter;
import app.category.cache.entity.SubHeaderGroupEntity;

import i2.a0.a.f;
import i2.o.a_2;
import i2.y.e;
import i2.y.i;
import i2.y.k;
import i2.y.n;
import i2.y.q.b;

import java.util.ArrayList;
import java.util.List;

/**
 * This is implementation class for interface {@link SubHeaderGroupDao}
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubHeaderGroupDaoImpl implements SubHeaderGroupDao {

    private final i __db;

    private final e<SubHeaderGroupEntity> __insertionAdapterOfSubHeaderGroupEntity;

    private final n __preparedStmtOfDeleteAll;

    private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

    public SubHeaderGroupDaoImpl(i db) {
        this.__db = db;
        this.__insertionAdapterOfSubHeaderGroupEntity = new e<SubHeaderGroupEntity>(db) {
            @Override
            public String b() {
                // OR REPLACE means a clashing row replaces the old one instead of failing the
                // batch. The column order fixes the bind indices 1 to 4 in d().
                return "INSERT OR REPLACE INTO `SubHeaderGroupEntity` (`pid`,`group_id`,`group_name`,`sub_category_ids`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(f stmt,
                          SubHeaderGroupEntity value) {
                stmt.M0(1, value.getPid());
                stmt.M0(2, value.getGroupId());
                // Only the group name can take the c1 branch. The encoded id list at index 4 has
                // no null branch.
                if (value.getGroupName() == null) {
                    stmt.c1(3);
                } else {
                    stmt.m(3, value.getGroupName());
                }
                final String _tmp;
                _tmp = __categoryTypeConverter.encode(value.getSubCategoryIds());
                stmt.m(4, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new n(db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM subheadergroupentity";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(
            List<? extends SubHeaderGroupEntity> nodeEntity) {
        __db.b();
        // The finally block makes g() run even if the batch throws. s() is reached only when e()
        // returns normally.
        __db.c();
        try {
            __insertionAdapterOfSubHeaderGroupEntity.e(nodeEntity);
            __db.s();
        } finally {
            __db.g();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        // The statement is handed back through c() in the finally block, even if the delete
        // throws.
        final f _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            _stmt.B();
            __db.s();
        } finally {
            __db.g();
            __preparedStmtOfDeleteAll.c(_stmt);
        }
    }

    @Override
    public List<SubHeaderGroupEntity> getByPid(long pid) {
        // A pid with no groups yields an empty list, never null. Rows keep the order the query
        // returns.
        final String _sql = "SELECT * FROM subheadergroupentity WHERE pid =?";
        final k _statement = k.a(_sql, 1);
        int _argIndex = 1;
        _statement.M0(_argIndex, pid);
        __db.b();
        final Cursor _cursor = b.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPid = a_2.j(_cursor, "pid");
            final int _cursorIndexOfGroupId = a_2.j(_cursor, "group_id");
            final int _cursorIndexOfGroupName = a_2.j(_cursor, "group_name");
            final int _cursorIndexOfSubCategoryIds = a_2.j(_cursor, "sub_category_ids");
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
                // When the column is null, decode receives null rather than a string.
                _tmpSubCategoryIds = __categoryTypeConverter.decode(_tmp);
                _item = new SubHeaderGroupEntity(_tmpPid, _tmpGroupId, _tmpGroupName,
                        _tmpSubCategoryIds);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

}
