package com.quatatec.plus.statistic.db.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quatatec.plus.statistic.db.bean.XNDBEventBean;
import com.quatatec.plus.statistic.h.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 待上报事件的本地队列
 */
public class XNDBEventDatabase extends SQLiteOpenHelper {
    private static XNDBEventDatabase instance;
    private final XNEventsDao dao = new XNEventsDao();

    private XNDBEventDatabase(Context context) {
        super(context, "xn_plus_events.db", null, 1);
    }

    public static synchronized XNDBEventDatabase getInstance() {
        if (instance == null) instance = new XNDBEventDatabase(UserInfoManager.getInstance().context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE xn_events (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, event_type TEXT, event_code TEXT, event TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public XNEventsDao getXNEventsDao() {
        return dao;
    }

    public class XNEventsDao {
        public void insert(String url, String eventType, String eventCode, String event) {
            ContentValues values = new ContentValues();
            values.put("url", url);
            values.put("event_type", eventType);
            values.put("event_code", eventCode);
            values.put("event", event);
            getWritableDatabase().insert("xn_events", null, values);
        }

        public List<XNDBEventBean> queryEvents(String url) {
            return query("url = ?", url);
        }

        public List<XNDBEventBean> queryLikeEvents(String pattern) {
            return query("url LIKE ?", pattern);
        }

        private List<XNDBEventBean> query(String where, String arg) {
            List<XNDBEventBean> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().query("xn_events", null, where, new String[]{arg}, null, null, "id")) {
                while (c.moveToNext()) {
                    list.add(new XNDBEventBean(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
                }
            }
            return list;
        }

        public void update(List<XNDBEventBean> events) {
            for (XNDBEventBean e : events) {
                ContentValues values = new ContentValues();
                values.put("url", e.getUrl());
                getWritableDatabase().update("xn_events", values, "id = ?", new String[]{String.valueOf(e.getId())});
            }
        }

        public void delete(List<XNDBEventBean> events) {
            for (XNDBEventBean e : events) {
                getWritableDatabase().delete("xn_events", "id = ?", new String[]{String.valueOf(e.getId())});
            }
        }
    }
}
