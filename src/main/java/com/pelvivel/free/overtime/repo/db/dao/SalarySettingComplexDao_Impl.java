/*
 * Stores and reads wage settings in the salary_setting_complex table of a Room database, where
 * each row has a user_key, a basic wage, four rate values, an active_date and an optional
 * remote_id. The constructor builds one insertion adapter and five reusable write statements, all
 * bound to the same RoomDatabase handle. Each write method binds its parameters, runs the
 * statement inside an explicit transaction on Room's coroutine path, then hands the statement
 * back. Each read method binds a fresh RoomSQLiteQuery on the calling thread, then maps cursor
 * rows into SalarySettingComplexModel in a fixed column order. flowData returns a Flow that
 * re-runs its query whenever the table changes, while the other public methods are Kotlin suspend
 * functions that take a Continuation and return Object.
 */
package com.pelvivel.free.overtime.repo.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivel.free.overtime.repo.db.model.SalarySettingComplexModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * 工资设置 数据库操作类
 */
public final class SalarySettingComplexDao_Impl implements SalarySettingComplexDao {

    // 数据库句柄
    private final RoomDatabase db;

    // 插入或更新调薪单条数据
    private final EntityInsertionAdapter<SalarySettingComplexModel> insertionAdapter;

    // 更新userKey
    private final SharedSQLiteStatement updateUserKeyStatement;

    // 删除使用该调薪设置之后的数据
    private final SharedSQLiteStatement deleteSettingStatement;

    // 更新remote id
    private final SharedSQLiteStatement updateRemoteIdStatement;

    // 根据id删除
    private final SharedSQLiteStatement deleteByIdStatement;

    // 清空所有
    private final SharedSQLiteStatement clearStatement;

    /**
     * Only the SQL text and binding logic are set up here; nothing touches the database until a
     * method acquires a statement or calls the adapter.
     */
    public SalarySettingComplexDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SalarySettingComplexModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any row that clashes on a key or unique constraint and
                // writes the new one in its place. nullif(?, 0) turns an id of 0 into NULL, so
                // SQLite assigns a fresh rowid: a model with id 0 becomes a new row, while a model
                // with id 5 overwrites row 5. The nine placeholders are positional, so their order
                // must match bind indices 1 to 9 below.
                return "INSERT OR REPLACE INTO `salary_setting_complex` (`id`,`user_key`,`wage_basic`,`wage_hour`,`wage_overtime_daily`,`wage_overtime_rest_day`,`wage_overtime_holiday`,`active_date`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalarySettingComplexModel value) {
                // The id is always bound as a number, and the nullif in the SQL is what maps 0 to
                // a new row.
                stmt.bindLong(1, value.getId());
                // user_key may be null; the null case is bound explicitly with bindNull rather
                // than passed to bindString.
                if (value.getUserKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserKey());
                }
                // wage_basic comes from an int getter but is bound as a long; the read methods
                // take it back with getInt, so the stored value round-trips unchanged.
                stmt.bindLong(3, value.getWageBasic());
                // Slots 4 to 7 are the four double columns in the same order as the SQL column
                // list; swapping two of these binds would silently store rates in the wrong
                // columns, because all four share one type.
                stmt.bindDouble(4, value.getWageHour());
                stmt.bindDouble(5, value.getWageOvertimeDaily());
                stmt.bindDouble(6, value.getWageOvertimeRestDay());
                stmt.bindDouble(7, value.getWageOvertimeHoliday());
                // active_date is stored as an integer, so the >= and <= comparisons in
                // deleteSetting, queryDeleteSetting and queryByDate order rows numerically.
                stmt.bindLong(8, value.getActiveDate());
                // remote_id is written as text, or as NULL when the model has none.
                if (value.getRemoteId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getRemoteId());
                }
            }
        };

        this.updateUserKeyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Moves every row from one key to another. Parameter 1 is the new key and
                // parameter 2 is the old key, so updateUserKey binds them in the reverse order of
                // its own argument list.
                return "UPDATE salary_setting_complex SET user_key=? WHERE user_key=?";
            }
        };

        this.deleteSettingStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The lower bound is inclusive: for date 100, rows dated 100 and 150 are removed
                // and a row dated 99 stays. queryDeleteSetting uses the same predicate, so it
                // returns exactly the rows this statement would delete, as long as nothing changes
                // in between.
                return "DELETE FROM salary_setting_complex WHERE user_key=? AND active_date>=?";
            }
        };

        this.updateRemoteIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only remote_id on the single row whose local id matches; the other
                // columns stay as they are.
                return "UPDATE salary_setting_complex SET remote_id=? WHERE id=?";
            }
        };

        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // If no row has this id, nothing is deleted and no error is raised.
                return "DELETE FROM salary_setting_complex WHERE id=?";
            }
        };

        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row for one key, no matter its date, and leaves other keys' rows
                // untouched.
                return "DELETE FROM salary_setting_complex WHERE user_key=?";
            }
        };
    }

    // 插入或更新调薪单条数据
    @Override
    public Object insert(final SalarySettingComplexModel model, Continuation<? super Long> continuation) {
        // The true flag asks Room to run the callable as a transactional write on its own
        // executor, and the Continuation resumes with the returned Long. For a model with id 0
        // this is the rowid SQLite just assigned; for a nonzero id it is the id of the row that
        // was replaced or inserted.
        return CoroutinesRoom.execute(db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped, and
                // endTransaction in the finally block rolls the insert back before the exception
                // reaches the caller.
                db.beginTransaction();
                try {
                    long _result = insertionAdapter.insertAndReturnId(model);
                    db.setTransactionSuccessful();
                    return _result;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // 插入或更新调薪多条数据
    @Override
    public Object insertList(final List<SalarySettingComplexModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // The whole list is written in one transaction. If any row fails, none of the
                    // list is kept; an empty list commits without writing anything. Each row
                    // follows the same rule on id 0 versus a nonzero id as a single insert.
                    insertionAdapter.insert(list);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // 更新userKey
    @Override
    public Object updateUserKey(final String oldKey, final String newKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire lends out the shared compiled statement, and it must be handed back with
                // release. The finally block does this after endTransaction, so it happens on
                // success and on failure.
                final SupportSQLiteStatement _stmt = updateUserKeyStatement.acquire();
                // newKey goes to slot 1, the SET value.
                if (newKey == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, newKey);
                }
                // oldKey goes to slot 2, the WHERE value. A null oldKey binds NULL, and since
                // user_key=NULL is never true in SQL, no rows are updated.
                if (oldKey == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, oldKey);
                }
                db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows changed, which is dropped
                    // here; updating zero rows counts as success.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateUserKeyStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    // 删除使用该调薪设置之后的数据
    @Override
    public Object deleteSetting(final String key, final long date, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binding happens before the transaction opens. A null key binds NULL, so the
                // WHERE clause matches nothing and no rows are deleted.
                final SupportSQLiteStatement _stmt = deleteSettingStatement.acquire();
                if (key == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, key);
                }
                // date fills the inclusive lower bound active_date>=?.
                _stmt.bindLong(2, date);
                db.beginTransaction();
                try {
                    // The deletion runs inside the transaction, so if it fails, endTransaction
                    // rolls it back and the statement is still released.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteSettingStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    // 更新remote id
    @Override
    public Object updateRemoteId(final long id, final String remoteId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // remoteId fills slot 1, the SET value, and may be NULL, which clears the column.
                // The local id goes to slot 2.
                final SupportSQLiteStatement _stmt = updateRemoteIdStatement.acquire();
                if (remoteId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, remoteId);
                }
                _stmt.bindLong(2, id);
                db.beginTransaction();
                try {
                    // Zero rows are touched if the id does not exist; this is not reported back to
                    // the caller.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateRemoteIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    // 根据id删除
    @Override
    public Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The only parameter is the local row id, so there is no null case to handle.
                final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
                _stmt.bindLong(1, id);
                db.beginTransaction();
                try {
                    // At most the rows with this id are removed, and the count is ignored, so
                    // deleting a missing id completes normally.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteByIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    // 清空数据
    @Override
    public Object clear(final String key, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A null key binds NULL, and user_key=NULL matches no rows, so clear(null) deletes
                // nothing. It does not remove rows whose user_key is NULL.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                if (key == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, key);
                }
                db.beginTransaction();
                try {
                    // All rows of the key go in one statement inside the transaction, so either
                    // all of them are removed or, on failure, none are.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    clearStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    // 查询调薪设置，日期在date之前的最后一条
    @Override
    public Object queryByDate(final String key, final long date, Continuation<? super SalarySettingComplexModel> continuation) {
        // Finds the setting in force on a given date: the row with the latest active_date that is
        // not after it. With rows dated 10, 20 and 30, date 25 gives the row dated 20, date 30
        // gives the row dated 30, and date 5 gives nothing. When rows share the top date, LIMIT 1
        // picks one of them in an order SQL does not define.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE user_key=? AND active_date<=? ORDER BY active_date DESC LIMIT 1";
        // The query object comes from Room's pool, sized for 2 arguments, and is bound on the
        // calling thread before the coroutine work starts. The callable releases it back to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        _statement.bindLong(2, date);
        // false means the read runs without a transaction.
        return CoroutinesRoom.execute(db, false, new Callable<SalarySettingComplexModel>() {
            @Override
            public SalarySettingComplexModel call() throws Exception {
                // The false argument asks for the live cursor rather than a copied one, and null
                // means the query has no cancellation signal.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before any row is read.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema change
                    // fails loudly instead of reading the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    final SalarySettingComplexModel _result;
                    // moveToFirst returns false on an empty result, and the method then resolves
                    // to null, which callers must handle.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        // getString returns null for a NULL remote_id or user_key, so the model
                        // can carry nulls in those fields.
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        // The arguments follow the model's constructor order. Reordering them
                        // would silently swap values that share a type, such as the four doubles
                        // or the two strings.
                        _result = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query returned to the pool in finally, even if
                    // mapping a row throws. After release the query object cannot be used again,
                    // which is why every call acquires a new one.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * 查询删除的时候 在date之后的集合
     */
    @Override
    public Object queryDeleteSetting(final String key, final long date, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        // This returns the rows that deleteSetting would remove for the same key and date,
        // inclusive of date itself, with no ORDER BY, so the list order is not defined.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE user_key=? AND active_date>=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        _statement.bindLong(2, date);
        return CoroutinesRoom.execute(db, false, new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    // The list is presized to the row count. An empty result yields an empty list,
                    // never null.
                    final List<SalarySettingComplexModel> _result = new ArrayList<SalarySettingComplexModel>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last.
                    while (_cursor.moveToNext()) {
                        final SalarySettingComplexModel _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        _item = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * 流式查询调薪设置
     */
    @Override
    public Flow<List<SalarySettingComplexModel>> flowData(final String key) {
        // The query is bound once here and reused for every emission of the flow, so key cannot
        // change for the life of the returned Flow.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE user_key=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        // The table name array tells Room which table to watch. After any committed write to
        // salary_setting_complex, such as the inserts and deletes above, the callable runs again
        // and a new full list for this key is emitted.
        return CoroutinesRoom.createFlow(db, false, new String[]{ "salary_setting_complex" }, new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                // Each re-run opens a new cursor over the same bound query object, which is why
                // that object is not released inside call.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    final List<SalarySettingComplexModel> _result = new ArrayList<SalarySettingComplexModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SalarySettingComplexModel _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        _item = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the query object stays alive for
                    // the next emission.
                    _cursor.close();
                }
            }

            // The bound query is returned to the pool only when this callable object is garbage
            // collected, which ties its lifetime to the flow's.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * 查询调薪设置集合
     */
    @Override
    public Object queryList(final String key, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        // This is the same SQL as queryAll and flowData, run once; it returns every row for the
        // key in no defined order, or an empty list when the key is null or has no rows.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE user_key=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        return CoroutinesRoom.execute(db, false, new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    final List<SalarySettingComplexModel> _result = new ArrayList<SalarySettingComplexModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SalarySettingComplexModel _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        _item = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * 根据ID查询单条数据
     */
    @Override
    public Object queryById(final long id, Continuation<? super SalarySettingComplexModel> continuation) {
        // Looks a row up by its local id, with no user_key filter. It resolves to the first
        // matching row, or to null when none exists.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A bound id of 0 only matches a row stored with id 0; because the insert SQL applies
        // nullif to the id, new rows never get that value through insert.
        _statement.bindLong(1, id);
        return CoroutinesRoom.execute(db, false, new Callable<SalarySettingComplexModel>() {
            @Override
            public SalarySettingComplexModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    final SalarySettingComplexModel _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        _result = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * 查询未同步集合
     */
    @Override
    public Object queryNotSyncedList(final String key, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        // Selects rows of the key whose remote_id compares below 0. Rows with a NULL remote_id are
        // not returned, because a comparison with NULL is never true in SQL.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE user_key=? AND remote_id<0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        return CoroutinesRoom.execute(db, false, new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                // The cursor is opened on Room's executor, not on the calling thread where the key
                // was bound.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);

                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    // Presizing to the row count avoids regrowing the list, and no rows give an
                    // empty list.
                    final List<SalarySettingComplexModel> _result = new ArrayList<SalarySettingComplexModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SalarySettingComplexModel _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        _item = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * 查询全部
     */
    @Override
    public Object queryAll(final String key, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        // This filter is the same as in queryList and flowData, so all three see the same set of
        // rows for a key at a given moment.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE user_key=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        return CoroutinesRoom.execute(db, false, new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    // Rows come back in whatever order SQLite returns them, since the SQL has no
                    // ORDER BY.
                    final List<SalarySettingComplexModel> _result = new ArrayList<SalarySettingComplexModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SalarySettingComplexModel _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        _item = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * 根据remote id查询
     */
    @Override
    public Object queryByRemoteId(final String remoteId, Continuation<? super SalarySettingComplexModel> continuation) {
        // Lookup by remote_id covers all keys, since user_key is not in the filter. A null
        // remoteId binds NULL and matches nothing, so the result is null.
        final String _sql = "SELECT * FROM salary_setting_complex WHERE remote_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (remoteId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, remoteId);
        }
        return CoroutinesRoom.execute(db, false, new Callable<SalarySettingComplexModel>() {
            @Override
            public SalarySettingComplexModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    final SalarySettingComplexModel _result;
                    // If several rows share a remote_id, only the first one the cursor returns is
                    // mapped, and the rest are ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        final int _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        _result = new SalarySettingComplexModel(_tmpId, _tmpUserKey, _tmpWageBasic, _tmpWageHour, _tmpWageOvertimeDaily, _tmpWageOvertimeRestDay, _tmpWageOvertimeHoliday, _tmpActiveDate, _tmpRemoteId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cleanup is the same as the other one-shot reads: the cursor is closed
                    // first, then the query is released so the pool can reuse it.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

}
