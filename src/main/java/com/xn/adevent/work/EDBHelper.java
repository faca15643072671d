package com.xn.adevent.work;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xn.adevent.bean.EEventBean;
import com.xn.adevent.utils.EContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地缓存的广告事件，ds 为事件时间点 yyyyMMddHHmmss
 */
public class EDBHelper extends SQLiteOpenHelper {
    private static EDBHelper instance;

    private EDBHelper() {
        super(EContextUtils.getContext(), "xn_ad_event.db", null, 1);
    }

    private static synchronized SQLiteDatabase db() {
        if (instance == null) instance = new EDBHelper();
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE e_event (id INTEGER PRIMARY KEY AUTOINCREMENT, ds TEXT, common TEXT, event TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static List<EEventBean> getEventListByDate(String ds) {
        List<EEventBean> list = new ArrayList<>();
        try (Cursor c = db().query("e_event", new String[]{"common", "event"}, "ds <= ?", new String[]{ds}, null, null, "id")) {
            while (c.moveToNext()) list.add(new EEventBean(c.getString(0), c.getString(1)));
        }
        return list;
    }

    public static void deleteEventListByDate(String ds) {
        db().delete("e_event", "ds <= ?", new String[]{ds});
    }

    public static void deleteAll() {
        db().delete("e_event", null, null);
    }
}
