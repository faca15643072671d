/*
 * Reads and writes gold_task rows for one user key through a shared RoomDatabase. Writes run
 * through CoroutinesRoom.execute with inTransaction true and wrap their work in begin,
 * setTransactionSuccessful and end, so a thrown exception rolls the whole call back. Reads bind
 * the user key plus an execute type or category, then map each cursor row to a GoldTaskModel by
 * column name. flowData returns a Flow that re-runs its query whenever gold_task changes. The
 * insert, delete and delete-by-category statements are built once in the constructor and reused by
 * every call.
 */
package com.pelvivel.free.overtime.repo.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvivel.free.overtime.repo.db.model.GoldTaskModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoldTaskDao_Impl implements GoldTaskDao {
  // Database every statement, transaction and query in this class runs against; also passed to
  // each adapter so they compile statements on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: inserting a model whose id already exists replaces that row instead
  // of failing.
  private final EntityInsertionAdapter<GoldTaskModel> __insertionAdapterOfGoldTaskModel;

  // Deletes by primary key only, so only a model's id matters when deleting; its other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<GoldTaskModel> __deletionAdapterOfGoldTaskModel;

  // One reusable DELETE statement; each call must acquire it and release it afterwards so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public GoldTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldTaskModel = new EntityInsertionAdapter<GoldTaskModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0, leaving the key for SQLite to fill;
        // any other id, say 5, is written as 5 and replaces an existing row 5.
        return "INSERT OR REPLACE INTO `gold_task` (`id`,`user_key`,`task_name`,`net_task_type`,`task_icon`,`task_coin`,`extras`,`task_status`,`app_task_execute_type`,`app_task_category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1–10 follow the column order in the query above, so reordering
      // columns means changing both. String fields may be null and are bound as SQL NULL; the
      // numeric fields are bound directly as longs.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GoldTaskModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskName());
        }
        if (value.getNetTaskType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetTaskType());
        }
        if (value.getTaskIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskIcon());
        }
        stmt.bindLong(6, value.getTaskCoin());
        if (value.getExtras() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtras());
        }
        stmt.bindLong(8, value.getTaskStatus());
        stmt.bindLong(9, value.getAppTaskExecuteType());
        stmt.bindLong(10, value.getAppTaskCategory());
      }
    };
    this.__deletionAdapterOfGoldTaskModel = new EntityDeletionOrUpdateAdapter<GoldTaskModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the id bound below.
        return "DELETE FROM `gold_task` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GoldTaskModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both placeholders are bound in deleteByCategory: 1 is the user key, 2 is the category.
        final String _query = "DELETE FROM gold_task WHERE user_key=? AND app_task_category=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final GoldTaskModel model, final Continuation<? super Unit> continuation) {
    // true runs the callable under a transaction-capable dispatcher; the result is Unit, and the
    // call suspends until the write finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
          // finally rolls the row back.
          __insertionAdapterOfGoldTaskModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<GoldTaskModel> modelList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: if any row fails, none of the list is kept; an
          // empty list commits an empty transaction.
          __insertionAdapterOfGoldTaskModel.insert(modelList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<GoldTaskModel> modelList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each model is deleted by its id; models whose id matches no row are skipped without
          // error, and the count of deleted rows is discarded.
          __deletionAdapterOfGoldTaskModel.handleMultiple(modelList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByCategory(final String userKey, final int appTaskCategory,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared statement; the release in finally below hands it back even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        int _argIndex = 1;
        // A null userKey is bound as SQL NULL, and since user_key = NULL is never true in SQL,
        // nothing is deleted in that case.
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, appTaskCategory);
        // The arguments are bound before the transaction begins; only the execution itself sits
        // inside it.
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is ignored; zero matching rows is not an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement goes back for reuse only once the
          // transaction is finished.
          __preparedStmtOfDeleteByCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByappExecuteTaskType(final String userKey, final int appTaskExecuteType,
      final Continuation<? super List<GoldTaskModel>> continuation) {
    // The query is built and bound on the caller's thread before execute; the callable only runs
    // it and reads rows.
    final String _sql = "SELECT * FROM gold_task WHERE user_key=? AND app_task_execute_type=?";
    // Reserves exactly two arguments, matching the two placeholders; a null userKey again matches
    // no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, appTaskExecuteType);
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<GoldTaskModel>>() {
      @Override
      public List<GoldTaskModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop, so the order of SELECT *
          // columns does not matter; a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
          final int _cursorIndexOfNetTaskType = CursorUtil.getColumnIndexOrThrow(_cursor,
              "net_task_type");
          final int _cursorIndexOfTaskIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "task_icon");
          final int _cursorIndexOfTaskCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "task_coin");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
          final int _cursorIndexOfAppTaskExecuteType = CursorUtil.getColumnIndexOrThrow(_cursor,
              "app_task_execute_type");
          final int _cursorIndexOfAppTaskCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_category");
          // Sized from the row count; with no matches the loop never runs and an empty list, not
          // null, is returned.
          final List<GoldTaskModel> _result = new ArrayList<GoldTaskModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoldTaskModel _item;
            final long _tmpId;
            // id, coin, status, execute type and category are read as primitives with no null
            // check, unlike the string columns below.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Nullable string columns are checked with isNull first so SQL NULL becomes Java null
            // rather than a string.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpNetTaskType;
            if (_cursor.isNull(_cursorIndexOfNetTaskType)) {
              _tmpNetTaskType = null;
            } else {
              _tmpNetTaskType = _cursor.getString(_cursorIndexOfNetTaskType);
            }
            final String _tmpTaskIcon;
            if (_cursor.isNull(_cursorIndexOfTaskIcon)) {
              _tmpTaskIcon = null;
            } else {
              _tmpTaskIcon = _cursor.getString(_cursorIndexOfTaskIcon);
            }
            final int _tmpTaskCoin;
            _tmpTaskCoin = _cursor.getInt(_cursorIndexOfTaskCoin);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final int _tmpAppTaskExecuteType;
            _tmpAppTaskExecuteType = _cursor.getInt(_cursorIndexOfAppTaskExecuteType);
            final int _tmpAppTaskCategory;
            _tmpAppTaskCategory = _cursor.getInt(_cursorIndexOfAppTaskCategory);
            // Arguments must follow the GoldTaskModel constructor order, which matches the column
            // order used in the insert query.
            _item = new GoldTaskModel(_tmpId,_tmpUserKey,_tmpTaskName,_tmpNetTaskType,_tmpTaskIcon
            ,_tmpTaskCoin,_tmpExtras,_tmpTaskStatus,_tmpAppTaskExecuteType,_tmpAppTaskCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed and the query released even if mapping throws; each call acquires a
          // fresh query, so it is released right after use.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByCategory(final String userKey, final int appTaskCategory,
      final Continuation<? super List<GoldTaskModel>> continuation) {
    // Same mapping as queryByappExecuteTaskType, filtered by app_task_category instead of
    // app_task_execute_type.
    final String _sql = "SELECT * FROM gold_task WHERE user_key=? AND app_task_category=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, appTaskCategory);
    return CoroutinesRoom.execute(__db, false, new Callable<List<GoldTaskModel>>() {
      @Override
      public List<GoldTaskModel> call() throws Exception {
        // Runs on the database's query executor; with no matching rows the result is an empty
        // list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
          final int _cursorIndexOfNetTaskType = CursorUtil.getColumnIndexOrThrow(_cursor,
              "net_task_type");
          final int _cursorIndexOfTaskIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "task_icon");
          final int _cursorIndexOfTaskCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "task_coin");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
          final int _cursorIndexOfAppTaskExecuteType = CursorUtil.getColumnIndexOrThrow(_cursor,
              "app_task_execute_type");
          final int _cursorIndexOfAppTaskCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_category");
          // Rows are added in cursor order; no ORDER BY is given, so that order is whatever SQLite
          // returns.
          final List<GoldTaskModel> _result = new ArrayList<GoldTaskModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoldTaskModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpNetTaskType;
            if (_cursor.isNull(_cursorIndexOfNetTaskType)) {
              _tmpNetTaskType = null;
            } else {
              _tmpNetTaskType = _cursor.getString(_cursorIndexOfNetTaskType);
            }
            final String _tmpTaskIcon;
            if (_cursor.isNull(_cursorIndexOfTaskIcon)) {
              _tmpTaskIcon = null;
            } else {
              _tmpTaskIcon = _cursor.getString(_cursorIndexOfTaskIcon);
            }
            final int _tmpTaskCoin;
            _tmpTaskCoin = _cursor.getInt(_cursorIndexOfTaskCoin);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final int _tmpAppTaskExecuteType;
            _tmpAppTaskExecuteType = _cursor.getInt(_cursorIndexOfAppTaskExecuteType);
            final int _tmpAppTaskCategory;
            _tmpAppTaskCategory = _cursor.getInt(_cursorIndexOfAppTaskCategory);
            _item = new GoldTaskModel(_tmpId,_tmpUserKey,_tmpTaskName,_tmpNetTaskType,_tmpTaskIcon
            ,_tmpTaskCoin,_tmpExtras,_tmpTaskStatus,_tmpAppTaskExecuteType,_tmpAppTaskCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the one-shot query here keeps this call from leaking
          // either.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<GoldTaskModel>> flowData(final String userKey) {
    // Bound once here; the same bound query is reused for every emission of the returned Flow.
    final String _sql = "SELECT * FROM gold_task WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // Watching "gold_task" means any committed write to that table, including the inserts and
    // deletes above, re-runs this callable and emits a fresh list; a null userKey emits empty
    // lists.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gold_task"}, new Callable<List<GoldTaskModel>>() {
      @Override
      public List<GoldTaskModel> call() throws Exception {
        // Each emission opens a new cursor over the shared statement, so the query must stay valid
        // between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
          final int _cursorIndexOfNetTaskType = CursorUtil.getColumnIndexOrThrow(_cursor,
              "net_task_type");
          final int _cursorIndexOfTaskIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "task_icon");
          final int _cursorIndexOfTaskCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "task_coin");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
          final int _cursorIndexOfAppTaskExecuteType = CursorUtil.getColumnIndexOrThrow(_cursor,
              "app_task_execute_type");
          final int _cursorIndexOfAppTaskCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_category");
          final List<GoldTaskModel> _result = new ArrayList<GoldTaskModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoldTaskModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpNetTaskType;
            if (_cursor.isNull(_cursorIndexOfNetTaskType)) {
              _tmpNetTaskType = null;
            } else {
              _tmpNetTaskType = _cursor.getString(_cursorIndexOfNetTaskType);
            }
            final String _tmpTaskIcon;
            if (_cursor.isNull(_cursorIndexOfTaskIcon)) {
              _tmpTaskIcon = null;
            } else {
              _tmpTaskIcon = _cursor.getString(_cursorIndexOfTaskIcon);
            }
            final int _tmpTaskCoin;
            _tmpTaskCoin = _cursor.getInt(_cursorIndexOfTaskCoin);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final int _tmpAppTaskExecuteType;
            _tmpAppTaskExecuteType = _cursor.getInt(_cursorIndexOfAppTaskExecuteType);
            final int _tmpAppTaskCategory;
            _tmpAppTaskCategory = _cursor.getInt(_cursorIndexOfAppTaskCategory);
            _item = new GoldTaskModel(_tmpId,_tmpUserKey,_tmpTaskName,_tmpNetTaskType,_tmpTaskIcon
            ,_tmpTaskCoin,_tmpExtras,_tmpTaskStatus,_tmpAppTaskExecuteType,_tmpAppTaskCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is kept because later emissions run it again.
          _cursor.close();
        }
      }

      // The shared query is released only when this callable object is finalized, since the Flow
      // may need it for its whole lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
