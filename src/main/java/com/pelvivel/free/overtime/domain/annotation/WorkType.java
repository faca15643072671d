package com.pelvivel.free.overtime.domain.annotation;

/**
 * WORK_NONE is declared last, so its ordinal is 3. Reordering or inserting constants changes
 * ordinal() for every constant after that point.
 */
public enum WorkType {
    // 普通模式
    WORK_STANDARD,
    // 加班模式
    WORK_HOUR,
    // 排班模式
    WORK_COMPLEX,
    // 未选择工作模式
    WORK_NONE
}
