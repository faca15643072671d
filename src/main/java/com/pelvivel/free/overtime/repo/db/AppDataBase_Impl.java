/*
 * Defines the Room database behind the overtime, salary, surcharge, monthly work-hour, gold-task
 * and push-message data. It holds twenty SQLite tables: eleven main tables and nine with a _temp
 * suffix. Room calls createOpenHelper to get the SQLite helper, and the delegate inside it
 * creates, drops, opens and validates the schema. createInvalidationTracker names the tables whose
 * writes notify observers, and clearAllTables empties every table in one transaction and then
 * compacts the file. Each DAO getter lazily builds a single DAO bound to this database. The same
 * table list appears in the create, drop, validate, track and clear code, so a schema change has
 * to be applied in every one of them.
 */
package com.pelvivel.free.overtime.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvivel.free.overtime.repo.db.dao.GoldTaskDao;
import com.pelvivel.free.overtime.repo.db.dao.GoldTaskDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordComplexDao;
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordComplexDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordHourDao;
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordHourDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordStandardDao;
import com.pelvivel.free.overtime.repo.db.dao.OvertimeRecordStandardDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.PushMessageDao;
import com.pelvivel.free.overtime.repo.db.dao.PushMessageDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingComplexDao;
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingComplexDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingHourDao;
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingHourDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingStandardDao;
import com.pelvivel.free.overtime.repo.db.dao.SalarySettingStandardDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.SurchargeComplexDao;
import com.pelvivel.free.overtime.repo.db.dao.SurchargeComplexDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.SurchargeDao;
import com.pelvivel.free.overtime.repo.db.dao.SurchargeDao_Impl;
import com.pelvivel.free.overtime.repo.db.dao.WorkHourPerMonthSettingDao;
import com.pelvivel.free.overtime.repo.db.dao.WorkHourPerMonthSettingDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordComplexTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordComplexTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordHourTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordHourTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordStandardTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.OvertimeRecordStandardTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingComplexTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingComplexTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingHourTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingHourTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingStandardTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.SalarySettingStandardTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.SurchargeComplexTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.SurchargeComplexTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.SurchargeTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.SurchargeTempDao_Impl;
import com.pelvivel.free.overtime.repo.db.daotemp.WorkHourPerMonthSettingTempDao;
import com.pelvivel.free.overtime.repo.db.daotemp.WorkHourPerMonthSettingTempDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class with one volatile DAO cache field per DAO interface, twenty in all. Each
 * getter fills its field at most once under the shared monitor of this instance, so every caller
 * of one getter receives the same DAO object for the life of this database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Lazily built DAO cache. It is volatile so that a thread reading it outside the synchronized
  // block sees a fully constructed object once another thread has assigned it. It stays null until
  // overtimeRecordStandardDao() is first called.
  private volatile OvertimeRecordStandardDao _overtimeRecordStandardDao;

  // Cache for the temp-table DAO paired with the field above. It follows the same volatile, lazy,
  // at-most-once rule as every other DAO field here.
  private volatile OvertimeRecordStandardTempDao _overtimeRecordStandardTempDao;

  private volatile OvertimeRecordHourDao _overtimeRecordHourDao;

  private volatile OvertimeRecordHourTempDao _overtimeRecordHourTempDao;

  private volatile OvertimeRecordComplexDao _overtimeRecordComplexDao;

  private volatile OvertimeRecordComplexTempDao _overtimeRecordComplexTempDao;

  private volatile SalarySettingHourDao _salarySettingHourDao;

  private volatile SalarySettingHourTempDao _salarySettingHourTempDao;

  private volatile SalarySettingStandardDao _salarySettingStandardDao;

  private volatile SalarySettingStandardTempDao _salarySettingStandardTempDao;

  private volatile SalarySettingComplexDao _salarySettingComplexDao;

  private volatile SalarySettingComplexTempDao _salarySettingComplexTempDao;

  private volatile SurchargeComplexDao _surchargeComplexDao;

  private volatile SurchargeComplexTempDao _surchargeComplexTempDao;

  // Filled only by surchargeDao(), separately from _surchargeTempDao below, so the two surcharge
  // DAOs never share an instance.
  private volatile SurchargeDao _surchargeDao;

  // Filled by the method surchargeStandardTempDao(), whose name differs from this field's name;
  // search for that method name when tracing callers of this DAO.
  private volatile SurchargeTempDao _surchargeTempDao;

  private volatile WorkHourPerMonthSettingDao _workHourPerMonthSettingDao;

  private volatile WorkHourPerMonthSettingTempDao _workHourPerMonthSettingTempDao;

  // Cache for the gold-task DAO. It has no temp counterpart, unlike most of the fields above.
  private volatile GoldTaskDao _goldTaskDao;

  // Cache for the push-message DAO. Like the gold-task DAO, it has no temp counterpart.
  private volatile PushMessageDao _pushMessageDao;

  // Builds the SupportSQLiteOpenHelper that Room opens the file through. The RoomOpenHelper
  // callback wraps the delegate below, and the delegate's schema version and identity hashes
  // decide whether the stored file is created, migrated, validated or rejected.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate argument 4 is the schema version. A file stored at a lower version goes through
    // RoomOpenHelper's upgrade path, which uses the migrations in the configuration and the
    // onPreMigrate, onValidateSchema and onPostMigrate hooks below. Raising this number without a
    // matching migration leaves Room with no path from the old version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs on a brand-new file, and again after dropAllTables when Room falls back to a
      // destructive migration. Because every statement uses IF NOT EXISTS, running it over tables
      // that already exist adds nothing and raises no error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nine columns, all NOT NULL with no DEFAULT, so every insert must supply each of them.
        // AUTOINCREMENT keeps the id counter in sqlite_sequence, so ids of deleted rows are not
        // handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_standard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Eleven columns. hour_salary and work_salary are REAL, so amounts are stored as floating
        // point. work_time is INTEGER, and the validation at 224 expects that same type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_hour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `work_name` TEXT NOT NULL, `hour_salary` REAL NOT NULL, `work_time` INTEGER NOT NULL, `work_salary` REAL NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Five columns. This table is the target of the only unique index created on a single text
        // column other than message_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_hour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `work_name` TEXT NOT NULL, `wage_hour` REAL NOT NULL, `remote_id` TEXT NOT NULL)");
        // The uniqueness covers work_name alone, not user_key. If one user stores the name "night"
        // and a second user stores "night", the second insert breaks the constraint. What happens
        // then depends on the conflict clause the DAO's insert uses.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_salary_setting_hour_work_name` ON `salary_setting_hour` (`work_name`)");
        // wage_basic is INTEGER while the four other wage columns are REAL, so a fractional basic
        // wage cannot be kept exactly here. The validation at 257 expects the same split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_standard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // task_icon and extras are the only columns in the whole schema declared without NOT NULL.
        // The validation at 278 and 280 marks exactly these two with notNull false, so both places
        // must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gold_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `task_name` TEXT NOT NULL, `net_task_type` TEXT NOT NULL, `task_icon` TEXT, `task_coin` INTEGER NOT NULL, `extras` TEXT, `task_status` INTEGER NOT NULL, `app_task_execute_type` INTEGER NOT NULL, `app_task_category` INTEGER NOT NULL)");
        // Eleven NOT NULL columns. time is INTEGER and status is INTEGER; the remaining message
        // fields are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `message_id` TEXT NOT NULL, `message_type` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `click_type` TEXT NOT NULL, `click_uri` TEXT NOT NULL, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `task_id` TEXT NOT NULL)");
        // message_id is unique across all users. Storing the same message id a second time
        // conflicts even when the user_key differs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_push_message_message_id` ON `push_message` (`message_id`)");
        // Non-unique index on user_key. It only speeds up lookups by user and puts no limit on how
        // many rows one user may have.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_push_message_user_key` ON `push_message` (`user_key`)");
        // Ten columns. surcharge_amount is INTEGER, while amount_addition is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // The pair (surcharge_date, surcharge_name) must be unique, and user_key is not part of
        // it. Two rows with date 5 and name "A" conflict, while date 5 with "A" and date 6 with
        // "A" can coexist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_salary_surcharge_surcharge_date_surcharge_name` ON `salary_surcharge` (`surcharge_date`, `surcharge_name`)");
        // Plain index on user_key for per-user queries; it allows duplicates.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_salary_surcharge_user_key` ON `salary_surcharge` (`user_key`)");
        // Same columns as overtime_record_standard plus work_time, giving ten. The validation
        // block at 338 lists all ten.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_complex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `work_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // date, year and hours are all TEXT. Any ordering or arithmetic on them follows text rules
        // inside SQLite, so "10" sorts before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_hour_month_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `hours` TEXT NOT NULL, `remote_id` TEXT NOT NULL)");
        // One row per (user_key, date). Two users may each have a row for the same date, but one
        // user cannot have two rows for the same date.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_work_hour_month_setting_user_key_date` ON `work_hour_month_setting` (`user_key`, `date`)");
        // Non-unique index on year, so many months of one year may share the value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_hour_month_setting_year` ON `work_hour_month_setting` (`year`)");
        // Same nine-column shape as salary_setting_standard, including the INTEGER wage_basic. It
        // has no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_complex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Same ten-column shape as salary_surcharge. The indexes at 123 and 124 carry their own
        // names, so the two tables never share an index name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge_complex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Mirrors the date-plus-name uniqueness of 115 for the complex surcharge table, again
        // without user_key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_salary_surcharge_complex_surcharge_date_surcharge_name` ON `salary_surcharge_complex` (`surcharge_date`, `surcharge_name`)");
        // Per-user lookup index for the complex surcharge table; it allows duplicates.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_salary_surcharge_complex_user_key` ON `salary_surcharge_complex` (`user_key`)");
        // First of nine _temp tables. Each copies the columns of a main table but gets no index,
        // so the unique rules of the main tables do not apply to rows stored here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of salary_surcharge_complex. It has no (surcharge_date, surcharge_name)
        // uniqueness, so duplicate pairs are accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge_complex_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of salary_setting_standard with identical column types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_standard_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of salary_setting_complex with identical column types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_complex_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of salary_setting_hour. Unlike the main table it has no unique work_name
        // index, so the same name may appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_hour_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `work_name` TEXT NOT NULL, `wage_hour` REAL NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of overtime_record_standard; it has nine columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_standard_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of overtime_record_complex; it has ten columns, including work_time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_complex_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `work_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of overtime_record_hour; it has eleven columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_hour_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `work_name` TEXT NOT NULL, `hour_salary` REAL NOT NULL, `work_time` INTEGER NOT NULL, `work_salary` REAL NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Temp copy of work_hour_month_setting. Without the (user_key, date) index, one user may
        // hold several rows for the same date here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_hour_month_setting_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `hours` TEXT NOT NULL, `remote_id` TEXT NOT NULL)");
        // Table in which Room keeps the schema identity. It is absent from the drop, clear and
        // tracker lists, so it survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row that is overwritten on each run.
        // The hash literal must equal the first string passed to RoomOpenHelper at 588, which
        // RoomOpenHelper compares with the stored value when the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4ad6cc093474115b52d55dc66e36c1c')");
      }

      // Drops the twenty entity tables in the same order they are created. SQLite drops a table's
      // indexes along with the table, so no DROP INDEX is needed. IF EXISTS lets the call succeed
      // on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_standard`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_hour`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_hour`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_standard`");
        _db.execSQL("DROP TABLE IF EXISTS `gold_task`");
        _db.execSQL("DROP TABLE IF EXISTS `push_message`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_complex`");
        _db.execSQL("DROP TABLE IF EXISTS `work_hour_month_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_complex`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge_complex`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge_complex_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_standard_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_complex_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_hour_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_standard_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_complex_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_hour_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `work_hour_month_setting_temp`");
        // Tells each registered callback that a destructive migration happened. This runs only
        // after every DROP has succeeded. mCallbacks may be null when no callbacks were
        // registered, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It forwards to each registered callback in
      // list order, so callbacks can seed rows into tables that now exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle first, so that anything later in this method, including callbacks
        // that query the database, uses this connection.
        mDatabase = _db;
        // Sets up invalidation tracking on this connection before user callbacks run. A callback
        // that writes data therefore already has its changes seen by the tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks get the open notification last, after the handle and the tracker are
            // ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes Room's full-text sync triggers so that migrations can
      // alter tables without them firing; none of the tables created here declares such a table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Hook after migrations succeed. This database does no extra work at that point.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that each of the twenty tables in the file matches the expected columns, foreign
      // keys and indexes. It checks them in creation order and returns on the first mismatch, so
      // later tables go unchecked in that run. A false result carries a message naming the table
      // and its expected and found shapes, and the open fails with that message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity of 9 matches the nine columns declared at 105. Keying by column name
        // makes the comparison independent of column order in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOvertimeRecordStandard = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, declared type, notNull, primary-key position and default
        // value. The position 1 marks id as the first and only primary-key column, and 0 marks a
        // column outside the key.
        _columnsOvertimeRecordStandard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandard.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Zero foreign keys and zero indexes are expected, matching the CREATE at 105, which
        // declares neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeRecordStandard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeRecordStandard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeRecordStandard = new TableInfo("overtime_record_standard", _columnsOvertimeRecordStandard, _foreignKeysOvertimeRecordStandard, _indicesOvertimeRecordStandard);
        // Reads the actual shape from the file. A missing table yields empty column data, which
        // does not equal the expected info, so it is reported as a mismatch.
        final TableInfo _existingOvertimeRecordStandard = TableInfo.read(_db, "overtime_record_standard");
        // Equality covers the column map, foreign keys and indexes. Changing a type, nullability
        // or primary-key position at 105 without also changing this block makes validation fail
        // here.
        if (! _infoOvertimeRecordStandard.equals(_existingOvertimeRecordStandard)) {
          // The message names the table with its model class and prints both shapes for diagnosis.
          // It is returned rather than thrown, so the remaining tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_standard(com.pelvivel.free.overtime.repo.db.model.OvertimeRecordStandardModel).\n"
                  + " Expected:\n" + _infoOvertimeRecordStandard + "\n"
                  + " Found:\n" + _existingOvertimeRecordStandard);
        }
        // Eleven entries, matching the eleven columns at 106. hour_salary and work_salary are
        // expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsOvertimeRecordHour = new HashMap<String, TableInfo.Column>(11);
        _columnsOvertimeRecordHour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("hour_salary", new TableInfo.Column("hour_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("work_salary", new TableInfo.Column("work_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHour.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indexes are expected for overtime_record_hour.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeRecordHour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeRecordHour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeRecordHour = new TableInfo("overtime_record_hour", _columnsOvertimeRecordHour, _foreignKeysOvertimeRecordHour, _indicesOvertimeRecordHour);
        final TableInfo _existingOvertimeRecordHour = TableInfo.read(_db, "overtime_record_hour");
        if (! _infoOvertimeRecordHour.equals(_existingOvertimeRecordHour)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_hour(com.pelvivel.free.overtime.repo.db.model.OvertimeRecordHourModel).\n"
                  + " Expected:\n" + _infoOvertimeRecordHour + "\n"
                  + " Found:\n" + _existingOvertimeRecordHour);
        }
        // Five entries for salary_setting_hour, matching 107.
        final HashMap<String, TableInfo.Column> _columnsSalarySettingHour = new HashMap<String, TableInfo.Column>(5);
        _columnsSalarySettingHour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHour.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHour.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHour.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHour.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySettingHour = new HashSet<TableInfo.ForeignKey>(0);
        // One index is expected. A file lacking the unique work_name index from 108 fails here.
        final HashSet<TableInfo.Index> _indicesSalarySettingHour = new HashSet<TableInfo.Index>(1);
        // The true flag requires the index to be unique, and the name must match the CREATE at 108
        // exactly.
        _indicesSalarySettingHour.add(new TableInfo.Index("index_salary_setting_hour_work_name", true, Arrays.asList("work_name")));
        final TableInfo _infoSalarySettingHour = new TableInfo("salary_setting_hour", _columnsSalarySettingHour, _foreignKeysSalarySettingHour, _indicesSalarySettingHour);
        final TableInfo _existingSalarySettingHour = TableInfo.read(_db, "salary_setting_hour");
        if (! _infoSalarySettingHour.equals(_existingSalarySettingHour)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_hour(com.pelvivel.free.overtime.repo.db.model.SalarySettingHourModel).\n"
                  + " Expected:\n" + _infoSalarySettingHour + "\n"
                  + " Found:\n" + _existingSalarySettingHour);
        }
        // Nine entries for salary_setting_standard; wage_basic is INTEGER and the other wages are
        // REAL, as at 109.
        final HashMap<String, TableInfo.Column> _columnsSalarySettingStandard = new HashMap<String, TableInfo.Column>(9);
        _columnsSalarySettingStandard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandard.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indexes are expected for salary_setting_standard.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySettingStandard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySettingStandard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySettingStandard = new TableInfo("salary_setting_standard", _columnsSalarySettingStandard, _foreignKeysSalarySettingStandard, _indicesSalarySettingStandard);
        final TableInfo _existingSalarySettingStandard = TableInfo.read(_db, "salary_setting_standard");
        if (! _infoSalarySettingStandard.equals(_existingSalarySettingStandard)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_standard(com.pelvivel.free.overtime.repo.db.model.SalarySettingStandardModel).\n"
                  + " Expected:\n" + _infoSalarySettingStandard + "\n"
                  + " Found:\n" + _existingSalarySettingStandard);
        }
        // Ten entries for gold_task, matching 110.
        final HashMap<String, TableInfo.Column> _columnsGoldTask = new HashMap<String, TableInfo.Column>(10);
        _columnsGoldTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("task_name", new TableInfo.Column("task_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("net_task_type", new TableInfo.Column("net_task_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for task_icon, matching its lack of NOT NULL at 110. Marking it true
        // here without changing the CREATE would fail validation.
        _columnsGoldTask.put("task_icon", new TableInfo.Column("task_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("task_coin", new TableInfo.Column("task_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // extras is the second nullable column and must stay false for the same reason.
        _columnsGoldTask.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("task_status", new TableInfo.Column("task_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("app_task_execute_type", new TableInfo.Column("app_task_execute_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("app_task_category", new TableInfo.Column("app_task_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indexes are expected for gold_task.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldTask = new TableInfo("gold_task", _columnsGoldTask, _foreignKeysGoldTask, _indicesGoldTask);
        final TableInfo _existingGoldTask = TableInfo.read(_db, "gold_task");
        if (! _infoGoldTask.equals(_existingGoldTask)) {
          return new RoomOpenHelper.ValidationResult(false, "gold_task(com.pelvivel.free.overtime.repo.db.model.GoldTaskModel).\n"
                  + " Expected:\n" + _infoGoldTask + "\n"
                  + " Found:\n" + _existingGoldTask);
        }
        // Eleven entries for push_message, matching 111.
        final HashMap<String, TableInfo.Column> _columnsPushMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsPushMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("message_type", new TableInfo.Column("message_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("click_type", new TableInfo.Column("click_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("click_uri", new TableInfo.Column("click_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Two indexes are expected, the ones created at 112 and 113.
        final HashSet<TableInfo.Index> _indicesPushMessage = new HashSet<TableInfo.Index>(2);
        // Unique index on message_id; the true flag must match the UNIQUE keyword at 112.
        _indicesPushMessage.add(new TableInfo.Index("index_push_message_message_id", true, Arrays.asList("message_id")));
        // Non-unique user_key index; the false flag matches the plain CREATE INDEX at 113.
        _indicesPushMessage.add(new TableInfo.Index("index_push_message_user_key", false, Arrays.asList("user_key")));
        final TableInfo _infoPushMessage = new TableInfo("push_message", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final TableInfo _existingPushMessage = TableInfo.read(_db, "push_message");
        if (! _infoPushMessage.equals(_existingPushMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "push_message(com.pelvivel.free.overtime.repo.db.model.PushMessageModel).\n"
                  + " Expected:\n" + _infoPushMessage + "\n"
                  + " Found:\n" + _existingPushMessage);
        }
        // Ten entries for salary_surcharge, matching 114.
        final HashMap<String, TableInfo.Column> _columnsSalarySurcharge = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurcharge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurcharge = new HashSet<TableInfo.ForeignKey>(0);
        // Two indexes are expected, from 115 and 116.
        final HashSet<TableInfo.Index> _indicesSalarySurcharge = new HashSet<TableInfo.Index>(2);
        // A unique composite index whose column order is surcharge_date then surcharge_name, as at
        // 115. Listing the columns in the other order would not match.
        _indicesSalarySurcharge.add(new TableInfo.Index("index_salary_surcharge_surcharge_date_surcharge_name", true, Arrays.asList("surcharge_date","surcharge_name")));
        // Non-unique user_key index from 116.
        _indicesSalarySurcharge.add(new TableInfo.Index("index_salary_surcharge_user_key", false, Arrays.asList("user_key")));
        final TableInfo _infoSalarySurcharge = new TableInfo("salary_surcharge", _columnsSalarySurcharge, _foreignKeysSalarySurcharge, _indicesSalarySurcharge);
        final TableInfo _existingSalarySurcharge = TableInfo.read(_db, "salary_surcharge");
        if (! _infoSalarySurcharge.equals(_existingSalarySurcharge)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge(com.pelvivel.free.overtime.repo.db.model.SurchargeModel).\n"
                  + " Expected:\n" + _infoSalarySurcharge + "\n"
                  + " Found:\n" + _existingSalarySurcharge);
        }
        // Ten entries for overtime_record_complex, including work_time, matching 117.
        final HashMap<String, TableInfo.Column> _columnsOvertimeRecordComplex = new HashMap<String, TableInfo.Column>(10);
        _columnsOvertimeRecordComplex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplex.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indexes are expected for overtime_record_complex.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeRecordComplex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeRecordComplex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeRecordComplex = new TableInfo("overtime_record_complex", _columnsOvertimeRecordComplex, _foreignKeysOvertimeRecordComplex, _indicesOvertimeRecordComplex);
        final TableInfo _existingOvertimeRecordComplex = TableInfo.read(_db, "overtime_record_complex");
        if (! _infoOvertimeRecordComplex.equals(_existingOvertimeRecordComplex)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_complex(com.pelvivel.free.overtime.repo.db.model.OvertimeRecordComplexModel).\n"
                  + " Expected:\n" + _infoOvertimeRecordComplex + "\n"
                  + " Found:\n" + _existingOvertimeRecordComplex);
        }
        // Six entries for work_hour_month_setting. date, year and hours are TEXT, as at 118.
        final HashMap<String, TableInfo.Column> _columnsWorkHourMonthSetting = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkHourMonthSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSetting.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSetting.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSetting.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSetting.put("hours", new TableInfo.Column("hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSetting.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkHourMonthSetting = new HashSet<TableInfo.ForeignKey>(0);
        // Two indexes are expected, from 119 and 120.
        final HashSet<TableInfo.Index> _indicesWorkHourMonthSetting = new HashSet<TableInfo.Index>(2);
        // Unique composite on user_key then date, matching 119 in both columns and order.
        _indicesWorkHourMonthSetting.add(new TableInfo.Index("index_work_hour_month_setting_user_key_date", true, Arrays.asList("user_key","date")));
        // Non-unique year index, from 120.
        _indicesWorkHourMonthSetting.add(new TableInfo.Index("index_work_hour_month_setting_year", false, Arrays.asList("year")));
        final TableInfo _infoWorkHourMonthSetting = new TableInfo("work_hour_month_setting", _columnsWorkHourMonthSetting, _foreignKeysWorkHourMonthSetting, _indicesWorkHourMonthSetting);
        final TableInfo _existingWorkHourMonthSetting = TableInfo.read(_db, "work_hour_month_setting");
        if (! _infoWorkHourMonthSetting.equals(_existingWorkHourMonthSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "work_hour_month_setting(com.pelvivel.free.overtime.repo.db.model.WorkHourPerMonthSettingModel).\n"
                  + " Expected:\n" + _infoWorkHourMonthSetting + "\n"
                  + " Found:\n" + _existingWorkHourMonthSetting);
        }
        // Nine entries for salary_setting_complex, the same shape as the standard settings table.
        final HashMap<String, TableInfo.Column> _columnsSalarySettingComplex = new HashMap<String, TableInfo.Column>(9);
        _columnsSalarySettingComplex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplex.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indexes are expected for salary_setting_complex.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySettingComplex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySettingComplex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySettingComplex = new TableInfo("salary_setting_complex", _columnsSalarySettingComplex, _foreignKeysSalarySettingComplex, _indicesSalarySettingComplex);
        final TableInfo _existingSalarySettingComplex = TableInfo.read(_db, "salary_setting_complex");
        if (! _infoSalarySettingComplex.equals(_existingSalarySettingComplex)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_complex(com.pelvivel.free.overtime.repo.db.model.SalarySettingComplexModel).\n"
                  + " Expected:\n" + _infoSalarySettingComplex + "\n"
                  + " Found:\n" + _existingSalarySettingComplex);
        }
        // Ten entries for salary_surcharge_complex, matching 122.
        final HashMap<String, TableInfo.Column> _columnsSalarySurchargeComplex = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurchargeComplex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurchargeComplex = new HashSet<TableInfo.ForeignKey>(0);
        // Two indexes are expected, from 123 and 124.
        final HashSet<TableInfo.Index> _indicesSalarySurchargeComplex = new HashSet<TableInfo.Index>(2);
        // Unique composite on surcharge_date then surcharge_name, under the complex table's own
        // index name.
        _indicesSalarySurchargeComplex.add(new TableInfo.Index("index_salary_surcharge_complex_surcharge_date_surcharge_name", true, Arrays.asList("surcharge_date","surcharge_name")));
        // Non-unique user_key index from 124.
        _indicesSalarySurchargeComplex.add(new TableInfo.Index("index_salary_surcharge_complex_user_key", false, Arrays.asList("user_key")));
        final TableInfo _infoSalarySurchargeComplex = new TableInfo("salary_surcharge_complex", _columnsSalarySurchargeComplex, _foreignKeysSalarySurchargeComplex, _indicesSalarySurchargeComplex);
        final TableInfo _existingSalarySurchargeComplex = TableInfo.read(_db, "salary_surcharge_complex");
        if (! _infoSalarySurchargeComplex.equals(_existingSalarySurchargeComplex)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge_complex(com.pelvivel.free.overtime.repo.db.model.SurchargeComplexModel).\n"
                  + " Expected:\n" + _infoSalarySurchargeComplex + "\n"
                  + " Found:\n" + _existingSalarySurchargeComplex);
        }
        // From here on the nine temp tables are checked. Each expects an empty index set, so
        // adding an index to a temp CREATE without listing it here would fail validation.
        final HashMap<String, TableInfo.Column> _columnsSalarySurchargeTemp = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurchargeTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurchargeTemp = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set for salary_surcharge_temp, unlike the two indexes of the main
        // surcharge table.
        final HashSet<TableInfo.Index> _indicesSalarySurchargeTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySurchargeTemp = new TableInfo("salary_surcharge_temp", _columnsSalarySurchargeTemp, _foreignKeysSalarySurchargeTemp, _indicesSalarySurchargeTemp);
        final TableInfo _existingSalarySurchargeTemp = TableInfo.read(_db, "salary_surcharge_temp");
        if (! _infoSalarySurchargeTemp.equals(_existingSalarySurchargeTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge_temp(com.pelvivel.free.overtime.repo.db.modeltemp.SurchargeStandardModelTemp).\n"
                  + " Expected:\n" + _infoSalarySurchargeTemp + "\n"
                  + " Found:\n" + _existingSalarySurchargeTemp);
        }
        // Ten entries for salary_surcharge_complex_temp, matching 126.
        final HashMap<String, TableInfo.Column> _columnsSalarySurchargeComplexTemp = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurchargeComplexTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurchargeComplexTemp = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for salary_surcharge_complex_temp either.
        final HashSet<TableInfo.Index> _indicesSalarySurchargeComplexTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySurchargeComplexTemp = new TableInfo("salary_surcharge_complex_temp", _columnsSalarySurchargeComplexTemp, _foreignKeysSalarySurchargeComplexTemp, _indicesSalarySurchargeComplexTemp);
        final TableInfo _existingSalarySurchargeComplexTemp = TableInfo.read(_db, "salary_surcharge_complex_temp");
        if (! _infoSalarySurchargeComplexTemp.equals(_existingSalarySurchargeComplexTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge_complex_temp(com.pelvivel.free.overtime.repo.db.modeltemp.SurchargeComplexModelTemp).\n"
                  + " Expected:\n" + _infoSalarySurchargeComplexTemp + "\n"
                  + " Found:\n" + _existingSalarySurchargeComplexTemp);
        }
        // Nine entries for salary_setting_standard_temp, matching 127.
        final HashMap<String, TableInfo.Column> _columnsSalarySettingStandardTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsSalarySettingStandardTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingStandardTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySettingStandardTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySettingStandardTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySettingStandardTemp = new TableInfo("salary_setting_standard_temp", _columnsSalarySettingStandardTemp, _foreignKeysSalarySettingStandardTemp, _indicesSalarySettingStandardTemp);
        final TableInfo _existingSalarySettingStandardTemp = TableInfo.read(_db, "salary_setting_standard_temp");
        if (! _infoSalarySettingStandardTemp.equals(_existingSalarySettingStandardTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_standard_temp(com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingStandardModelTemp).\n"
                  + " Expected:\n" + _infoSalarySettingStandardTemp + "\n"
                  + " Found:\n" + _existingSalarySettingStandardTemp);
        }
        // Nine entries for salary_setting_complex_temp, matching 128.
        final HashMap<String, TableInfo.Column> _columnsSalarySettingComplexTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsSalarySettingComplexTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingComplexTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySettingComplexTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySettingComplexTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySettingComplexTemp = new TableInfo("salary_setting_complex_temp", _columnsSalarySettingComplexTemp, _foreignKeysSalarySettingComplexTemp, _indicesSalarySettingComplexTemp);
        final TableInfo _existingSalarySettingComplexTemp = TableInfo.read(_db, "salary_setting_complex_temp");
        if (! _infoSalarySettingComplexTemp.equals(_existingSalarySettingComplexTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_complex_temp(com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingComplexModelTemp).\n"
                  + " Expected:\n" + _infoSalarySettingComplexTemp + "\n"
                  + " Found:\n" + _existingSalarySettingComplexTemp);
        }
        // Five entries for salary_setting_hour_temp, matching 129.
        final HashMap<String, TableInfo.Column> _columnsSalarySettingHourTemp = new HashMap<String, TableInfo.Column>(5);
        _columnsSalarySettingHourTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHourTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHourTemp.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHourTemp.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySettingHourTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySettingHourTemp = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set, so the temp table is not held to the unique work_name rule that 246
        // enforces on the main table.
        final HashSet<TableInfo.Index> _indicesSalarySettingHourTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySettingHourTemp = new TableInfo("salary_setting_hour_temp", _columnsSalarySettingHourTemp, _foreignKeysSalarySettingHourTemp, _indicesSalarySettingHourTemp);
        final TableInfo _existingSalarySettingHourTemp = TableInfo.read(_db, "salary_setting_hour_temp");
        if (! _infoSalarySettingHourTemp.equals(_existingSalarySettingHourTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_hour_temp(com.pelvivel.free.overtime.repo.db.modeltemp.SalarySettingHourModelTemp).\n"
                  + " Expected:\n" + _infoSalarySettingHourTemp + "\n"
                  + " Found:\n" + _existingSalarySettingHourTemp);
        }
        // Nine entries for overtime_record_standard_temp, matching 130.
        final HashMap<String, TableInfo.Column> _columnsOvertimeRecordStandardTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsOvertimeRecordStandardTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordStandardTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeRecordStandardTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeRecordStandardTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeRecordStandardTemp = new TableInfo("overtime_record_standard_temp", _columnsOvertimeRecordStandardTemp, _foreignKeysOvertimeRecordStandardTemp, _indicesOvertimeRecordStandardTemp);
        final TableInfo _existingOvertimeRecordStandardTemp = TableInfo.read(_db, "overtime_record_standard_temp");
        if (! _infoOvertimeRecordStandardTemp.equals(_existingOvertimeRecordStandardTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_standard_temp(com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordStandardModelTemp).\n"
                  + " Expected:\n" + _infoOvertimeRecordStandardTemp + "\n"
                  + " Found:\n" + _existingOvertimeRecordStandardTemp);
        }
        // Ten entries for overtime_record_complex_temp, matching 131.
        final HashMap<String, TableInfo.Column> _columnsOvertimeRecordComplexTemp = new HashMap<String, TableInfo.Column>(10);
        _columnsOvertimeRecordComplexTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordComplexTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeRecordComplexTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeRecordComplexTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeRecordComplexTemp = new TableInfo("overtime_record_complex_temp", _columnsOvertimeRecordComplexTemp, _foreignKeysOvertimeRecordComplexTemp, _indicesOvertimeRecordComplexTemp);
        final TableInfo _existingOvertimeRecordComplexTemp = TableInfo.read(_db, "overtime_record_complex_temp");
        if (! _infoOvertimeRecordComplexTemp.equals(_existingOvertimeRecordComplexTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_complex_temp(com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordComplexModelTemp).\n"
                  + " Expected:\n" + _infoOvertimeRecordComplexTemp + "\n"
                  + " Found:\n" + _existingOvertimeRecordComplexTemp);
        }
        // Eleven entries for overtime_record_hour_temp, matching 132.
        final HashMap<String, TableInfo.Column> _columnsOvertimeRecordHourTemp = new HashMap<String, TableInfo.Column>(11);
        _columnsOvertimeRecordHourTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("hour_salary", new TableInfo.Column("hour_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("work_salary", new TableInfo.Column("work_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeRecordHourTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeRecordHourTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeRecordHourTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeRecordHourTemp = new TableInfo("overtime_record_hour_temp", _columnsOvertimeRecordHourTemp, _foreignKeysOvertimeRecordHourTemp, _indicesOvertimeRecordHourTemp);
        final TableInfo _existingOvertimeRecordHourTemp = TableInfo.read(_db, "overtime_record_hour_temp");
        if (! _infoOvertimeRecordHourTemp.equals(_existingOvertimeRecordHourTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_hour_temp(com.pelvivel.free.overtime.repo.db.modeltemp.OvertimeRecordHourModelTemp).\n"
                  + " Expected:\n" + _infoOvertimeRecordHourTemp + "\n"
                  + " Found:\n" + _existingOvertimeRecordHourTemp);
        }
        // Six entries for work_hour_month_setting_temp, matching 133.
        final HashMap<String, TableInfo.Column> _columnsWorkHourMonthSettingTemp = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkHourMonthSettingTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSettingTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSettingTemp.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSettingTemp.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSettingTemp.put("hours", new TableInfo.Column("hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthSettingTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkHourMonthSettingTemp = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set, so the temp table is not checked for the (user_key, date) index that
        // the main table requires.
        final HashSet<TableInfo.Index> _indicesWorkHourMonthSettingTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkHourMonthSettingTemp = new TableInfo("work_hour_month_setting_temp", _columnsWorkHourMonthSettingTemp, _foreignKeysWorkHourMonthSettingTemp, _indicesWorkHourMonthSettingTemp);
        final TableInfo _existingWorkHourMonthSettingTemp = TableInfo.read(_db, "work_hour_month_setting_temp");
        if (! _infoWorkHourMonthSettingTemp.equals(_existingWorkHourMonthSettingTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "work_hour_month_setting_temp(com.pelvivel.free.overtime.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp).\n"
                  + " Expected:\n" + _infoWorkHourMonthSettingTemp + "\n"
                  + " Found:\n" + _existingWorkHourMonthSettingTemp);
        }
        // Reached only when all twenty tables matched. A null message goes with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4ad6cc093474115b52d55dc66e36c1c", "d6faca4d6cda16b4f4004c03c2a69b04");
    // Combines the app context, the database name and the callback above. A null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration creates the actual helper, so the SQLite implementation can
    // be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes observers can follow. A table left out of this list never
  // triggers a refresh, so any new table must be added here.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is a full-text shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same twenty tables as in createAllTables, in the same order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "overtime_record_standard","overtime_record_hour","salary_setting_hour","salary_setting_standard","gold_task","push_message","salary_surcharge","overtime_record_complex","work_hour_month_setting","salary_setting_complex","salary_surcharge_complex","salary_surcharge_temp","salary_surcharge_complex_temp","salary_setting_standard_temp","salary_setting_complex_temp","salary_setting_hour_temp","overtime_record_standard_temp","overtime_record_complex_temp","overtime_record_hour_temp","work_hour_month_setting_temp");
  }

  // Deletes every row from the twenty entity tables, leaving the schema and room_master_table in
  // place. DELETE does not reset the AUTOINCREMENT counters, so new rows continue from the highest
  // id used before the clear.
  @Override
  public void clearAllTables() {
    // Blocks calls from the main thread, because the deletes, the checkpoint and VACUUM all do
    // disk work.
    super.assertNotMainThread();
    // Opening the writable database can trigger the create or migrate path above if the file has
    // not been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through the database object rather than directly on the connection,
      // so the invalidation tracker is involved and observers hear about the deletes.
      super.beginTransaction();
      // No table declares a foreign key, so the order of the deletes cannot break a constraint.
      _db.execSQL("DELETE FROM `overtime_record_standard`");
      _db.execSQL("DELETE FROM `overtime_record_hour`");
      _db.execSQL("DELETE FROM `salary_setting_hour`");
      _db.execSQL("DELETE FROM `salary_setting_standard`");
      _db.execSQL("DELETE FROM `gold_task`");
      _db.execSQL("DELETE FROM `push_message`");
      _db.execSQL("DELETE FROM `salary_surcharge`");
      _db.execSQL("DELETE FROM `overtime_record_complex`");
      _db.execSQL("DELETE FROM `work_hour_month_setting`");
      _db.execSQL("DELETE FROM `salary_setting_complex`");
      _db.execSQL("DELETE FROM `salary_surcharge_complex`");
      _db.execSQL("DELETE FROM `salary_surcharge_temp`");
      _db.execSQL("DELETE FROM `salary_surcharge_complex_temp`");
      _db.execSQL("DELETE FROM `salary_setting_standard_temp`");
      _db.execSQL("DELETE FROM `salary_setting_complex_temp`");
      _db.execSQL("DELETE FROM `salary_setting_hour_temp`");
      _db.execSQL("DELETE FROM `overtime_record_standard_temp`");
      _db.execSQL("DELETE FROM `overtime_record_complex_temp`");
      _db.execSQL("DELETE FROM `overtime_record_hour_temp`");
      _db.execSQL("DELETE FROM `work_hour_month_setting_temp`");
      // Marks success only after all twenty deletes have run. If any of them throws, this line is
      // skipped and endTransaction rolls back every table, so the data is never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so that the transaction is always ended, whether or not a delete failed.
      super.endTransaction();
      // A FULL WAL checkpoint writes the logged changes back into the main file before compacting.
      // The cursor returned by query is closed straight away because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy getter. A non-null volatile read returns without locking; otherwise the
  // second null check under the lock makes sure only one instance is built. If two threads both
  // see null, the first one builds the DAO, and the second one finds it set and returns the same
  // object.
  @Override
  public OvertimeRecordStandardDao overtimeRecordStandardDao() {
    if (_overtimeRecordStandardDao != null) {
      return _overtimeRecordStandardDao;
    } else {
      // Locks on this database instance, the monitor every DAO getter here shares, so first calls
      // to different getters also wait for each other briefly.
      synchronized(this) {
        if(_overtimeRecordStandardDao == null) {
          // The DAO receives this database, so all its queries go through this instance's open
          // helper and invalidation tracker.
          _overtimeRecordStandardDao = new OvertimeRecordStandardDao_Impl(this);
        }
        return _overtimeRecordStandardDao;
      }
    }
  }

  // Same lazy pattern, for the temp counterpart of the standard overtime DAO.
  @Override
  public OvertimeRecordStandardTempDao overtimeRecordStandardTempDao() {
    if (_overtimeRecordStandardTempDao != null) {
      return _overtimeRecordStandardTempDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordStandardTempDao == null) {
          _overtimeRecordStandardTempDao = new OvertimeRecordStandardTempDao_Impl(this);
        }
        return _overtimeRecordStandardTempDao;
      }
    }
  }

  // Same lazy pattern, for the hour overtime DAO. It returns the same instance on every call after
  // the first.
  @Override
  public OvertimeRecordHourDao overtimeRecordHourDao() {
    if (_overtimeRecordHourDao != null) {
      return _overtimeRecordHourDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordHourDao == null) {
          _overtimeRecordHourDao = new OvertimeRecordHourDao_Impl(this);
        }
        return _overtimeRecordHourDao;
      }
    }
  }

  // Same lazy pattern, for the temp DAO paired with the hour overtime DAO.
  @Override
  public OvertimeRecordHourTempDao overtimeRecordHourTempDao() {
    if (_overtimeRecordHourTempDao != null) {
      return _overtimeRecordHourTempDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordHourTempDao == null) {
          _overtimeRecordHourTempDao = new OvertimeRecordHourTempDao_Impl(this);
        }
        return _overtimeRecordHourTempDao;
      }
    }
  }

  // Same lazy pattern, for the complex overtime DAO.
  @Override
  public OvertimeRecordComplexDao overtimeRecordComplexDao() {
    if (_overtimeRecordComplexDao != null) {
      return _overtimeRecordComplexDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordComplexDao == null) {
          _overtimeRecordComplexDao = new OvertimeRecordComplexDao_Impl(this);
        }
        return _overtimeRecordComplexDao;
      }
    }
  }

  // Same lazy pattern, for the temp DAO paired with the complex overtime DAO.
  @Override
  public OvertimeRecordComplexTempDao overtimeRecordComplexTempDao() {
    if (_overtimeRecordComplexTempDao != null) {
      return _overtimeRecordComplexTempDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordComplexTempDao == null) {
          _overtimeRecordComplexTempDao = new OvertimeRecordComplexTempDao_Impl(this);
        }
        return _overtimeRecordComplexTempDao;
      }
    }
  }

  // Same lazy pattern, for the hour salary settings DAO.
  @Override
  public SalarySettingHourDao salarySettingHourDao() {
    if (_salarySettingHourDao != null) {
      return _salarySettingHourDao;
    } else {
      synchronized(this) {
        if(_salarySettingHourDao == null) {
          _salarySettingHourDao = new SalarySettingHourDao_Impl(this);
        }
        return _salarySettingHourDao;
      }
    }
  }

  // Same lazy pattern, for the hour salary settings temp DAO.
  @Override
  public SalarySettingHourTempDao salarySettingHourTempDao() {
    if (_salarySettingHourTempDao != null) {
      return _salarySettingHourTempDao;
    } else {
      synchronized(this) {
        if(_salarySettingHourTempDao == null) {
          _salarySettingHourTempDao = new SalarySettingHourTempDao_Impl(this);
        }
        return _salarySettingHourTempDao;
      }
    }
  }

  // Same lazy pattern, for the standard salary settings DAO.
  @Override
  public SalarySettingStandardDao salarySettingStandardDao() {
    if (_salarySettingStandardDao != null) {
      return _salarySettingStandardDao;
    } else {
      synchronized(this) {
        if(_salarySettingStandardDao == null) {
          _salarySettingStandardDao = new SalarySettingStandardDao_Impl(this);
        }
        return _salarySettingStandardDao;
      }
    }
  }

  // Same lazy pattern, for the standard salary settings temp DAO.
  @Override
  public SalarySettingStandardTempDao salarySettingStandardTempDao() {
    if (_salarySettingStandardTempDao != null) {
      return _salarySettingStandardTempDao;
    } else {
      synchronized(this) {
        if(_salarySettingStandardTempDao == null) {
          _salarySettingStandardTempDao = new SalarySettingStandardTempDao_Impl(this);
        }
        return _salarySettingStandardTempDao;
      }
    }
  }

  // Same lazy pattern, for the complex salary settings DAO.
  @Override
  public SalarySettingComplexDao salarySettingComplexDao() {
    if (_salarySettingComplexDao != null) {
      return _salarySettingComplexDao;
    } else {
      synchronized(this) {
        if(_salarySettingComplexDao == null) {
          _salarySettingComplexDao = new SalarySettingComplexDao_Impl(this);
        }
        return _salarySettingComplexDao;
      }
    }
  }

  // Same lazy pattern, for the complex salary settings temp DAO.
  @Override
  public SalarySettingComplexTempDao salarySettingComplexTempDao() {
    if (_salarySettingComplexTempDao != null) {
      return _salarySettingComplexTempDao;
    } else {
      synchronized(this) {
        if(_salarySettingComplexTempDao == null) {
          _salarySettingComplexTempDao = new SalarySettingComplexTempDao_Impl(this);
        }
        return _salarySettingComplexTempDao;
      }
    }
  }

  // Same lazy pattern, for the complex surcharge DAO.
  @Override
  public SurchargeComplexDao surchargeComplexDao() {
    if (_surchargeComplexDao != null) {
      return _surchargeComplexDao;
    } else {
      synchronized(this) {
        if(_surchargeComplexDao == null) {
          _surchargeComplexDao = new SurchargeComplexDao_Impl(this);
        }
        return _surchargeComplexDao;
      }
    }
  }

  // Same lazy pattern, for the complex surcharge temp DAO.
  @Override
  public SurchargeComplexTempDao surchargeComplexTempDao() {
    if (_surchargeComplexTempDao != null) {
      return _surchargeComplexTempDao;
    } else {
      synchronized(this) {
        if(_surchargeComplexTempDao == null) {
          _surchargeComplexTempDao = new SurchargeComplexTempDao_Impl(this);
        }
        return _surchargeComplexTempDao;
      }
    }
  }

  // Same lazy pattern, for the surcharge DAO, cached in _surchargeDao.
  @Override
  public SurchargeDao surchargeDao() {
    if (_surchargeDao != null) {
      return _surchargeDao;
    } else {
      synchronized(this) {
        if(_surchargeDao == null) {
          _surchargeDao = new SurchargeDao_Impl(this);
        }
        return _surchargeDao;
      }
    }
  }

  // Returns the SurchargeTempDao cached in _surchargeTempDao. The method name and the field name
  // differ, but the lazy at-most-once behaviour is the same as in the other getters.
  @Override
  public SurchargeTempDao surchargeStandardTempDao() {
    if (_surchargeTempDao != null) {
      return _surchargeTempDao;
    } else {
      synchronized(this) {
        if(_surchargeTempDao == null) {
          _surchargeTempDao = new SurchargeTempDao_Impl(this);
        }
        return _surchargeTempDao;
      }
    }
  }

  // Same lazy pattern, for the monthly work-hour settings DAO.
  @Override
  public WorkHourPerMonthSettingDao workHourPerMonthSettingDao() {
    if (_workHourPerMonthSettingDao != null) {
      return _workHourPerMonthSettingDao;
    } else {
      synchronized(this) {
        if(_workHourPerMonthSettingDao == null) {
          _workHourPerMonthSettingDao = new WorkHourPerMonthSettingDao_Impl(this);
        }
        return _workHourPerMonthSettingDao;
      }
    }
  }

  // Same lazy pattern, for the monthly work-hour settings temp DAO.
  @Override
  public WorkHourPerMonthSettingTempDao workHourPerMonthSettingTempDao() {
    if (_workHourPerMonthSettingTempDao != null) {
      return _workHourPerMonthSettingTempDao;
    } else {
      synchronized(this) {
        if(_workHourPerMonthSettingTempDao == null) {
          _workHourPerMonthSettingTempDao = new WorkHourPerMonthSettingTempDao_Impl(this);
        }
        return _workHourPerMonthSettingTempDao;
      }
    }
  }

  // Same lazy pattern, for the gold-task DAO.
  @Override
  public GoldTaskDao goldTaskDao() {
    if (_goldTaskDao != null) {
      return _goldTaskDao;
    } else {
      synchronized(this) {
        if(_goldTaskDao == null) {
          _goldTaskDao = new GoldTaskDao_Impl(this);
        }
        return _goldTaskDao;
      }
    }
  }

  // Same lazy pattern, for the push-message DAO. It is the last of the twenty getters, one for
  // each cache field declared at the top of the class.
  @Override
  public PushMessageDao pushMessageDao() {
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageDao_Impl(this);
        }
        return _pushMessageDao;
      }
    }
  }
}
