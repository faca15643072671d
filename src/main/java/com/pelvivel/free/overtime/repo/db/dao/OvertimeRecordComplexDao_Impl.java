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

import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordComplexModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access object for the overtime_record_complex table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OvertimeRecordComplexDao_Impl implements OvertimeRecordComplexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OvertimeRecordComplexModel> __insertionAdapterOfOvertimeRecordComplexModel;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemarkByDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  public OvertimeRecordComplexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvertimeRecordComplexModel = new EntityInsertionAdapter<OvertimeRecordComplexModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `overtime_record_complex` (`id`,`user_key`,`record_timestamp`,`record_type`,`overtime_type`,`overtime_time`,`work_time`,`remark`,`calendar_db_id`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeRecordComplexModel value) {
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
        stmt.bindLong(7, value.getWorkTime());
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        stmt.bindLong(9, value.getCalendarDbId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_complex WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_complex WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE overtime_record_complex SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemarkByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE overtime_record_complex SET remark=?, calendar_db_id=? WHERE user_key=? AND record_timestamp BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE overtime_record_complex SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<OvertimeRecordComplexModel>> flowData(final String userKey) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"overtime_record_complex"}, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object clear(final String userKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  @Override
  public Object insert(final OvertimeRecordComplexModel model,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOvertimeRecordComplexModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  @Override
  public Object queryByDate(final String userKey, final long startTime, final long endTime,
      final Continuation<? super List<OvertimeRecordComplexModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? AND record_timestamp BETWEEN ? AND ? ORDER BY record_timestamp DESC";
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
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object queryByDateAsc(final String userKey, final long startTime, final long endTime,
      final Continuation<? super List<OvertimeRecordComplexModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? AND record_timestamp BETWEEN ? AND ? ORDER BY record_timestamp ASC";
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
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object queryById(final long id,
      final Continuation<? super OvertimeRecordComplexModel> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<OvertimeRecordComplexModel>() {
      @Override
      public OvertimeRecordComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final OvertimeRecordComplexModel _result;
          if(_cursor.moveToFirst()) {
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object getUserAllRecord(final String userKey,
      final Continuation<? super List<OvertimeRecordComplexModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object queryNotSyncedList(final String userKey,
      final Continuation<? super List<OvertimeRecordComplexModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? AND remote_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object updateRemoteId(final long localId, final String serverId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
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

  @Override
  public Object queryEarliest(final String userKey,
      final Continuation<? super OvertimeRecordComplexModel> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? ORDER BY record_timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<OvertimeRecordComplexModel>() {
      @Override
      public OvertimeRecordComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final OvertimeRecordComplexModel _result;
          if(_cursor.moveToFirst()) {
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object getUserRecordCount(final String userKey,
      final Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(*) FROM overtime_record_complex WHERE user_key=?";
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

  @Override
  public Object insertList(final List<OvertimeRecordComplexModel> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOvertimeRecordComplexModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final String userKey,
      final Continuation<? super List<OvertimeRecordComplexModel>> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object queryByRemoteId(final String remoteId,
      final Continuation<? super OvertimeRecordComplexModel> continuation) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<OvertimeRecordComplexModel>() {
      @Override
      public OvertimeRecordComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final OvertimeRecordComplexModel _result;
          if(_cursor.moveToFirst()) {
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
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            _result = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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

  @Override
  public Object updateRemarkByDate(final String userKey, final long startTime, final long endTime, final String remark, final long calendarDbId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemarkByDate.acquire();
        int _argIndex = 1;
        if (remark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remark);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, calendarDbId);
        _argIndex = 3;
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

  @Override
  public Object updateUserKey(final String oldUserKey, final String newUserKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        int _argIndex = 1;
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
}
