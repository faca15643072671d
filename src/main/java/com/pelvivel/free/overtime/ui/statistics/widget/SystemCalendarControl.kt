/*
 * Reads and writes events in the Android calendar provider, which needs the calendar permissions.
 * addCalendarEvent first resolves a calendar id: it reuses the first calendar row the provider
 * returns, or, when there is none, inserts an app calendar as a sync adapter and queries again. It
 * then inserts the event and one reminder row per requested offset. The other functions update an
 * event's title, delete events by id or by exact title, and check whether a cursor or a matching
 * title exists.
 */
package com.pelvivel.free.overtime.ui.statistics.widget

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import java.util.TimeZone
import kotlin.io.use

object SystemCalendarControl {
    /**
     * These values identify the calendar that addCalendarAccount creates and the sync-adapter URI
     * it inserts through.
     */
    private val CALENDARS_NAME = "worryFreeOvertime"
    private val CALENDARS_ACCOUNT_TYPE = "com.android.overtime"
    private val CALENDARS_ACCOUNT_NAME = "account@calendar.example"
    private val CALENDARS_DISPLAY_NAME = "无忧记加班"

    /**
     * 添加事件
     * @param context
     * @param title
     * @param description
     * @param reminderAllDay
     * @param reminderStarTime
     * @param reminderEndTime
     * @param previousTime
     * @return result < 0 代表添加失败
     */
    fun addCalendarEvent(
        context: Context,
        title: String,
        description: String,
        reminderAllDay: Boolean,
        reminderStarTime: Long,
        reminderEndTime: Long,
        previousTime: List<Int>
    ): Long {
        // A negative id means no calendar was found and none could be created.
        val calendarId = checkAndAddCalendarAccount(context)
        if (calendarId < 0) { // 获取账户id失败直接返回，添加日历失败
            return -100
        }
        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.DTSTART, reminderStarTime)
        values.put(CalendarContract.Events.DTEND, reminderEndTime)
        // ALL_DAY is written only when it is true. Otherwise the column is left to the provider's
        // default.
        if (reminderAllDay) {
            values.put(CalendarContract.Events.ALL_DAY, true)
        }
        values.put(CalendarContract.Events.HAS_ALARM, 1)// 设置有闹钟提醒
        val mTimezone = TimeZone.getDefault()
        values.put(CalendarContract.Events.EVENT_TIMEZONE, mTimezone.id)  //这个是时区，必须有

        var eventUri: Uri? = null
        try {
            // A thrown exception is swallowed here. That leaves eventUri null, so the function
            // returns -200.
            eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (eventUri != null) {
            // Each entry becomes a separate reminder that many minutes before the start. An empty
            // list adds no reminders even though HAS_ALARM is set. These inserts are outside the
            // try, so an exception here propagates after the event is already stored.
            for (i in previousTime) {
                //把事件插入到 reminder表中
                val values = ContentValues()
                // parseId takes the last path segment. For example, a URI ending in events/42
                // gives 42.
                values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                values.put(CalendarContract.Reminders.MINUTES, i)
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)
            }
            return ContentUris.parseId(eventUri)
        }

        return -200
    }

    /**
     * 更新事件
     * @param context
     * @param title
     */
    fun updataCalendarEvent(
        context: Context,
        title: String,
        eventId: Long
    ) {
        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)

        // Only the title column changes, and the number of updated rows is not checked.
        val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        context.contentResolver.update(updateUri, values, null, null)
    }

    /**
     * 删除事件
     * @param context
     * @param eventId
     */
    fun deleteCalendarEvent(context: Context, eventId: Long) {
        // Negative ids, such as the -100 and -200 codes returned by addCalendarEvent, are ignored.
        if (eventId < 0) return

        try {
            val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            val rows = context.contentResolver.delete(deleteUri, null, null)
            if (rows == -1) {
                LogUtils.e("delete calendar event fail, rows:$rows,id:$eventId")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 删除事件
     * @param context
     * @param title
     */
    fun deleteCalendarEvent(context: Context, title: String) {
        // Scans every non-deleted event in all calendars and deletes each one whose title matches
        // exactly, including events from other accounts. Unlike the id overload, this code has no
        // try.
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            "(deleted != 1)",
            null,
            null
        )
        cursor?.use { eCur ->
            if (eCur.count > 0) {
                eCur.moveToFirst()
                while (!eCur.isAfterLast) {
                    // eId holds the event's TITLE column.
                    val eId = eCur.getString(eCur.getColumnIndex(CalendarContract.Events.TITLE))
                    // Null or empty titles are skipped before the comparison.
                    if (!TextUtils.isEmpty(eId) && title == eId) {
                        val eventId = eCur.getLong(eCur.getColumnIndex(CalendarContract.Events._ID))
                        val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                        val rows = context.contentResolver.delete(deleteUri, null, null)
                        if (rows == -1) {
                            LogUtils.e("delete calendar event fail, rows:$rows,id:$eventId")
                        }
                    }
                    eCur.moveToNext()
                }
            }
        }
    }

    /**
     * 判断游标查出的CalendarData是否存在
     * @param context
     * @return
     */
    fun isHaveCursor(context: Context): Boolean {
        // Returns true whenever the provider gives back a cursor, even one with zero rows. The
        // cursor is closed immediately.
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            " (deleted != 1)",
            null,
            null
        )
        cursor?.close()
        return cursor != null
    }

    /**
     * 判断游标查出的CalendarData是否存在
     * @param context
     * @param title
     * @return
     */
    fun isNoCalendarData(context: Context, title: String): Boolean {
        // Returns false at the first exact title match, and true when nothing matches or the query
        // returns null.
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            "(deleted != 1)",
            null,
            null
        )
        cursor?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val eId = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    if (!TextUtils.isEmpty(eId) && title == eId) {
                        // Returning from inside use still closes the cursor.
                        return false
                    }
                    cursor.moveToNext()
                }
            }
        }
        return true
    }

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     * 获取账户成功返回账户id，否则返回-1
     * @param context
     * @return
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        // Checking first means a calendar is created only when the provider lists none.
        val oldId = checkCalendarAccount(context)
        if (oldId >= 0) return oldId

        val addId = addCalendarAccount(context)

        // Rather than trusting the inserted id, the provider is queried again, so the result is
        // whichever calendar row comes first.
        return if (addId < 0) -1 else checkCalendarAccount(context)
    }

    /**
     * 添加日历账户，账户创建成功则返回账户id，否则返回-1
     * @param context
     * @return
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // The provider accepts calendar inserts only from a sync adapter. The URI therefore
        // carries CALLER_IS_SYNCADAPTER together with the account name and type.
        var calendarUri = CalendarContract.Calendars.CONTENT_URI
        calendarUri =
            calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build()

        val result = context.contentResolver.insert(calendarUri, value)
        return if (result == null) -1 else ContentUris.parseId(result)
    }

    /**
     * 检查是否存在已经存在的日历账户，存在就返回账户id，否则返回-1
     * @param context
     * @return
     */
    private fun checkCalendarAccount(context: Context): Int {
        // The query has no selection, so calendars from every account are counted. A null cursor
        // gives -1.
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            null,
            null,
            null,
            null
        ) ?: return -1

        cursor.use { cursor ->
            val count = cursor.count
            if (count > 0) {
                cursor.moveToFirst()
                val columnWithIdName = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                // Takes the id of the first row, whichever account owns it. getInt narrows the
                // provider's long id to an Int.
                return cursor.getInt(columnWithIdName)
            }
        }
        return -1
    }
}
