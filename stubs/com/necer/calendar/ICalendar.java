package com.necer.calendar;

/** Stand-in for NCalendar's ICalendar (NCalendar is not served by a registry). */
public interface ICalendar {
    void notifyCalendar();
}
