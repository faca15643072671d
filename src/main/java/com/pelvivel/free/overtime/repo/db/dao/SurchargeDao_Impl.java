/*
 * Stores and reads surcharge records in the SQLite table salary_surcharge, keyed by a numeric id
 * and grouped by a user key, and also carries a remote id and a date for each row. Write methods
 * bind their arguments to reusable prepared statements and run them inside a transaction that
 * commits only when the statement completes. Read methods bind arguments to a pooled query, then
 * map each cursor row into a new SurchargeModel through the same ten-column mapping. The one-shot
 * methods run through CoroutinesRoom as suspending calls, while flowByDate returns LiveData that
 * runs its query again whenever the table changes.
 */
package com.pelvivel.free.overtime.repo.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivel.free.overtime.repo.db.model.SurchargeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SurchargeDao on top of one RoomDatabase; every method works on the single table
 * salary_surcharge, and the insert adapter and the four shared statements are built once in the
 * constructor and reused by later calls.
 */
public final class SurchargeDao_Impl implements SurchargeDao {
  /**
   * Database handle used for transactions, for cursor queries and for the invalidation tracker
   * behind flowByDate.
   */
  private final RoomDatabase __db;

  /**
   * Turns a SurchargeModel into the ten bound values of the INSERT OR REPLACE statement; it is
   * used by both insert and insertList.
   */
  private final EntityInsertionAdapter<SurchargeModel> __insertionAdapterOfSurchargeModel;

  /**
   * Reusable compiled DELETE-by-id statement; acquire hands it out and release makes it available
   * to the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement that moves every row from one user key to another.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  /**
   * Reusable statement that sets remote_id on a single row chosen by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  /**
   * Reusable statement that deletes every row belonging to one user key.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SurchargeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurchargeModel = new EntityInsertionAdapter<SurchargeModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row (for example, one with the same id) be deleted and
        // rewritten, not rejected. nullif(?, 0) binds NULL when the id is 0, so the database, not
        // the caller, picks the id for a model whose id is 0.
        return "INSERT OR REPLACE INTO `salary_surcharge` (`id`,`user_key`,`surcharge_type`,`surcharge_name`,`surcharge_amount`,`time_unit`,`amount_addition`,`surcharge_date`,`surcharge_select`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder order must match the column list in createQuery: 1 id, 2 user_key, 3
      // surcharge_type, 4 surcharge_name, 5 surcharge_amount, 6 time_unit, 7 amount_addition, 8
      // surcharge_date, 9 surcharge_select, 10 remote_id.
      @Override
      public void bind(SupportSQLiteStatement stmt, SurchargeModel value) {
        // A raw 0 is bound here, and the nullif in the SQL turns it into NULL.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL instead of a string, because the statement
        // cannot bind a Java null as text.
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getAmount());
        stmt.bindLong(6, value.getTimeUnit());
        if (value.getAmountAddition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmountAddition());
        }
        stmt.bindLong(8, value.getDate());
        // The boolean is stored as an integer, true as 1 and false as 0; the read methods turn it
        // back with a test for non-zero.
        final int _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteId());
        }
      }
    };
    // The id is the only parameter; deleting an id that has no row affects zero rows and raises no
    // error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge WHERE id=?";
        return _query;
      }
    };
    // The first placeholder is the new key (SET) and the second is the old key (WHERE), which is
    // the reverse of the parameter order of updateUserKey.
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    // Deletes by user key, not by id, so it empties the table for one user and leaves other users'
    // rows in place.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge WHERE user_key=?";
        return _query;
      }
    };
  }

  /**
   * Returns Object because this is a suspending method seen from Java; the caller gets the row id
   * that the insert produced. For example, a model with id 0 receives a new id, while a model with
   * id 7 replaces row 7 and 7 comes back.
   */
  @Override
  public Object insert(final SurchargeModel model, Continuation<? super Long> $completion) {
    // The true flag makes CoroutinesRoom run the callable as a write in a transaction context and
    // not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the insert and returns the row id of the row it wrote.
          final long _result = __insertionAdapterOfSurchargeModel.insertAndReturnId(model);
          // Without this call, endTransaction in the finally block rolls the insert back; an
          // exception skips it, so a failed insert leaves no change.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All models in the list are written in one transaction, so if one row fails, none of the list
   * stays in the table; an empty list commits nothing.
   */
  @Override
  public Object insertList(final List<SurchargeModel> list,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same OR REPLACE statement, so two elements with the same
          // non-zero id end with the later one stored.
          __insertionAdapterOfSurchargeModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is held from acquire until release in the finally block, and its
        // value is bound before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, but that count is dropped and
          // the caller receives Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, and in finally, so the statement becomes reusable even
          // when the delete throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Rewrites user_key on every row that has oldKey. A null oldKey matches no row, because in SQL a
   * comparison with NULL is never true.
   */
  @Override
  public Object updateUserKey(final String oldKey, final String newKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        int _argIndex = 1;
        // newKey fills placeholder 1 (the SET value), so a null newKey clears user_key on the
        // matched rows.
        if (newKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newKey);
        }
        _argIndex = 2;
        if (oldKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldKey);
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
    }, $completion);
  }

  /**
   * Sets remote_id for the row with this id; a null remoteId is bound as SQL NULL and clears the
   * column, and an unknown id changes nothing.
   */
  @Override
  public Object updateRemoteId(final long id, final String remoteId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        // The id goes into placeholder 2, the WHERE clause, after the SET value has been bound in
        // placeholder 1.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
    }, $completion);
  }

  /**
   * Deletes all rows for userKey inside one transaction and releases the shared statement even if
   * the delete fails.
   */
  @Override
  public Object clear(final String userKey, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and user_key=NULL matches no rows, so clear(null) deletes
        // nothing.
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
    }, $completion);
  }

  /**
   * Returns every row for this user whose surcharge_date equals date exactly; the comparison is on
   * the stored long with no rounding to a day.
   */
  @Override
  public Object queryByDate(final String userKey, final long date,
      Continuation<? super List<SurchargeModel>> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=? AND surcharge_date=?";
    // Takes a pooled query object sized for 2 arguments; it is bound here on the calling thread
    // and released inside the callable once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // The false flag marks a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        // The false argument asks for the cursor as it is, without copying it; null means the
        // query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the mapping below does not
          // depend on the column order of SELECT *; a missing column throws instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // The list is pre-sized to the cursor's row count; when no row matches it stays empty,
          // and an empty list, not null, is returned.
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and does not
          // run on an empty cursor.
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            // getString returns null for a NULL column, which keeps nullable text fields null in
            // the model.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            // Any non-zero stored value counts as true; for example, 1 or 2 gives true and 0 gives
            // false.
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            // Constructor arguments follow the order id, user key, type, name, amount, time unit,
            // amount addition, date, select flag, remote id.
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both are freed when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * BETWEEN includes both ends: with start 100 and end 200, rows dated 100, 150 and 200 are
   * returned. If start is greater than end, no row matches.
   */
  @Override
  public Object queryByDateRange(final String userKey, final long start, final long end,
      Continuation<? super List<SurchargeModel>> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=? AND surcharge_date BETWEEN ? AND ?";
    // Three arguments are bound in the order user key, start, end, to match the placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns LiveData in place of a suspending result. Its query runs first when the LiveData
   * becomes active and runs again each time salary_surcharge is invalidated, so observers receive
   * a fresh list after any write.
   */
  @Override
  public LiveData<List<SurchargeModel>> flowByDate(final String userKey, final long date) {
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=? AND surcharge_date=?";
    // This bound query is kept for the whole life of the LiveData, because every rerun of the
    // callable reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // The table-name array tells the invalidation tracker which table's changes trigger a rerun;
    // the false flag means each run happens outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"salary_surcharge"}, false, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement is not released here, because
          // the next invalidation reruns the same callable.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, once nothing refers to
      // the LiveData's computation any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with this id, or null when no row has it.
   */
  @Override
  public Object queryById(final long id, Continuation<? super SurchargeModel> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge WHERE id=?";
    // The id is bound as a long to the single placeholder before the read is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<SurchargeModel>() {
      @Override
      public SurchargeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SurchargeModel _result;
          // moveToFirst is false on an empty cursor, which leads to the null result; when it is
          // true, only the first row is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
          } else {
            // Callers see a missing row as a null model, not as an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns all rows for one user key in the order SQLite returns them, since the query has no
   * ORDER BY; a null key gives an empty list.
   */
  @Override
  public Object queryAll(final String userKey,
      Continuation<? super List<SurchargeModel>> $completion) {
    // The filter is user_key alone, with no date condition, unlike queryByDate and
    // queryByDateRange.
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks a row up by remote_id and returns it, or null. A null remoteId binds NULL, which matches
   * no row, so the result is null.
   */
  @Override
  public Object queryByRemoteId(final String remoteId,
      Continuation<? super SurchargeModel> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<SurchargeModel>() {
      @Override
      public SurchargeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SurchargeModel _result;
          // Only the first matching row is mapped; if several rows share a remote_id, the rest are
          // ignored and which one comes first is not fixed, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
          } else {
            // No row for this remote id gives null, the same way queryById signals a missing row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
