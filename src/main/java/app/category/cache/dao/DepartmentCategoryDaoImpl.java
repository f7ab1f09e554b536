package app.category.cache.dao;

import android.database.Cursor;

import app.category.cache.CategoryTypeConverter;
import app.category.cache.entity.DepartmentCategoryEntity;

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
 * This class is responsible for providing data from the department category table in cache DB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentCategoryDaoImpl implements DepartmentCategoryDao {

    private final i __db;

    private final e<DepartmentCategoryEntity> __insertionAdapterOfDepartmentCategoryEntity;

    private final n __preparedStmtOfDeleteAll;

    private final CategoryTypeConverter __categoryTypeConverter = new CategoryTypeConverter();

    public DepartmentCategoryDaoImpl(i db) {
        __db = db;
        __insertionAdapterOfDepartmentCategoryEntity = new e<DepartmentCategoryEntity>(db) {
            @Override
            public String b() {
                // OR REPLACE means a row that clashes on a key replaces the old row. The column
                // order fixes the bind indices, and here id is sixth-listed column 5, placed
                // before preload_subcategories.
                return "INSERT OR REPLACE INTO `DepartmentCategoryEntity` (`category_id`,`category_name`,`image_ire_id`,`is_category_page`,`id`,`preload_subcategories`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void d(f stmt,
                          DepartmentCategoryEntity value) {
                stmt.M0(1, value.getCategoryId());
                if (value.getCategoryName() == null) {
                    stmt.c1(2);
                } else {
                    stmt.m(2, value.getCategoryName());
                }
                stmt.M0(3, value.getImageIreId());
                final int _tmp;
                // The flag is stored as 1 or 0. getAll treats any nonzero value as true.
                _tmp = value.isCategoryPage() ? 1 : 0;
                stmt.M0(4, _tmp);
                stmt.M0(5, value.getId());
                final String _tmp_1;
                // The encoded subcategory list has no null branch and always goes through m. Only
                // the name may take c1.
                _tmp_1 = __categoryTypeConverter.encode(value.getPreloadSubcategories());
                stmt.m(6, _tmp_1);
            }
        };
        this.__preparedStmtOfDeleteAll = new n(db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM departmentcategoryentity";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(
            List<? extends DepartmentCategoryEntity> nodeEntity) {
        __db.b();
        // The finally block makes g() run even if the batch throws. s() is reached only when e()
        // returns normally.
        __db.c();
        try {
            __insertionAdapterOfDepartmentCategoryEntity.e(nodeEntity);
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

    /**
     * Gets all department categories ordered by id.
     *
     * @return List of department categories in local cache DB
     */
    @Override
    public List<DepartmentCategoryEntity> getAll() {
        // Rows are sorted by id ascending. An empty table gives an empty list, never null.
        final String _sql = "SELECT * FROM departmentcategoryentity ORDER BY id ASC";
        final k _statement = k.a(_sql, 0);
        __db.b();
        final Cursor _cursor = b.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = a_2.j(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = a_2.j(_cursor, "category_name");
            final int _cursorIndexOfImageIreId = a_2.j(_cursor, "image_ire_id");
            final int _cursorIndexOfIsCategoryPage = a_2.j(_cursor, "is_category_page");
            final int _cursorIndexOfId = a_2.j(_cursor, "id");
            final int _cursorIndexOfPreloadSubcategories = a_2.j(_cursor, "preload_subcategories");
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
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final List<Long> _tmpPreloadSubcategories;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPreloadSubcategories)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPreloadSubcategories);
                }
                // When the column is null, decode receives null rather than a string.
                _tmpPreloadSubcategories = __categoryTypeConverter.decode(_tmp_1);
                _item = new DepartmentCategoryEntity(_tmpCategoryId, _tmpCategoryName, _tmpImageIreId,
                        _tmpIsCategoryPage, _tmpId, _tmpPreloadSubcategories);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.g();
        }
    }

}
