/*
 * Defines the app's Room SQLite database, a process-wide accessor for it, and the schema
 * migrations from version 1 up to 4. Callers obtain the single instance through getDatabase and
 * then reach every table through the generated DAO accessors, never through raw SQL. Each
 * Migration object runs only when an older on-disk database is opened, and Room chains them in
 * order, so a version-1 file passes through 1→2, 2→3 and 3→4. The version-4 schema pairs each
 * synced table with a "_temp" twin of the same shape, and by the end of 3→4 both members of each
 * pair carry a remote_id column.
 */
package com.pelvivel.free.overtime.repo.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelvivel.free.overtime.repo.db.dao.GoldTaskDao
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordComplexDao
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordHourDao
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordStandardDao
import com.pelvivel.free.overtime.repo.db.dao.PushMessageDao
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingComplexDao
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingHourDao
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingStandardDao
import com.pelvivel.free.overtime.repo.db.dao.SurchargeComplexDao
import com.pelvivel.free.overtime.repo.db.dao.SurchargeDao
import com.pelvivel.free.overtime.repo.db.dao.WorkHourPerMonthSettingDao
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordComplexTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordHourTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordStandardTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingComplexTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingHourTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingStandardTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.SurchargeComplexTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.SurchargeTempDao
import com.pelvivel.free.overtime.repo.db.daotemp.WorkHourPerMonthSettingTempDao
import com.pelvivel.free.overtime.repo.db.model.*
import com.pelvivel.free.overtime.repo.db.modeltemp.*

@Database(
    entities = [
        OvertimeRecordStandardModel::class,
        OvertimeRecordComplexModel::class,
        OvertimeRecordHourModel::class,
        SalarySettingStandardModel::class,
        SalarySettingComplexModel::class,
        SurchargeModel::class,
        SurchargeComplexModel::class,
        PushMessageModel::class,
        GoldTaskModel::class,
        SalarySettingHourModel::class,
        WorkHourPerMonthSettingModel::class,
        OvertimeRecordStandardModelTemp::class,
        OvertimeRecordComplexModelTemp::class,
        OvertimeRecordHourModelTemp::class,
        SalarySettingStandardModelTemp::class,
        SalarySettingComplexModelTemp::class,
        SurchargeStandardModelTemp::class,
        SurchargeComplexModelTemp::class,
        SalarySettingHourModelTemp::class,
        WorkHourPerMonthSettingModelTemp::class,
    ],
    version = 4,
)
/**
 * Room generates the concrete subclass at build time from the entity list and version. After each
 * migration, Room compares the resulting tables against these entity classes, so the SQL in the
 * migrations below must match the entities' columns, types, nullability and indices. Raising
 * version without adding a matching Migration makes opening an existing database fail.
 */
abstract class AppDataBase : RoomDatabase() {
    // Accessors for the primary tables. Room implements each one, and all of them share this
    // database's connection and transactions.
    abstract fun overtimeRecordStandardDao(): OvertimeRecordStandardDao
    abstract fun overtimeRecordHourDao(): OvertimeRecordHourDao
    abstract fun overtimeRecordComplexDao(): OvertimeRecordComplexDao
    abstract fun salarySettingStandardDao(): SalarySettingStandardDao
    abstract fun salarySettingComplexDao(): SalarySettingComplexDao
    abstract fun surchargeDao(): SurchargeDao
    abstract fun surchargeComplexDao(): SurchargeComplexDao
    abstract fun pushMessageDao(): PushMessageDao
    abstract fun goldTaskDao(): GoldTaskDao
    abstract fun salarySettingHourDao(): SalarySettingHourDao
    abstract fun workHourPerMonthSettingDao(): WorkHourPerMonthSettingDao

    // Accessors for the "_temp" twin tables, which have the same row shapes as their primary
    // tables plus remote_id.
    abstract fun overtimeRecordStandardTempDao(): OvertimeRecordStandardTempDao
    abstract fun overtimeRecordComplexTempDao(): OvertimeRecordComplexTempDao
    abstract fun overtimeRecordHourTempDao(): OvertimeRecordHourTempDao
    abstract fun salarySettingStandardTempDao(): SalarySettingStandardTempDao
    abstract fun salarySettingComplexTempDao(): SalarySettingComplexTempDao
    abstract fun surchargeStandardTempDao(): SurchargeTempDao
    abstract fun surchargeComplexTempDao(): SurchargeComplexTempDao
    abstract fun salarySettingHourTempDao(): SalarySettingHourTempDao
    abstract fun workHourPerMonthSettingTempDao(): WorkHourPerMonthSettingTempDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE from one thread visible to others reading it outside
         * the synchronized block in getDatabase.
         */
        @Volatile
        private var INSTANCE: AppDataBase? = null

        /**
         * 版本升级到2
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Adds the push_message table, which did not exist at version 1. Room runs this inside
            // the migration transaction, so a failing statement leaves the file at version 1.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新的表
                database.execSQL("CREATE TABLE IF NOT EXISTS push_message (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "message_id TEXT NOT NULL, " +
                        "message_type TEXT NOT NULL, " +
                        "title TEXT NOT NULL, " +
                        "content TEXT NOT NULL, " +
                        "click_type TEXT NOT NULL, " +
                        "click_uri TEXT NOT NULL, " +
                        "time INTEGER NOT NULL, " +
                        "status INTEGER NOT NULL, " +
                        "task_id TEXT NOT NULL)")
                // The index name follows Room's default index_<table>_<column> pattern so it
                // matches what the entity declares. Being UNIQUE, a second row with the same
                // message_id violates the constraint, and what happens then depends on the DAO's
                // conflict strategy. Unlike the other index statements, this one has no IF NOT
                // EXISTS, so it errors if the index is already present.
                database.execSQL("CREATE UNIQUE INDEX index_push_message_message_id ON push_message(message_id)")
                // Non-unique index on user_key, so lookups filtered by user do not scan the whole
                // table.
                database.execSQL("CREATE INDEX index_push_message_user_key ON push_message(user_key)")
            }
        }

        /**
         * 版本升级到3
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // Creates salary_surcharge. The unique index just above it is on (surcharge_date,
            // surcharge_name) and does not include user_key, so at most one row may exist per date
            // and name across all users.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建表
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_surcharge (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "surcharge_type INTEGER NOT NULL, " +
                        "surcharge_name TEXT NOT NULL, " +
                        "surcharge_amount INTEGER NOT NULL, " +
                        "time_unit INTEGER NOT NULL, " +
                        "amount_addition TEXT NOT NULL, " +
                        "surcharge_date INTEGER NOT NULL, " +
                        "surcharge_select INTEGER NOT NULL" +
                        ")")
                // 创建索引
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_salary_surcharge_surcharge_date_surcharge_name ON salary_surcharge (surcharge_date, surcharge_name)")
                // Plain index on user_key for per-user queries. At this version the table has no
                // remote_id column; MIGRATION_3_4 adds it later.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_salary_surcharge_user_key ON salary_surcharge (user_key)")
            }
        }

        /**
         * 版本升级到4
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            // Runs in three phases: first it creates the new primary tables with their indices,
            // then the nine "_temp" tables, and finally it ALTERs the tables that already existed
            // to add remote_id. The ALTERs depend on the earlier migrations having created
            // salary_surcharge, and on this one having created work_hour_month_setting.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表
                database.execSQL("CREATE TABLE IF NOT EXISTS overtime_record_complex (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "record_timestamp INTEGER NOT NULL, " +
                        "record_type INTEGER NOT NULL, " +
                        "overtime_type INTEGER NOT NULL, " +
                        "overtime_time INTEGER NOT NULL, " +
                        "work_time INTEGER NOT NULL, " +
                        "remark TEXT NOT NULL, " +
                        "calendar_db_id INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // This table is created without remote_id, and the last ALTER in this migration
                // adds it. Afterwards it has id, user_key, date, year, hours and remote_id, the
                // same columns as work_hour_month_setting_temp.
                database.execSQL("CREATE TABLE IF NOT EXISTS work_hour_month_setting (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "date TEXT NOT NULL, " +
                        "year TEXT NOT NULL, " +
                        "hours TEXT NOT NULL)")
                // The unique pair (user_key, date) allows one hours entry per user per date. The
                // separate year index serves queries filtered by year.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_work_hour_month_setting_user_key_date ON work_hour_month_setting (user_key, date)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_work_hour_month_setting_year ON work_hour_month_setting (year)")
                // This table is created with remote_id already present, so, unlike
                // salary_setting_standard, it is not in the ALTER list at the end.
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_setting_complex (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "wage_basic INTEGER NOT NULL, " +
                        "wage_hour REAL NOT NULL, " +
                        "wage_overtime_daily REAL NOT NULL, " +
                        "wage_overtime_rest_day REAL NOT NULL, " +
                        "wage_overtime_holiday REAL NOT NULL, " +
                        "active_date INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // Same columns as salary_surcharge after its ALTER below, including remote_id from
                // the start.
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_surcharge_complex (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "surcharge_type INTEGER NOT NULL, " +
                        "surcharge_name TEXT NOT NULL, " +
                        "surcharge_amount INTEGER NOT NULL, " +
                        "time_unit INTEGER NOT NULL, " +
                        "amount_addition TEXT NOT NULL, " +
                        "surcharge_date INTEGER NOT NULL, " +
                        "surcharge_select INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL" +
                        ")")
                // Like salary_surcharge, uniqueness here is on (surcharge_date, surcharge_name)
                // alone, without user_key.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_salary_surcharge_complex_surcharge_date_surcharge_name ON salary_surcharge_complex (surcharge_date, surcharge_name)")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_salary_surcharge_complex_user_key ON salary_surcharge_complex (user_key)")
                // 创建所有新建的临时表
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_surcharge_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "surcharge_type INTEGER NOT NULL, " +
                        "surcharge_name TEXT NOT NULL, " +
                        "surcharge_amount INTEGER NOT NULL, " +
                        "time_unit INTEGER NOT NULL, " +
                        "amount_addition TEXT NOT NULL, " +
                        "surcharge_date INTEGER NOT NULL, " +
                        "surcharge_select INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL" +
                        ")")
                // No indices are created for any of the "_temp" tables in this migration, so only
                // their primary keys are indexed.
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_surcharge_complex_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "surcharge_type INTEGER NOT NULL, " +
                        "surcharge_name TEXT NOT NULL, " +
                        "surcharge_amount INTEGER NOT NULL, " +
                        "time_unit INTEGER NOT NULL, " +
                        "amount_addition TEXT NOT NULL, " +
                        "surcharge_date INTEGER NOT NULL, " +
                        "surcharge_select INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL" +
                        ")")
                // Same column list as salary_setting_complex and, after the ALTER below, as
                // salary_setting_standard.
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_setting_standard_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "wage_basic INTEGER NOT NULL, " +
                        "wage_hour REAL NOT NULL, " +
                        "wage_overtime_daily REAL NOT NULL, " +
                        "wage_overtime_rest_day REAL NOT NULL, " +
                        "wage_overtime_holiday REAL NOT NULL, " +
                        "active_date INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // Twin of salary_setting_complex, with an identical column list.
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_setting_complex_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "wage_basic INTEGER NOT NULL, " +
                        "wage_hour REAL NOT NULL, " +
                        "wage_overtime_daily REAL NOT NULL, " +
                        "wage_overtime_rest_day REAL NOT NULL, " +
                        "wage_overtime_holiday REAL NOT NULL, " +
                        "active_date INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // Twin of salary_setting_hour once that table gains remote_id below.
                database.execSQL("CREATE TABLE IF NOT EXISTS salary_setting_hour_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "work_name TEXT NOT NULL, " +
                        "wage_hour REAL NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // The standard record has no work_time column. That column appears only in the
                // complex and hour record tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS overtime_record_standard_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "record_timestamp INTEGER NOT NULL, " +
                        "record_type INTEGER NOT NULL, " +
                        "overtime_type INTEGER NOT NULL, " +
                        "overtime_time INTEGER NOT NULL, " +
                        "remark TEXT NOT NULL, " +
                        "calendar_db_id INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // Twin of overtime_record_complex, created earlier in this same migration with the
                // same columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS overtime_record_complex_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "record_timestamp INTEGER NOT NULL, " +
                        "record_type INTEGER NOT NULL, " +
                        "overtime_type INTEGER NOT NULL, " +
                        "overtime_time INTEGER NOT NULL, " +
                        "work_time INTEGER NOT NULL, " +
                        "remark TEXT NOT NULL, " +
                        "calendar_db_id INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // The hour-based record stores work_name, hour_salary and work_salary in place of
                // the overtime_type and overtime_time fields of the other record kinds.
                database.execSQL("CREATE TABLE IF NOT EXISTS overtime_record_hour_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "record_timestamp INTEGER NOT NULL, " +
                        "record_type INTEGER NOT NULL, " +
                        "work_name TEXT NOT NULL, " +
                        "hour_salary REAL NOT NULL, " +
                        "work_time INTEGER NOT NULL, " +
                        "work_salary REAL NOT NULL, " +
                        "remark TEXT NOT NULL, " +
                        "calendar_db_id INTEGER NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // Twin of work_hour_month_setting once remote_id has been added to it below.
                database.execSQL("CREATE TABLE IF NOT EXISTS work_hour_month_setting_temp (" +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "user_key TEXT NOT NULL, " +
                        "date TEXT NOT NULL, " +
                        "year TEXT NOT NULL, " +
                        "hours TEXT NOT NULL, " +
                        "remote_id TEXT NOT NULL)")
                // 修改表字段
                database.execSQL("ALTER TABLE overtime_record_standard ADD COLUMN remote_id TEXT NOT NULL DEFAULT ''")
                // SQLite rejects ADD COLUMN ... NOT NULL unless a default is given. With DEFAULT
                // '', every row already present gets an empty remote_id, and that must also be the
                // default the entity declares for Room's schema check to pass.
                database.execSQL("ALTER TABLE overtime_record_hour ADD COLUMN remote_id TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE salary_setting_hour ADD COLUMN remote_id TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE salary_setting_standard ADD COLUMN remote_id TEXT NOT NULL DEFAULT ''")
                // salary_surcharge comes from MIGRATION_2_3. A database that started at version 3
                // already has it, so this ALTER finds the table either way.
                database.execSQL("ALTER TABLE salary_surcharge ADD COLUMN remote_id TEXT NOT NULL DEFAULT ''")
                // Runs after the CREATE of this table earlier in the same migration, which is why
                // the table exists here even on a version-3 database that never had it.
                database.execSQL("ALTER TABLE work_hour_month_setting ADD COLUMN remote_id TEXT NOT NULL DEFAULT ''")
            }
        }


        /**
         * Returns the single AppDataBase for the process using double-checked locking: the first
         * caller builds it, and later callers get the same object. Using applicationContext means
         * the instance does not hold a reference to the Activity or Service passed in. All three
         * migrations are registered, so a file at version 1, 2 or 3 is upgraded step by step to 4.
         * Because no destructive fallback is set, a version with no migration path makes Room
         * throw when the database is opened rather than wiping data.
         */
        fun getDatabase(context: Context): AppDataBase {
            // Unlocked first check, so calls after initialisation skip the monitor.
            if (INSTANCE == null) {
                synchronized(this) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each building their own database.
                    if (INSTANCE == null) INSTANCE =
                        Room.databaseBuilder(
                            context.applicationContext,
                            AppDataBase::class.java,
                            "overtime_database"
                        )
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                            .build()
                }
            }
            // INSTANCE is non-null at this point, because it was either set by an earlier call or
            // assigned just above under the lock.
            return INSTANCE!!
        }
    }
}
