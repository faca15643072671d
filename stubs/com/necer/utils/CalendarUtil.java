package com.necer.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for NCalendar's CalendarUtil (NCalendar is not served): China's statutory holidays
 * and the weekend days worked in exchange, for 2024 and 2025, as "yyyy-MM-dd".
 */
public class CalendarUtil {
    private static final String[] HOLIDAY_RANGES = {
            "2024-01-01", "2024-01-01", "2024-02-10", "2024-02-17", "2024-04-04", "2024-04-06",
            "2024-05-01", "2024-05-05", "2024-06-10", "2024-06-10", "2024-09-15", "2024-09-17",
            "2024-10-01", "2024-10-07", "2025-01-01", "2025-01-01", "2025-01-28", "2025-02-04",
            "2025-04-04", "2025-04-06", "2025-05-01", "2025-05-05", "2025-05-31", "2025-06-02",
            "2025-10-01", "2025-10-08"};
    private static final String[] WORKDAYS = {
            "2024-02-04", "2024-02-18", "2024-04-07", "2024-04-28", "2024-05-11", "2024-09-14",
            "2024-09-29", "2024-10-12", "2025-01-26", "2025-02-08", "2025-04-27", "2025-09-28",
            "2025-10-11"};

    public static List<String> getHolidayList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < HOLIDAY_RANGES.length; i += 2) {
            org.joda.time.LocalDate d = new org.joda.time.LocalDate(HOLIDAY_RANGES[i]);
            org.joda.time.LocalDate end = new org.joda.time.LocalDate(HOLIDAY_RANGES[i + 1]);
            for (; !d.isAfter(end); d = d.plusDays(1)) list.add(d.toString());
        }
        return list;
    }

    public static List<String> getWorkdayList() {
        return new ArrayList<>(Arrays.asList(WORKDAYS));
    }
}
