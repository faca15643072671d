/*
 * Turns record type and overtime type codes into display labels and computes pay for a single
 * record. The two setting methods fill in a SalarySettingStandardItem in place. They derive an
 * hourly wage from the basic wage when none is stored. Then, for daily, rest-day and holiday
 * overtime, each either turns a multiple into an hourly overtime pay or turns a stored pay back
 * into a multiple. The two salary methods read only those hourly pays, not the multiples, so a
 * setting whose pays were never filled in yields zero pay. Each salary method returns a
 * two-element array: the pay for the record and the hourly rate used.
 */
package com.pelvivel.free.overtime.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.pelvivel.free.overtime.domain.annotation.RecordType;
import com.pelvivel.free.overtime.domain.model.SalarySettingStandardItem;
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordComplexModel;
import com.pelvivel.free.overtime.repo.db.model.OvertimeRecordStandardModel;
import com.pelvivel.free.overtime.repo.db.model.SurchargeComplexModel;
import com.pelvivel.free.overtime.repo.db.model.SurchargeModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class OvertimeUtil {
    /**
     * Maps record type codes to labels. The static block fills it once, and afterwards it is only
     * read. Shift codes and hour codes map to the same labels, so a label alone cannot tell the
     * two families apart.
     */
    private final static ArrayMap<Integer, String> recordTypeMap = new ArrayMap<>();

    static {
        recordTypeMap.put(RecordType.SHIFT_DAY, "白班");
        recordTypeMap.put(RecordType.SHIFT_MORNING, "早班");
        recordTypeMap.put(RecordType.SHIFT_MIDDLE, "中班");
        recordTypeMap.put(RecordType.SHIFT_NIGHT, "晚班");
        recordTypeMap.put(RecordType.SHIFT_NIGHT_LATE, "夜班");


        recordTypeMap.put(RecordType.LEAVE_OFF_DAY, "休息日");
        recordTypeMap.put(RecordType.LEAVE_PERSONAL, "事假");
        recordTypeMap.put(RecordType.LEAVE_SICK, "病假");
        recordTypeMap.put(RecordType.LEAVE_REST, "调休");
        recordTypeMap.put(RecordType.LEAVE_PAID, "带薪假");
        recordTypeMap.put(RecordType.LEAVE_NONE, "休假");

        recordTypeMap.put(RecordType.HOUR_DAY, "白班");
        recordTypeMap.put(RecordType.HOUR_MORNING, "早班");
        recordTypeMap.put(RecordType.HOUR_MIDDLE, "中班");
        recordTypeMap.put(RecordType.HOUR_NIGHT, "晚班");
        recordTypeMap.put(RecordType.HOUR_NIGHT_LATE, "夜班");
    }

    /**
     * ArrayMap.get returns null for a code not in the map, and TextUtils.isEmpty turns that into
     * an empty string, so callers never receive null.
     */
    public static String convertRecordType(int recordType) {
        String recordTypeStr = recordTypeMap.get(recordType);
        return !TextUtils.isEmpty(recordTypeStr) ? recordTypeStr : "";
    }


    /**
     * 获得标准加班类型
     */
    public static int getStandardOvertimeType(int recordType, long startTime) {
        // Integer division by 1000 picks the thousands digit, so only codes from 1000 to 1999 are
        // classified from the start time by HolidayUtil. Every other code, leave included, gets
        // 1000, the normal-work code that the salary methods never pay as overtime.
        if ((recordType / 1000) == 1) {
            return HolidayUtil.getOvertimeType(startTime);
        } else {
            return 1000;
        }
    }

    /**
     * 工资计算周期
     *
     * @return [本月1号 ~ 本月月底, 本月2号 ~ 下月1号]...
     */
    public static List<String> getSalaryMonthCycleList() {
        // Builds 28 labels. Index 0 is the calendar month, and index k for k of 1 or more is a
        // cycle that starts on day k+1 and ends on day k of the next month; for example, index 4
        // runs from the 5th to the 4th. Start days stop at 28, a day that exists in every month.
        List<String> salaryMonthCycleList = new ArrayList<>();
        salaryMonthCycleList.add("本月1号 ~ 本月月底");
        for (int i = 2; i < 29; i++) { // 2号~28号
            // The locale is pinned, so the formatted text does not change with the device's
            // default locale.
            salaryMonthCycleList.add(String.format(Locale.SIMPLIFIED_CHINESE, "本月%d号 ~ 下月%d号", i, i - 1));
        }
        return salaryMonthCycleList;
    }

    /**
     * Fills in the derived pay fields of a setting in place, and changes nothing when the basic
     * wage is zero or negative. It differs from calculateSalaryStandardSetting only in the default
     * rest-day multiple, which is 1.5 here instead of 2.0.
     */
    public static void calculateSalaryComplexSetting(SalarySettingStandardItem setting) {
        int wageBasic = setting.getWageBasic(); // 底薪
        if (wageBasic <= 0) {
            return;
        }

        // A stored hourly wage above zero is kept as is. Otherwise the hourly wage is basic / 174,
        // rounded half-up to two decimals; for example, 5000 gives 28.74. Since basic is at least
        // 1 here, the derived value is at least 0.01, so the later divisions by wageHour never
        // divide by zero.
        double wageHour = setting.getWageHour();
        if (wageHour <= 0) { // 每小时工资
            BigDecimal wageHourBD = new BigDecimal(wageBasic)
                    .divide(new BigDecimal(174), 2, BigDecimal.ROUND_HALF_UP);
            wageHour = wageHourBD.doubleValue();
            setting.setWageHour(wageHour);
        }

        // A positive multiple wins and overwrites any stored daily overtime pay with wageHour ×
        // multiple, rounded to two decimals; for example, 28.74 × 1.5 = 43.11. A negative multiple
        // matches neither branch and leaves both fields untouched.
        if (setting.getOvertimeDailyMultiple() > 0) { // 工作日加班费倍率
            double wageOvertimeDaily = // 工作日每小时加班费
                    BigDecimal.valueOf(wageHour)
                            .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
            setting.setWageOvertimeDaily(wageOvertimeDaily);
        } else if (setting.getOvertimeDailyMultiple() == 0) {
            // 不设置默认设置为1.5
            if (setting.getWageOvertimeDaily() == 0) {
                setting.setOvertimeDailyMultiple(1.5);
                double wageOvertimeDaily = // 工作日每小时加班费
                        BigDecimal.valueOf(wageHour)
                                .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                setting.setWageOvertimeDaily(wageOvertimeDaily);
            } else if (setting.getWageOvertimeDaily() > 0) {
                BigDecimal overtimeDailyMultiple = BigDecimal.valueOf(setting.getWageOvertimeDaily())
                        .divide(BigDecimal.valueOf(wageHour), 2, BigDecimal.ROUND_HALF_UP);
                setting.setOvertimeDailyMultiple(overtimeDailyMultiple.doubleValue());
            }
        }

        // Applies the same three-way rule as the daily block to rest-day overtime, with the same
        // 1.5 default; so 28.74 gives 43.11 here too.
        if (setting.getOvertimeRestDayMultiple() > 0) { // 公休日加班费倍率
            double wageOvertimeRestDay = // 公休日每小时加班费
                    BigDecimal.valueOf(wageHour)
                            .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
            setting.setWageOvertimeRestDay(wageOvertimeRestDay);
        } else if (setting.getOvertimeRestDayMultiple() == 0) {
            // 不设置默认设置为1.5
            if (setting.getWageOvertimeRestDay() == 0) {
                setting.setOvertimeRestDayMultiple(1.5);
                double wageOvertimeRestDay = // 公休日每小时加班费
                        BigDecimal.valueOf(wageHour)
                                .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                setting.setWageOvertimeRestDay(wageOvertimeRestDay);
            } else if (setting.getWageOvertimeRestDay() > 0) {
                BigDecimal overtimeRestDayMultiple = BigDecimal.valueOf(setting.getWageOvertimeRestDay())
                        .divide(BigDecimal.valueOf(wageHour), 2, BigDecimal.ROUND_HALF_UP);
                setting.setOvertimeRestDayMultiple(overtimeRestDayMultiple.doubleValue());
            }
        }

        // Applies the same rule to holiday overtime with a default multiple of 3.0; for example,
        // 28.74 × 3 = 86.22.
        if (setting.getOvertimeHolidayMultiple() > 0) { // 节假日加班费倍率
            double wageOvertimeHoliday = // 节假日每小时加班费
                    BigDecimal.valueOf(wageHour)
                            .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
            setting.setWageOvertimeHoliday(wageOvertimeHoliday);
        } else if (setting.getOvertimeHolidayMultiple() == 0) {
            // 不设置默认设置为3
            if (setting.getWageOvertimeHoliday() == 0) {
                setting.setOvertimeHolidayMultiple(3.0);
                double wageOvertimeHoliday = // 节假日每小时加班费
                        BigDecimal.valueOf(wageHour)
                                .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                setting.setWageOvertimeHoliday(wageOvertimeHoliday);
            } else if (setting.getWageOvertimeHoliday() > 0) {
                BigDecimal overtimeHolidayMultiple = BigDecimal.valueOf(setting.getWageOvertimeHoliday())
                        .divide(BigDecimal.valueOf(wageHour), 2, BigDecimal.ROUND_HALF_UP);
                setting.setOvertimeHolidayMultiple(overtimeHolidayMultiple.doubleValue());
            }
        }
    }

    /**
     * Derives the fields in place just like calculateSalaryComplexSetting, with the same
     * zero-basic early return and identical daily and holiday rules. Only the rest-day default
     * differs.
     */
    public static void calculateSalaryStandardSetting(SalarySettingStandardItem setting) {
        int wageBasic = setting.getWageBasic(); // 底薪
        if (wageBasic <= 0) {
            return;
        }

        double wageHour = setting.getWageHour();
        // Uses the same basic / 174 derivation to two decimals, and keeps a positive stored hourly
        // wage.
        if (wageHour <= 0) { // 每小时工资
            BigDecimal wageHourBD = new BigDecimal(wageBasic)
                    .divide(new BigDecimal(174), 2, BigDecimal.ROUND_HALF_UP);
            wageHour = wageHourBD.doubleValue();
            setting.setWageHour(wageHour);
        }

        if (setting.getOvertimeDailyMultiple() > 0) { // 工作日加班费倍率
            double wageOvertimeDaily = // 工作日每小时加班费
                    BigDecimal.valueOf(wageHour)
                            .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
            setting.setWageOvertimeDaily(wageOvertimeDaily);
        } else if (setting.getOvertimeDailyMultiple() == 0) {
            // 不设置默认设置为1.5
            if (setting.getWageOvertimeDaily() == 0) {
                setting.setOvertimeDailyMultiple(1.5);
                double wageOvertimeDaily = // 工作日每小时加班费
                        BigDecimal.valueOf(wageHour)
                                .multiply(BigDecimal.valueOf(setting.getOvertimeDailyMultiple()))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                setting.setWageOvertimeDaily(wageOvertimeDaily);
            } else if (setting.getWageOvertimeDaily() > 0) {
                BigDecimal overtimeDailyMultiple = BigDecimal.valueOf(setting.getWageOvertimeDaily())
                        .divide(BigDecimal.valueOf(wageHour), 2, BigDecimal.ROUND_HALF_UP);
                setting.setOvertimeDailyMultiple(overtimeDailyMultiple.doubleValue());
            }
        }

        if (setting.getOvertimeRestDayMultiple() > 0) { // 公休日加班费倍率
            double wageOvertimeRestDay = // 公休日每小时加班费
                    BigDecimal.valueOf(wageHour)
                            .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
            setting.setWageOvertimeRestDay(wageOvertimeRestDay);
        } else if (setting.getOvertimeRestDayMultiple() == 0) {
            // 不设置默认设置为2
            if (setting.getWageOvertimeRestDay() == 0) {
                // The rest-day default is 2.0 in this variant, so an hourly wage of 28.74 gives
                // 57.48.
                setting.setOvertimeRestDayMultiple(2.0);
                double wageOvertimeRestDay = // 公休日每小时加班费
                        BigDecimal.valueOf(wageHour)
                                .multiply(BigDecimal.valueOf(setting.getOvertimeRestDayMultiple()))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                setting.setWageOvertimeRestDay(wageOvertimeRestDay);
            } else if (setting.getWageOvertimeRestDay() > 0) {
                // The inverse path rounds to two decimals; for example, a rest-day pay of 60 with
                // 28.74 per hour gives 2.09.
                BigDecimal overtimeRestDayMultiple = BigDecimal.valueOf(setting.getWageOvertimeRestDay())
                        .divide(BigDecimal.valueOf(wageHour), 2, BigDecimal.ROUND_HALF_UP);
                setting.setOvertimeRestDayMultiple(overtimeRestDayMultiple.doubleValue());
            }
        }

        if (setting.getOvertimeHolidayMultiple() > 0) { // 节假日加班费倍率
            double wageOvertimeHoliday = // 节假日每小时加班费
                    BigDecimal.valueOf(wageHour)
                            .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
            setting.setWageOvertimeHoliday(wageOvertimeHoliday);
        } else if (setting.getOvertimeHolidayMultiple() == 0) {
            // 不设置默认设置为3
            if (setting.getWageOvertimeHoliday() == 0) {
                setting.setOvertimeHolidayMultiple(3.0);
                double wageOvertimeHoliday = // 节假日每小时加班费
                        BigDecimal.valueOf(wageHour)
                                .multiply(BigDecimal.valueOf(setting.getOvertimeHolidayMultiple()))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                setting.setWageOvertimeHoliday(wageOvertimeHoliday);
            } else if (setting.getWageOvertimeHoliday() > 0) {
                BigDecimal overtimeHolidayMultiple = BigDecimal.valueOf(setting.getWageOvertimeHoliday())
                        .divide(BigDecimal.valueOf(wageHour), 2, BigDecimal.ROUND_HALF_UP);
                setting.setOvertimeHolidayMultiple(overtimeHolidayMultiple.doubleValue());
            }
        }
    }

    /**
     * @return index0单次计薪 index1每小时工资
     */
    public static double[] calculateSalaryStandard(OvertimeRecordStandardModel overtimeRecord, SalarySettingStandardItem wageSetting, List<SurchargeModel> surcharges) {
        // Logs the record and the setting at info level on every call.
        Timber.i("calculateSalary:model->%s, setting:%s", overtimeRecord, wageSetting);
        double wage = 0;
        // results[0] holds the pay for this record and results[1] the hourly rate used. Both stay
        // 0 when the matching hourly overtime pay is not positive, or when the overtime type is
        // none of 1000 to 1003.
        double[] results = new double[]{wage, 0};
        if (overtimeRecord.getOvertimeType() == 1001) { // 平时加班
            if (wageSetting.getWageOvertimeDaily() > 0) {
                // The time is divided by 60 and rounded to one decimal before the multiply. For
                // example, 95 gives 1.6, and 1.6 × 43.11 = 68.976, which rounds to 68.98. Because
                // the rounding comes first, every time from 93 to 98 counts as 1.6.
                wage = new BigDecimal(overtimeRecord.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(wageSetting.getWageOvertimeDaily()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                results[0] = wage;
                results[1] = wageSetting.getWageOvertimeDaily();
            }
            return results;
        } else if (overtimeRecord.getOvertimeType() == 1002) { // 休息日加班
            if (wageSetting.getWageOvertimeRestDay() > 0) {
                // Applies the same one-decimal rounding of time, using the rest-day hourly pay.
                wage = new BigDecimal(overtimeRecord.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(wageSetting.getWageOvertimeRestDay()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                results[0] = wage;
                results[1] = wageSetting.getWageOvertimeRestDay();
            }
            return results;
        } else if (overtimeRecord.getOvertimeType() == 1003) { // 节假日加班
            if (wageSetting.getWageOvertimeHoliday() > 0) {
                // Applies the same one-decimal rounding of time, using the holiday hourly pay.
                wage = new BigDecimal(overtimeRecord.getOvertimeTime())
                        .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal.valueOf(wageSetting.getWageOvertimeHoliday()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                results[0] = wage;
                results[1] = wageSetting.getWageOvertimeHoliday();
            }
            return results;
        } else if (overtimeRecord.getOvertimeType() == 1000) { // 正常上班
            // The value -1 marks a normal-work record that carries no pay. It is returned unless a
            // leave deduction is found below, so results[0] is not always an amount.
            results[0] = -1;
            if (overtimeRecord.getRecordType() == RecordType.LEAVE_PERSONAL) { // 事假
                // Only the first surcharge of the deduction type is used; an empty list, or one
                // without that type, leaves -1. The int amount is read at scale 2, that is,
                // divided by 100. For example, 2500 becomes 25.00, and 480 / 60 is 8.00 at two
                // decimals, giving 200.00. Here time keeps two decimals, unlike the one decimal
                // used for overtime, and results[1] stays 0.
                for (SurchargeModel surcharge : surcharges) {
                    if (surcharge.getType() == Surcharge.DEDUCTION_PERSONAL_LEAVE) {
                        int amount = surcharge.getAmount();
                        wage = new BigDecimal(overtimeRecord.getOvertimeTime())
                                .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(BigDecimal.valueOf(amount, 2))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                        results[0] = wage;
                        return results;
                    }
                }
            } else if (overtimeRecord.getRecordType() == RecordType.LEAVE_SICK) { // 病假
                // Looks up sick-leave deductions the same way, with the same first-match rule and
                // the same hundredths scaling of the amount.
                for (SurchargeModel surcharge : surcharges) {
                    if (surcharge.getType() == Surcharge.DEDUCTION_SICK_LEAVE) {
                        int amount = surcharge.getAmount();
                        wage = new BigDecimal(overtimeRecord.getOvertimeTime())
                                .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(BigDecimal.valueOf(amount, 2))
                                .setScale(2, BigDecimal.ROUND_HALF_UP)
                                .doubleValue();
                        results[0] = wage;
                        return results;
                    }
                }
            }
        }

        // Reached for unknown overtime types and for normal-work records that are neither personal
        // nor sick leave, or whose surcharge list has no match.
        return results;
    }

    /**
     * @return index0单次计薪 index1每小时工资
     */
    public static double[] calculateSalaryComplex(OvertimeRecordComplexModel overtimeRecord, SalarySettingStandardItem wageSetting, List<SurchargeComplexModel> surchargeComplexList) {
        Timber.i("calculateSalary:model->%s, setting:%s", overtimeRecord, wageSetting);
        double wage = 0;
        double[] results = new double[]{wage, 0};
        // Unlike the standard variant, work time is paid first at the plain hourly wage, with
        // hours kept to one decimal. For example, 480 gives 8.0 × 28.74 = 229.92, and results[1]
        // becomes the hourly wage.
        if (overtimeRecord.getWorkTime() > 0) {
            wage = new BigDecimal(overtimeRecord.getWorkTime())
                    .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                    .multiply(BigDecimal.valueOf(wageSetting.getWageHour()))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            results[0] = wage;
            results[1] = wageSetting.getWageHour();
        }
        if (overtimeRecord.getOvertimeType() == 1001) { // 平时加班
            if (wageSetting.getWageOvertimeDaily() > 0) {
                int overtimeTime = overtimeRecord.getOvertimeTime();
                if (overtimeTime > 0) { // 如果有加班时间才计算加班费
                    // Overtime pay is added to the work-time pay rather than replacing it. With
                    // 480 work and 95 overtime at 43.11, the result is 229.92 + 68.98 = 298.90,
                    // and results[1] switches to the overtime rate. A non-positive overtime pay or
                    // time returns the work-time result unchanged.
                    wage += new BigDecimal(overtimeRecord.getOvertimeTime())
                            .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                            .multiply(BigDecimal.valueOf(wageSetting.getWageOvertimeDaily()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
                    results[0] = wage;
                    results[1] = wageSetting.getWageOvertimeDaily();
                }
            }
            return results;
        } else if (overtimeRecord.getOvertimeType() == 1002) { // 休息日加班
            if (wageSetting.getWageOvertimeRestDay() > 0) {
                int overtimeTime = overtimeRecord.getOvertimeTime();
                if (overtimeTime > 0) { // 如果有加班时间才计算加班费
                    // Adds to the work-time pay the same way, at the rest-day hourly pay.
                    wage += new BigDecimal(overtimeRecord.getOvertimeTime())
                            .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                            .multiply(BigDecimal.valueOf(wageSetting.getWageOvertimeRestDay()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
                    results[0] = wage;
                    results[1] = wageSetting.getWageOvertimeRestDay();
                }
            }
            return results;
        } else if (overtimeRecord.getOvertimeType() == 1003) { // 节假日加班
            if (wageSetting.getWageOvertimeHoliday() > 0) {
                int overtimeTime = overtimeRecord.getOvertimeTime();
                if (overtimeTime > 0) { // 如果有加班时间才计算加班费
                    // Adds to the work-time pay the same way, at the holiday hourly pay.
                    wage += new BigDecimal(overtimeRecord.getOvertimeTime())
                            .divide(new BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP)
                            .multiply(BigDecimal.valueOf(wageSetting.getWageOvertimeHoliday()))
                            .setScale(2, BigDecimal.ROUND_HALF_UP)
                            .doubleValue();
                    results[0] = wage;
                    results[1] = wageSetting.getWageOvertimeHoliday();
                }
            }
            return results;
        } else if (overtimeRecord.getOvertimeType() == 1000) { // 正常上班
            // Only leave record types, those with thousands digit 2, are set to -1, which discards
            // any work-time pay computed above. Other normal-work records keep the work-time pay.
            if (overtimeRecord.getRecordType() / 1000 == 2) { // 休假
                results[0] = -1;
                if (overtimeRecord.getRecordType() == RecordType.LEAVE_PERSONAL) { // 事假
                    for (SurchargeComplexModel surcharge : surchargeComplexList) {
                        if (surcharge.getType() == Surcharge.DEDUCTION_PERSONAL_LEAVE) {
                            int amount = surcharge.getAmount();
                            // Assigns wage rather than adding to it, so the deduction alone is
                            // returned. It uses the same first-match, hundredths-scaled rule as
                            // the standard variant, and the leave time comes from getOvertimeTime,
                            // not getWorkTime.
                            wage = new BigDecimal(overtimeRecord.getOvertimeTime())
                                    .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                    .multiply(BigDecimal.valueOf(amount, 2))
                                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .doubleValue();
                            results[0] = wage;
                            return results;
                        }
                    }
                } else if (overtimeRecord.getRecordType() == RecordType.LEAVE_SICK) { // 病假
                    for (SurchargeComplexModel surcharge : surchargeComplexList) {
                        if (surcharge.getType() == Surcharge.DEDUCTION_SICK_LEAVE) {
                            int amount = surcharge.getAmount();
                            wage = new BigDecimal(overtimeRecord.getOvertimeTime())
                                    .divide(new BigDecimal(60), 2, BigDecimal.ROUND_HALF_UP)
                                    .multiply(BigDecimal.valueOf(amount, 2))
                                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .doubleValue();
                            results[0] = wage;
                            return results;
                        }
                    }
                }
            }
        }

        // Reached for unknown overtime types, for normal work that is not leave, and for leave
        // without a matching surcharge.
        return results;
    }

    /**
     * Maps each of the four overtime codes, 1000 to 1003, to a label, and any other value to an
     * empty string.
     */
    public static String convertStandardOvertimeType(int type) {
        String typeStr;
        switch (type) {
            case 1000:
                typeStr = "正常上班";
                break;
            case 1001:
                typeStr = "平时加班";
                break;
            case 1002:
                typeStr = "休息日加班";
                break;
            case 1003:
                typeStr = "节假日加班";
                break;
            default:
                typeStr = "";
                break;
        }
        return typeStr;
    }

    /**
     * Works like convertStandardOvertimeType, except that 1000 also gives an empty string, so
     * normal work carries no overtime label.
     */
    public static String getOvertimeTypeString(int overtimeType) {
        String overtimeTypeStr = "";
        if (overtimeType == 1001) {
            overtimeTypeStr = "平时加班";
        } else if (overtimeType == 1003) {
            overtimeTypeStr = "节假日加班";
        } else if (overtimeType == 1002) {
            overtimeTypeStr = "休息日加班";
        }
        return overtimeTypeStr;
    }

}
