/*
 * Creates, checks and clears the SQLite schema behind ProGuidesDb, and gives each caller one
 * shared data access object per accessor. Room calls createOpenHelper when the database is built.
 * The RoomOpenHelper delegate defined there creates the tables for a new file, takes part in
 * migrations, compares each live table against its expected TableInfo, and on open stores the
 * connection and starts the tracker from createInvalidationTracker. The same twenty-one table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a table added or renamed in one must change in all five.
 */
package com.prireren.proguides.db.room;

import android.content.Context;

import app.db.dao.AccountDao;
import app.db.dao.AccountDaoImpl;
import app.db.dao.BaseDao;
import app.db.dao.ChampionDao;
import app.db.dao.ChampionDaoImpl;
import app.db.dao.ChatDao;
import app.db.dao.ChatDaoImpl;
import app.db.dao.ChatRemoteKeyDao;
import app.db.dao.ChatRemoteKeyDaoImpl;
import app.db.dao.CoachDao;
import app.db.dao.CoachSink;
import app.db.dao.ContactDetailsDao;
import app.db.dao.ContactDetailsDaoImpl;
import app.db.dao.ConversationRemoteKeyDao;
import app.db.dao.ConversationRemoteKeyDaoImpl;
import app.db.dao.CourseDao;
import app.db.dao.CourseDaoImpl;
import app.db.dao.DaoMarker;
import app.db.dao.GameDao;
import app.db.dao.GameDaoImpl;
import app.db.dao.NotificationSettingDao;
import app.db.dao.NotificationSettingDaoImpl;
import app.db.dao.RemoteKeyDao;
import app.db.dao.RemoteKeyDaoImpl;
import app.db.dao.ReportCardDao;
import app.db.dao.ReportCardDaoImpl;
import app.db.dao.ScheduledSessionDao;
import app.db.dao.ScheduledSessionDaoImpl;
import app.db.dao.SessionRequestDao;
import app.db.dao.SessionRequestDaoImpl;
import app.db.dao.SkuDao;
import app.db.dao.SkuDetailsDaoImpl;
import app.db.dao.SmashBrosCharacterDao;
import app.db.dao.SmashBrosCharacterDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Fills in the schema hooks RoomDatabase requires and the abstract DAO accessors of ProGuidesDb.
 * Every DAO it builds receives this instance, so all of them share its open helper, its
 * transactions and its invalidation tracker.
 */
public final class ProGuidesDb_Impl extends ProGuidesDb {
  /**
   * Each DAO field starts null and is written at most once, inside synchronized(this), by its
   * accessor. It is volatile so that a thread reading it outside the lock sees a fully built
   * object, not a half-constructed one.
   */
  public volatile AccountDao accountDao;

  public volatile GameDao gameDao;

  public volatile CourseDao courseDao;

  public volatile ChampionDao championDao;

  /**
   * Backs smashBrosCharacterDao() and holds a SmashBrosCharacterDaoImpl.
   */
  public volatile SmashBrosCharacterDao avatarDao;

  public volatile SkuDao skuDao;

  /**
   * Backs coachSink() and holds a CoachDao.
   */
  public volatile CoachSink purchaseDao;

  /**
   * Backs chatDao() and holds a ChatDaoImpl.
   */
  public volatile ChatDao instaProDao;

  /**
   * Backs reportCardDao() and holds a ReportCardDaoImpl.
   */
  public volatile ReportCardDao chatDao;

  /**
   * Backs notificationSettingsSource() and holds a NotificationSettingDaoImpl.
   */
  public volatile NotificationSettingDao chatThreadDao;

  /**
   * Backs conversationRemoteKeyDao() and holds a ConversationRemoteKeyDaoImpl.
   */
  public volatile ConversationRemoteKeyDao segmentDao;

  /**
   * Backs chatRemoteKeyDao() and holds a ChatRemoteKeyDaoImpl.
   */
  public volatile ChatRemoteKeyDao reportCardDao;

  /**
   * Backs remoteKeyDao() and holds a RemoteKeyDaoImpl.
   */
  public volatile RemoteKeyDao notificationDao;

  /**
   * Backs sessionRequestDao() and holds a SessionRequestDaoImpl.
   */
  public volatile SessionRequestDao transactionDao;

  /**
   * Backs contactDetailsDao() and holds a ContactDetailsDaoImpl.
   */
  public volatile ContactDetailsDao sessionRequestDao;

  /**
   * Backs scheduledSessionDao() and holds a ScheduledSessionDaoImpl.
   */
  public volatile ScheduledSessionDao smashBrosDao;

  /**
   * Builds the tracker that records which tables were written, so that observable queries on those
   * tables rerun after a change. A table left out of this list still stores data, but anything
   * watching it would never be told to refresh.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS tables, which would need shadow
    // content tables, and no database views. The capacity of 0 only sizes the empty maps.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names used in the CREATE statements exactly, including
    // underscores. The tracker resolves them against the open file when onOpen initializes it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts","games","courses","champions","avatars","sku_details","purchase_table","instapro","chats","chat_threads","segment_positions","report_cards","notification_settings","transactions","conversation_remote_keys","chat_remote_keys","report_card_remote_keys","session_requests","session_contact_details","smash_bros_characters","scheduled_sessions");
  }

  /**
   * Wraps the delegate below in a RoomOpenHelper and asks the configured factory for the real
   * SupportSQLiteOpenHelper. Nothing is opened here. The file is opened the first time a readable
   * or writable database is requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 30 is the schema version. A file stored at a lower version makes Room look for migrations up
    // to 30, or rebuild it if destructive fallback is configured. The first hash string passed
    // after the delegate is the identity that Room checks against room_master_table on open, and
    // it must equal the literal inserted at the end of createAllTables.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Runs for a file that has no schema yet. Every statement uses IF NOT EXISTS, so running it
      // again after dropAllTables, or on a partly built file, does not fail on tables that already
      // exist. Column types, NOT NULL flags and primary keys here must agree column for column
      // with onValidateSchema, or validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // userId, not the id column, is the primary key. Two rows may therefore share the same id
        // as long as their userId values differ, while id itself must still be non-null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`userId` INTEGER NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `instaProToken` TEXT NOT NULL, `email` TEXT NOT NULL, `username` TEXT NOT NULL, `picture` TEXT NOT NULL, `points` INTEGER NOT NULL, `isChestAvailable` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Unique index on email. A second account row with an email already stored violates the
        // constraint even under a different userId. Whether that fails, replaces the row or is
        // ignored depends on the conflict strategy of the DAO's insert statement.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_accounts_email` ON `accounts` (`email`)");
        // The columns up to and including isPro are NOT NULL. gameId and every column after it may
        // be NULL, which matches the notNull=false entries for games in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `games` (`gameKey` TEXT NOT NULL, `active` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `totalCourses` INTEGER NOT NULL, `completedCourses` INTEGER NOT NULL, `name` TEXT NOT NULL, `images` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `gameId` INTEGER, `instaproOrder` INTEGER, `specializations` TEXT, `platforms` TEXT, `regions` TEXT, `numCoachesOnline` INTEGER, `numCoachesAvailable` INTEGER, `numCoachesActive` INTEGER, `numSessionsBookedToday` INTEGER, `coachThumbnail` TEXT, PRIMARY KEY(`gameKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`id` INTEGER NOT NULL, `game` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `takeaways` TEXT NOT NULL, `thumbnailImage` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `estimatedCompletionTime` INTEGER NOT NULL, `rating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `costToUnlock` INTEGER NOT NULL, `author` TEXT NOT NULL, `chapters` TEXT NOT NULL, `difficulty` TEXT, `videoTrailer` TEXT, `isActive` INTEGER NOT NULL, `courseResource` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique index on game. Many courses can share one game value, and lookups or filters
        // on game can avoid a full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_courses_game` ON `courses` (`game`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `champions` (`id` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `losses` INTEGER NOT NULL, `winrate` REAL NOT NULL, `tierRoleMap` TEXT NOT NULL, `name` TEXT NOT NULL, `championStaticData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `avatars` (`id` INTEGER NOT NULL, `thumbnailImage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // sku is the primary key even though canPurchase is declared first. Every column after sku
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sku_details` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `priceCurrencyCode` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // The id is an AUTOINCREMENT rowid. SQLite assigns it when the row is inserted with a NULL
        // id, and it never hands out a value used before, even after rows are deleted, because the
        // highest value is kept in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by gameKey, so the table holds at most one row per game key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `instapro` (`gameKey` TEXT NOT NULL, `username` TEXT NOT NULL, `tool` TEXT NOT NULL, `toolUsername` TEXT NOT NULL, PRIMARY KEY(`gameKey`))");
        // Every column may be NULL, including the id primary key. Because id is declared INTEGER
        // and is the only key column, SQLite makes it an alias of the rowid, so a row inserted
        // with a NULL id gets the next rowid instead of storing NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER, `conversation_id` INTEGER, `user_id` INTEGER, `body` TEXT, `type` TEXT, `created_at` TEXT, `token` TEXT, `contactInfo` TEXT, `isDelivered` INTEGER, `bookingId` INTEGER, PRIMARY KEY(`id`))");
        // Non-unique index on token, so rows can be found by that value without scanning the whole
        // table. Several rows may share one token, and rows with a NULL token are allowed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chats_token` ON `chats` (`token`)");
        // The last_ columns repeat every chats column with a prefix, from last_id through
        // last_bookingId, so one chat row is stored flattened inside each thread row. All of them
        // are nullable, so a thread row can exist with none of those values set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_threads` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `last_message_id` INTEGER, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, `users` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `pgId` TEXT NOT NULL, `status` TEXT NOT NULL, `statusState` TEXT NOT NULL, `page` INTEGER NOT NULL, `last_id` INTEGER, `last_conversation_id` INTEGER, `last_user_id` INTEGER, `last_body` TEXT, `last_type` TEXT, `last_created_at` TEXT, `last_token` TEXT, `last_contactInfo` TEXT, `last_isDelivered` INTEGER, `last_bookingId` INTEGER, PRIMARY KEY(`id`))");
        // One position per id; storing a new position for an existing id must replace the row or
        // it conflicts with the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `segment_positions` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is requestId, not id. Two report cards with different ids but the same
        // requestId contend for one row, while id itself is only required to be non-null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_cards` (`id` INTEGER NOT NULL, `requestId` INTEGER NOT NULL, `coachComments` TEXT, `createdAt` TEXT, `topics` TEXT, `customTopics` TEXT, `recommendations` TEXT, `type` TEXT NOT NULL, `hasNoReportCard` INTEGER NOT NULL, `sessionRequest` TEXT, `isReported` INTEGER NOT NULL, `coachId` INTEGER NOT NULL, `gameId` INTEGER, `status` TEXT NOT NULL, `statusState` TEXT NOT NULL, `coach` TEXT, `asyncParam` TEXT, `quantity` INTEGER, `updatedAt` TEXT, `payment` REAL, PRIMARY KEY(`requestId`))");
        // Keyed by category, so each category holds exactly one type and isEnable pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_settings` (`category` TEXT NOT NULL, `type` TEXT NOT NULL, `isEnable` INTEGER NOT NULL, PRIMARY KEY(`category`))");
        // A single-column table. Each orderId can be stored only once, so a repeated orderId
        // conflicts with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`orderId` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // COLLATE NOCASE on the key makes comparisons ignore ASCII letter case. Keys such as "Abc"
        // and "abc" therefore count as the same primary key and match each other in lookups.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_remote_keys` (`remoteKey` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`remoteKey`))");
        // Keyed by conversationId, so each conversation keeps at most one nextPageKey, and that
        // value may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_remote_keys` (`conversationId` INTEGER NOT NULL, `nextPageKey` INTEGER, PRIMARY KEY(`conversationId`))");
        // Same shape and the same case-insensitive key as conversation_remote_keys. It is a
        // separate table, so keys stored here never clash with keys stored there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_card_remote_keys` (`remoteKey` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`remoteKey`))");
        // Apart from id, only sortedOrder is NOT NULL. coachId, gameId, coach and gameName may all
        // be missing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_requests` (`id` INTEGER NOT NULL, `coachId` INTEGER, `gameId` INTEGER, `coach` TEXT, `gameName` TEXT, `sortedOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by gameKey like instapro, with every detail column nullable, so a row can exist
        // with only the key filled.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_contact_details` (`gameKey` TEXT NOT NULL, `inGameUserName` TEXT, `discordTag` TEXT, `platform` TEXT, `region` TEXT, PRIMARY KEY(`gameKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `smash_bros_characters` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, `portraitImage` TEXT NOT NULL, `thumbnailImage` TEXT NOT NULL, `seriesImage` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `tier` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Apart from the id key, every column here is nullable, including status and statusState.
        // Those two are NOT NULL in report_cards and chat_threads.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_sessions` (`id` INTEGER NOT NULL, `coachId` INTEGER, `studentId` INTEGER, `gameId` INTEGER, `requestId` INTEGER, `sessionStart` TEXT, `sessionEnd` TEXT, `checkedInAt` TEXT, `cancelledAt` TEXT, `request` TEXT, `status` TEXT, `statusState` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It holds the schema identity, not app data, so it is
        // absent from the invalidation tracker, from dropAllTables and from clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row however often createAllTables runs. This
        // literal must stay identical to the identity hash given to RoomOpenHelper, or Room
        // refuses the file when it compares the two on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e87cb0dafbfb8f290946d696a99db76')");
      }

      // Drops the twenty-one app tables when Room rebuilds the database destructively instead of
      // migrating it. room_master_table stays, and createAllTables is expected to run afterwards
      // to rebuild the schema. IF EXISTS lets it run on a file missing some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `accounts`");
        db.execSQL("DROP TABLE IF EXISTS `games`");
        db.execSQL("DROP TABLE IF EXISTS `courses`");
        db.execSQL("DROP TABLE IF EXISTS `champions`");
        db.execSQL("DROP TABLE IF EXISTS `avatars`");
        db.execSQL("DROP TABLE IF EXISTS `sku_details`");
        db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
        db.execSQL("DROP TABLE IF EXISTS `instapro`");
        db.execSQL("DROP TABLE IF EXISTS `chats`");
        db.execSQL("DROP TABLE IF EXISTS `chat_threads`");
        db.execSQL("DROP TABLE IF EXISTS `segment_positions`");
        db.execSQL("DROP TABLE IF EXISTS `report_cards`");
        db.execSQL("DROP TABLE IF EXISTS `notification_settings`");
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
        db.execSQL("DROP TABLE IF EXISTS `conversation_remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `chat_remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `report_card_remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `session_requests`");
        db.execSQL("DROP TABLE IF EXISTS `session_contact_details`");
        db.execSQL("DROP TABLE IF EXISTS `smash_bros_characters`");
        db.execSQL("DROP TABLE IF EXISTS `scheduled_sessions`");
        // The loop only checks that each registered callback is non-null and throws
        // NullPointerException for a null entry. No callback method is invoked here.
        final List<? extends RoomDatabase.Callback> _callbacks = ProGuidesDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ProGuidesDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs right after createAllTables for a new file. Like dropAllTables, it only null-checks
      // the registered callbacks and calls none of them.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = ProGuidesDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ProGuidesDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs each time a connection is opened, after any creation, migration and identity checks
      // have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored first and the tracker prepared second. Any callback's onOpen
        // that reads or writes through this database then finds the connection set and change
        // tracking already in place. Reversing the order would let a callback's writes go
        // unnoticed by observers.
        ProGuidesDb_Impl.this.mDatabase = db;
        ProGuidesDb_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = ProGuidesDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ProGuidesDb_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing runs after migrations here. The schema check that follows a migration lives in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Before any migration, FTS content-sync triggers of the kind Room names are dropped so they
      // cannot fire while migrations rewrite tables. This schema declares no FTS tables, so there
      // is normally nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Proves the live schema matches what the entities expect; Room calls it after migrations
      // and when an opened file lacks an identity row. Each block builds the expected TableInfo,
      // reads the real one and returns invalid at the first table that differs. Room then raises
      // an error carrying the Expected/Found text, so once one table fails the later tables are
      // not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The same steps repeat for each table: a column map, an empty foreign-key set, an index
        // set, then the comparison.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(11);
        // TableInfo.Column takes the name, the declared type, notNull, the position in the primary
        // key and a default value. Position 1 marks the first key column and 0 means the column is
        // outside the key, so userId here matches PRIMARY KEY(`userId`) in the CREATE statement.
        _columnsAccounts.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsAccounts.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("instaProToken", new TableInfo.Column("instaProToken", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsAccounts.put("isChestAvailable", new TableInfo.Column("isChestAvailable", "INTEGER", true, 0, null, 1));
        _columnsAccounts.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, 1));
        _columnsAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        // No table declares foreign keys, so every expected foreign-key set is empty. A FOREIGN
        // KEY clause added to a CREATE statement would have to be added to the matching set here
        // as well.
        final HashSet _foreignKeysAccounts = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(1);
        // The true argument marks the index as unique. The index name, its uniqueness and its
        // column list must match the CREATE UNIQUE INDEX statement exactly, because all three are
        // compared.
        _indicesAccounts.add(new TableInfo.Index("index_accounts_email", true, Arrays.asList("email")));
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        // TableInfo.read queries the open file for its actual columns, foreign keys and indices.
        // For a table that does not exist it yields no columns, which then fails the comparison.
        final TableInfo _existingAccounts = TableInfo.read(db, "accounts");
        // Columns are held in a map, so their declaration order does not affect equality. Only
        // each column's type, nullability, key position and default are compared.
        if (!_infoAccounts.equals(_existingAccounts)) {
          // The message names the table and the entity class so the mismatch can be traced. It is
          // built only when the two descriptions differ.
          return new RoomOpenHelper.ValidationResult(false, "accounts(com.prireren.proguides.db.UserAccount).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // Eighteen columns, one entry per column of the games CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGames = new HashMap<String, TableInfo.Column>(18);
        _columnsGames.put("gameKey", new TableInfo.Column("gameKey", "TEXT", true, 1, null, 1));
        _columnsGames.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsGames.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        _columnsGames.put("totalCourses", new TableInfo.Column("totalCourses", "INTEGER", true, 0, null, 1));
        _columnsGames.put("completedCourses", new TableInfo.Column("completedCourses", "INTEGER", true, 0, null, 1));
        _columnsGames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGames.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        _columnsGames.put("isPro", new TableInfo.Column("isPro", "INTEGER", true, 0, null, 1));
        // From gameId on, notNull is false, mirroring the nullable columns of the CREATE TABLE.
        // Changing a column's nullability in only one of the two places makes this comparison
        // fail.
        _columnsGames.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
        _columnsGames.put("instaproOrder", new TableInfo.Column("instaproOrder", "INTEGER", false, 0, null, 1));
        _columnsGames.put("specializations", new TableInfo.Column("specializations", "TEXT", false, 0, null, 1));
        _columnsGames.put("platforms", new TableInfo.Column("platforms", "TEXT", false, 0, null, 1));
        _columnsGames.put("regions", new TableInfo.Column("regions", "TEXT", false, 0, null, 1));
        _columnsGames.put("numCoachesOnline", new TableInfo.Column("numCoachesOnline", "INTEGER", false, 0, null, 1));
        _columnsGames.put("numCoachesAvailable", new TableInfo.Column("numCoachesAvailable", "INTEGER", false, 0, null, 1));
        _columnsGames.put("numCoachesActive", new TableInfo.Column("numCoachesActive", "INTEGER", false, 0, null, 1));
        _columnsGames.put("numSessionsBookedToday", new TableInfo.Column("numSessionsBookedToday", "INTEGER", false, 0, null, 1));
        _columnsGames.put("coachThumbnail", new TableInfo.Column("coachThumbnail", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysGames = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesGames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGames = new TableInfo("games", _columnsGames, _foreignKeysGames, _indicesGames);
        final TableInfo _existingGames = TableInfo.read(db, "games");
        if (!_infoGames.equals(_existingGames)) {
          return new RoomOpenHelper.ValidationResult(false, "games(com.prireren.proguides.db.Game).\n"
                  + " Expected:\n" + _infoGames + "\n"
                  + " Found:\n" + _existingGames);
        }
        // Nineteen entries. difficulty and videoTrailer are the only nullable course columns.
        final HashMap<String, TableInfo.Column> _columnsCourses = new HashMap<String, TableInfo.Column>(19);
        _columnsCourses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCourses.put("game", new TableInfo.Column("game", "TEXT", true, 0, null, 1));
        _columnsCourses.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCourses.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCourses.put("takeaways", new TableInfo.Column("takeaways", "TEXT", true, 0, null, 1));
        _columnsCourses.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", true, 0, null, 1));
        _columnsCourses.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("estimatedCompletionTime", new TableInfo.Column("estimatedCompletionTime", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        _columnsCourses.put("ratingCount", new TableInfo.Column("ratingCount", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("costToUnlock", new TableInfo.Column("costToUnlock", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsCourses.put("chapters", new TableInfo.Column("chapters", "TEXT", true, 0, null, 1));
        _columnsCourses.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0, null, 1));
        _columnsCourses.put("videoTrailer", new TableInfo.Column("videoTrailer", "TEXT", false, 0, null, 1));
        _columnsCourses.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("courseResource", new TableInfo.Column("courseResource", "TEXT", true, 0, null, 1));
        _columnsCourses.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCourses = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCourses = new HashSet<TableInfo.Index>(1);
        // false marks index_courses_game as non-unique, matching the plain CREATE INDEX statement.
        _indicesCourses.add(new TableInfo.Index("index_courses_game", false, Arrays.asList("game")));
        final TableInfo _infoCourses = new TableInfo("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final TableInfo _existingCourses = TableInfo.read(db, "courses");
        if (!_infoCourses.equals(_existingCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "courses(com.prireren.proguides.db.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        final HashMap<String, TableInfo.Column> _columnsChampions = new HashMap<String, TableInfo.Column>(7);
        _columnsChampions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChampions.put("wins", new TableInfo.Column("wins", "INTEGER", true, 0, null, 1));
        _columnsChampions.put("losses", new TableInfo.Column("losses", "INTEGER", true, 0, null, 1));
        _columnsChampions.put("winrate", new TableInfo.Column("winrate", "REAL", true, 0, null, 1));
        _columnsChampions.put("tierRoleMap", new TableInfo.Column("tierRoleMap", "TEXT", true, 0, null, 1));
        _columnsChampions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChampions.put("championStaticData", new TableInfo.Column("championStaticData", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysChampions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChampions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChampions = new TableInfo("champions", _columnsChampions, _foreignKeysChampions, _indicesChampions);
        final TableInfo _existingChampions = TableInfo.read(db, "champions");
        if (!_infoChampions.equals(_existingChampions)) {
          return new RoomOpenHelper.ValidationResult(false, "champions(com.prireren.proguides.db.Champion).\n"
                  + " Expected:\n" + _infoChampions + "\n"
                  + " Found:\n" + _existingChampions);
        }
        final HashMap<String, TableInfo.Column> _columnsAvatars = new HashMap<String, TableInfo.Column>(2);
        _columnsAvatars.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAvatars.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysAvatars = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAvatars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvatars = new TableInfo("avatars", _columnsAvatars, _foreignKeysAvatars, _indicesAvatars);
        final TableInfo _existingAvatars = TableInfo.read(db, "avatars");
        if (!_infoAvatars.equals(_existingAvatars)) {
          return new RoomOpenHelper.ValidationResult(false, "avatars(com.prireren.proguides.db.Avatar).\n"
                  + " Expected:\n" + _infoAvatars + "\n"
                  + " Found:\n" + _existingAvatars);
        }
        final HashMap<String, TableInfo.Column> _columnsSkuDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
        // sku is the key, at position 1, although it is not the first column in the map or in the
        // CREATE statement. The comparison uses key positions, not column order.
        _columnsSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
        _columnsSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("priceCurrencyCode", new TableInfo.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSkuDetails = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSkuDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuDetails = new TableInfo("sku_details", _columnsSkuDetails, _foreignKeysSkuDetails, _indicesSkuDetails);
        final TableInfo _existingSkuDetails = TableInfo.read(db, "sku_details");
        if (!_infoSkuDetails.equals(_existingSkuDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "sku_details(com.prireren.proguides.db.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoSkuDetails + "\n"
                  + " Found:\n" + _existingSkuDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsPurchaseTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPurchaseTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        // id is the primary key here. AUTOINCREMENT is not part of a column description, so this
        // check does not verify it.
        _columnsPurchaseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPurchaseTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPurchaseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseTable = new TableInfo("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final TableInfo _existingPurchaseTable = TableInfo.read(db, "purchase_table");
        if (!_infoPurchaseTable.equals(_existingPurchaseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_table(com.prireren.proguides.db.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable);
        }
        final HashMap<String, TableInfo.Column> _columnsInstapro = new HashMap<String, TableInfo.Column>(4);
        _columnsInstapro.put("gameKey", new TableInfo.Column("gameKey", "TEXT", true, 1, null, 1));
        _columnsInstapro.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsInstapro.put("tool", new TableInfo.Column("tool", "TEXT", true, 0, null, 1));
        _columnsInstapro.put("toolUsername", new TableInfo.Column("toolUsername", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysInstapro = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesInstapro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstapro = new TableInfo("instapro", _columnsInstapro, _foreignKeysInstapro, _indicesInstapro);
        final TableInfo _existingInstapro = TableInfo.read(db, "instapro");
        if (!_infoInstapro.equals(_existingInstapro)) {
          return new RoomOpenHelper.ValidationResult(false, "instapro(com.prireren.proguides.db.InstaPro).\n"
                  + " Expected:\n" + _infoInstapro + "\n"
                  + " Found:\n" + _existingInstapro);
        }
        final HashMap<String, TableInfo.Column> _columnsChats = new HashMap<String, TableInfo.Column>(10);
        // notNull is false for the id key, matching the nullable INTEGER PRIMARY KEY in the CREATE
        // statement.
        _columnsChats.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsChats.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", false, 0, null, 1));
        _columnsChats.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsChats.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsChats.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsChats.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsChats.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsChats.put("contactInfo", new TableInfo.Column("contactInfo", "TEXT", false, 0, null, 1));
        _columnsChats.put("isDelivered", new TableInfo.Column("isDelivered", "INTEGER", false, 0, null, 1));
        _columnsChats.put("bookingId", new TableInfo.Column("bookingId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChats = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChats = new HashSet<TableInfo.Index>(1);
        // false marks index_chats_token as non-unique, matching the plain CREATE INDEX statement.
        _indicesChats.add(new TableInfo.Index("index_chats_token", false, Arrays.asList("token")));
        final TableInfo _infoChats = new TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final TableInfo _existingChats = TableInfo.read(db, "chats");
        if (!_infoChats.equals(_existingChats)) {
          return new RoomOpenHelper.ValidationResult(false, "chats(com.prireren.proguides.networking.websocket.Chat).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        // Twenty-two entries: the twelve thread columns plus the ten last_ copies of the chats
        // columns.
        final HashMap<String, TableInfo.Column> _columnsChatThreads = new HashMap<String, TableInfo.Column>(22);
        _columnsChatThreads.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatThreads.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("last_message_id", new TableInfo.Column("last_message_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsChatThreads.put("users", new TableInfo.Column("users", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
        _columnsChatThreads.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("pgId", new TableInfo.Column("pgId", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("statusState", new TableInfo.Column("statusState", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        _columnsChatThreads.put("last_id", new TableInfo.Column("last_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_conversation_id", new TableInfo.Column("last_conversation_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_user_id", new TableInfo.Column("last_user_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_body", new TableInfo.Column("last_body", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_type", new TableInfo.Column("last_type", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_created_at", new TableInfo.Column("last_created_at", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_token", new TableInfo.Column("last_token", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_contactInfo", new TableInfo.Column("last_contactInfo", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_isDelivered", new TableInfo.Column("last_isDelivered", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_bookingId", new TableInfo.Column("last_bookingId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChatThreads = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChatThreads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatThreads = new TableInfo("chat_threads", _columnsChatThreads, _foreignKeysChatThreads, _indicesChatThreads);
        final TableInfo _existingChatThreads = TableInfo.read(db, "chat_threads");
        if (!_infoChatThreads.equals(_existingChatThreads)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_threads(com.prireren.proguides.networking.websocket.ChatThread).\n"
                  + " Expected:\n" + _infoChatThreads + "\n"
                  + " Found:\n" + _existingChatThreads);
        }
        final HashMap<String, TableInfo.Column> _columnsSegmentPositions = new HashMap<String, TableInfo.Column>(2);
        _columnsSegmentPositions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSegmentPositions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSegmentPositions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSegmentPositions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegmentPositions = new TableInfo("segment_positions", _columnsSegmentPositions, _foreignKeysSegmentPositions, _indicesSegmentPositions);
        final TableInfo _existingSegmentPositions = TableInfo.read(db, "segment_positions");
        if (!_infoSegmentPositions.equals(_existingSegmentPositions)) {
          return new RoomOpenHelper.ValidationResult(false, "segment_positions(com.prireren.proguides.db.SegmentPosition).\n"
                  + " Expected:\n" + _infoSegmentPositions + "\n"
                  + " Found:\n" + _existingSegmentPositions);
        }
        final HashMap<String, TableInfo.Column> _columnsReportCards = new HashMap<String, TableInfo.Column>(20);
        // id is NOT NULL but has key position 0. requestId on the next line holds position 1,
        // matching PRIMARY KEY(`requestId`).
        _columnsReportCards.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 1, null, 1));
        _columnsReportCards.put("coachComments", new TableInfo.Column("coachComments", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("topics", new TableInfo.Column("topics", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("customTopics", new TableInfo.Column("customTopics", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("recommendations", new TableInfo.Column("recommendations", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsReportCards.put("hasNoReportCard", new TableInfo.Column("hasNoReportCard", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("sessionRequest", new TableInfo.Column("sessionRequest", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("isReported", new TableInfo.Column("isReported", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("coachId", new TableInfo.Column("coachId", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
        _columnsReportCards.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsReportCards.put("statusState", new TableInfo.Column("statusState", "TEXT", true, 0, null, 1));
        _columnsReportCards.put("coach", new TableInfo.Column("coach", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("asyncParam", new TableInfo.Column("asyncParam", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        _columnsReportCards.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("payment", new TableInfo.Column("payment", "REAL", false, 0, null, 1));
        final HashSet _foreignKeysReportCards = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesReportCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportCards = new TableInfo("report_cards", _columnsReportCards, _foreignKeysReportCards, _indicesReportCards);
        final TableInfo _existingReportCards = TableInfo.read(db, "report_cards");
        if (!_infoReportCards.equals(_existingReportCards)) {
          return new RoomOpenHelper.ValidationResult(false, "report_cards(com.prireren.proguides.networking.response.reportcard.ReportCard).\n"
                  + " Expected:\n" + _infoReportCards + "\n"
                  + " Found:\n" + _existingReportCards);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationSettings.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, 1));
        _columnsNotificationSettings.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsNotificationSettings.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNotificationSettings = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesNotificationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationSettings = new TableInfo("notification_settings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final TableInfo _existingNotificationSettings = TableInfo.read(db, "notification_settings");
        if (!_infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_settings(com.prireren.proguides.networking.response.notification.NotificationSetting).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(1);
        _columnsTransactions.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTransactions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.prireren.proguides.db.InAppPurchaseTransaction).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        // Collation is not part of a column description, so the COLLATE NOCASE on remoteKey is not
        // verified here.
        _columnsConversationRemoteKeys.put("remoteKey", new TableInfo.Column("remoteKey", "TEXT", true, 1, null, 1));
        _columnsConversationRemoteKeys.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysConversationRemoteKeys = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesConversationRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationRemoteKeys = new TableInfo("conversation_remote_keys", _columnsConversationRemoteKeys, _foreignKeysConversationRemoteKeys, _indicesConversationRemoteKeys);
        final TableInfo _existingConversationRemoteKeys = TableInfo.read(db, "conversation_remote_keys");
        if (!_infoConversationRemoteKeys.equals(_existingConversationRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation_remote_keys(com.prireren.proguides.db.ConversationRemoteKey).\n"
                  + " Expected:\n" + _infoConversationRemoteKeys + "\n"
                  + " Found:\n" + _existingConversationRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsChatRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsChatRemoteKeys.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 1, null, 1));
        _columnsChatRemoteKeys.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChatRemoteKeys = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChatRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatRemoteKeys = new TableInfo("chat_remote_keys", _columnsChatRemoteKeys, _foreignKeysChatRemoteKeys, _indicesChatRemoteKeys);
        final TableInfo _existingChatRemoteKeys = TableInfo.read(db, "chat_remote_keys");
        if (!_infoChatRemoteKeys.equals(_existingChatRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_remote_keys(com.prireren.proguides.db.ChatRemoteKey).\n"
                  + " Expected:\n" + _infoChatRemoteKeys + "\n"
                  + " Found:\n" + _existingChatRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsReportCardRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        // As with conversation_remote_keys, the NOCASE collation on remoteKey is not checked.
        _columnsReportCardRemoteKeys.put("remoteKey", new TableInfo.Column("remoteKey", "TEXT", true, 1, null, 1));
        _columnsReportCardRemoteKeys.put("nextPageKey", new TableInfo.Column("nextPageKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysReportCardRemoteKeys = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesReportCardRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportCardRemoteKeys = new TableInfo("report_card_remote_keys", _columnsReportCardRemoteKeys, _foreignKeysReportCardRemoteKeys, _indicesReportCardRemoteKeys);
        final TableInfo _existingReportCardRemoteKeys = TableInfo.read(db, "report_card_remote_keys");
        if (!_infoReportCardRemoteKeys.equals(_existingReportCardRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "report_card_remote_keys(com.prireren.proguides.db.ReportCardRemoteKey).\n"
                  + " Expected:\n" + _infoReportCardRemoteKeys + "\n"
                  + " Found:\n" + _existingReportCardRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionRequests = new HashMap<String, TableInfo.Column>(6);
        _columnsSessionRequests.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSessionRequests.put("coachId", new TableInfo.Column("coachId", "INTEGER", false, 0, null, 1));
        _columnsSessionRequests.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
        _columnsSessionRequests.put("coach", new TableInfo.Column("coach", "TEXT", false, 0, null, 1));
        _columnsSessionRequests.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, 1));
        // sortedOrder is the only non-key column in session_requests marked notNull.
        _columnsSessionRequests.put("sortedOrder", new TableInfo.Column("sortedOrder", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSessionRequests = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSessionRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionRequests = new TableInfo("session_requests", _columnsSessionRequests, _foreignKeysSessionRequests, _indicesSessionRequests);
        final TableInfo _existingSessionRequests = TableInfo.read(db, "session_requests");
        if (!_infoSessionRequests.equals(_existingSessionRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "session_requests(com.prireren.proguides.networking.response.CoachSessionRequest).\n"
                  + " Expected:\n" + _infoSessionRequests + "\n"
                  + " Found:\n" + _existingSessionRequests);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionContactDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsSessionContactDetails.put("gameKey", new TableInfo.Column("gameKey", "TEXT", true, 1, null, 1));
        _columnsSessionContactDetails.put("inGameUserName", new TableInfo.Column("inGameUserName", "TEXT", false, 0, null, 1));
        _columnsSessionContactDetails.put("discordTag", new TableInfo.Column("discordTag", "TEXT", false, 0, null, 1));
        _columnsSessionContactDetails.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsSessionContactDetails.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSessionContactDetails = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSessionContactDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionContactDetails = new TableInfo("session_contact_details", _columnsSessionContactDetails, _foreignKeysSessionContactDetails, _indicesSessionContactDetails);
        final TableInfo _existingSessionContactDetails = TableInfo.read(db, "session_contact_details");
        if (!_infoSessionContactDetails.equals(_existingSessionContactDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "session_contact_details(com.prireren.proguides.db.SessionContactDetail).\n"
                  + " Expected:\n" + _infoSessionContactDetails + "\n"
                  + " Found:\n" + _existingSessionContactDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsSmashBrosCharacters = new HashMap<String, TableInfo.Column>(8);
        _columnsSmashBrosCharacters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSmashBrosCharacters.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("portraitImage", new TableInfo.Column("portraitImage", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("seriesImage", new TableInfo.Column("seriesImage", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("tier", new TableInfo.Column("tier", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSmashBrosCharacters = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSmashBrosCharacters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmashBrosCharacters = new TableInfo("smash_bros_characters", _columnsSmashBrosCharacters, _foreignKeysSmashBrosCharacters, _indicesSmashBrosCharacters);
        final TableInfo _existingSmashBrosCharacters = TableInfo.read(db, "smash_bros_characters");
        if (!_infoSmashBrosCharacters.equals(_existingSmashBrosCharacters)) {
          return new RoomOpenHelper.ValidationResult(false, "smash_bros_characters(com.prireren.proguides.db.SmashBrosCharacter).\n"
                  + " Expected:\n" + _infoSmashBrosCharacters + "\n"
                  + " Found:\n" + _existingSmashBrosCharacters);
        }
        // Twelve entries. Only the id key is notNull, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsScheduledSessions = new HashMap<String, TableInfo.Column>(12);
        _columnsScheduledSessions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScheduledSessions.put("coachId", new TableInfo.Column("coachId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("studentId", new TableInfo.Column("studentId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("requestId", new TableInfo.Column("requestId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("sessionStart", new TableInfo.Column("sessionStart", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("sessionEnd", new TableInfo.Column("sessionEnd", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("checkedInAt", new TableInfo.Column("checkedInAt", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("cancelledAt", new TableInfo.Column("cancelledAt", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("request", new TableInfo.Column("request", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("statusState", new TableInfo.Column("statusState", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysScheduledSessions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesScheduledSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduledSessions = new TableInfo("scheduled_sessions", _columnsScheduledSessions, _foreignKeysScheduledSessions, _indicesScheduledSessions);
        final TableInfo _existingScheduledSessions = TableInfo.read(db, "scheduled_sessions");
        if (!_infoScheduledSessions.equals(_existingScheduledSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduled_sessions(com.prireren.proguides.networking.response.scheduling.ScheduledSession).\n"
                  + " Expected:\n" + _infoScheduledSessions + "\n"
                  + " Found:\n" + _existingScheduledSessions);
        }
        // Reached only when all twenty-one tables match. The null message means there is no error
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6e87cb0dafbfb8f290946d696a99db76", "31bfbb1a44a14ed99be269357e644057");
    // The context is required by the SQLite helper factory. A null context stops the build with
    // IllegalArgumentException before any helper exists. A null name is passed through unchanged,
    // which the SQLite helpers treat as an in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper is passed in as the callback. The factory's helper then routes create,
    // upgrade and open events into the delegate methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    // The factory comes from the configuration, so the SQLite implementation can be swapped
    // without touching this class. RoomDatabase keeps the returned helper as the one
    // getOpenHelper() gives back, which clearAllTables uses.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Maps each DAO type to the type converter classes it needs supplied from outside. Every list is
   * empty, so no DAO requires a converter to be passed to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, Collections.emptyList());
    _typeConvertersMap.put(GameDao.class, Collections.emptyList());
    // Reading this static field makes sure CourseDaoImpl is initialized here.
    int _courseDaoMarker = CourseDaoImpl.DEFAULT_FLAG;
    _typeConvertersMap.put(CourseDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChampionDao.class, Collections.emptyList());
    _typeConvertersMap.put(SmashBrosCharacterDao.class, Collections.emptyList());
    _typeConvertersMap.put(BaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(SkuDao.class, Collections.emptyList());
    _typeConvertersMap.put(CoachSink.class, Collections.emptyList());
    _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReportCardDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationSettingDao.class, Collections.emptyList());
    _typeConvertersMap.put(DaoMarker.class, Collections.emptyList());
    _typeConvertersMap.put(ConversationRemoteKeyDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChatRemoteKeyDao.class, Collections.emptyList());
    _typeConvertersMap.put(RemoteKeyDao.class, Collections.emptyList());
    _typeConvertersMap.put(SessionRequestDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContactDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScheduledSessionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached object on the fast path.
   * Only when it is null does the caller lock the database instance and check again, so two
   * threads racing on first use still end up with a single AccountDaoImpl. The same pattern, each
   * accessor with its own field, repeats below.
   */
  @Override
  public AccountDao accountDao() {
    if (accountDao != null) {
      return accountDao;
    } else {
      // Locking on this shares the monitor with any other synchronized(this) code on the database
      // object, so first-time DAO creation can briefly wait on it.
      synchronized(this) {
        // This second check is needed. A thread that waited for the lock may find the object
        // already built by the thread ahead of it, and building another would leave two instances
        // in use.
        if(accountDao == null) {
          accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
      }
    }
  }

  /**
   * Same lazy pattern as accountDao(), cached in championDao.
   */
  @Override
  public ChampionDao championDao() {
    if (championDao != null) {
      return championDao;
    } else {
      synchronized(this) {
        if(championDao == null) {
          championDao = new ChampionDaoImpl(this);
        }
        return championDao;
      }
    }
  }

  /**
   * Same lazy pattern, but the ChatDaoImpl is cached in the instaProDao field rather than a field
   * named after this accessor.
   */
  @Override
  public ChatDao chatDao() {
    if (instaProDao != null) {
      return instaProDao;
    } else {
      synchronized(this) {
        if(instaProDao == null) {
          instaProDao = new ChatDaoImpl(this);
        }
        return instaProDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the ChatRemoteKeyDaoImpl cached in the reportCardDao field.
   */
  @Override
  public ChatRemoteKeyDao chatRemoteKeyDao() {
    if (reportCardDao != null) {
      return reportCardDao;
    } else {
      synchronized(this) {
        if(reportCardDao == null) {
          reportCardDao = new ChatRemoteKeyDaoImpl(this);
        }
        return reportCardDao;
      }
    }
  }

  /**
   * Same lazy pattern, building a CoachDao and caching it in the purchaseDao field.
   */
  @Override
  public CoachSink coachSink() {
    if (purchaseDao != null) {
      return purchaseDao;
    } else {
      synchronized(this) {
        if(purchaseDao == null) {
          purchaseDao = new CoachDao(this);
        }
        return purchaseDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the ConversationRemoteKeyDaoImpl cached in the segmentDao field.
   */
  @Override
  public ConversationRemoteKeyDao conversationRemoteKeyDao() {
    if (segmentDao != null) {
      return segmentDao;
    } else {
      synchronized(this) {
        if(segmentDao == null) {
          segmentDao = new ConversationRemoteKeyDaoImpl(this);
        }
        return segmentDao;
      }
    }
  }

  /**
   * Same lazy pattern, cached in courseDao.
   */
  @Override
  public CourseDao courseDao() {
    if (courseDao != null) {
      return courseDao;
    } else {
      synchronized(this) {
        if(courseDao == null) {
          courseDao = new CourseDaoImpl(this);
        }
        return courseDao;
      }
    }
  }

  /**
   * Same lazy pattern, cached in gameDao.
   */
  @Override
  public GameDao gameDao() {
    if (gameDao != null) {
      return gameDao;
    } else {
      synchronized(this) {
        if(gameDao == null) {
          gameDao = new GameDaoImpl(this);
        }
        return gameDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the SessionRequestDaoImpl cached in the transactionDao field.
   */
  @Override
  public SessionRequestDao sessionRequestDao() {
    if (transactionDao != null) {
      return transactionDao;
    } else {
      synchronized(this) {
        if(transactionDao == null) {
          transactionDao = new SessionRequestDaoImpl(this);
        }
        return transactionDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the ContactDetailsDaoImpl cached in the sessionRequestDao field.
   */
  @Override
  public ContactDetailsDao contactDetailsDao() {
    if (sessionRequestDao != null) {
      return sessionRequestDao;
    } else {
      synchronized(this) {
        if(sessionRequestDao == null) {
          sessionRequestDao = new ContactDetailsDaoImpl(this);
        }
        return sessionRequestDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the NotificationSettingDaoImpl cached in the chatThreadDao field.
   */
  @Override
  public NotificationSettingDao notificationSettingsSource() {
    if (chatThreadDao != null) {
      return chatThreadDao;
    } else {
      synchronized(this) {
        if(chatThreadDao == null) {
          chatThreadDao = new NotificationSettingDaoImpl(this);
        }
        return chatThreadDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the RemoteKeyDaoImpl cached in the notificationDao field.
   */
  @Override
  public RemoteKeyDao remoteKeyDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new RemoteKeyDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the ReportCardDaoImpl cached in the chatDao field.
   */
  @Override
  public ReportCardDao reportCardDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ReportCardDaoImpl(this);
        }
        return chatDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the ScheduledSessionDaoImpl cached in the smashBrosDao field.
   */
  @Override
  public ScheduledSessionDao scheduledSessionDao() {
    if (smashBrosDao != null) {
      return smashBrosDao;
    } else {
      synchronized(this) {
        if(smashBrosDao == null) {
          smashBrosDao = new ScheduledSessionDaoImpl(this);
        }
        return smashBrosDao;
      }
    }
  }

  /**
   * Same lazy pattern, with a SkuDetailsDaoImpl cached in skuDao.
   */
  @Override
  public SkuDao skuDao() {
    if (skuDao != null) {
      return skuDao;
    } else {
      synchronized(this) {
        if(skuDao == null) {
          skuDao = new SkuDetailsDaoImpl(this);
        }
        return skuDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the SmashBrosCharacterDaoImpl cached in the avatarDao field.
   */
  @Override
  public SmashBrosCharacterDao smashBrosCharacterDao() {
    if (avatarDao != null) {
      return avatarDao;
    } else {
      synchronized(this) {
        if(avatarDao == null) {
          avatarDao = new SmashBrosCharacterDaoImpl(this);
        }
        return avatarDao;
      }
    }
  }

  /**
   * Deletes every row from the twenty-one app tables but keeps the tables, their indices and
   * room_master_table. The schema and its identity therefore survive, and the next open needs no
   * rebuild.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Asking for the writable database opens the file if no connection exists yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so no partly cleared state remains.
      // Going through the database's own transaction methods rather than _db directly also lets
      // the invalidation tracker see the change and notify observers of the cleared tables.
      super.beginTransaction();
      // No table has foreign keys, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `games`");
      _db.execSQL("DELETE FROM `courses`");
      _db.execSQL("DELETE FROM `champions`");
      _db.execSQL("DELETE FROM `avatars`");
      _db.execSQL("DELETE FROM `sku_details`");
      // DELETE leaves sqlite_sequence alone, so new purchase_table ids keep counting from the
      // highest value ever used instead of starting again at 1.
      _db.execSQL("DELETE FROM `purchase_table`");
      _db.execSQL("DELETE FROM `instapro`");
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `chat_threads`");
      _db.execSQL("DELETE FROM `segment_positions`");
      _db.execSQL("DELETE FROM `report_cards`");
      _db.execSQL("DELETE FROM `notification_settings`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `conversation_remote_keys`");
      _db.execSQL("DELETE FROM `chat_remote_keys`");
      _db.execSQL("DELETE FROM `report_card_remote_keys`");
      _db.execSQL("DELETE FROM `session_requests`");
      _db.execSQL("DELETE FROM `session_contact_details`");
      _db.execSQL("DELETE FROM `smash_bros_characters`");
      _db.execSQL("DELETE FROM `scheduled_sessions`");
      // Marks the transaction for commit. Without this call, endTransaction would roll back all
      // the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, and closes this transaction level before the
      // maintenance steps.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main database file when WAL is in
      // use. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables ran within an outer
      // transaction, endTransaction above closed only the inner level, inTransaction() stays true
      // and VACUUM is skipped. Otherwise VACUUM rebuilds the file to release the space the deletes
      // freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
