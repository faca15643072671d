/*
 * Writes, deletes and reads rows of the salary_setting_complex_temp table through a Room database,
 * following the same pattern as the overtime temp table: a per-instance insert adapter, two
 * reusable delete statements and explicit transactions around every write. Results come back
 * through Kotlin continuations via CoroutinesRoom.execute. Each row carries an integer basic wage,
 * four double wage rates and a long active date alongside the shared id, user key and remote id.
 * Unlike the overtime table's range query, queryByDate here matches a single active date exactly.
 */
package com.pelvivel.free.overtime.repo.db.daotemp;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingComplexModelTemp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SalarySettingComplexTempDao_Impl implements SalarySettingComplexTempDao {
  // The one database that the adapter, both delete statements and every query and transaction
  // below run against.
  private final RoomDatabase __db;

  // Used only by insertList; with OR REPLACE, a model whose key conflicts with a stored row
  // replaces that row.
  private final EntityInsertionAdapter<SalarySettingComplexModelTemp> __insertionAdapterOfSalarySettingComplexModelTemp;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public SalarySettingComplexTempDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalarySettingComplexModelTemp = new EntityInsertionAdapter<SalarySettingComplexModelTemp>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, while a nonzero id such as 7 is
        // bound as given and can overwrite the row it conflicts with.
        return "INSERT OR REPLACE INTO `salary_setting_complex_temp` (`id`,`user_key`,`wage_basic`,`wage_hour`,`wage_overtime_daily`,`wage_overtime_rest_day`,`wage_overtime_holiday`,`active_date`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySettingComplexModelTemp value) {
        // Parameter indexes 1 to 9 must follow the column list in createQuery one for one; only
        // the user key and remote id can be bound as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        // The basic wage is written with bindLong but read back with getInt, so only int-range
        // values come back unchanged. The four rates after it go in as doubles.
        stmt.bindLong(3, value.getWageBasic());
        stmt.bindDouble(4, value.getWageHour());
        stmt.bindDouble(5, value.getWageOvertimeDaily());
        stmt.bindDouble(6, value.getWageOvertimeRestDay());
        stmt.bindDouble(7, value.getWageOvertimeHoliday());
        stmt.bindLong(8, value.getActiveDate());
        if (value.getRemoteId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteId());
        }
      }
    };
    // Acquired and released by clear; one compiled statement is reused across calls.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM salary_setting_complex_temp";
        return _query;
      }
    };
    // Acquired and released by deleteItem; its single parameter is rebound on every call.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM salary_setting_complex_temp WHERE remote_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertList(final List<SalarySettingComplexModelTemp> list,
      Continuation<? super Unit> continuation) {
    // The explicit transaction makes the list all-or-nothing: if one row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSalarySettingComplexModelTemp.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row unconditionally; on an empty table this affects zero rows and is not
          // an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItem(final String remoteId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        int _argIndex = 1;
        // A null remoteId is bound as NULL, and remote_id=NULL is never true, so that call deletes
        // nothing; several rows with the same remote id are all deleted.
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(Continuation<? super List<SalarySettingComplexModelTemp>> continuation) {
    final String _sql = "SELECT * FROM salary_setting_complex_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks a plain read that does not need the transaction path used by the writes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<SalarySettingComplexModelTemp>>() {
      @Override
      public List<SalarySettingComplexModelTemp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are found by column name once per query; a missing column throws here
          // instead of misreading data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
          final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
          final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Presized from the row count; an empty table returns an empty list, never null.
          final List<SalarySettingComplexModelTemp> _result = new ArrayList<SalarySettingComplexModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingComplexModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpWageBasic;
            _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final double _tmpWageOvertimeDaily;
            _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
            final double _tmpWageOvertimeRestDay;
            _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
            final double _tmpWageOvertimeHoliday;
            _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
            final long _tmpActiveDate;
            _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            // Argument order must match the model's constructor; the four adjacent doubles would
            // compile even if swapped.
            _item = new SalarySettingComplexModelTemp(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, even if mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByDate(final String userKey, final long lastTime,
      Continuation<? super List<SalarySettingComplexModelTemp>> continuation) {
    // An exact match on active_date: with lastTime 100, only rows dated 100 are returned, not 99
    // or 101. Every matching row comes back in one list, and a null userKey matches no row.
    final String _sql = "SELECT * FROM salary_setting_complex_temp WHERE user_key=? AND active_date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    // The date is bound as a long, matching how insertList writes active_date.
    _statement.bindLong(_argIndex, lastTime);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SalarySettingComplexModelTemp>>() {
      @Override
      public List<SalarySettingComplexModelTemp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // No matching row gives an empty list, not null.
          final List<SalarySettingComplexModelTemp> _result = new ArrayList<SalarySettingComplexModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingComplexModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpWageBasic;
            _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final double _tmpWageOvertimeDaily;
            _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
            final double _tmpWageOvertimeRestDay;
            _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
            final double _tmpWageOvertimeHoliday;
            _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
            final long _tmpActiveDate;
            _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            // The same mapping as queryAll, which must be kept in step with it when a column
            // changes.
            _item = new SalarySettingComplexModelTemp(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
}
