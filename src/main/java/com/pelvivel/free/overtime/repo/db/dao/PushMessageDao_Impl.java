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

import com.pelvivel.free.overtime.repo.db.model.PushMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access object for the push_message table. Status 0 is unread and 1 read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushMessageDao_Impl implements PushMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushMessageModel> __insertionAdapterOfPushMessageModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageReadAll;

  public PushMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushMessageModel = new EntityInsertionAdapter<PushMessageModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_message` (`id`,`user_key`,`message_id`,`message_type`,`title`,`content`,`click_type`,`click_uri`,`time`,`status`,`task_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessageModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getClickType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClickType());
        }
        if (value.getClickUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClickUri());
        }
        stmt.bindLong(9, value.getTime());
        stmt.bindLong(10, value.getStatus());
        if (value.getTaskId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskId());
        }
      }
    };
    this.__preparedStmtOfUpdateMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE push_message SET status=1 WHERE user_key=? AND message_id=? AND status=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageReadAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE push_message SET status=1 WHERE user_key=? AND status=0";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<PushMessageModel> model,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPushMessageModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Marks one unread message (status 0) of the user as read (status 1).
   */
  @Override
  public Object updateMessageRead(final String userKey, final String messageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageRead.acquire();
        int _argIndex = 1;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMessageRead.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByTaskId(final String taskId,
      final Continuation<? super PushMessageModel> continuation) {
    final String _sql = "SELECT * FROM push_message WHERE task_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<PushMessageModel>() {
      @Override
      public PushMessageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfClickType = CursorUtil.getColumnIndexOrThrow(_cursor, "click_type");
          final int _cursorIndexOfClickUri = CursorUtil.getColumnIndexOrThrow(_cursor, "click_uri");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final PushMessageModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpClickType;
            _tmpClickType = _cursor.getString(_cursorIndexOfClickType);
            final String _tmpClickUri;
            _tmpClickUri = _cursor.getString(_cursorIndexOfClickUri);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            _result = new PushMessageModel(_tmpId,_tmpUserKey,_tmpMessageId,_tmpMessageType,_tmpTitle,_tmpContent,_tmpClickType,_tmpClickUri,_tmpTime,_tmpStatus,_tmpTaskId);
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
  public LiveData<List<PushMessageModel>> observeList(final String userKey) {
    final String _sql = "SELECT * FROM push_message WHERE user_key=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"push_message"}, false, new Callable<List<PushMessageModel>>() {
      @Override
      public List<PushMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfClickType = CursorUtil.getColumnIndexOrThrow(_cursor, "click_type");
          final int _cursorIndexOfClickUri = CursorUtil.getColumnIndexOrThrow(_cursor, "click_uri");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final List<PushMessageModel> _result = new ArrayList<PushMessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushMessageModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpClickType;
            _tmpClickType = _cursor.getString(_cursorIndexOfClickType);
            final String _tmpClickUri;
            _tmpClickUri = _cursor.getString(_cursorIndexOfClickUri);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            _item = new PushMessageModel(_tmpId,_tmpUserKey,_tmpMessageId,_tmpMessageType,_tmpTitle,_tmpContent,_tmpClickType,_tmpClickUri,_tmpTime,_tmpStatus,_tmpTaskId);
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
  public Object getList(final String userKey,
      final Continuation<? super List<PushMessageModel>> continuation) {
    final String _sql = "SELECT * FROM push_message WHERE user_key=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<PushMessageModel>>() {
      @Override
      public List<PushMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfClickType = CursorUtil.getColumnIndexOrThrow(_cursor, "click_type");
          final int _cursorIndexOfClickUri = CursorUtil.getColumnIndexOrThrow(_cursor, "click_uri");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final List<PushMessageModel> _result = new ArrayList<PushMessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushMessageModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpMessageType;
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpClickType;
            _tmpClickType = _cursor.getString(_cursorIndexOfClickType);
            final String _tmpClickUri;
            _tmpClickUri = _cursor.getString(_cursorIndexOfClickUri);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            _item = new PushMessageModel(_tmpId,_tmpUserKey,_tmpMessageId,_tmpMessageType,_tmpTitle,_tmpContent,_tmpClickType,_tmpClickUri,_tmpTime,_tmpStatus,_tmpTaskId);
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
  public Object updateMessageReadAll(final String userKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageReadAll.acquire();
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
          __preparedStmtOfUpdateMessageReadAll.release(_stmt);
        }
      }
    }, continuation);
  }
}
