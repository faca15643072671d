/*
 * Int codes in three ranges: shift kinds 1000–1005, leave kinds 2000–2005 and overtime-hour kinds
 * 3000–3005. Each range begins with a "none" code ending in 000, so dividing a code by 1000 gives
 * its group (1003 / 1000 = 1, a shift).
 */
package com.pelvivel.free.overtime.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention drops the annotation from compiled classes; it only marks ints that should hold
 * these codes.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType
        .FIELD})
public @interface RecordType {

  // 没有班次
  int SHIFT_NONE = 1000;
  // 白班
  int SHIFT_DAY = 1001;
  // 早班
  int SHIFT_MORNING = 1002;
  // 中班
  int SHIFT_MIDDLE = 1003;
  // 晚班
  int SHIFT_NIGHT = 1004;
  // 通宵班
  int SHIFT_NIGHT_LATE = 1005;

  // 没有请假
  int LEAVE_NONE = 2000;
  // 休假
  int LEAVE_OFF_DAY = 2001;
  // 事假
  int LEAVE_PERSONAL = 2002;
  // 病假
  int LEAVE_SICK = 2003;
  // 调休
  int LEAVE_REST = 2004;
  // 有薪假
  int LEAVE_PAID = 2005;

  // 没有加班
  int HOUR_NONE = 3000;
  // 白班
  int HOUR_DAY = 3001;
  // 早班
  int HOUR_MORNING = 3002;
  // 中班
  int HOUR_MIDDLE = 3003;
  // 晚班
  int HOUR_NIGHT = 3004;
  // 通宵班
  int HOUR_NIGHT_LATE = 3005;

}
