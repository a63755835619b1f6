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

import m.x.h;
import m.x.n;
import m.x.p;

/**
 * Holds one lazily built DAO per interface, the SQL that creates and drops the 21 entity tables, a
 * check of the stored schema against the expected one, and a clear of all entity tables.
 */
public final class ProGuidesDb_Impl extends ProGuidesDb {
  /**
   * The fields are volatile so that a getter's unlocked null check sees either null or a fully
   * built DAO. Within this class each field is written only inside synchronized(this) in its
   * getter.
   */
  public volatile AccountDao accountDao;

  public volatile GameDao gameDao;

  public volatile CourseDao courseDao;

  public volatile ChampionDao championDao;

  public volatile SmashBrosCharacterDao avatarDao;

  public volatile SkuDao skuDao;

  public volatile CoachSink purchaseDao;

  public volatile ChatDao instaProDao;

  public volatile ReportCardDao chatDao;

  public volatile NotificationSettingDao chatThreadDao;

  public volatile ConversationRemoteKeyDao segmentDao;

  public volatile ChatRemoteKeyDao reportCardDao;

  public volatile RemoteKeyDao notificationDao;

  public volatile SessionRequestDao transactionDao;

  public volatile ContactDetailsDao sessionRequestDao;

  public volatile ScheduledSessionDao smashBrosDao;

  @Override
  public n f() {
    // Both maps are empty because the schema defines no views and no shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 21 names follow the CREATE order in a(). A new table needs adding here and also in a(),
    // b(), g() and d(); if it is left out here, it is missing from the list handed to n.
    return new n(this, _shadowTablesMap, _viewTables, "accounts","games","courses","champions","avatars","sku_details","purchase_table","instapro","chats","chat_threads","segment_positions","report_cards","notification_settings","transactions","conversation_remote_keys","chat_remote_keys","report_card_remote_keys","session_requests","session_contact_details","smash_bros_characters","scheduled_sessions");
  }

  @Override
  public m.a0.a.c g(h configuration) {
    // The anonymous subclass supplies the schema steps: a() creates, b() drops, d() stores and
    // announces the opened database, g() validates. Its overrides reach this instance through
    // ProGuidesDb_Impl.this.
    final m.x.s_2 _openHelper = new m.x.s_2(configuration, new m.x.s_2.a(30) {
      @Override
      public void a(m.a0.a.b_2 db) {
        db.n("CREATE TABLE IF NOT EXISTS `accounts` (`userId` INTEGER NOT NULL, `token` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `instaProToken` TEXT NOT NULL, `email` TEXT NOT NULL, `username` TEXT NOT NULL, `picture` TEXT NOT NULL, `points` INTEGER NOT NULL, `isChestAvailable` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The unique index means two accounts can never share an email, even with different userId
        // values. id is NOT NULL but is neither the key nor unique.
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_accounts_email` ON `accounts` (`email`)");
        db.n("CREATE TABLE IF NOT EXISTS `games` (`gameKey` TEXT NOT NULL, `active` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `totalCourses` INTEGER NOT NULL, `completedCourses` INTEGER NOT NULL, `name` TEXT NOT NULL, `images` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `gameId` INTEGER, `instaproOrder` INTEGER, `specializations` TEXT, `platforms` TEXT, `regions` TEXT, `numCoachesOnline` INTEGER, `numCoachesAvailable` INTEGER, `numCoachesActive` INTEGER, `numSessionsBookedToday` INTEGER, `coachThumbnail` TEXT, PRIMARY KEY(`gameKey`))");
        db.n("CREATE TABLE IF NOT EXISTS `courses` (`id` INTEGER NOT NULL, `game` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `takeaways` TEXT NOT NULL, `thumbnailImage` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `estimatedCompletionTime` INTEGER NOT NULL, `rating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `costToUnlock` INTEGER NOT NULL, `author` TEXT NOT NULL, `chapters` TEXT NOT NULL, `difficulty` TEXT, `videoTrailer` TEXT, `isActive` INTEGER NOT NULL, `courseResource` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE INDEX IF NOT EXISTS `index_courses_game` ON `courses` (`game`)");
        db.n("CREATE TABLE IF NOT EXISTS `champions` (`id` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `losses` INTEGER NOT NULL, `winrate` REAL NOT NULL, `tierRoleMap` TEXT NOT NULL, `name` TEXT NOT NULL, `championStaticData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `avatars` (`id` INTEGER NOT NULL, `thumbnailImage` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `sku_details` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `priceCurrencyCode` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        // AUTOINCREMENT stops SQLite from reusing ids, even those of deleted rows. Take rows 1 to
        // 5 with row 5 deleted: the next insert gets 6, where a plain rowid key would hand out 5
        // again.
        db.n("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.n("CREATE TABLE IF NOT EXISTS `instapro` (`gameKey` TEXT NOT NULL, `username` TEXT NOT NULL, `tool` TEXT NOT NULL, `toolUsername` TEXT NOT NULL, PRIMARY KEY(`gameKey`))");
        // Every chats column is nullable, id included. Because id is the sole INTEGER primary key,
        // it is the rowid. A row inserted with a null id therefore gets a fresh id from SQLite
        // instead of storing null.
        db.n("CREATE TABLE IF NOT EXISTS `chats` (`id` INTEGER, `conversation_id` INTEGER, `user_id` INTEGER, `body` TEXT, `type` TEXT, `created_at` TEXT, `token` TEXT, `contactInfo` TEXT, `isDelivered` INTEGER, `bookingId` INTEGER, PRIMARY KEY(`id`))");
        db.n("CREATE INDEX IF NOT EXISTS `index_chats_token` ON `chats` (`token`)");
        // The columns from last_id to last_bookingId repeat the ten chats columns with a last_
        // prefix. A change to the chats columns leaves these untouched unless they are edited too,
        // both here and in the chat_threads check in g().
        db.n("CREATE TABLE IF NOT EXISTS `chat_threads` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `last_message_id` INTEGER, `type` TEXT NOT NULL, `active` INTEGER NOT NULL, `users` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `pgId` TEXT NOT NULL, `status` TEXT NOT NULL, `statusState` TEXT NOT NULL, `page` INTEGER NOT NULL, `last_id` INTEGER, `last_conversation_id` INTEGER, `last_user_id` INTEGER, `last_body` TEXT, `last_type` TEXT, `last_created_at` TEXT, `last_token` TEXT, `last_contactInfo` TEXT, `last_isDelivered` INTEGER, `last_bookingId` INTEGER, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `segment_positions` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is requestId, not id. Two report cards sharing a requestId compete for
        // one row. id is required but may repeat.
        db.n("CREATE TABLE IF NOT EXISTS `report_cards` (`id` INTEGER NOT NULL, `requestId` INTEGER NOT NULL, `coachComments` TEXT, `createdAt` TEXT, `topics` TEXT, `customTopics` TEXT, `recommendations` TEXT, `type` TEXT NOT NULL, `hasNoReportCard` INTEGER NOT NULL, `sessionRequest` TEXT, `isReported` INTEGER NOT NULL, `coachId` INTEGER NOT NULL, `gameId` INTEGER, `status` TEXT NOT NULL, `statusState` TEXT NOT NULL, `coach` TEXT, `asyncParam` TEXT, `quantity` INTEGER, `updatedAt` TEXT, `payment` REAL, PRIMARY KEY(`requestId`))");
        db.n("CREATE TABLE IF NOT EXISTS `notification_settings` (`category` TEXT NOT NULL, `type` TEXT NOT NULL, `isEnable` INTEGER NOT NULL, PRIMARY KEY(`category`))");
        db.n("CREATE TABLE IF NOT EXISTS `transactions` (`orderId` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // COLLATE NOCASE makes this key compare ASCII letters without regard to case. "Abc" and
        // "abc" count as the same remoteKey and cannot both be stored.
        db.n("CREATE TABLE IF NOT EXISTS `conversation_remote_keys` (`remoteKey` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`remoteKey`))");
        db.n("CREATE TABLE IF NOT EXISTS `chat_remote_keys` (`conversationId` INTEGER NOT NULL, `nextPageKey` INTEGER, PRIMARY KEY(`conversationId`))");
        // Same case-insensitive key as conversation_remote_keys. The chat_remote_keys table above
        // keys on an integer conversationId instead.
        db.n("CREATE TABLE IF NOT EXISTS `report_card_remote_keys` (`remoteKey` TEXT NOT NULL COLLATE NOCASE, `nextPageKey` INTEGER, PRIMARY KEY(`remoteKey`))");
        db.n("CREATE TABLE IF NOT EXISTS `session_requests` (`id` INTEGER NOT NULL, `coachId` INTEGER, `gameId` INTEGER, `coach` TEXT, `gameName` TEXT, `sortedOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `session_contact_details` (`gameKey` TEXT NOT NULL, `inGameUserName` TEXT, `discordTag` TEXT, `platform` TEXT, `region` TEXT, PRIMARY KEY(`gameKey`))");
        db.n("CREATE TABLE IF NOT EXISTS `smash_bros_characters` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, `portraitImage` TEXT NOT NULL, `thumbnailImage` TEXT NOT NULL, `seriesImage` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `tier` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS `scheduled_sessions` (`id` INTEGER NOT NULL, `coachId` INTEGER, `studentId` INTEGER, `gameId` INTEGER, `requestId` INTEGER, `sessionStart` TEXT, `sessionEnd` TEXT, `checkedInAt` TEXT, `cancelledAt` TEXT, `request` TEXT, `status` TEXT, `statusState` TEXT, PRIMARY KEY(`id`))");
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here has to equal the first of the two strings passed to the s_2
        // constructor after this callback. Changing one without the other leaves them out of step.
        // The fixed id with INSERT OR REPLACE keeps room_master_table at one row, so running a()
        // again overwrites the hash and does not add a second row.
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e87cb0dafbfb8f290946d696a99db76')");
      }

      @Override
      public void b(m.a0.a.b_2 db) {
        db.n("DROP TABLE IF EXISTS `accounts`");
        db.n("DROP TABLE IF EXISTS `games`");
        db.n("DROP TABLE IF EXISTS `courses`");
        db.n("DROP TABLE IF EXISTS `champions`");
        db.n("DROP TABLE IF EXISTS `avatars`");
        db.n("DROP TABLE IF EXISTS `sku_details`");
        db.n("DROP TABLE IF EXISTS `purchase_table`");
        db.n("DROP TABLE IF EXISTS `instapro`");
        db.n("DROP TABLE IF EXISTS `chats`");
        db.n("DROP TABLE IF EXISTS `chat_threads`");
        db.n("DROP TABLE IF EXISTS `segment_positions`");
        db.n("DROP TABLE IF EXISTS `report_cards`");
        db.n("DROP TABLE IF EXISTS `notification_settings`");
        db.n("DROP TABLE IF EXISTS `transactions`");
        db.n("DROP TABLE IF EXISTS `conversation_remote_keys`");
        db.n("DROP TABLE IF EXISTS `chat_remote_keys`");
        db.n("DROP TABLE IF EXISTS `report_card_remote_keys`");
        db.n("DROP TABLE IF EXISTS `session_requests`");
        db.n("DROP TABLE IF EXISTS `session_contact_details`");
        db.n("DROP TABLE IF EXISTS `smash_bros_characters`");
        db.n("DROP TABLE IF EXISTS `scheduled_sessions`");
        final List<p.b_2> _callbacks = ProGuidesDb_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ProGuidesDb_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(m.a0.a.b_2 db) {
        // Same null check over h as in b(). No statement is run against db.
        final List<p.b_2> _callbacks = ProGuidesDb_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ProGuidesDb_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(m.a0.a.b_2 db) {
        // db goes into a_4 before m(db) and before the callbacks, so both run with a_4 already
        // set. Each entry of h then gets a(db) in list order, and a null entry throws
        // NullPointerException and ends the loop. The size is read once before the loop starts.
        ProGuidesDb_Impl.this.a_4 = db;
        ProGuidesDb_Impl.this.m(db);
        final List<p.b_2> _callbacks = ProGuidesDb_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ProGuidesDb_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void e(m.a0.a.b_2 db) {
      }

      @Override
      public void f(m.a0.a.b_2 db) {
        m.x.b0.b_2.a(db);
      }

      @Override
      public m.x.s_2.b_2 g(m.a0.a.b_2 db) {
        final HashMap<String, m.x.b0.d.a> _columnsAccounts = new HashMap<String, m.x.b0.d.a>(11);
        // In every column entry, the third argument matches NOT NULL in the CREATE statement. The
        // fourth is 1 on the primary-key column and 0 elsewhere; report_cards puts 1 on requestId
        // and 0 on id. Editing a CREATE statement without its entry here makes this check return
        // false for that table.
        _columnsAccounts.put("userId", new m.x.b0.d.a("userId", "INTEGER", true, 1, null, 1));
        _columnsAccounts.put("token", new m.x.b0.d.a("token", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("refreshToken", new m.x.b0.d.a("refreshToken", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("instaProToken", new m.x.b0.d.a("instaProToken", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("email", new m.x.b0.d.a("email", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("username", new m.x.b0.d.a("username", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("picture", new m.x.b0.d.a("picture", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("points", new m.x.b0.d.a("points", "INTEGER", true, 0, null, 1));
        _columnsAccounts.put("isChestAvailable", new m.x.b0.d.a("isChestAvailable", "INTEGER", true, 0, null, 1));
        _columnsAccounts.put("isPro", new m.x.b0.d.a("isPro", "INTEGER", true, 0, null, 1));
        _columnsAccounts.put("id", new m.x.b0.d.a("id", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAccounts = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesAccounts = new HashSet<m.x.b0.d.d_2>(1);
        // true marks the index unique, matching CREATE UNIQUE INDEX. The courses and chats indexes
        // pass false because they are plain indexes.
        _indicesAccounts.add(new m.x.b0.d.d_2("index_accounts_email", true, Arrays.asList("email")));
        final m.x.b0.d _infoAccounts = new m.x.b0.d("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        final m.x.b0.d _existingAccounts = m.x.b0.d.a(db, "accounts");
        if (!_infoAccounts.equals(_existingAccounts)) {
          return new m.x.s_2.b_2(false, "accounts(com.prireren.proguides.db.UserAccount).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        final HashMap<String, m.x.b0.d.a> _columnsGames = new HashMap<String, m.x.b0.d.a>(18);
        _columnsGames.put("gameKey", new m.x.b0.d.a("gameKey", "TEXT", true, 1, null, 1));
        _columnsGames.put("active", new m.x.b0.d.a("active", "INTEGER", true, 0, null, 1));
        _columnsGames.put("lastUpdated", new m.x.b0.d.a("lastUpdated", "INTEGER", true, 0, null, 1));
        _columnsGames.put("totalCourses", new m.x.b0.d.a("totalCourses", "INTEGER", true, 0, null, 1));
        _columnsGames.put("completedCourses", new m.x.b0.d.a("completedCourses", "INTEGER", true, 0, null, 1));
        _columnsGames.put("name", new m.x.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsGames.put("images", new m.x.b0.d.a("images", "TEXT", true, 0, null, 1));
        _columnsGames.put("isPro", new m.x.b0.d.a("isPro", "INTEGER", true, 0, null, 1));
        _columnsGames.put("gameId", new m.x.b0.d.a("gameId", "INTEGER", false, 0, null, 1));
        _columnsGames.put("instaproOrder", new m.x.b0.d.a("instaproOrder", "INTEGER", false, 0, null, 1));
        _columnsGames.put("specializations", new m.x.b0.d.a("specializations", "TEXT", false, 0, null, 1));
        _columnsGames.put("platforms", new m.x.b0.d.a("platforms", "TEXT", false, 0, null, 1));
        _columnsGames.put("regions", new m.x.b0.d.a("regions", "TEXT", false, 0, null, 1));
        _columnsGames.put("numCoachesOnline", new m.x.b0.d.a("numCoachesOnline", "INTEGER", false, 0, null, 1));
        _columnsGames.put("numCoachesAvailable", new m.x.b0.d.a("numCoachesAvailable", "INTEGER", false, 0, null, 1));
        _columnsGames.put("numCoachesActive", new m.x.b0.d.a("numCoachesActive", "INTEGER", false, 0, null, 1));
        _columnsGames.put("numSessionsBookedToday", new m.x.b0.d.a("numSessionsBookedToday", "INTEGER", false, 0, null, 1));
        _columnsGames.put("coachThumbnail", new m.x.b0.d.a("coachThumbnail", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysGames = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesGames = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoGames = new m.x.b0.d("games", _columnsGames, _foreignKeysGames, _indicesGames);
        final m.x.b0.d _existingGames = m.x.b0.d.a(db, "games");
        if (!_infoGames.equals(_existingGames)) {
          return new m.x.s_2.b_2(false, "games(com.prireren.proguides.db.Game).\n"
                  + " Expected:\n" + _infoGames + "\n"
                  + " Found:\n" + _existingGames);
        }
        final HashMap<String, m.x.b0.d.a> _columnsCourses = new HashMap<String, m.x.b0.d.a>(19);
        _columnsCourses.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsCourses.put("game", new m.x.b0.d.a("game", "TEXT", true, 0, null, 1));
        _columnsCourses.put("title", new m.x.b0.d.a("title", "TEXT", true, 0, null, 1));
        _columnsCourses.put("description", new m.x.b0.d.a("description", "TEXT", true, 0, null, 1));
        _columnsCourses.put("takeaways", new m.x.b0.d.a("takeaways", "TEXT", true, 0, null, 1));
        _columnsCourses.put("thumbnailImage", new m.x.b0.d.a("thumbnailImage", "TEXT", true, 0, null, 1));
        _columnsCourses.put("isNew", new m.x.b0.d.a("isNew", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("isPremium", new m.x.b0.d.a("isPremium", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("estimatedCompletionTime", new m.x.b0.d.a("estimatedCompletionTime", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("rating", new m.x.b0.d.a("rating", "REAL", true, 0, null, 1));
        _columnsCourses.put("ratingCount", new m.x.b0.d.a("ratingCount", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("costToUnlock", new m.x.b0.d.a("costToUnlock", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("author", new m.x.b0.d.a("author", "TEXT", true, 0, null, 1));
        _columnsCourses.put("chapters", new m.x.b0.d.a("chapters", "TEXT", true, 0, null, 1));
        _columnsCourses.put("difficulty", new m.x.b0.d.a("difficulty", "TEXT", false, 0, null, 1));
        _columnsCourses.put("videoTrailer", new m.x.b0.d.a("videoTrailer", "TEXT", false, 0, null, 1));
        _columnsCourses.put("isActive", new m.x.b0.d.a("isActive", "INTEGER", true, 0, null, 1));
        _columnsCourses.put("courseResource", new m.x.b0.d.a("courseResource", "TEXT", true, 0, null, 1));
        _columnsCourses.put("lastUpdated", new m.x.b0.d.a("lastUpdated", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCourses = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesCourses = new HashSet<m.x.b0.d.d_2>(1);
        _indicesCourses.add(new m.x.b0.d.d_2("index_courses_game", false, Arrays.asList("game")));
        final m.x.b0.d _infoCourses = new m.x.b0.d("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses);
        final m.x.b0.d _existingCourses = m.x.b0.d.a(db, "courses");
        if (!_infoCourses.equals(_existingCourses)) {
          return new m.x.s_2.b_2(false, "courses(com.prireren.proguides.db.Course).\n"
                  + " Expected:\n" + _infoCourses + "\n"
                  + " Found:\n" + _existingCourses);
        }
        final HashMap<String, m.x.b0.d.a> _columnsChampions = new HashMap<String, m.x.b0.d.a>(7);
        _columnsChampions.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsChampions.put("wins", new m.x.b0.d.a("wins", "INTEGER", true, 0, null, 1));
        _columnsChampions.put("losses", new m.x.b0.d.a("losses", "INTEGER", true, 0, null, 1));
        _columnsChampions.put("winrate", new m.x.b0.d.a("winrate", "REAL", true, 0, null, 1));
        _columnsChampions.put("tierRoleMap", new m.x.b0.d.a("tierRoleMap", "TEXT", true, 0, null, 1));
        _columnsChampions.put("name", new m.x.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsChampions.put("championStaticData", new m.x.b0.d.a("championStaticData", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysChampions = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesChampions = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoChampions = new m.x.b0.d("champions", _columnsChampions, _foreignKeysChampions, _indicesChampions);
        final m.x.b0.d _existingChampions = m.x.b0.d.a(db, "champions");
        if (!_infoChampions.equals(_existingChampions)) {
          return new m.x.s_2.b_2(false, "champions(com.prireren.proguides.db.Champion).\n"
                  + " Expected:\n" + _infoChampions + "\n"
                  + " Found:\n" + _existingChampions);
        }
        final HashMap<String, m.x.b0.d.a> _columnsAvatars = new HashMap<String, m.x.b0.d.a>(2);
        _columnsAvatars.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsAvatars.put("thumbnailImage", new m.x.b0.d.a("thumbnailImage", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysAvatars = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesAvatars = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoAvatars = new m.x.b0.d("avatars", _columnsAvatars, _foreignKeysAvatars, _indicesAvatars);
        final m.x.b0.d _existingAvatars = m.x.b0.d.a(db, "avatars");
        if (!_infoAvatars.equals(_existingAvatars)) {
          return new m.x.s_2.b_2(false, "avatars(com.prireren.proguides.db.Avatar).\n"
                  + " Expected:\n" + _infoAvatars + "\n"
                  + " Found:\n" + _existingAvatars);
        }
        final HashMap<String, m.x.b0.d.a> _columnsSkuDetails = new HashMap<String, m.x.b0.d.a>(8);
        _columnsSkuDetails.put("canPurchase", new m.x.b0.d.a("canPurchase", "INTEGER", true, 0, null, 1));
        _columnsSkuDetails.put("sku", new m.x.b0.d.a("sku", "TEXT", true, 1, null, 1));
        _columnsSkuDetails.put("type", new m.x.b0.d.a("type", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("price", new m.x.b0.d.a("price", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("priceCurrencyCode", new m.x.b0.d.a("priceCurrencyCode", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("title", new m.x.b0.d.a("title", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("description", new m.x.b0.d.a("description", "TEXT", false, 0, null, 1));
        _columnsSkuDetails.put("originalJson", new m.x.b0.d.a("originalJson", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSkuDetails = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesSkuDetails = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoSkuDetails = new m.x.b0.d("sku_details", _columnsSkuDetails, _foreignKeysSkuDetails, _indicesSkuDetails);
        final m.x.b0.d _existingSkuDetails = m.x.b0.d.a(db, "sku_details");
        if (!_infoSkuDetails.equals(_existingSkuDetails)) {
          return new m.x.s_2.b_2(false, "sku_details(com.prireren.proguides.db.AugmentedSkuDetails).\n"
                  + " Expected:\n" + _infoSkuDetails + "\n"
                  + " Found:\n" + _existingSkuDetails);
        }
        final HashMap<String, m.x.b0.d.a> _columnsPurchaseTable = new HashMap<String, m.x.b0.d.a>(2);
        _columnsPurchaseTable.put("data", new m.x.b0.d.a("data", "TEXT", true, 0, null, 1));
        // id comes second even though it is the key. Columns sit in a HashMap keyed by name, so
        // the order of these puts carries no meaning.
        _columnsPurchaseTable.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysPurchaseTable = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesPurchaseTable = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoPurchaseTable = new m.x.b0.d("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
        final m.x.b0.d _existingPurchaseTable = m.x.b0.d.a(db, "purchase_table");
        if (!_infoPurchaseTable.equals(_existingPurchaseTable)) {
          return new m.x.s_2.b_2(false, "purchase_table(com.prireren.proguides.db.CachedPurchase).\n"
                  + " Expected:\n" + _infoPurchaseTable + "\n"
                  + " Found:\n" + _existingPurchaseTable);
        }
        final HashMap<String, m.x.b0.d.a> _columnsInstapro = new HashMap<String, m.x.b0.d.a>(4);
        _columnsInstapro.put("gameKey", new m.x.b0.d.a("gameKey", "TEXT", true, 1, null, 1));
        _columnsInstapro.put("username", new m.x.b0.d.a("username", "TEXT", true, 0, null, 1));
        _columnsInstapro.put("tool", new m.x.b0.d.a("tool", "TEXT", true, 0, null, 1));
        _columnsInstapro.put("toolUsername", new m.x.b0.d.a("toolUsername", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysInstapro = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesInstapro = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoInstapro = new m.x.b0.d("instapro", _columnsInstapro, _foreignKeysInstapro, _indicesInstapro);
        final m.x.b0.d _existingInstapro = m.x.b0.d.a(db, "instapro");
        if (!_infoInstapro.equals(_existingInstapro)) {
          return new m.x.s_2.b_2(false, "instapro(com.prireren.proguides.db.InstaPro).\n"
                  + " Expected:\n" + _infoInstapro + "\n"
                  + " Found:\n" + _existingInstapro);
        }
        final HashMap<String, m.x.b0.d.a> _columnsChats = new HashMap<String, m.x.b0.d.a>(10);
        // This is the only key column passed false for not-null, which matches the nullable id in
        // the chats CREATE statement. The 1 still marks it as the primary key.
        _columnsChats.put("id", new m.x.b0.d.a("id", "INTEGER", false, 1, null, 1));
        _columnsChats.put("conversation_id", new m.x.b0.d.a("conversation_id", "INTEGER", false, 0, null, 1));
        _columnsChats.put("user_id", new m.x.b0.d.a("user_id", "INTEGER", false, 0, null, 1));
        _columnsChats.put("body", new m.x.b0.d.a("body", "TEXT", false, 0, null, 1));
        _columnsChats.put("type", new m.x.b0.d.a("type", "TEXT", false, 0, null, 1));
        _columnsChats.put("created_at", new m.x.b0.d.a("created_at", "TEXT", false, 0, null, 1));
        _columnsChats.put("token", new m.x.b0.d.a("token", "TEXT", false, 0, null, 1));
        _columnsChats.put("contactInfo", new m.x.b0.d.a("contactInfo", "TEXT", false, 0, null, 1));
        _columnsChats.put("isDelivered", new m.x.b0.d.a("isDelivered", "INTEGER", false, 0, null, 1));
        _columnsChats.put("bookingId", new m.x.b0.d.a("bookingId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChats = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesChats = new HashSet<m.x.b0.d.d_2>(1);
        _indicesChats.add(new m.x.b0.d.d_2("index_chats_token", false, Arrays.asList("token")));
        final m.x.b0.d _infoChats = new m.x.b0.d("chats", _columnsChats, _foreignKeysChats, _indicesChats);
        final m.x.b0.d _existingChats = m.x.b0.d.a(db, "chats");
        if (!_infoChats.equals(_existingChats)) {
          return new m.x.s_2.b_2(false, "chats(com.prireren.proguides.networking.websocket.Chat).\n"
                  + " Expected:\n" + _infoChats + "\n"
                  + " Found:\n" + _existingChats);
        }
        final HashMap<String, m.x.b0.d.a> _columnsChatThreads = new HashMap<String, m.x.b0.d.a>(22);
        _columnsChatThreads.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsChatThreads.put("key", new m.x.b0.d.a("key", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("last_message_id", new m.x.b0.d.a("last_message_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("type", new m.x.b0.d.a("type", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("active", new m.x.b0.d.a("active", "INTEGER", true, 0, null, 1));
        _columnsChatThreads.put("users", new m.x.b0.d.a("users", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("unread_count", new m.x.b0.d.a("unread_count", "INTEGER", true, 0, null, 1));
        _columnsChatThreads.put("displayName", new m.x.b0.d.a("displayName", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("pgId", new m.x.b0.d.a("pgId", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("status", new m.x.b0.d.a("status", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("statusState", new m.x.b0.d.a("statusState", "TEXT", true, 0, null, 1));
        _columnsChatThreads.put("page", new m.x.b0.d.a("page", "INTEGER", true, 0, null, 1));
        _columnsChatThreads.put("last_id", new m.x.b0.d.a("last_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_conversation_id", new m.x.b0.d.a("last_conversation_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_user_id", new m.x.b0.d.a("last_user_id", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_body", new m.x.b0.d.a("last_body", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_type", new m.x.b0.d.a("last_type", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_created_at", new m.x.b0.d.a("last_created_at", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_token", new m.x.b0.d.a("last_token", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_contactInfo", new m.x.b0.d.a("last_contactInfo", "TEXT", false, 0, null, 1));
        _columnsChatThreads.put("last_isDelivered", new m.x.b0.d.a("last_isDelivered", "INTEGER", false, 0, null, 1));
        _columnsChatThreads.put("last_bookingId", new m.x.b0.d.a("last_bookingId", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChatThreads = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesChatThreads = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoChatThreads = new m.x.b0.d("chat_threads", _columnsChatThreads, _foreignKeysChatThreads, _indicesChatThreads);
        final m.x.b0.d _existingChatThreads = m.x.b0.d.a(db, "chat_threads");
        if (!_infoChatThreads.equals(_existingChatThreads)) {
          return new m.x.s_2.b_2(false, "chat_threads(com.prireren.proguides.networking.websocket.ChatThread).\n"
                  + " Expected:\n" + _infoChatThreads + "\n"
                  + " Found:\n" + _existingChatThreads);
        }
        final HashMap<String, m.x.b0.d.a> _columnsSegmentPositions = new HashMap<String, m.x.b0.d.a>(2);
        _columnsSegmentPositions.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsSegmentPositions.put("position", new m.x.b0.d.a("position", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSegmentPositions = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesSegmentPositions = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoSegmentPositions = new m.x.b0.d("segment_positions", _columnsSegmentPositions, _foreignKeysSegmentPositions, _indicesSegmentPositions);
        final m.x.b0.d _existingSegmentPositions = m.x.b0.d.a(db, "segment_positions");
        if (!_infoSegmentPositions.equals(_existingSegmentPositions)) {
          return new m.x.s_2.b_2(false, "segment_positions(com.prireren.proguides.db.SegmentPosition).\n"
                  + " Expected:\n" + _infoSegmentPositions + "\n"
                  + " Found:\n" + _existingSegmentPositions);
        }
        final HashMap<String, m.x.b0.d.a> _columnsReportCards = new HashMap<String, m.x.b0.d.a>(20);
        _columnsReportCards.put("id", new m.x.b0.d.a("id", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("requestId", new m.x.b0.d.a("requestId", "INTEGER", true, 1, null, 1));
        _columnsReportCards.put("coachComments", new m.x.b0.d.a("coachComments", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("createdAt", new m.x.b0.d.a("createdAt", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("topics", new m.x.b0.d.a("topics", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("customTopics", new m.x.b0.d.a("customTopics", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("recommendations", new m.x.b0.d.a("recommendations", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("type", new m.x.b0.d.a("type", "TEXT", true, 0, null, 1));
        _columnsReportCards.put("hasNoReportCard", new m.x.b0.d.a("hasNoReportCard", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("sessionRequest", new m.x.b0.d.a("sessionRequest", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("isReported", new m.x.b0.d.a("isReported", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("coachId", new m.x.b0.d.a("coachId", "INTEGER", true, 0, null, 1));
        _columnsReportCards.put("gameId", new m.x.b0.d.a("gameId", "INTEGER", false, 0, null, 1));
        _columnsReportCards.put("status", new m.x.b0.d.a("status", "TEXT", true, 0, null, 1));
        _columnsReportCards.put("statusState", new m.x.b0.d.a("statusState", "TEXT", true, 0, null, 1));
        _columnsReportCards.put("coach", new m.x.b0.d.a("coach", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("asyncParam", new m.x.b0.d.a("asyncParam", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("quantity", new m.x.b0.d.a("quantity", "INTEGER", false, 0, null, 1));
        _columnsReportCards.put("updatedAt", new m.x.b0.d.a("updatedAt", "TEXT", false, 0, null, 1));
        _columnsReportCards.put("payment", new m.x.b0.d.a("payment", "REAL", false, 0, null, 1));
        final HashSet _foreignKeysReportCards = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesReportCards = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoReportCards = new m.x.b0.d("report_cards", _columnsReportCards, _foreignKeysReportCards, _indicesReportCards);
        final m.x.b0.d _existingReportCards = m.x.b0.d.a(db, "report_cards");
        if (!_infoReportCards.equals(_existingReportCards)) {
          return new m.x.s_2.b_2(false, "report_cards(com.prireren.proguides.networking.response.reportcard.ReportCard).\n"
                  + " Expected:\n" + _infoReportCards + "\n"
                  + " Found:\n" + _existingReportCards);
        }
        final HashMap<String, m.x.b0.d.a> _columnsNotificationSettings = new HashMap<String, m.x.b0.d.a>(3);
        _columnsNotificationSettings.put("category", new m.x.b0.d.a("category", "TEXT", true, 1, null, 1));
        _columnsNotificationSettings.put("type", new m.x.b0.d.a("type", "TEXT", true, 0, null, 1));
        _columnsNotificationSettings.put("isEnable", new m.x.b0.d.a("isEnable", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNotificationSettings = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesNotificationSettings = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoNotificationSettings = new m.x.b0.d("notification_settings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final m.x.b0.d _existingNotificationSettings = m.x.b0.d.a(db, "notification_settings");
        if (!_infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new m.x.s_2.b_2(false, "notification_settings(com.prireren.proguides.networking.response.notification.NotificationSetting).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
        }
        final HashMap<String, m.x.b0.d.a> _columnsTransactions = new HashMap<String, m.x.b0.d.a>(1);
        _columnsTransactions.put("orderId", new m.x.b0.d.a("orderId", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysTransactions = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesTransactions = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoTransactions = new m.x.b0.d("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final m.x.b0.d _existingTransactions = m.x.b0.d.a(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new m.x.s_2.b_2(false, "transactions(com.prireren.proguides.db.InAppPurchaseTransaction).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        final HashMap<String, m.x.b0.d.a> _columnsConversationRemoteKeys = new HashMap<String, m.x.b0.d.a>(2);
        _columnsConversationRemoteKeys.put("remoteKey", new m.x.b0.d.a("remoteKey", "TEXT", true, 1, null, 1));
        _columnsConversationRemoteKeys.put("nextPageKey", new m.x.b0.d.a("nextPageKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysConversationRemoteKeys = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesConversationRemoteKeys = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoConversationRemoteKeys = new m.x.b0.d("conversation_remote_keys", _columnsConversationRemoteKeys, _foreignKeysConversationRemoteKeys, _indicesConversationRemoteKeys);
        final m.x.b0.d _existingConversationRemoteKeys = m.x.b0.d.a(db, "conversation_remote_keys");
        if (!_infoConversationRemoteKeys.equals(_existingConversationRemoteKeys)) {
          return new m.x.s_2.b_2(false, "conversation_remote_keys(com.prireren.proguides.db.ConversationRemoteKey).\n"
                  + " Expected:\n" + _infoConversationRemoteKeys + "\n"
                  + " Found:\n" + _existingConversationRemoteKeys);
        }
        final HashMap<String, m.x.b0.d.a> _columnsChatRemoteKeys = new HashMap<String, m.x.b0.d.a>(2);
        _columnsChatRemoteKeys.put("conversationId", new m.x.b0.d.a("conversationId", "INTEGER", true, 1, null, 1));
        _columnsChatRemoteKeys.put("nextPageKey", new m.x.b0.d.a("nextPageKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysChatRemoteKeys = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesChatRemoteKeys = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoChatRemoteKeys = new m.x.b0.d("chat_remote_keys", _columnsChatRemoteKeys, _foreignKeysChatRemoteKeys, _indicesChatRemoteKeys);
        final m.x.b0.d _existingChatRemoteKeys = m.x.b0.d.a(db, "chat_remote_keys");
        if (!_infoChatRemoteKeys.equals(_existingChatRemoteKeys)) {
          return new m.x.s_2.b_2(false, "chat_remote_keys(com.prireren.proguides.db.ChatRemoteKey).\n"
                  + " Expected:\n" + _infoChatRemoteKeys + "\n"
                  + " Found:\n" + _existingChatRemoteKeys);
        }
        final HashMap<String, m.x.b0.d.a> _columnsReportCardRemoteKeys = new HashMap<String, m.x.b0.d.a>(2);
        _columnsReportCardRemoteKeys.put("remoteKey", new m.x.b0.d.a("remoteKey", "TEXT", true, 1, null, 1));
        _columnsReportCardRemoteKeys.put("nextPageKey", new m.x.b0.d.a("nextPageKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysReportCardRemoteKeys = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesReportCardRemoteKeys = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoReportCardRemoteKeys = new m.x.b0.d("report_card_remote_keys", _columnsReportCardRemoteKeys, _foreignKeysReportCardRemoteKeys, _indicesReportCardRemoteKeys);
        final m.x.b0.d _existingReportCardRemoteKeys = m.x.b0.d.a(db, "report_card_remote_keys");
        if (!_infoReportCardRemoteKeys.equals(_existingReportCardRemoteKeys)) {
          return new m.x.s_2.b_2(false, "report_card_remote_keys(com.prireren.proguides.db.ReportCardRemoteKey).\n"
                  + " Expected:\n" + _infoReportCardRemoteKeys + "\n"
                  + " Found:\n" + _existingReportCardRemoteKeys);
        }
        final HashMap<String, m.x.b0.d.a> _columnsSessionRequests = new HashMap<String, m.x.b0.d.a>(6);
        _columnsSessionRequests.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsSessionRequests.put("coachId", new m.x.b0.d.a("coachId", "INTEGER", false, 0, null, 1));
        _columnsSessionRequests.put("gameId", new m.x.b0.d.a("gameId", "INTEGER", false, 0, null, 1));
        _columnsSessionRequests.put("coach", new m.x.b0.d.a("coach", "TEXT", false, 0, null, 1));
        _columnsSessionRequests.put("gameName", new m.x.b0.d.a("gameName", "TEXT", false, 0, null, 1));
        _columnsSessionRequests.put("sortedOrder", new m.x.b0.d.a("sortedOrder", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSessionRequests = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesSessionRequests = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoSessionRequests = new m.x.b0.d("session_requests", _columnsSessionRequests, _foreignKeysSessionRequests, _indicesSessionRequests);
        final m.x.b0.d _existingSessionRequests = m.x.b0.d.a(db, "session_requests");
        if (!_infoSessionRequests.equals(_existingSessionRequests)) {
          return new m.x.s_2.b_2(false, "session_requests(com.prireren.proguides.networking.response.CoachSessionRequest).\n"
                  + " Expected:\n" + _infoSessionRequests + "\n"
                  + " Found:\n" + _existingSessionRequests);
        }
        final HashMap<String, m.x.b0.d.a> _columnsSessionContactDetails = new HashMap<String, m.x.b0.d.a>(5);
        _columnsSessionContactDetails.put("gameKey", new m.x.b0.d.a("gameKey", "TEXT", true, 1, null, 1));
        _columnsSessionContactDetails.put("inGameUserName", new m.x.b0.d.a("inGameUserName", "TEXT", false, 0, null, 1));
        _columnsSessionContactDetails.put("discordTag", new m.x.b0.d.a("discordTag", "TEXT", false, 0, null, 1));
        _columnsSessionContactDetails.put("platform", new m.x.b0.d.a("platform", "TEXT", false, 0, null, 1));
        _columnsSessionContactDetails.put("region", new m.x.b0.d.a("region", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSessionContactDetails = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesSessionContactDetails = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoSessionContactDetails = new m.x.b0.d("session_contact_details", _columnsSessionContactDetails, _foreignKeysSessionContactDetails, _indicesSessionContactDetails);
        final m.x.b0.d _existingSessionContactDetails = m.x.b0.d.a(db, "session_contact_details");
        if (!_infoSessionContactDetails.equals(_existingSessionContactDetails)) {
          return new m.x.s_2.b_2(false, "session_contact_details(com.prireren.proguides.db.SessionContactDetail).\n"
                  + " Expected:\n" + _infoSessionContactDetails + "\n"
                  + " Found:\n" + _existingSessionContactDetails);
        }
        final HashMap<String, m.x.b0.d.a> _columnsSmashBrosCharacters = new HashMap<String, m.x.b0.d.a>(8);
        _columnsSmashBrosCharacters.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsSmashBrosCharacters.put("key", new m.x.b0.d.a("key", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("name", new m.x.b0.d.a("name", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("portraitImage", new m.x.b0.d.a("portraitImage", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("thumbnailImage", new m.x.b0.d.a("thumbnailImage", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("seriesImage", new m.x.b0.d.a("seriesImage", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("difficulty", new m.x.b0.d.a("difficulty", "TEXT", true, 0, null, 1));
        _columnsSmashBrosCharacters.put("tier", new m.x.b0.d.a("tier", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSmashBrosCharacters = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesSmashBrosCharacters = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoSmashBrosCharacters = new m.x.b0.d("smash_bros_characters", _columnsSmashBrosCharacters, _foreignKeysSmashBrosCharacters, _indicesSmashBrosCharacters);
        final m.x.b0.d _existingSmashBrosCharacters = m.x.b0.d.a(db, "smash_bros_characters");
        if (!_infoSmashBrosCharacters.equals(_existingSmashBrosCharacters)) {
          return new m.x.s_2.b_2(false, "smash_bros_characters(com.prireren.proguides.db.SmashBrosCharacter).\n"
                  + " Expected:\n" + _infoSmashBrosCharacters + "\n"
                  + " Found:\n" + _existingSmashBrosCharacters);
        }
        final HashMap<String, m.x.b0.d.a> _columnsScheduledSessions = new HashMap<String, m.x.b0.d.a>(12);
        _columnsScheduledSessions.put("id", new m.x.b0.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsScheduledSessions.put("coachId", new m.x.b0.d.a("coachId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("studentId", new m.x.b0.d.a("studentId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("gameId", new m.x.b0.d.a("gameId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("requestId", new m.x.b0.d.a("requestId", "INTEGER", false, 0, null, 1));
        _columnsScheduledSessions.put("sessionStart", new m.x.b0.d.a("sessionStart", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("sessionEnd", new m.x.b0.d.a("sessionEnd", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("checkedInAt", new m.x.b0.d.a("checkedInAt", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("cancelledAt", new m.x.b0.d.a("cancelledAt", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("request", new m.x.b0.d.a("request", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("status", new m.x.b0.d.a("status", "TEXT", false, 0, null, 1));
        _columnsScheduledSessions.put("statusState", new m.x.b0.d.a("statusState", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysScheduledSessions = new HashSet(0);
        final HashSet<m.x.b0.d.d_2> _indicesScheduledSessions = new HashSet<m.x.b0.d.d_2>(0);
        final m.x.b0.d _infoScheduledSessions = new m.x.b0.d("scheduled_sessions", _columnsScheduledSessions, _foreignKeysScheduledSessions, _indicesScheduledSessions);
        final m.x.b0.d _existingScheduledSessions = m.x.b0.d.a(db, "scheduled_sessions");
        if (!_infoScheduledSessions.equals(_existingScheduledSessions)) {
          return new m.x.s_2.b_2(false, "scheduled_sessions(com.prireren.proguides.networking.response.scheduling.ScheduledSession).\n"
                  + " Expected:\n" + _infoScheduledSessions + "\n"
                  + " Found:\n" + _existingScheduledSessions);
        }
        return new m.x.s_2.b_2(true, null);
      }
    }, "6e87cb0dafbfb8f290946d696a99db76", "31bfbb1a44a14ed99be269357e644057");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A configuration without a context throws IllegalArgumentException here, after the helper
    // object is built. In that case configuration.a.a is never called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final m.a0.a.c.b_2 _sqliteConfig = new m.a0.a.c.b_2(_context, _name, _openHelper, false);
    final m.a0.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, Collections.emptyList());
    _typeConvertersMap.put(GameDao.class, Collections.emptyList());
    // Reading this static field makes sure CourseDaoImpl is initialized here.
    int _courseDaoMarker = CourseDaoImpl.INIT_MARKER;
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

  @Override
  public AccountDao getAccountDao() {
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
      }
    }
  }

  @Override
  public ChampionDao getChampionsDao() {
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

  @Override
  public ChatDao getChatsDao() {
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

  @Override
  public ChatRemoteKeyDao getChatRemoteKeyDao() {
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

  @Override
  public CoachSink getCoachSink() {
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

  @Override
  public ConversationRemoteKeyDao getConversationRemoteKeyDao() {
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

  @Override
  public CourseDao getCoursesDao() {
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

  @Override
  public GameDao getGamesDao() {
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

  @Override
  public SessionRequestDao getSessionRequestDao() {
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

  @Override
  public ContactDetailsDao getChampionDao() {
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

  @Override
  public NotificationSettingDao getCoachDao() {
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

  @Override
  public RemoteKeyDao getChatThreadDao() {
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

  @Override
  public ReportCardDao getChatDao() {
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

  @Override
  public ScheduledSessionDao getReportCardDao() {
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

  @Override
  public SkuDao getGameDao() {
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

  @Override
  public SmashBrosCharacterDao getCourseDao() {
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

  @Override
  public void d() {
    super.a();
    final m.a0.a.b_2 _db = super.d_3.Y();
    try {
      super.c();
      // No table declares a foreign key; every foreign-key set in g() is empty. The order of these
      // deletes therefore carries no dependency. room_master_table is not in the list, so its
      // identity hash survives a clear. DELETE FROM also leaves the purchase_table counter in
      // sqlite_sequence. Ids after a clear keep climbing from the old maximum and do not restart
      // at 1.
      _db.n("DELETE FROM `accounts`");
      _db.n("DELETE FROM `games`");
      _db.n("DELETE FROM `courses`");
      _db.n("DELETE FROM `champions`");
      _db.n("DELETE FROM `avatars`");
      _db.n("DELETE FROM `sku_details`");
      _db.n("DELETE FROM `purchase_table`");
      _db.n("DELETE FROM `instapro`");
      _db.n("DELETE FROM `chats`");
      _db.n("DELETE FROM `chat_threads`");
      _db.n("DELETE FROM `segment_positions`");
      _db.n("DELETE FROM `report_cards`");
      _db.n("DELETE FROM `notification_settings`");
      _db.n("DELETE FROM `transactions`");
      _db.n("DELETE FROM `conversation_remote_keys`");
      _db.n("DELETE FROM `chat_remote_keys`");
      _db.n("DELETE FROM `report_card_remote_keys`");
      _db.n("DELETE FROM `session_requests`");
      _db.n("DELETE FROM `session_contact_details`");
      _db.n("DELETE FROM `smash_bros_characters`");
      _db.n("DELETE FROM `scheduled_sessions`");
      super.p();
    } finally {
      super.h();
      // The checkpoint and VACUUM sit in finally, so they run after super.h() even when one of the
      // deletes throws. FULL makes SQLite copy the whole write-ahead log back into the main
      // database file. The returned cursor is closed at once because its rows are never read.
      _db.Z("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.s0()) {
        // DELETE FROM leaves the freed pages inside the file, and VACUUM rebuilds the file to give
        // them back. SQLite rejects VACUUM inside an open transaction. Here it runs only after
        // super.h() and only when s0() returns false.
        _db.n("VACUUM");
      }
    }
  }
}
