/*
 * Stores, updates and reads surcharge rows in the salary_surcharge_complex table for Room, mapping
 * each SurchargeComplexModel to ten columns and back. Each write is a suspend call passed to
 * CoroutinesRoom.execute and wrapped in an explicit begin/commit/end transaction. Each write
 * except the inserts reuses one SharedSQLiteStatement built in the constructor, acquired before
 * binding and released afterwards. Each read binds a pooled RoomSQLiteQuery on the calling thread,
 * then turns the cursor into models inside a Callable. flowByDate instead returns LiveData that
 * the invalidation tracker re-queries whenever the table changes.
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

import com.pelvivel.free.overtime.repo.db.model.SurchargeComplexModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed SurchargeComplexDao; every statement, transaction and LiveData it creates is tied to
 * the single database passed to the constructor.
 */
public final class SurchargeComplexDao_Impl implements SurchargeComplexDao {
  /**
   * Database that every query, transaction and invalidation tracker in this class runs against; it
   * is shared by all methods.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter used by both insert and insertList; it owns the INSERT OR REPLACE statement and
   * the field-to-column binding.
   */
  private final EntityInsertionAdapter<SurchargeComplexModel> __insertionAdapterOfSurchargeComplexModel;

  /**
   * Each SharedSQLiteStatement below is compiled once and reused; a method must acquire it, bind,
   * execute and release it before another caller can get the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SurchargeComplexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurchargeComplexModel = new EntityInsertionAdapter<SurchargeComplexModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; any other id is
        // kept, and OR REPLACE then overwrites the row with that id. For example, a model with id
        // 0 becomes a new row, while one with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `salary_surcharge_complex` (`id`,`user_key`,`surcharge_type`,`surcharge_name`,`surcharge_amount`,`time_unit`,`amount_addition`,`surcharge_date`,`surcharge_select`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurchargeComplexModel value) {
        // The id is always bound, even 0, because the nullif in the SQL decides whether it becomes
        // a new key.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound with bindNull when absent, so the column stores SQL NULL
        // and reads back as null from getString.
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
        // The date is stored as a raw long; queries compare it by exact value or by numeric range,
        // so callers must use the same encoding on write and read.
        stmt.bindLong(8, value.getDate());
        final int _tmp;
        // SQLite has no boolean column here, so select is stored as 1 for true and 0 for false;
        // reads treat any nonzero value as true.
        _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteId());
        }
      }
    };
    // Removes at most one row, because id is the key matched by the insert's replace logic.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge_complex WHERE id=?";
        return _query;
      }
    };
    // Moves every row of one user key to another key; parameter 1 is the new key (SET) and
    // parameter 2 the old key (WHERE).
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge_complex SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    // Writes the remote id for a single local row; parameter 1 is the remote id and parameter 2
    // the local id.
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge_complex SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    // Deletes only the rows of one user key, leaving other users' rows in the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge_complex WHERE user_key=?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written and returns its rowid from insertAndReturnId; with id 0 this
   * is the newly assigned id, which a caller can later pass to updateRemoteId or queryById.
   */
  @Override
  public Object insert(final SurchargeComplexModel model,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSurchargeComplexModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes the whole list in one transaction, so a failure on any element rolls back all earlier
   * elements of the same call; an empty list commits nothing.
   */
  @Override
  public Object insertList(final List<SurchargeComplexModel> list,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same INSERT OR REPLACE, so duplicates of an id within
          // the list leave only the last one stored.
          __insertionAdapterOfSurchargeComplexModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with this id; an id that matches nothing changes zero rows and raises no
   * error, since the affected-row count is ignored.
   */
  @Override
  public Object deleteById(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and released in the
        // finally block so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Re-tags all rows from oldUserKey to newUserKey in one statement and transaction. A null
   * oldUserKey binds NULL into user_key=?, which matches no rows in SQL, so nothing changes; a
   * null newUserKey sets user_key to NULL on the matched rows.
   */
  @Override
  public Object updateUserKey(final String oldUserKey, final String newUserKey,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        int _argIndex = 1;
        // The new key is bound first because the SET placeholder comes before the WHERE
        // placeholder in the SQL.
        if (newUserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newUserKey);
        }
        _argIndex = 2;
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
   * Links a local row to its remote copy; passing a null remoteId stores NULL and so clears the
   * link. A localId with no row changes nothing.
   */
  @Override
  public Object updateRemoteId(final long localId, final String remoteId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding order follows the SQL: remote id as parameter 1, local id as parameter 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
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
   * Deletes all rows of one user key inside a transaction; a null userKey matches no rows, because
   * user_key=NULL is never true in SQL.
   */
  @Override
  public Object clear(final String userKey, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, so the shared statement is
        // returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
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
   * Returns the rows of one user whose surcharge_date equals date exactly; no match yields an
   * empty list, not null. The query is bound here on the calling thread and run off it by
   * CoroutinesRoom.execute, which is told not to open a transaction.
   */
  @Override
  public Object queryByDate(final String userkey, final long date,
      Continuation<? super List<SurchargeComplexModel>> continuation) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=? AND surcharge_date=?";
    // The second argument is the number of placeholders, two here, which sizes the pooled query's
    // argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userkey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
        // The query runs directly on the database; maybeCopy is false and no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
          // throws if the table lacks any of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAdditionOper = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // The list is presized to the cursor's row count, so it grows no further while rows are
          // added.
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpAmount;
            // Amount and time unit are read as int, although the insert binds them with bindLong.
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAdditionOper);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            // Any nonzero stored value maps to true, matching the 1/0 written by the insert
            // adapter.
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            // Constructor arguments follow the model's field order, which matches the column order
            // in the insert statement.
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally returns both even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns one user's rows with surcharge_date in an inclusive range: for fromDate 10 and toDate
   * 20, rows dated 10, 15 and 20 all match. If fromDate is greater than toDate, BETWEEN matches
   * nothing and the list is empty.
   */
  @Override
  public Object queryByDateRange(final String userKey, final long fromDate, final long toDate,
      Continuation<? super List<SurchargeComplexModel>> continuation) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=? AND surcharge_date BETWEEN ? AND ?";
    // Three placeholders: the user key, then the lower bound, then the upper bound, bound in that
    // order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toDate);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAdditionOper = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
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
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAdditionOper);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * Returns LiveData for one user's rows on one exact date. The invalidation tracker re-runs the
   * Callable while the LiveData is observed and salary_surcharge_complex changes, for example
   * after insert, deleteById or clear. Unlike the suspend reads, the bound query is kept for every
   * re-run rather than released after the first one.
   */
  @Override
  public LiveData<List<SurchargeComplexModel>> flowByDate(final String userKey, final long date) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=? AND surcharge_date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // Only salary_surcharge_complex is watched, so changes to other tables do not trigger a
    // re-query; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"salary_surcharge_complex"}, false, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAdditionOper = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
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
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAdditionOper);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query must stay bound because the next
          // invalidation re-executes the same statement.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, after the LiveData that
      // owns it can no longer run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with this id, or null when none exists; the suspend result carries that null
   * to the caller.
   */
  @Override
  public Object queryById(final long id,
      Continuation<? super SurchargeComplexModel> continuation) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<SurchargeComplexModel>() {
      @Override
      public SurchargeComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAdditionOper = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SurchargeComplexModel _result;
          // Only the first row is read; because id is the table key, at most one row can match.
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
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAdditionOper);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * Returns every row of one user key as a list, empty when there are none; the SQL has no ORDER
   * BY, so the order is whatever SQLite returns.
   */
  @Override
  public Object queryAll(final String userKey,
      Continuation<? super List<SurchargeComplexModel>> continuation) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAdditionOper = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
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
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAdditionOper);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * Looks up a row by its remote id across all user keys, since the WHERE clause does not filter
   * on user_key. A null remoteId matches nothing, so the result is null.
   */
  @Override
  public Object queryByRemoteId(final String remoteId,
      Continuation<? super SurchargeComplexModel> continuation) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<SurchargeComplexModel>() {
      @Override
      public SurchargeComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAdditionOper = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SurchargeComplexModel _result;
          // If several rows share the same remote_id, only the first one SQLite returns is mapped
          // and the others are ignored.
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
            _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAdditionOper);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
}
