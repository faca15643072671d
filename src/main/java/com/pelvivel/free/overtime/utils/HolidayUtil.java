/*
 * Classifies the date of a timestamp as a workday, rest day or holiday for overtime purposes. It
 * uses per-year JSON tables read from the assets folder holiday/ and caches them in a static map
 * keyed by year. getOvertimeType loads the year's table on demand and then looks up the date. If
 * no table exists for that year, it falls back to treating Saturday and Sunday as rest days.
 */
package com.pelvivel.free.overtime.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.pelvivel.free.overtime.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;

public class HolidayUtil {
    /**
     * Maps a year string to a table of yyyy-MM-dd date to state. State 1 becomes 1002, state 2
     * becomes 1003, and anything else becomes 1001.
     */
    private static final HashMap<String, HashMap<String, Integer>> holidayStateMap = new HashMap<>();

    // returns 1001 (weekday), 1002 (weekend / rest day) or 1003 (holiday)
    public static int getOvertimeType(long timestamp) {
        int overtimeType = 1001;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            int year = calendar.get(Calendar.YEAR);
            // The load must run before the lookup below. A year whose asset cannot be opened stays
            // absent from the map, so the file is tried again on every call for that year.
            updateHolidayMap(String.valueOf(year));
            HashMap<String, Integer> yearHolidayMap = holidayStateMap.get(String.valueOf(year));
            if (yearHolidayMap == null) {
                // no holiday data for this year, fall back to the day of week
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
                    return 1002;
                } else {
                    return 1001;
                }
            }
            // Once a year's table exists, a date not listed in it is a weekday (1001), even if it
            // falls on a weekend. Example: a date mapped to 2 returns 1003.
            Integer dateHolidayState = yearHolidayMap.get(TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd"));
            if (dateHolidayState == null) {
                overtimeType = 1001;
            } else {
                if (dateHolidayState == 1) {
                    overtimeType = 1002;
                } else if (dateHolidayState == 2) {
                    overtimeType = 1003;
                } else {
                    overtimeType = 1001;
                }
            }
        } catch (Exception e) {
            // Any other failure, such as malformed JSON raised during loading, also ends as 1001.
            e.printStackTrace();
            overtimeType = 1001;
        }
        return overtimeType;
    }

    private static void updateHolidayMap(String targetYear) {
        if (holidayStateMap.get(targetYear) == null) {
            // Only IOException is caught here, so a missing file leaves the year unmapped. Parse
            // errors propagate up to the catch in getOvertimeType.
            try (InputStreamReader inputStreamReader = new InputStreamReader(App.getInstance().getAssets().open("holiday" + "/holiday_" + targetYear + ".json"))) {
                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<String, Integer>>() {
                }.getType();
                HashMap yearHoliday = gson.fromJson(inputStreamReader, type);
                holidayStateMap.put(targetYear, yearHoliday);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
