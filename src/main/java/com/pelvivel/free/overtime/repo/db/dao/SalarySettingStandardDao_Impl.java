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

import com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access object for the salary_setting_standard table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalarySettingStandardDao_Impl implements SalarySettingStandardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalarySettingStandardModel> __insertionAdapterOfSalarySettingStandardModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSetting;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  public SalarySettingStandardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalarySettingStandardModel = new EntityInsertionAdapter<SalarySettingStandardModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `salary_setting_standard` (`id`,`user_key`,`wage_basic`,`wage_hour`,`wage_overtime_daily`,`wage_overtime_rest_day`,`wage_overtime_holiday`,`active_date`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySettingStandardModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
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
    this.__preparedStmtOfDeleteSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_standard WHERE user_key=? AND active_date BETWEEN ? AND 253402271999999";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_standard WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_standard WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_setting_standard SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_setting_standard SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<SalarySettingStandardModel>> flowData(final String userKey) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"salary_setting_standard"}, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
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
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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

  /**
   * The setting in force at date: the latest one whose active_date is not after it.
   */
  @Override
  public Object queryByDate(final String userKey, final long date,
      final Continuation<? super SalarySettingStandardModel> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=? AND active_date<=? ORDER BY active_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    return CoroutinesRoom.execute(__db, false, new Callable<SalarySettingStandardModel>() {
      @Override
      public SalarySettingStandardModel call() throws Exception {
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
          final SalarySettingStandardModel _result;
          if(_cursor.moveToFirst()) {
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
            _result = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
  public Object queryDeleteSetting(final String userKey, final long date,
      final Continuation<? super List<SalarySettingStandardModel>> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=? AND active_date BETWEEN ? AND 253402271999999";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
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
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
  public Object deleteSetting(final String userKey, final long date,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetting.acquire();
        int _argIndex = 1;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, date);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSetting.release(_stmt);
        }
      }
    }, continuation);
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
  public Object insert(final SalarySettingStandardModel model,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSalarySettingStandardModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<SalarySettingStandardModel> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSalarySettingStandardModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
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
  public Object queryById(final long id,
      final Continuation<? super SalarySettingStandardModel> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<SalarySettingStandardModel>() {
      @Override
      public SalarySettingStandardModel call() throws Exception {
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
          final SalarySettingStandardModel _result;
          if(_cursor.moveToFirst()) {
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
            _result = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
  public Object queryList(final String key,
      final Continuation<? super List<SalarySettingStandardModel>> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=? ORDER BY active_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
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
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
      final Continuation<? super List<SalarySettingStandardModel>> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=? AND remote_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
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
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
  public Object queryAll(final String userKey,
      final Continuation<? super List<SalarySettingStandardModel>> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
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
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
      final Continuation<? super SalarySettingStandardModel> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<SalarySettingStandardModel>() {
      @Override
      public SalarySettingStandardModel call() throws Exception {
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
          final SalarySettingStandardModel _result;
          if(_cursor.moveToFirst()) {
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
            _result = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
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
