/*
 * Defines the Room database base class and the chain of schema migrations from version 1 to 14.
 * Each Migration object runs raw SQL on the open SupportSQLiteDatabase to move exactly one version
 * step, and Room applies consecutive steps when an installed database is older than the current
 * version, so a database at version 3 runs 3→4, then 4→5, and so on in order. Early steps create
 * event, deep link, chat and logger tables with their indexes; later steps add columns and then
 * drop those tables again. The steps share no Java state, only the schema each one leaves for the
 * next.
 */
package com.eldaza.notifications.localstorage.roomdb.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database class for the app.
 */
public abstract class WFDatabase extends RoomDatabase {

    /**
     * Version 1 to 2 creates ten tables and four indexes. Each event table pairs with a _data
     * key/value table whose rows carry a parent event id; ON DELETE CASCADE removes those rows
     * when their parent row is deleted, with foreign key enforcement on.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS leaves a table already present untouched, even if its columns differ
            // from this definition, instead of failing.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wf_tracking_event` ("
                    + "  `id`             INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `csn_id`         TEXT,"
                    + "  `device_id`      TEXT,"
                    + "  `event`          TEXT,"
                    + "  `event_type`     TEXT,"
                    + "  `event_time`     TEXT,"
                    + "  `page_type`      TEXT,"
                    + "  `previous_url`   TEXT,"
                    + "  `relative_url`   TEXT,"
                    + "  `session_id`     TEXT,"
                    + "  `store_id`       TEXT,"
                    + "  `transaction_id` TEXT,"
                    + "  `libra_guid`     TEXT,"
                    + "  `customer_seed`  TEXT,"
                    + "  `device_seed`    TEXT)");

            // The parent table is created just above in this step, and the NOT NULL parent id
            // column means every data row must carry an event id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wf_tracking_event_data` ("
                    + "  `id`                   INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `key`                  TEXT,"
                    + "  `value`                TEXT,"
                    + "  `wf_tracking_event_id` INTEGER                           NOT NULL,"
                    + "  FOREIGN KEY (`wf_tracking_event_id`) REFERENCES "
                    + "`wf_tracking_event` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

            // Unlike the table statements, this index statement has no IF NOT EXISTS, so it throws
            // if the index already exists and the migration stops there.
            database.execSQL("CREATE INDEX `index_wf_tracking_event_data_wf_tracking_event_id` "
                    + " ON `wf_tracking_event_data` (`wf_tracking_event_id`)");

            // `real_time` is the only NOT NULL column besides the key, so inserts must give it a
            // value while the text columns default to NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wf_native_app_event` ("
                    + "  `id`         INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `event_type` TEXT,"
                    + "  `entity`     TEXT,"
                    + "  `platform`   TEXT,"
                    + "  `store_id`   TEXT,"
                    + "  `real_time`  INTEGER                           NOT NULL)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `wf_native_app_event_data` ("
                    + "  `id`                     INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `key`                    TEXT,"
                    + "  `value`                  TEXT,"
                    + "  `wf_native_app_event_id` INTEGER                           NOT NULL,"
                    + "  FOREIGN KEY (`wf_native_app_event_id`) REFERENCES "
                    + "`wf_native_app_event` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

            database.execSQL("CREATE INDEX `index_wf_native_app_event_data_wf_native_app_event_id` "
                    + " ON `wf_native_app_event_data` (`wf_native_app_event_id`)");

            // The three INTEGER NOT NULL columns besides `id` need values on every insert; rows of
            // the data table below reference this table's `id`.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scribe_tracking_event` ("
                    + "  `id`                         INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `customer_gu_id`             TEXT,"
                    + "  `libra_gu_id`                TEXT,"
                    + "  `transaction_id`             TEXT,"
                    + "  `app_revision`               TEXT,"
                    + "  `app_version`                TEXT,"
                    + "  `device_type`                TEXT,"
                    + "  `system_version`             TEXT,"
                    + "  `wf_device_id`               TEXT,"
                    + "  `push_token`                 TEXT,"
                    + "  `token_service`              TEXT,"
                    + "  `ad_id`                      TEXT,"
                    + "  `push_notification_settings` INTEGER                           NOT NULL,"
                    + "  `http_referrer`              TEXT,"
                    + "  `page_type`                  TEXT,"
                    + "  `page_controller`            TEXT,"
                    + "  `is_first_launch`            INTEGER                           NOT NULL,"
                    + "  `event_type`                 TEXT,"
                    + "  `login_status`               INTEGER                           NOT NULL,"
                    + "  `locale`                     TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `scribe_tracking_event_data` ("
                    + "  `id`                       INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `key`                      TEXT,"
                    + "  `value`                    TEXT,"
                    + "  `scribe_tracking_event_id` INTEGER                           NOT NULL,"
                    + "  FOREIGN KEY (`scribe_tracking_event_id`) REFERENCES "
                    + "`scribe_tracking_event` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

            database.execSQL("CREATE INDEX `index_scribe_tracking_event_data_scribe_tracking_event_id` "
                    + " ON `scribe_tracking_event_data` (`scribe_tracking_event_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `scribe_spv3_event` ("
                    + "  `id`             INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `csn_id`         TEXT,"
                    + "  `device_id`      TEXT,"
                    + "  `event`          TEXT,"
                    + "  `event_type`     TEXT,"
                    + "  `action_name`    TEXT,"
                    + "  `action_type`    TEXT,"
                    + "  `event_time`     TEXT,"
                    + "  `page_type`      TEXT,"
                    + "  `previous_url`   TEXT,"
                    + "  `relative_url`   TEXT,"
                    + "  `session_id`     TEXT,"
                    + "  `store_id`       TEXT,"
                    + "  `transaction_id` TEXT,"
                    + "  `libra_gu_id`    TEXT,"
                    + "  `customer_seed`  TEXT,"
                    + "  `device_seed`    TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `scribe_spv3_event_data` ("
                    + "  `id`                   INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `key`                  TEXT,"
                    + "  `value`                TEXT,"
                    + "  `scribe_spv3_event_id` INTEGER                           NOT NULL,"
                    + "  FOREIGN KEY (`scribe_spv3_event_id`) REFERENCES "
                    + "`scribe_spv3_event` (`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");

            database.execSQL("CREATE INDEX `index_scribe_spv3_event_data_scribe_spv3_event_id` "
                    + " ON `scribe_spv3_event_data` (`scribe_spv3_event_id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `graphite_tracking_event` ("
                    + "  `id`           INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `screen_name`  TEXT,"
                    + "  `elapsed_time` TEXT)");

            // The AUTOINCREMENT key of this table is `_id`; `id` is a separate nullable TEXT
            // column, so the two must not be confused in queries.
            database.execSQL("CREATE TABLE IF NOT EXISTS `deep_link` ("
                    + "  `_id`          INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + "  `title`        TEXT,"
                    + "  `text`         TEXT,"
                    + "  `url`          TEXT,"
                    + "  `template`     TEXT,"
                    + "  `image_url`    TEXT,"
                    + "  `button_text`  TEXT,"
                    + "  `timestamp`    TEXT,"
                    + "  `id`           TEXT,"
                    + "  `button_url`   TEXT,"
                    + "  `sound`        TEXT,"
                    + "  `sound_backup` TEXT)");

        }
    };

    /**
     * Version 2 to 3 creates four chat tables and one index. The three child tables are created
     * before `way_chat_message`, which SQLite accepts because it checks foreign key references
     * when rows are written, not when a table is created.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // `way_chat_message_key` is nullable, so a row may have no parent message; the cascade
            // only reaches rows that name a message key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `from_user` ("
                    + " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `identity` TEXT,"
                    + " `way_chat_message_key` TEXT,"
                    + " FOREIGN KEY (`way_chat_message_key`) REFERENCES "
                    + "`way_chat_message` (`key` ) ON UPDATE NO ACTION ON DELETE CASCADE)");

            // The primary key is the selected image URI text, so inserting a second row with the
            // same URI fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `failed_message_image` ("
                    + " `selected_imageUri` TEXT NOT NULL,"
                    + " `image_path` TEXT,"
                    + " `way_chat_message_key` TEXT,"
                    + " PRIMARY KEY (`selected_imageUri` ),"
                    + " FOREIGN KEY (`way_chat_message_key` ) REFERENCES "
                    + "`way_chat_message` (`key` ) ON UPDATE NO ACTION ON DELETE CASCADE)");

            database.execSQL(" CREATE TABLE IF NOT EXISTS `way_chat_attachment` ("
                    + " `url` TEXT NOT NULL,"
                    + " `height` INTEGER NOT NULL,"
                    + " `width` INTEGER NOT NULL,"
                    + " `type` TEXT,"
                    + " `way_chat_message_key` TEXT,"
                    + " PRIMARY KEY (`url` ),"
                    + " FOREIGN KEY (`way_chat_message_key`) REFERENCES "
                    + "`way_chat_message` (`key`) ON UPDATE NO ACTION ON DELETE CASCADE)");

            // The primary key is the TEXT `key` column, not the INTEGER `id`, and `key` is what
            // the three child tables reference.
            database.execSQL(" CREATE TABLE IF NOT EXISTS `way_chat_message` ("
                    + " `key` TEXT NOT NULL,"
                    + " `id` INTEGER NOT NULL,"
                    + " `type` TEXT,"
                    + " `is_read` INTEGER NOT NULL,"
                    + " `text` TEXT,"
                    + " `created_at_unix` INTEGER NOT NULL,"
                    + " `success` INTEGER NOT NULL,"
                    + " `is_active` INTEGER NOT NULL,"
                    + " PRIMARY KEY (`key` ) )");

            database.execSQL(" CREATE INDEX `index_way_chat_message_is_read` ON `way_chat_message` "
                    + "(`is_read` )");

        }
    };

    /**
     * Version 3 to 4 only adds indexes. The first two statements require `test_group_assignment`
     * and `libra_data`, each with a `wf_startup_id` column, to exist at version 3; otherwise the
     * step fails.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE  INDEX `index_test_group_assignment_wf_startup_id` ON "
                    + "`test_group_assignment` (`wf_startup_id`)");
            database.execSQL("CREATE  INDEX `index_libra_data_wf_startup_id` ON"
                    + " `libra_data` (`wf_startup_id`)");
            // The three chat child tables get an index on their foreign key column, so cascading
            // deletes from `way_chat_message` need not scan each child table.
            database.execSQL("CREATE  INDEX `index_from_user_way_chat_message_key` ON"
                    + " `from_user` (`way_chat_message_key`)");
            database.execSQL("CREATE  INDEX `index_failed_message_image_way_chat_message_key` ON"
                    + " `failed_message_image` (`way_chat_message_key`)");
            database.execSQL("CREATE  INDEX `index_way_chat_attachment_way_chat_message_key` ON"
                    + " `way_chat_attachment` (`way_chat_message_key`)");
        }
    };

    private static final String ON_DELETE_CASCADE = "ON DELETE CASCADE";
    private static final String ON_UPDATE_NO_ACTION = "ON UPDATE NO ACTION";
    private static final String OBNEREN_MESSAGE_KEY = "`way_chat_message_key`";

    /**
     * Version 4 to 5 creates the logger table; every column except `stack_trace` is NOT NULL with
     * no default, so each insert must supply all of them.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `kibana_logger_data` ("
                    + " `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " `log_level` INTEGER NOT NULL,"
                    + " `message` TEXT NOT NULL,"
                    + " `user_agent` TEXT NOT NULL,"
                    + " `user_agent_version` TEXT NOT NULL,"
                    + " `class_name` TEXT NOT NULL,"
                    + " `stack_trace` TEXT,"
                    + " `logger_name` TEXT NOT NULL)");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Version 5 to 6 adds a table that stores message ids, one per row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `displayed_message_id` "
                    + " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`message_id` TEXT)");

            // UNIQUE makes inserting a `message_id` already present fail, while SQLite still lets
            // several rows hold NULL there because NULLs never compare equal in a unique index.
            database.execSQL("CREATE UNIQUE INDEX `index_displayed_message_id_message_id` "
                    + "ON `displayed_message_id` (`message_id`)");
        }
    };

    /**
     * Version 6 to 7 adds five nullable TEXT columns, one statement each, since SQLite's ALTER
     * TABLE adds only one column per statement; rows already present get NULL in each new column.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `kibana_logger_data` ADD COLUMN "
                    + "`backend_txid` TEXT");
            database.execSQL("ALTER TABLE `kibana_logger_data` ADD COLUMN "
                    + "`txid` TEXT");
            database.execSQL("ALTER TABLE `kibana_logger_data` ADD COLUMN "
                    + "`endpoint_url` TEXT");
            database.execSQL("ALTER TABLE `kibana_logger_data` ADD COLUMN "
                    + "`request_body` TEXT");
            database.execSQL("ALTER TABLE `kibana_logger_data` ADD COLUMN "
                    + "`error_body` TEXT");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // required here and also fills the column for existing rows; `start_up` must already
            // exist.
            database.execSQL("ALTER TABLE `start_up` ADD COLUMN "
                    + "`is_today_wayday` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Dropping the table discards its rows along with the columns added in 6→7; DROP TABLE
            // without IF EXISTS fails if the table is absent.
            database.execSQL("DROP TABLE `kibana_logger_data`");
        }
    };

    /**
     * Version 9 to 10 drops the nine event tables created in 1→2, leaving `deep_link` in place.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //drop tracking related tables
            database.execSQL("DROP TABLE `wf_tracking_event`");
            // Each statement requires its table to exist; an exception from one drop stops the
            // drops after it from running.
            database.execSQL("DROP TABLE `wf_tracking_event_data`");
            database.execSQL("DROP TABLE `graphite_tracking_event`");
            database.execSQL("DROP TABLE `wf_native_app_event`");
            database.execSQL("DROP TABLE `wf_native_app_event_data`");
            database.execSQL("DROP TABLE `scribe_tracking_event`");
            database.execSQL("DROP TABLE `scribe_tracking_event_data`");
            database.execSQL("DROP TABLE `scribe_spv3_event`");
            database.execSQL("DROP TABLE `scribe_spv3_event_data`");
        }
    };

    /**
     * Version 10 to 11 rebuilds `start_up` by dropping and recreating it, so stored rows are lost
     * rather than copied, and the new NOT NULL columns, `is_today_wayday` included, carry no
     * DEFAULT, so inserts must supply each one.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //change start_up table
            database.execSQL("DROP TABLE `start_up`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `start_up` ( "
                    + "`id` INTEGER NOT NULL,"
                    + " `plcc_enabled` INTEGER NOT NULL,"
                    + " `should_display_review_sweepstakes` INTEGER NOT NULL,"
                    + " `should_display_free_shipping_promo_text` INTEGER NOT NULL,"
                    + " `app_upgrade_required` INTEGER NOT NULL,"
                    + " `can_admin_logon` INTEGER NOT NULL,"
                    + " `paypal_enabled` INTEGER NOT NULL,"
                    + "`photo_upload_enabled` INTEGER NOT NULL,"
                    + " `register_email_marketing_opt_in_text` TEXT,"
                    + " `is_today_wayday` INTEGER NOT NULL,"
                    + " `cdn_url` TEXT,"
                    + " `image_key` TEXT, "
                    + "PRIMARY KEY(`id`) )");
        }
    };

    /**
     * For removing obneren tables
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
                // The three child tables are dropped before `way_chat_message`, the table they
                // reference.
                database.execSQL("DROP TABLE `failed_message_image`");
                database.execSQL("DROP TABLE `from_user`");
                database.execSQL("DROP TABLE `way_chat_attachment`");
                database.execSQL("DROP TABLE `way_chat_message`");
        }
    };

    /**
     * Version 12 to 13 drops three tables, and with them the indexes that 3→4 put on two of them,
     * since dropping a table drops its indexes.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `test_group_assignment`");
            database.execSQL("DROP TABLE `start_up`");
            database.execSQL("DROP TABLE `libra_data`");
        }
    };

    /**
     * Version 13 to 14 drops `deep_link`, the last table left from 1→2, so of the tables these
     * migrations create only `displayed_message_id` remains.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `deep_link`");
        }
    };

}
