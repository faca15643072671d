/*
 * Writes, deletes and reads rows of the overtime_record_standard_temp table through a Room
 * database. Each public method hands its work to CoroutinesRoom.execute, which runs it off the
 * caller and delivers the result through the Kotlin continuation. The constructor builds one
 * insert adapter and two reusable delete statements per instance. The three write methods acquire,
 * bind and release these inside an explicit transaction, so a failure part way leaves the table as
 * it was. The two reads bind their arguments on the calling thread, then copy each cursor row into
 * a model object; the nine columns appear in the same order in the insert and the read.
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

import com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordStandardModelTemp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OvertimeRecordStandardTempDao_Impl implements OvertimeRecordStandardTempDao {
  // The one database that the adapter, both delete statements and every query and transaction
  // below run against.
  private final RoomDatabase __db;

  // Used only by insertList; it turns each model into one execution of the INSERT OR REPLACE
  // statement below.
  private final EntityInsertionAdapter<OvertimeRecordStandardModelTemp> __insertionAdapterOfOvertimeRecordStandardModelTemp;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public OvertimeRecordStandardTempDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvertimeRecordStandardModelTemp = new EntityInsertionAdapter<OvertimeRecordStandardModelTemp>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, while a nonzero id such as 7 is
        // bound as given. Under OR REPLACE, a row that conflicts on a key is overwritten instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `overtime_record_standard_temp` (`id`,`user_key`,`record_timestamp`,`record_type`,`overtime_type`,`overtime_time`,`remark`,`calendar_db_id`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeRecordStandardModelTemp value) {
        // Parameter indexes 1 to 9 must follow the column list in createQuery one for one, so a
        // column change needs both places edited. The three nullable strings (user key, remark,
        // remote id) are bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        stmt.bindLong(3, value.getRecordTimestamp());
        stmt.bindLong(4, value.getRecordType());
        stmt.bindLong(5, value.getOvertimeType());
        stmt.bindLong(6, value.getOvertimeTime());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getCalendarDbId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemoteId());
        }
      }
    };
    // Acquired and released by clear; SharedSQLiteStatement lets repeated calls reuse one compiled
    // statement.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM overtime_record_standard_temp";
        return _query;
      }
    };
    // Acquired and released by deleteItem; its single parameter is rebound on every call.
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM overtime_record_standard_temp WHERE remote_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertList(
      final List<OvertimeRecordStandardModelTemp> list,
      Continuation<? super Unit> continuation) {
    // true runs the callable as transactional work. The explicit begin and end below keep the
    // whole list in one transaction, so if any row throws, none of the list is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOvertimeRecordStandardModelTemp.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful was reached; on an exception
          // it rolls back, and the exception still reaches the caller.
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
        // Acquired before the transaction and released in the finally block after it ends, so the
        // shared statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row with no condition; on an empty table this affects zero rows and is
          // not an error.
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
        // nothing. When several rows share one remote id, all of them are deleted.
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
  public Object queryAll(
      Continuation<? super List<OvertimeRecordStandardModelTemp>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_standard_temp";
    // The 0 is the argument count, since this SELECT has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks a plain read that does not need the transaction path used by the writes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordStandardModelTemp>>() {
      @Override
      public List<OvertimeRecordStandardModelTemp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is gone, so a renamed column fails loudly rather than shifting the
          // values read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Presized from the row count; an empty table returns an empty list, never null.
          final List<OvertimeRecordStandardModelTemp> _result = new ArrayList<OvertimeRecordStandardModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordStandardModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // getString gives null for a SQL NULL, which is how absent user keys, remarks and
            // remote ids come back.
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            // The record type, overtime type and overtime time are written with bindLong but read
            // with getInt, so on the way back only values in int range are kept.
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            // Argument order must match the model's constructor; the types alone would not catch
            // two swapped ints or longs.
            _item = new OvertimeRecordStandardModelTemp(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally frees both even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The window is half-open, as the interface declares: with start 100 and end 200, a row stamped
  // 100 is returned and one stamped 200 is not. If start is not less than end, the result is
  // empty. A null userKey matches no row, since user_key=NULL is never true.
  @Override
  public Object queryByDate(final String userKey, final long startTimestamp,
      final long endTimestamp,
      Continuation<? super List<OvertimeRecordStandardModelTemp>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_standard_temp WHERE user_key=? AND record_timestamp>=? AND record_timestamp<?";
    // The statement is taken from Room's pool with room for three arguments, and they are bound
    // here before the work is queued.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTimestamp);
    // This runs the same row mapping as queryAll, so both must change together if a column
    // changes.
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordStandardModelTemp>>() {
      @Override
      public List<OvertimeRecordStandardModelTemp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // An empty window or an unmatched user gives an empty list here, not null.
          final List<OvertimeRecordStandardModelTemp> _result = new ArrayList<OvertimeRecordStandardModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordStandardModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordStandardModelTemp(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
