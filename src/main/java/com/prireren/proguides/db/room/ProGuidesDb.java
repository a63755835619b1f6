/*
 * Defines the app's Room database: abstract accessors that Room implements to hand out each
 * data-access object, a factory that opens the database file, and a chain of schema steps that
 * bring an older file up to version 30. When create builds the database and the stored version is
 * older than the current one, Room picks the registered steps whose start and end versions link
 * the two and runs their migrate methods in version order. Each step only issues SQL against the
 * open database, so the steps depend on one another: a table or column that a step alters or drops
 * must have been made by an earlier step or already exist at that version. The registered steps
 * run from 4 to 23 and from 24 to 30.
 */
package com.prireren.proguides.db.room;

import app.db.dao.AccountDao;
import app.db.dao.ChampionDao;
import app.db.dao.ChatDao;
import app.db.dao.ChatRemoteKeyDao;
import app.db.dao.CoachSink;
import app.db.dao.ContactDetailsDao;
import app.db.dao.ConversationRemoteKeyDao;
import app.db.dao.CourseDao;
import app.db.dao.GameDao;
import app.db.dao.NotificationSettingDao;
import app.db.dao.RemoteKeyDao;
import app.db.dao.ReportCardDao;
import app.db.dao.ScheduledSessionDao;
import app.db.dao.SessionRequestDao;
import app.db.dao.SkuDao;
import app.db.dao.SmashBrosCharacterDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room generates the concrete subclass, and that generated code supplies the bodies of the
 * abstract accessors below; callers reach the tables only through the returned objects.
 */
public abstract class ProGuidesDb extends RoomDatabase {
    /**
     * Each constant holds one step whose start and end versions are fixed in its constructor.
     * Neither the order of these declarations nor the order of registration in create matters,
     * since Room matches steps by their versions and not by list position.
     */
    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();
    public static final Migration5To6 MIGRATION_5_6 = new Migration5To6();
    public static final Migration6To7 MIGRATION_6_7 = new Migration6To7();
    public static final Migration7To8 MIGRATION_7_8 = new Migration7To8();
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9();
    public static final Migration9To10 MIGRATION_9_10 = new Migration9To10();
    public static final Migration10To11 MIGRATION_10_11 = new Migration10To11();
    public static final Migration11To12 MIGRATION_11_12 = new Migration11To12();
    public static final Migration12To13 MIGRATION_12_13 = new Migration12To13();
    public static final Migration13To14 MIGRATION_13_14 = new Migration13To14();
    public static final Migration14To15 MIGRATION_14_15 = new Migration14To15();
    public static final Migration15To16 MIGRATION_15_16 = new Migration15To16();
    public static final Migration16To17 MIGRATION_16_17 = new Migration16To17();
    public static final Migration17To18 MIGRATION_17_18 = new Migration17To18();
    public static final Migration18To19 MIGRATION_18_19 = new Migration18To19();
    public static final Migration19To20 MIGRATION_19_20 = new Migration19To20();
    public static final Migration20To21 MIGRATION_20_21 = new Migration20To21();
    public static final Migration21To22 MIGRATION_21_22 = new Migration21To22();
    public static final Migration22To23 MIGRATION_22_23 = new Migration22To23();
    public static final Migration24To25 MIGRATION_24_25 = new Migration24To25();
    public static final Migration25To26 MIGRATION_25_26 = new Migration25To26();
    public static final Migration26To27 MIGRATION_26_27 = new Migration26To27();
    public static final Migration27To28 MIGRATION_27_28 = new Migration27To28();
    public static final Migration28To29 MIGRATION_28_29 = new Migration28To29();
    public static final Migration29To30 MIGRATION_29_30 = new Migration29To30();

    /**
     * One accessor per table group; Room implements each of them against this same database
     * instance.
     */
    public abstract AccountDao accountDao();

    public abstract ChampionDao championDao();

    public abstract ChatDao chatDao();

    public abstract ChatRemoteKeyDao chatRemoteKeyDao();

    public abstract CoachSink coachSink();

    public abstract ConversationRemoteKeyDao conversationRemoteKeyDao();

    public abstract CourseDao courseDao();

    public abstract GameDao gameDao();

    public abstract SessionRequestDao sessionRequestDao();

    public abstract NotificationSettingDao notificationSettingsSource();

    public abstract ReportCardDao reportCardDao();

    public abstract RemoteKeyDao remoteKeyDao();

    public abstract ScheduledSessionDao scheduledSessionDao();

    public abstract ContactDetailsDao contactDetailsDao();

    public abstract SkuDao skuDao();

    public abstract SmashBrosCharacterDao smashBrosCharacterDao();

    /**
     * Opens the app's database, a file named proguides.db among the app's databases, with every
     * schema step registered. Room builds the generated ProGuidesDb_Impl; the app calls this once,
     * from its singleton component.
     */
    public static ProGuidesDb create(Context context) {
        // The application context is taken so the long-lived database keeps no reference to a
        // shorter-lived context passed in. allowMainThreadQueries turns off Room's check that
        // otherwise throws when a query runs on the main thread, so DAO calls made there will
        // block it until they finish.
        return Room.databaseBuilder(context.getApplicationContext(), ProGuidesDb.class, "proguides.db")
                .addMigrations(MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9,
                        MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14,
                        MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19,
                        MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22, MIGRATION_22_23, MIGRATION_24_25,
                        MIGRATION_25_26, MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Adds four text columns to chat_threads. SQLite's ALTER TABLE ADD COLUMN rejects a NOT NULL
     * column unless it has a non-null default, so each gets DEFAULT '', which is also the value
     * every existing thread row takes.
     */
    public static final class Migration10To11 extends Migration {
        public Migration10To11() {
            super(10, 11);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Room runs migrate inside the upgrade transaction, so if any statement here throws,
            // the whole upgrade rolls back and the file keeps its old version.
            database.execSQL("ALTER TABLE chat_threads ADD COLUMN displayName TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE chat_threads ADD COLUMN status TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE chat_threads ADD COLUMN statusState TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE chat_threads ADD COLUMN pgId TEXT NOT NULL DEFAULT ''");
        }
    }

    /**
     * Adds one text column to coaches; existing coach rows read '' for it.
     */
    public static final class Migration11To12 extends Migration {
        public Migration11To12() {
            super(11, 12);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE coaches ADD COLUMN data_user TEXT NOT NULL DEFAULT ''");
        }
    }

    public static final class Migration12To13 extends Migration {
        public Migration12To13() {
            super(12, 13);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // report_cards is keyed by requestId, so at most one card row exists per request, and
            // a second card for the same requestId collides on the key. The columns without NOT
            // NULL (coachComments, createdAt, topics, customTopics, recommendations,
            // sessionRequest) may hold null. hasNoReportCard and isReported are integer columns
            // that start at 0.
            database.execSQL("CREATE TABLE report_cards (\n    requestId INTEGER PRIMARY KEY NOT NULL DEFAULT -1,\n    id INTEGER NOT NULL DEFAULT -1,\n    coachComments TEXT,\n    createdAt TEXT,\n    topics TEXT,\n    customTopics TEXT,\n    recommendations TEXT,\n    hasNoReportCard INTEGER NOT NULL DEFAULT 0,\n    sessionRequest TEXT,\n    coachId INTEGER NOT NULL DEFAULT -1,\n    status TEXT NOT NULL DEFAULT '',\n    statusState TEXT NOT NULL DEFAULT '',\n    isReported INTEGER NOT NULL DEFAULT 0\n)");
        }
    }

    /**
     * Adds one integer and four text columns to coaches, each NOT NULL with a default, so existing
     * coaches read favorite as 0 and the text columns as ''.
     */
    public static final class Migration13To14 extends Migration {
        public Migration13To14() {
            super(13, 14);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE coaches ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE coaches ADD COLUMN languages TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE coaches ADD COLUMN regions TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE coaches ADD COLUMN specializations TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE coaches ADD COLUMN achievements TEXT NOT NULL DEFAULT ''");
        }
    }

    public static final class Migration14To15 extends Migration {
        public Migration14To15() {
            super(14, 15);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds five per-role tier columns; every existing champion row reads '' for all five
            // until new data is written.
            database.execSQL("ALTER TABLE champions ADD COLUMN topTier TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE champions ADD COLUMN midTier TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE champions ADD COLUMN jungleTier TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE champions ADD COLUMN adcTier TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE champions ADD COLUMN supportTier TEXT NOT NULL DEFAULT ''");
        }
    }

    public static final class Migration15To16 extends Migration {
        public Migration15To16() {
            super(15, 16);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // notification_settings is keyed by category, so each category has a single row;
            // isEnable starts at 0 when no value is given.
            database.execSQL("CREATE TABLE notification_settings (\n    category TEXT PRIMARY KEY NOT NULL DEFAULT '',\n    type TEXT NOT NULL DEFAULT '',\n    isEnable INTEGER NOT NULL DEFAULT 0\n)");
        }
    }

    public static final class Migration16To17 extends Migration {
        public Migration16To17() {
            super(16, 17);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // transactions has only its key, so the table records each orderId at most once and
            // holds nothing else about the order.
            database.execSQL("CREATE TABLE `transactions` (`orderId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`orderId`))");
        }
    }

    public static final class Migration17To18 extends Migration {
        public Migration17To18() {
            super(17, 18);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every row that exists before this step gets type 'request', as does any later insert
            // that gives no type.
            database.execSQL("ALTER TABLE report_cards ADD COLUMN type TEXT NOT NULL DEFAULT 'request'");
        }
    }

    public static final class Migration18To19 extends Migration {
        public Migration18To19() {
            super(18, 19);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Two paging tables: conversation_remote_keys is keyed by a text key that defaults to
            // 'key', while chat_remote_keys keeps one row per conversationId. In both, nextPageKey
            // has no NOT NULL clause and may be null.
            database.execSQL("CREATE TABLE `conversation_remote_keys` (`remoteKey` TEXT NOT NULL DEFAULT 'key', `nextPageKey` INTEGER,  PRIMARY KEY(`remoteKey`))");
            database.execSQL("CREATE TABLE `chat_remote_keys` (`conversationId` INTEGER NOT NULL DEFAULT -1, `nextPageKey` INTEGER,  PRIMARY KEY(`conversationId`))");
        }
    }

    public static final class Migration19To20 extends Migration {
        public Migration19To20() {
            super(19, 20);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // report_card_remote_keys has the same shape as conversation_remote_keys: a text key
            // defaulting to 'key' and a nullable nextPageKey.
            database.execSQL("CREATE TABLE `report_card_remote_keys` (`remoteKey` TEXT NOT NULL DEFAULT 'key', `nextPageKey` INTEGER,  PRIMARY KEY(`remoteKey`))");
        }
    }

    public static final class Migration20To21 extends Migration {
        public Migration20To21() {
            super(20, 21);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Unlike the earlier steps, these columns omit NOT NULL, so they accept null. Existing
            // rows still take the defaults: '' for the text columns, and 1 for gameId and
            // quantity.
            database.execSQL("ALTER TABLE coaches ADD COLUMN data_nickname TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE coaches ADD COLUMN data_photo TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE report_cards ADD COLUMN coach TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE report_cards ADD COLUMN asyncParam TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE report_cards ADD COLUMN gameId INTEGER DEFAULT 1");
            database.execSQL("ALTER TABLE report_cards ADD COLUMN quantity INTEGER DEFAULT 1");
            database.execSQL("ALTER TABLE report_cards ADD COLUMN updatedAt TEXT DEFAULT ''");
        }
    }

    public static final class Migration21To22 extends Migration {
        public Migration21To22() {
            super(21, 22);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new courses column is nullable; existing courses read ''.
            database.execSQL("ALTER TABLE courses ADD COLUMN difficulty TEXT DEFAULT ''");
        }
    }

    public static final class Migration22To23 extends Migration {
        public Migration22To23() {
            super(22, 23);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Five nullable columns on games. Existing games read gameId as -1, instaproOrder as 1
            // and the three text columns as ''.
            database.execSQL("ALTER TABLE games ADD COLUMN gameId INTEGER DEFAULT -1");
            database.execSQL("ALTER TABLE games ADD COLUMN instaproOrder INTEGER DEFAULT 1");
            database.execSQL("ALTER TABLE games ADD COLUMN specializations TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE games ADD COLUMN platforms TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE games ADD COLUMN regions TEXT DEFAULT ''");
        }
    }

    public static final class Migration24To25 extends Migration {
        public Migration24To25() {
            super(24, 25);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Removes coaches together with every column that steps 4 to 5, 6 to 7, 11 to 12, 13
            // to 14 and 20 to 21 added to it, and all of its rows. DROP TABLE without IF EXISTS
            // throws when the table is absent, which rolls back the upgrade, so a file at version
            // 24 must still contain coaches.
            database.execSQL("DROP TABLE coaches");
        }
    }

    public static final class Migration25To26 extends Migration {
        public Migration25To26() {
            super(25, 26);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // scheduled_sessions is keyed by id, and every other column is nullable. The new
            // chats.bookingId and chat_threads.last_bookingId start at -1 for existing rows; the
            // last_ prefix follows the copies of chats columns that chat_threads holds from step 4
            // to 5.
            database.execSQL("CREATE TABLE `scheduled_sessions` (`id` INTEGER NOT NULL DEFAULT -1, `coachId` INTEGER, `studentId` INTEGER, `gameId` INTEGER, `requestId` INTEGER, `sessionStart` TEXT, `sessionEnd` TEXT, `checkedInAt` TEXT, `cancelledAt` TEXT, `request` TEXT, `status` TEXT, `statusState` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE chats ADD COLUMN bookingId INTEGER DEFAULT -1");
            database.execSQL("ALTER TABLE chat_threads ADD COLUMN last_bookingId INTEGER DEFAULT -1");
        }
    }

    public static final class Migration26To27 extends Migration {
        public Migration26To27() {
            super(26, 27);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing games read the new counter as 0.
            database.execSQL("ALTER TABLE games ADD COLUMN numCoachesActive INTEGER DEFAULT 0");
        }
    }

    public static final class Migration27To28 extends Migration {
        public Migration27To28() {
            super(27, 28);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same pattern as the previous step: the new games counter is nullable and starts at 0
            // for existing rows.
            database.execSQL("ALTER TABLE games ADD COLUMN numSessionsBookedToday INTEGER DEFAULT 0");
        }
    }

    public static final class Migration28To29 extends Migration {
        public Migration28To29() {
            super(28, 29);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The explicit DEFAULT NULL leaves videoTrailer null on every existing course until a
            // value is written.
            database.execSQL("ALTER TABLE courses ADD COLUMN videoTrailer TEXT DEFAULT NULL");
        }
    }

    public static final class Migration29To30 extends Migration {
        public Migration29To30() {
            super(29, 30);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // With no DEFAULT clause, existing sku_details rows read priceCurrencyCode as null.
            // The table must already exist at version 29, since none of these steps create it.
            database.execSQL("ALTER TABLE sku_details ADD COLUMN priceCurrencyCode TEXT");
        }
    }

    /**
     * The lowest registered start version is 4, so Room has no step for a file older than that.
     */
    public static final class Migration4To5 extends Migration {
        public Migration4To5() {
            super(4, 5);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every chats column is nullable, including id. Because id is declared INTEGER and is
            // the primary key, SQLite treats it as the rowid, so an insert with a null id gets a
            // new one assigned.
            database.execSQL("CREATE TABLE `chats` (`id` INTEGER, `conversation_id` INTEGER, `user_id` INTEGER, `body` TEXT, `type` TEXT, `created_at` TEXT, `token` TEXT, `contactInfo` TEXT, `isDelivered` INTEGER, PRIMARY KEY(`id`))");
            // A plain, non-unique index, so several chats rows may share one token; it speeds up
            // lookups by token.
            database.execSQL("CREATE INDEX index_chats_token ON chats(token)");
            // Besides its own fields, chat_threads carries last_ columns, one for each of the nine
            // chats columns, so a thread row holds a copy of one message row. Its own NOT NULL
            // counters (active, unread_count, page) start at 0.
            database.execSQL("CREATE TABLE `chat_threads` (`id` INTEGER NOT NULL DEFAULT 0, `key` TEXT NOT NULL DEFAULT '', `last_message_id` INTEGER, `type` TEXT NOT NULL DEFAULT '', `active` INTEGER NOT NULL DEFAULT 0, `users` TEXT NOT NULL DEFAULT '', `unread_count` INTEGER NOT NULL DEFAULT 0, `page` INTEGER NOT NULL DEFAULT 0, `last_id` INTEGER, `last_conversation_id` INTEGER, `last_user_id` INTEGER, `last_body` TEXT, `last_type` TEXT, `last_created_at` TEXT, `last_token` TEXT, `last_contactInfo` TEXT, `last_isDelivered` INTEGER, PRIMARY KEY(`id`))");
            // coaches and accounts are altered here, not created, so both must already exist at
            // version 4. Existing account rows get id 0.
            database.execSQL("ALTER TABLE coaches ADD COLUMN data_status TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE accounts ADD COLUMN id INTEGER NOT NULL DEFAULT 0");
        }
    }

    public static final class Migration5To6 extends Migration {
        public Migration5To6() {
            super(5, 6);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Dropping daily_updates deletes its rows, and it throws if the table is missing at
            // version 5.
            database.execSQL("DROP TABLE daily_updates");
            database.execSQL("CREATE TABLE `polls` (`id` INTEGER NOT NULL DEFAULT -1, `entryId` TEXT NOT NULL DEFAULT '', `articleEntryId` TEXT NOT NULL DEFAULT '', `header` TEXT NOT NULL DEFAULT '', `question` TEXT NOT NULL DEFAULT '', `options` TEXT NOT NULL DEFAULT '', `game` TEXT NOT NULL DEFAULT '', `articleTitle` TEXT NOT NULL DEFAULT '', `articleThumbnail` TEXT NOT NULL DEFAULT '', `articleType` TEXT NOT NULL DEFAULT '', `date_date` TEXT NOT NULL DEFAULT '', `voteable_optionVoteCounts` TEXT NOT NULL DEFAULT '', `voteable_userChoice` TEXT, PRIMARY KEY(`id`))");
            // The unique index stops two polls from sharing an entryId: an insert with a duplicate
            // fails unless the statement names a conflict rule. The second index only speeds up
            // filtering by game.
            database.execSQL("CREATE UNIQUE INDEX index_polls_entryId ON polls(entryId)");
            database.execSQL("CREATE INDEX index_polls_game ON polls(game)");
            // articles is keyed by a text id and indexed by game. Step 7 to 8 drops articles and
            // polls again, so an upgrade passing through both versions creates these tables and
            // then removes them.
            database.execSQL("CREATE TABLE `articles` (`id` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `urlSlug` TEXT NOT NULL DEFAULT '', `entryType` TEXT NOT NULL DEFAULT '', `game` TEXT NOT NULL DEFAULT '', `thumbnail` TEXT NOT NULL DEFAULT '', `tags` TEXT, `requirePremiumAccess` INTEGER NOT NULL DEFAULT 0, `publishDate` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
            database.execSQL("CREATE INDEX index_articles_game ON articles(game)");
        }
    }

    public static final class Migration6To7 extends Migration {
        public Migration6To7() {
            super(6, 7);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing coaches read the new data_broadcastChannel column as ''.
            database.execSQL("ALTER TABLE coaches ADD COLUMN data_broadcastChannel TEXT NOT NULL DEFAULT ''");
        }
    }

    public static final class Migration7To8 extends Migration {
        public Migration7To8() {
            super(7, 8);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE articles");
            database.execSQL("DROP TABLE polls");
            // The three match counters added to league_account start at 0 for existing rows.
            database.execSQL("ALTER TABLE league_account ADD COLUMN championTotalMatches INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE league_account ADD COLUMN championTotalMatches2 INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE league_account ADD COLUMN totalMatches INTEGER NOT NULL DEFAULT 0");
        }
    }

    public static final class Migration8To9 extends Migration {
        public Migration8To9() {
            super(8, 9);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // segment_positions maps an id to an integer position, and each id appears at most
            // once.
            database.execSQL("CREATE TABLE `segment_positions` (`id` INTEGER NOT NULL DEFAULT -1, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
            // The TFT tables are each keyed by id and carry a setId that defaults to -1. The
            // DOUBLE type gives cost SQLite's REAL affinity, so it can hold fractional values.
            database.execSQL("CREATE TABLE `tft_champions` (`id` INTEGER NOT NULL DEFAULT -1, `setId` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `thumbnailImage` TEXT NOT NULL DEFAULT '', `abilities` TEXT NOT NULL DEFAULT '', `origins` TEXT NOT NULL DEFAULT '', `classes` TEXT NOT NULL DEFAULT '', `tierGrade` TEXT NOT NULL DEFAULT '', `tierOrder` INTEGER NOT NULL DEFAULT 0, `cost` DOUBLE NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE `tft_origins` (`id` INTEGER NOT NULL DEFAULT -1, `setId` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `icon` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '', `passiveBonuses` TEXT NOT NULL DEFAULT '', `setBonuses` TEXT NOT NULL DEFAULT '', `champions` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE `tft_items` (`id` INTEGER NOT NULL DEFAULT -1, `setId` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `thumbnailImage` TEXT NOT NULL DEFAULT '', `tierGrade` TEXT NOT NULL DEFAULT '', `tierOrder` TEXT NOT NULL DEFAULT '', `itemsFrom` TEXT NOT NULL DEFAULT '', `completeList` TEXT NOT NULL DEFAULT '', `startItem` INTEGER NOT NULL DEFAULT -1,PRIMARY KEY(`id`))");
            // tft_sets declares its key on the column itself, which SQLite treats the same as the
            // table-level PRIMARY KEY form used in the other statements.
            database.execSQL("CREATE TABLE tft_sets (\n    id INTEGER PRIMARY KEY NOT NULL DEFAULT -1,\n    patch TEXT NOT NULL DEFAULT '',\n    updatedAt TEXT NOT NULL DEFAULT ''\n)");
        }
    }

    public static final class Migration9To10 extends Migration {
        public Migration9To10() {
            super(9, 10);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The two champion flags and the lol_server_version flag are integer columns that
            // start at 0 for every existing row.
            database.execSQL("ALTER TABLE champions ADD COLUMN isMostPlayedChampion INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE champions ADD COLUMN isFavoriteChampion INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE lol_server_version ADD COLUMN isChampionsStaticDataLoaded INTEGER NOT NULL DEFAULT 0");
        }
    }
}
