/*
 * Static lookup tables turn a gold task's extend value string into three things: its execute type,
 * its category, and the GoldTaskExecute class that runs it. All three tables are filled once in
 * the static initializer, and callers pass the same key to each getter. The tables do not share
 * one key set. COMPLETE_BEGINNER_TASK and COMPLETE_ADVANCED_TASK appear only in the category
 * table, so they yield a category but no execute type or class. Unknown keys give -1 for type and
 * category, and null for the class.
 */
package com.pelvivel.free.overtime.utils;

import com.pelvivel.free.overtime.domain.annotation.GoldTaskCategory;
import com.pelvivel.free.overtime.domain.annotation.GoldTaskExecuteType;
import com.pelvivel.free.overtime.ui.main.gold.task.AdvancedThingRecordTask;
import com.pelvivel.free.overtime.ui.main.gold.task.AdvancedWorkRecordTask;
import com.pelvivel.free.overtime.ui.main.gold.task.DailyThingRecordTask;
import com.pelvivel.free.overtime.ui.main.gold.task.DailyWorkRecordTask;
import com.pelvivel.free.overtime.ui.main.gold.task.GoldTaskExecute;
import com.pelvivel.free.overtime.ui.main.gold.task.InviteFriendTask;
import com.pelvivel.free.overtime.ui.main.gold.task.PersonalInfoSettingTask;
import com.pelvivel.free.overtime.ui.main.gold.task.SalarySettingTask;
import com.pelvivel.free.overtime.ui.main.gold.task.WorkTypeSettingTask;

import java.util.HashMap;
import java.util.Map;

public class GoldTaskUtil {
    // extend value -> task execute type
    private static final Map<String, Integer> taskExecuteTypeMap = new HashMap<>();
    // extend value -> category
    private static final Map<String, Integer> taskCategoryMap = new HashMap<>();
    // extend value -> task execute class
    private static final Map<String, Class<? extends GoldTaskExecute>> taskExecuteClassMap = new HashMap<>();

    static {
        // Different keys can share one execute type. For example, FIRST_RECORD_WORK and
        // DAILY_RECORD_WORK both map to WORK_TIME_RECORD, and only the category and class tables
        // tell them apart.
        taskExecuteTypeMap.put("FIRST_PROFILE_SETUP", GoldTaskExecuteType.PERSONAL_INFO_FILL);
        taskExecuteTypeMap.put("FIRST_WORK_TIME_SETUP", GoldTaskExecuteType.WORK_TIME_SETTING);
        taskExecuteTypeMap.put("FIRST_SALARY_SETUP", GoldTaskExecuteType.WORK_SALARY_SETTING);
        taskExecuteTypeMap.put("FIRST_RECORD_WORK", GoldTaskExecuteType.WORK_TIME_RECORD);
        taskExecuteTypeMap.put("FIRST_RECORD_REMARK", GoldTaskExecuteType.THING_RECORD);
        taskExecuteTypeMap.put("FIRST_INVITE_USER", GoldTaskExecuteType.INVITE_FRIENDS);
        taskExecuteTypeMap.put("DAILY_RECORD_WORK", GoldTaskExecuteType.WORK_TIME_RECORD);
        taskExecuteTypeMap.put("DAILY_RECORD_REMARK", GoldTaskExecuteType.THING_RECORD);

        taskCategoryMap.put("FIRST_PROFILE_SETUP", GoldTaskCategory.NEWCOMER);
        taskCategoryMap.put("FIRST_WORK_TIME_SETUP", GoldTaskCategory.NEWCOMER);
        taskCategoryMap.put("FIRST_SALARY_SETUP", GoldTaskCategory.NEWCOMER);
        taskCategoryMap.put("COMPLETE_BEGINNER_TASK", GoldTaskCategory.NEWCOMER);
        taskCategoryMap.put("FIRST_RECORD_WORK", GoldTaskCategory.ADVANCED);
        taskCategoryMap.put("FIRST_RECORD_REMARK", GoldTaskCategory.ADVANCED);
        taskCategoryMap.put("FIRST_INVITE_USER", GoldTaskCategory.ADVANCED);
        taskCategoryMap.put("COMPLETE_ADVANCED_TASK", GoldTaskCategory.ADVANCED);
        taskCategoryMap.put("DAILY_RECORD_WORK", GoldTaskCategory.DAILY);
        taskCategoryMap.put("DAILY_RECORD_REMARK", GoldTaskCategory.DAILY);

        // Classes are stored rather than instances, so each lookup hands the caller a type that
        // the caller must instantiate itself.
        taskExecuteClassMap.put("FIRST_PROFILE_SETUP", PersonalInfoSettingTask.class);
        taskExecuteClassMap.put("FIRST_WORK_TIME_SETUP", WorkTypeSettingTask.class);
        taskExecuteClassMap.put("FIRST_SALARY_SETUP", SalarySettingTask.class);
        taskExecuteClassMap.put("FIRST_RECORD_WORK", AdvancedWorkRecordTask.class);
        taskExecuteClassMap.put("FIRST_INVITE_USER", InviteFriendTask.class);
        taskExecuteClassMap.put("FIRST_RECORD_REMARK", AdvancedThingRecordTask.class);
        taskExecuteClassMap.put("DAILY_RECORD_WORK", DailyWorkRecordTask.class);
        taskExecuteClassMap.put("DAILY_RECORD_REMARK", DailyThingRecordTask.class);
    }

    public static Class<? extends GoldTaskExecute> getTaskExecuteClass(String extendValue) {
        // Returns null for any key not listed, including both completion keys.
        return taskExecuteClassMap.get(extendValue);
    }

    public static int getTaskExecuteType(String extendValue) {
        // containsKey is checked first because unboxing a null Integer into the int return would
        // throw a NullPointerException.
        return taskExecuteTypeMap.containsKey(extendValue) ? taskExecuteTypeMap.get(extendValue) : -1;
    }

    public static int getTaskCategory(String extendValue) {
        // Same -1 fallback. For example, COMPLETE_ADVANCED_TASK returns ADVANCED here, while
        // getTaskExecuteType returns -1 for it.
        return taskCategoryMap.containsKey(extendValue) ? taskCategoryMap.get(extendValue) : -1;
    }
}
