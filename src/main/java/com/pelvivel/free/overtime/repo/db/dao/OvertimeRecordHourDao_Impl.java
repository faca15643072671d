/*
 * Persists and reads overtime hour records in the overtime_record_hour table through one
 * RoomDatabase that every operation uses. The constructor prepares an insert adapter and five
 * reusable write statements. Each write method binds its arguments, runs its statement inside a
 * transaction through CoroutinesRoom.execute, and hands the statement back in a finally block.
 * Each read method takes a pooled RoomSQLiteQuery, binds arguments on the calling thread, then
 * walks the cursor and builds OvertimeRecordHourModel objects field by field in a fixed column
 * order. flowData is the one read that keeps its query alive and reruns it whenever the table
 * changes. Most queries scope rows by user_key, while lookups and edits by id or remote_id do not.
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

import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordHourModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class OvertimeRecordHourDao_Impl implements OvertimeRecordHourDao {
  /**
   * Database that every statement, transaction and cursor here runs on; the insertion adapter and
   * the shared statements below are all built from it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole OvertimeRecordHourModel rows: insert uses it for one row and reads back the row
   * id, and insertList uses it for many rows.
   */
  private final EntityInsertionAdapter<OvertimeRecordHourModel> __insertionAdapterOfOvertimeRecordHourModel;

  /**
   * Reusable compiled DELETE by id, acquired and released around each deleteById call instead of
   * being compiled anew every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable UPDATE that rewrites remark and calendar_db_id over one user's time range, used by
   * updateRemarkByDate.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemarkByDate;

  /**
   * Reusable UPDATE that moves every row from one user_key to another, used by updateUserKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  /**
   * Reusable UPDATE that sets remote_id for one local id, used by updateRemoteId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  /**
   * Reusable DELETE of all rows for one user_key, used by clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the insert adapter and the five shared statements once; each createQuery supplies the
   * SQL that Room compiles when the statement is first acquired.
   */
  public OvertimeRecordHourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvertimeRecordHourModel = new EntityInsertionAdapter<OvertimeRecordHourModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model without an id yet is written with a
        // NULL key, which an integer primary key fills with a new rowid. Any other id is stored as
        // given, and OR REPLACE removes a conflicting existing row first, so the insert acts as an
        // upsert. For example, inserting a model with id 5 while row 5 exists replaces that row.
        return "INSERT OR REPLACE INTO `overtime_record_hour` (`id`,`user_key`,`record_timestamp`,`record_type`,`work_name`,`hour_salary`,`work_time`,`work_salary`,`remark`,`calendar_db_id`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds model fields to the eleven placeholders in the exact order of the column list above;
      // changing either side alone would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeRecordHourModel value) {
        // The id is bound even when it is 0; the nullif in the SQL decides whether it becomes
        // NULL.
        stmt.bindLong(1, value.getId());
        // Nullable string fields go through bindNull because bindString rejects a null value; the
        // same pattern repeats for work_name, remark and remote_id.
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        // Primitive fields (timestamp, type, work time, calendar id) are bound directly, so this
        // insert never writes NULL into those columns.
        stmt.bindLong(3, value.getRecordTimestamp());
        stmt.bindLong(4, value.getRecordType());
        if (value.getWorkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkName());
        }
        // Both salary fields are bound as doubles, so fractional amounts such as 12.5 are kept.
        stmt.bindDouble(6, value.getHourSalary());
        stmt.bindLong(7, value.getWorkTime());
        stmt.bindDouble(8, value.getWorkSalary());
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getCalendarDbId());
        // remote_id is bound as text, the same type that queryByRemoteId and updateRemoteId use
        // when matching or setting it.
        if (value.getRemoteId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the rows whose id matches; when no row matches, nothing is removed and no error
        // is raised.
        final String _query = "DELETE FROM overtime_record_hour WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemarkByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is remark, calendar_db_id, user_key, start, end; updateRemarkByDate
        // binds in this order, which differs from its own parameter order. Both time bounds are
        // inclusive.
        final String _query = "UPDATE overtime_record_hour SET remark=?, calendar_db_id=? WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new key fills the first placeholder and the old key the second, because SET comes
        // before WHERE.
        final String _query = "UPDATE overtime_record_hour SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // serverId fills the first placeholder and localId the second, again following the
        // SET-then-WHERE order.
        final String _query = "UPDATE overtime_record_hour SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every record of the given user; rows of other users are untouched.
        final String _query = "DELETE FROM overtime_record_hour WHERE user_key=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one record and yields its row id. As a suspend function the Object return
   * is either the Long result or Kotlin's suspension marker, with the value then delivered through
   * continuation.
   */
  @Override
  public Object insert(final OvertimeRecordHourModel model,
      final Continuation<? super Long> continuation) {
    // The true flag makes Room run the Callable on its transaction executor, keeping this write
    // off the caller's thread and ordered with the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert atomic: if insertAndReturnId throws,
        // endTransaction runs without setTransactionSuccessful and the change is rolled back.
        __db.beginTransaction();
        try {
          // Id of the written row, which lets the caller learn the key assigned to a model that
          // had id 0.
          final Long _result = __insertionAdapterOfOvertimeRecordHourModel.insertAndReturnId(model);
          // Must come before endTransaction; otherwise the finally block would roll the insert
          // back even though no error occurred.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every model of the list in one transaction, so either all rows are stored or, on any
   * failure, none are. An empty list runs a transaction with nothing to write.
   */
  @Override
  public Object insertList(final List<OvertimeRecordHourModel> list,
      final Continuation<? super Unit> continuation) {
    // Returns Unit because nothing is read back; ids assigned to models with id 0 are not reported
    // to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE as insert, so when the list holds
          // the same non-zero id twice, only the later element remains stored.
          __insertionAdapterOfOvertimeRecordHourModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the record with the given id inside a transaction on Room's write executor.
   */
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if another call is
        // holding it; release in the finally block returns it, and without that the shared copy
        // would stay marked busy, so later calls would compile new statements each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Binding happens before beginTransaction; only executeUpdateDelete needs to run inside
        // the transaction.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected row count returned here is discarded, so callers cannot tell whether a
          // row with that id existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the finally block, so the statement goes back even
          // when the delete throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets the same remark and calendar_db_id on every record of userKey whose record_timestamp lies
   * in [startTime, endTime], both ends included. For example start 1000 and end 2000 covers
   * timestamps 1000, 1500 and 2000 but not 2001; a start greater than the end matches nothing.
   */
  @Override
  public Object updateRemarkByDate(final String userKey, final long startTime, final long endTime,
      final String remark, final long calendarDbId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemarkByDate.acquire();
        int _argIndex = 1;
        // A null remark is bound as NULL and clears the remark of every matched row.
        if (remark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remark);
        }
        // Index 2 is calendar_db_id, not userKey: indexes follow the placeholders in the SQL,
        // which put the SET values first.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, calendarDbId);
        _argIndex = 3;
        // A null userKey binds NULL, and user_key=NULL is never true in SQL, so the update then
        // changes no rows; the same rule holds for every user_key filter in this class.
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, endTime);
        __db.beginTransaction();
        try {
          // A range with no matching records completes normally, since the row count is not
          // checked.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemarkByDate.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reassigns every record owned by oldUserKey to newUserKey in one statement and one transaction,
   * so no reader sees a partly moved set. If newUserKey already owns records, both sets end up
   * under the same key.
   */
  @Override
  public Object updateUserKey(final String oldUserKey, final String newUserKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        int _argIndex = 1;
        // A null newUserKey binds NULL as the new key; rows stored with a NULL user_key can no
        // longer be matched by any user_key=? filter in this class.
        if (newUserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newUserKey);
        }
        _argIndex = 2;
        // A null oldUserKey matches no rows, so the call changes nothing.
        if (oldUserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldUserKey);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserKey.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Records the server-side identifier for one local row; a localId that matches no row is ignored
   * without error.
   */
  @Override
  public Object updateRemoteId(final long localId, final String serverId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        // Passing null stores NULL in remote_id; such a row then matches neither queryByRemoteId
        // nor the remote_id<0 test in queryNotSyncedList, since comparisons with NULL are never
        // true.
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemoteId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes all records of one user within a transaction; records of other users stay.
   */
  @Override
  public Object clear(final String userKey, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        // With a null userKey nothing is deleted, because user_key=NULL matches no row.
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        __db.beginTransaction();
        try {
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

  /**
   * Loads one record by id, or null when no row has that id.
   */
  @Override
  public Object queryById(final long id,
      final Continuation<? super OvertimeRecordHourModel> continuation) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE id=?";
    // RoomSQLiteQuery.acquire takes a statement from Room's shared pool sized for one argument;
    // the count must match the placeholders in the SQL, and release in the finally block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the caller's thread before execute; the Callable later only reads through
    // the already bound statement.
    _statement.bindLong(_argIndex, id);
    // The false flag opens no transaction, so Room runs this read on its query executor.
    return CoroutinesRoom.execute(__db, false, new Callable<OvertimeRecordHourModel>() {
      @Override
      public OvertimeRecordHourModel call() throws Exception {
        // The false flag returns the database cursor as is rather than a copied one, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read;
          // getColumnIndexOrThrow throws if the result lacks a column, so a schema that drifts
          // from this mapping fails at once instead of filling wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Stays null when the cursor is empty, which is how not-found is reported.
          OvertimeRecordHourModel _result = null;
          // Only the first row is read; any further rows would be ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            // Constructor arguments are positional and must follow the model's declared field
            // order; swapping two values of the same type, such as the two doubles, would compile
            // and silently mix them up.
            _result = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both happen even
          // if building the model throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns one user's records with record_timestamp in [startTime, endTime], newest first because
   * of ORDER BY record_timestamp DESC. For example timestamps 1000, 3000 and 2000 inside the range
   * come back as 3000, 2000, 1000; a range with no records gives an empty list, not null.
   */
  @Override
  public Object queryByDate(final String userKey, final long startTime, final long endTime,
      final Continuation<? super List<OvertimeRecordHourModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=? ORDER BY record_timestamp DESC";
    // Three arguments match the three placeholders: user_key, start and end, bound in that order
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Presized with the cursor's row count so the list does not grow while rows are added.
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          // moveToNext starts from before the first row and visits each row once; an empty cursor
          // skips the loop and yields an empty list.
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          // The list returned is a new ArrayList built for this call, so the caller may keep or
          // change it.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts a user's records. COUNT(*) yields exactly one non-null row, so the result is the count,
   * which is 0 for a user with no records or for a null userKey.
   */
  @Override
  public Object getUserRecordCount(final String userKey, final Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(*) FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
   * Every record of one user in no stated order, since the SQL has no ORDER BY; an empty list when
   * the user has none.
   */
  @Override
  public Object getUserRecordAll(final String userKey,
      final Continuation<? super List<OvertimeRecordHourModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Unlike the other reads this is not a suspend function: it returns a cold Flow that runs the
   * query when collected and again each time Room reports a change to overtime_record_hour,
   * emitting the full current list every time rather than only what changed.
   */
  @Override
  public Flow<List<OvertimeRecordHourModel>> flowData(final String userKey) {
    // Bound once here; every rerun of the Flow reuses this statement and its argument.
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // The table array tells Room's invalidation tracking which table to watch; any write to
    // overtime_record_hour, including one for another user, triggers a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"overtime_record_hour"}, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        // This Callable may run many times on the same bound statement, so each run opens and
        // closes only its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here, unlike in the one-shot reads, because the next
          // emission needs it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits until the Callable object itself is finalized by the garbage collector,
        // when the Flow can no longer rerun it.
        _statement.release();
      }
    });
  }

  /**
   * Records of one user whose remote_id compares less than 0; rows with a NULL remote_id are left
   * out because a comparison with NULL is never true.
   */
  @Override
  public Object queryNotSyncedList(final String userKey,
      final Continuation<? super List<OvertimeRecordHourModel>> continuation) {
    // A fresh statement is taken from the pool on each call and released in the finally block
    // after its cursor closes.
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=? AND remote_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Same filter as getUserRecordAll: every record of the user, unordered, and an empty list when
   * there are none.
   */
  @Override
  public Object queryAll(final String userKey,
      final Continuation<? super List<OvertimeRecordHourModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Finds a record by its remote_id across all users, or null if no row has it.
   */
  @Override
  public Object queryByRemoteId(final String remoteId,
      final Continuation<? super OvertimeRecordHourModel> continuation) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL, so remote_id=NULL matches nothing and the result is null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<OvertimeRecordHourModel>() {
      @Override
      public OvertimeRecordHourModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          OvertimeRecordHourModel _result = null;
          // If several rows share a remote_id, only the first one the cursor returns is used.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
          }
          // Null when no row matched, otherwise the model built from the first row.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
