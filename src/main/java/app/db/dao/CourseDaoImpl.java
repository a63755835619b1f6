/*
 * Stores and reads courses and per-id segment positions in SQLite through Room. Each Course goes
 * through courseInserter, which turns five fields (takeaways, author, chapters, videoTrailer,
 * courseResource) into JSON text through converters. Each read method maps the same 19 columns
 * back, decoding those five columns with the matching converters methods. Read-modify-write
 * methods such as insert, updateCompletion and updateProgress open an outer transaction and then
 * call the single-row writers, which open nested ones, so the read and the write commit together.
 * observeAll hands Room a re-runnable query whose LiveData refreshes whenever the courses table
 * changes.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.SegmentPosition;
import app.extensions.AppExtensionsKt;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.networking.response.Author;
import com.prireren.proguides.networking.response.Chapter;
import com.prireren.proguides.networking.response.CourseResource;
import com.prireren.proguides.networking.response.PatchVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Data access for the courses and segment_positions tables. Each write method runs database.beginTransaction()
 * before its try block and database.endTransaction() in finally, with database.setTransactionSuccessful() at the end of the try. An
 * exception therefore skips p() but still reaches h().
 */
public final class CourseDaoImpl implements CourseDao {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Shared by every method for queries, transactions and invalidation tracking. Android
     * transactions nest, so the outer transaction commits only if every nested block it contains
     * marked itself successful.
     */
    public final RoomDatabase database;
    /**
     * Writes one Course row, or a batch, through a single compiled INSERT OR REPLACE statement
     * that Room reuses across calls.
     */
    public final EntityInsertionAdapter<Course> courseInserter;
    /**
     * Writes one SegmentPosition row, replacing any row that conflicts with it.
     */
    public final EntityInsertionAdapter<SegmentPosition> segmentPositionInserter;
    /**
     * Deletes by id from segment_positions, not from courses. Callers must acquire it before
     * binding and release it after use, because one compiled statement is shared.
     */
    public final SharedSQLiteStatement deleteSegmentStatement;
    /**
     * Converts the JSON-backed columns in both directions. bind uses it when writing and every row
     * mapper uses it when reading.
     */
    public final ResponseCodec converters;

    public CourseDaoImpl(RoomDatabase database) {
        this.converters = new ResponseCodec();
        this.database = database;
        this.courseInserter = new EntityInsertionAdapter<Course>(database) {
            @Override
            public String createQuery() {
                // A row that conflicts on a unique key is removed and written again with all 19
                // columns, so any field not set on the passed Course is stored as its Java
                // default. The 19 placeholders line up with bind indexes 1 to 19 in this column
                // order.
                return "INSERT OR REPLACE INTO `courses` (`id`,`game`,`title`,`description`,`takeaways`,`thumbnailImage`,`isNew`,`isPremium`,`estimatedCompletionTime`,`rating`,`ratingCount`,`costToUnlock`,`author`,`chapters`,`difficulty`,`videoTrailer`,`isActive`,`courseResource`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Course entity) {
                // Bind indexes are 1-based, following SQLite. Index 1 is the first placeholder.
                statement.bindLong(/* id */ 1, entity.id);
                if (entity.game == null) statement.bindNull(/* game */ 2);
                else statement.bindString(/* game */ 2, entity.game);
                if (entity.title == null) statement.bindNull(/* title */ 3);
                else statement.bindString(/* title */ 3, entity.title);
                if (entity.description == null) statement.bindNull(/* description */ 4);
                else statement.bindString(/* description */ 4, entity.description);
                // This conversion has no try/catch, unlike the four adapter columns below. If it
                // throws, the exception leaves bind, the calling method skips
                // setTransactionSuccessful, and the write is rolled back.
                final String converter = converters.stringListToJson(entity.takeaways);
                if (converter == null) statement.bindNull(/* takeaways */ 5);
                else statement.bindString(/* takeaways */ 5, converter);
                if (entity.thumbnailImage == null) statement.bindNull(/* thumbnailImage */ 6);
                else statement.bindString(/* thumbnailImage */ 6, entity.thumbnailImage);

                // Booleans are stored as 0 or 1. Every reader turns them back with != 0, so any
                // non-zero value reads as true.
                final int intIsNew = entity.isNew ? 1 : 0;
                statement.bindLong(/* isNew */ 7, intIsNew);
                final int intIsPremium = entity.isPremium ? 1 : 0;
                statement.bindLong(/* isPremium */ 8, intIsPremium);
                statement.bindLong(/* estimatedCompletionTime */ 9, entity.estimatedCompletionTime);
                // The value is written as a double but read back with getFloat, so extra precision
                // beyond float is dropped on the round trip.
                statement.bindDouble(/* rating */ 10, entity.rating);
                statement.bindLong(/* ratingCount */ 11, entity.ratingCount);
                statement.bindLong(/* costToUnlock */ 12, entity.costToUnlock);

                // JSON columns: a value that fails to serialize is stored as NULL
                String converter2 = null;
                // A null author is stored as NULL without calling the adapter. A non-null author
                // that fails to serialize also ends up NULL, so a read cannot tell the two cases
                // apart.
                if (entity.author != null) {
                    try {
                        converter2 = converters.getAuthorAdapter().toJson(entity.author);
                    } catch (Exception exception) {
                        converter2 = null;
                    }
                }
                if (converter2 == null) statement.bindNull(/* author */ 13);
                else statement.bindString(/* author */ 13, converter2);

                String converter3 = null;
                // Same rule as author: a null list and a list that fails to serialize both become
                // NULL.
                if (entity.chapters != null) {
                    try {
                        converter3 = converters.getChapterListAdapter().toJson(entity.chapters);
                    } catch (Exception exception) {
                        converter3 = null;
                    }
                }
                if (converter3 == null) statement.bindNull(/* chapters */ 14);
                else statement.bindString(/* chapters */ 14, converter3);

                if (entity.difficulty == null) statement.bindNull(/* difficulty */ 15);
                else statement.bindString(/* difficulty */ 15, entity.difficulty);

                String converter4 = null;
                // Same null-or-failure-to-NULL rule, here through the PatchVideo adapter.
                if (entity.videoTrailer != null) {
                    try {
                        converter4 = converters.getPatchVideoAdapter().toJson(entity.videoTrailer);
                    } catch (Exception exception) {
                        converter4 = null;
                    }
                }
                if (converter4 == null) statement.bindNull(/* videoTrailer */ 16);
                else statement.bindString(/* videoTrailer */ 16, converter4);

                final int intIsActive = entity.isActive ? 1 : 0;
                statement.bindLong(/* isActive */ 17, intIsActive);

                String converter5 = null;
                // Same rule. updateCompletion reads this column back and writes it again after
                // changing continuationPoint.segmentId.
                if (entity.courseResource != null) {
                    try {
                        converter5 = converters.getCourseResourceAdapter().toJson(entity.courseResource);
                    } catch (Exception exception) {
                        converter5 = null;
                    }
                }
                if (converter5 == null) statement.bindNull(/* courseResource */ 18);
                else statement.bindString(/* courseResource */ 18, converter5);

                // observeAll sorts on this column, and getMaxLastUpdated derives new values from
                // it. Smaller values come first.
                statement.bindLong(/* lastUpdated */ 19, entity.lastUpdated);
            }
        };
        this.segmentPositionInserter = new EntityInsertionAdapter<SegmentPosition>(database) {
            @Override
            public String createQuery() {
                // A position for an id that already exists replaces the old row, which is how
                // updateProgress overwrites progress.
                return "INSERT OR REPLACE INTO `segment_positions` (`id`,`position`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SegmentPosition entity) {
                statement.bindLong(/* id */ 1, entity.id);
                statement.bindLong(/* position */ 2, entity.position);
            }
        };

        this.deleteSegmentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is one placeholder, for id, which deleteById binds before it runs the
                // statement.
                return "DELETE FROM segment_positions WHERE id=?";
            }
        };
    }

    /**
     * This opens its own transaction. When insert or updateCompletion call it, the transaction
     * nests inside theirs and commits only when the outer one does. Room's
     * assertNotSuspendingTransaction rejects calls made while a coroutine-based transaction is
     * open.
     */
    public void insertCourse(final Course course) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.courseInserter.insert(course);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole list goes through one transaction. If any row fails, none of the list is kept.
     */
    public void insertCourses(final List<Course> courses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.courseInserter.insert(courses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inside updateProgress this write nests in the outer transaction that holds the read.
     */
    public void insertSegmentPosition(final SegmentPosition sub) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.segmentPositionInserter.insert(sub);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction begins. The finally block releases it only
        // after endTransaction, so even a failed delete hands it back.
        final SupportSQLiteStatement statement = this.deleteSegmentStatement.acquire();
        statement.bindLong(/* id */ 1, id);
        this.database.beginTransaction();
        try {
            // The returned count of deleted rows is ignored. An id with no row deletes nothing and
            // still commits.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // hand the shared statement back for reuse
            this.deleteSegmentStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<Course>> observeAll(final boolean isActive) {
        // The query returns at most 8 rows, oldest lastUpdated first. For example, with 10
        // matching rows whose lastUpdated values are 1 to 10, it returns the rows with values 1 to
        // 8.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM courses WHERE isActive=? ORDER BY lastUpdated ASC LIMIT 8", 1);
        int _argIndex = 1;
        // SQLite has no boolean type, so the flag is bound as 1 or 0, matching how bind stores
        // isActive.
        final int _tmp = isActive ? 1 : 0;
        query.bindLong(_argIndex, _tmp);
        // Room re-runs call() each time the courses table is invalidated by a write. The false
        // argument means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"courses"}, false, new Callable<List<Course>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<Course> call() {
                final Cursor _cursor = DBUtil.query(CourseDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGame = CursorUtil.getColumnIndexOrThrow(_cursor, "game");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfTakeaways = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaways");
                    final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
                    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
                    final int _cursorIndexOfEstimatedCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedCompletionTime");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
                    final int _cursorIndexOfCostToUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "costToUnlock");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
                    final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
                    final int _cursorIndexOfVideoTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTrailer");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfCourseResource = CursorUtil.getColumnIndexOrThrow(_cursor, "courseResource");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    // The list is sized to the row count, which is at most 8 here.
                    final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Course _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpGame;
                        if (_cursor.isNull(_cursorIndexOfGame)) {
                            _tmpGame = null;
                        } else {
                            _tmpGame = _cursor.getString(_cursorIndexOfGame);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // A NULL column passes null to the converter. The decoded result for null
                        // input depends on stringListFromJson.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTakeaways)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTakeaways);
                        }
                        final List<String> _tmpTakeaways = converters.stringListFromJson(_tmp);
                        final String _tmpThumbnailImage;
                        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                            _tmpThumbnailImage = null;
                        } else {
                            _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                        // Any non-zero stored value counts as true, matching the 0 or 1 written by
                        // bind.
                        _tmpIsNew = _tmp_1 != 0;
                        final boolean _tmpIsPremium;
                        final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsPremium);
                        _tmpIsPremium = _tmp_2 != 0;
                        final int _tmpEstimatedCompletionTime;
                        _tmpEstimatedCompletionTime = _cursor.getInt(_cursorIndexOfEstimatedCompletionTime);
                        final float _tmpRating;
                        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                        final long _tmpRatingCount;
                        _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
                        final int _tmpCostToUnlock;
                        _tmpCostToUnlock = _cursor.getInt(_cursorIndexOfCostToUnlock);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        // The JSON column is decoded back into an Author. Values stored as NULL on
                        // a serialization failure come back through the same null path.
                        final Author _tmpAuthor = converters.authorFromJson(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfChapters)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfChapters);
                        }
                        final List<Chapter> _tmpChapters = converters.chapterListFromJson(_tmp_4);
                        final String _tmpDifficulty;
                        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                            _tmpDifficulty = null;
                        } else {
                            _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfVideoTrailer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfVideoTrailer);
                        }
                        final PatchVideo _tmpVideoTrailer = converters.patchVideoFromJson(_tmp_5);
                        final boolean _tmpIsActive;
                        final int _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp_6 != 0;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfCourseResource)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfCourseResource);
                        }
                        final CourseResource _tmpCourseResource = converters.courseResourceFromJson(_tmp_7);
                        final long _tmpLastUpdated;
                        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                        // The constructor arguments follow the column order of the INSERT
                        // statement. Reordering the Course fields means changing both places.
                        _item = new Course(_tmpId, _tmpGame, _tmpTitle, _tmpDescription, _tmpTakeaways, _tmpThumbnailImage, _tmpIsNew, _tmpIsPremium, _tmpEstimatedCompletionTime, _tmpRating, _tmpRatingCount, _tmpCostToUnlock, _tmpAuthor, _tmpChapters, _tmpDifficulty, _tmpVideoTrailer, _tmpIsActive, _tmpCourseResource, _tmpLastUpdated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays alive for the next refresh
                    // and is released in finalize.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Course findById(final long id) {
        // The query is not in a transaction. Inside insert or updateCompletion, it runs within the
        // caller's open transaction.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM courses WHERE id=?", 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGame = CursorUtil.getColumnIndexOrThrow(_cursor, "game");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfTakeaways = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaways");
            final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            final int _cursorIndexOfEstimatedCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedCompletionTime");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
            final int _cursorIndexOfCostToUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "costToUnlock");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            final int _cursorIndexOfVideoTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTrailer");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfCourseResource = CursorUtil.getColumnIndexOrThrow(_cursor, "courseResource");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final Course _result;
            // Only the first row is read. When no course has the id, the method returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGame;
                if (_cursor.isNull(_cursorIndexOfGame)) {
                    _tmpGame = null;
                } else {
                    _tmpGame = _cursor.getString(_cursorIndexOfGame);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTakeaways)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTakeaways);
                }
                final List<String> _tmpTakeaways = converters.stringListFromJson(_tmp);
                final String _tmpThumbnailImage;
                if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                    _tmpThumbnailImage = null;
                } else {
                    _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
                }
                final boolean _tmpIsNew;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp_1 != 0;
                final boolean _tmpIsPremium;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_2 != 0;
                final int _tmpEstimatedCompletionTime;
                _tmpEstimatedCompletionTime = _cursor.getInt(_cursorIndexOfEstimatedCompletionTime);
                final float _tmpRating;
                _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                final long _tmpRatingCount;
                _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
                final int _tmpCostToUnlock;
                _tmpCostToUnlock = _cursor.getInt(_cursorIndexOfCostToUnlock);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
                }
                final Author _tmpAuthor = converters.authorFromJson(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfChapters)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfChapters);
                }
                final List<Chapter> _tmpChapters = converters.chapterListFromJson(_tmp_4);
                final String _tmpDifficulty;
                if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                    _tmpDifficulty = null;
                } else {
                    _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                }
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfVideoTrailer)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfVideoTrailer);
                }
                final PatchVideo _tmpVideoTrailer = converters.patchVideoFromJson(_tmp_5);
                final boolean _tmpIsActive;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_6 != 0;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCourseResource)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfCourseResource);
                }
                final CourseResource _tmpCourseResource = converters.courseResourceFromJson(_tmp_7);
                final long _tmpLastUpdated;
                _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                _result = new Course(_tmpId, _tmpGame, _tmpTitle, _tmpDescription, _tmpTakeaways, _tmpThumbnailImage, _tmpIsNew, _tmpIsPremium, _tmpEstimatedCompletionTime, _tmpRating, _tmpRatingCount, _tmpCostToUnlock, _tmpAuthor, _tmpChapters, _tmpDifficulty, _tmpVideoTrailer, _tmpIsActive, _tmpCourseResource, _tmpLastUpdated);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released on every path, including when a
            // column lookup throws.
            _cursor.close();
            query.release();
        }
    }

    @Override
    public SegmentPosition findResource(final long id) {
        // The lookup is on segment_positions by id. A missing row returns null, and updateProgress
        // relies on that to create one.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM segment_positions WHERE id=?", 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final SegmentPosition _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpPosition;
                // The position is stored and read as an int, so updateProgress narrows its long
                // argument before writing.
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _result = new SegmentPosition(_tmpId, _tmpPosition);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    @Override
    public void insertAll(final List<Course> courses) {
        // The whole list goes to AppExtensionsKt.updateCourses in one transaction. Writes that
        // function makes through this DAO nest inside it and commit or roll back together.
        this.database.beginTransaction();
        try {
            AppExtensionsKt.updateCourses(this, courses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Course course) {
        this.database.beginTransaction();
        try {
            // A course already stored under the same id wins. The passed object's other fields are
            // discarded, and only isActive and lastUpdated are changed on the stored copy.
            final Course original = this.findById(course.id);

            if (original != null) {
                course = original;
            }

            // The flag is set to true so the row appears in observeAll(true).
            course.isActive = true;
            // The new value is one less than the smallest lastUpdated in the table, so this row
            // sorts first under observeAll's ascending order. For example, stored values 5, 9 and
            // 12 give 4. If the course being re-inserted already holds the minimum, its own value
            // is used.
            course.lastUpdated = getMaxLastUpdated();

            // This nested write shares the outer transaction, so the lookup, the min query and the
            // write form one unit.
            insertCourse(course);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateCompletion(final long id, final long position) {
        this.database.beginTransaction();
        try {
            final Course course = findById(id);
            if (course != null) {
                // This changes only the segmentId inside the decoded courseResource. insertCourse
                // then re-serializes the whole row.
                course.courseResource.continuationPoint.segmentId = position;
                insertCourse(course);
            }
            // The transaction is marked successful even when no course matched, so an unknown id
            // commits without changing anything.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateProgress(final long position, final long id) {
        this.database.beginTransaction();
        try {
            SegmentPosition segmentPos = findResource(id);
            if (segmentPos == null) segmentPos = new SegmentPosition(id, (int) position);

            // Casting to int keeps only the low 32 bits. For example, 4294967297L becomes 1.
            segmentPos.position = (int) position;

            insertSegmentPosition(segmentPos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsertResources(final Map<String, CourseResource> resources) {
        this.database.beginTransaction();
        try {
            // All course changes that AppExtensionsKt.updateCoursesFromResources makes through
            // this DAO happen inside this one transaction.
            AppExtensionsKt.updateCoursesFromResources(this, resources);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Course getCourseById(long id) {
        // The query and row mapping match findById, but the read runs inside its own transaction.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM courses WHERE id=?", 1);
        int _argIndex = 1;
        query.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, query, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGame = CursorUtil.getColumnIndexOrThrow(_cursor, "game");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfTakeaways = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaways");
                final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
                final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
                final int _cursorIndexOfEstimatedCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedCompletionTime");
                final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
                final int _cursorIndexOfCostToUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "costToUnlock");
                final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
                final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
                final int _cursorIndexOfVideoTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTrailer");
                final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                final int _cursorIndexOfCourseResource = CursorUtil.getColumnIndexOrThrow(_cursor, "courseResource");
                final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                final Course _result;
                if (_cursor.moveToFirst()) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpGame;
                    if (_cursor.isNull(_cursorIndexOfGame)) {
                        _tmpGame = null;
                    } else {
                        _tmpGame = _cursor.getString(_cursorIndexOfGame);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfTakeaways)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfTakeaways);
                    }
                    final List<String> _tmpTakeaways = converters.stringListFromJson(_tmp);
                    final String _tmpThumbnailImage;
                    if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                        _tmpThumbnailImage = null;
                    } else {
                        _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
                    }
                    final boolean _tmpIsNew;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                    _tmpIsNew = _tmp_1 != 0;
                    final boolean _tmpIsPremium;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsPremium);
                    _tmpIsPremium = _tmp_2 != 0;
                    final int _tmpEstimatedCompletionTime;
                    _tmpEstimatedCompletionTime = _cursor.getInt(_cursorIndexOfEstimatedCompletionTime);
                    final float _tmpRating;
                    _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                    final long _tmpRatingCount;
                    _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
                    final int _tmpCostToUnlock;
                    _tmpCostToUnlock = _cursor.getInt(_cursorIndexOfCostToUnlock);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfAuthor)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
                    }
                    final Author _tmpAuthor = converters.authorFromJson(_tmp_3);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfChapters)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfChapters);
                    }
                    final List<Chapter> _tmpChapters = converters.chapterListFromJson(_tmp_4);
                    final String _tmpDifficulty;
                    if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                        _tmpDifficulty = null;
                    } else {
                        _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                    }
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfVideoTrailer)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfVideoTrailer);
                    }
                    final PatchVideo _tmpVideoTrailer = converters.patchVideoFromJson(_tmp_5);
                    final boolean _tmpIsActive;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
                    _tmpIsActive = _tmp_6 != 0;
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfCourseResource)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfCourseResource);
                    }
                    final CourseResource _tmpCourseResource = converters.courseResourceFromJson(_tmp_7);
                    final long _tmpLastUpdated;
                    _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                    _result = new Course(_tmpId, _tmpGame, _tmpTitle, _tmpDescription, _tmpTakeaways, _tmpThumbnailImage, _tmpIsNew, _tmpIsPremium, _tmpEstimatedCompletionTime, _tmpRating, _tmpRatingCount, _tmpCostToUnlock, _tmpAuthor, _tmpChapters, _tmpDifficulty, _tmpVideoTrailer, _tmpIsActive, _tmpCourseResource, _tmpLastUpdated);
                } else {
                    _result = null;
                }
                // The transaction is marked successful before the return value leaves the inner
                // try. The cursor and query are released before endTransaction runs in the outer
                // finally.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    public List<Course> getCoursesNotIn(List<Long> list) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM courses WHERE id NOT IN(");
        final int _inputSize = list.size();
        // One ? is appended for each list element. For example, ids [3, 7] produce "SELECT * FROM
        // courses WHERE id NOT IN(?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders, or RoomSQLiteQuery binding
        // runs out of slots.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long id : list) {
            // A null id is bound as NULL. Under SQL's NOT IN rules, a NULL in the list makes the
            // test NULL rather than true for ids not found in the list, so those rows are not
            // returned.
            if (id == null) {
                query.bindNull(_argIndex);
            } else {
                query.bindLong(_argIndex, id);
            }
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGame = CursorUtil.getColumnIndexOrThrow(_cursor, "game");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfTakeaways = CursorUtil.getColumnIndexOrThrow(_cursor, "takeaways");
            final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            final int _cursorIndexOfEstimatedCompletionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedCompletionTime");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
            final int _cursorIndexOfCostToUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "costToUnlock");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            final int _cursorIndexOfVideoTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTrailer");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfCourseResource = CursorUtil.getColumnIndexOrThrow(_cursor, "courseResource");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            // Unlike observeAll, this query has no LIMIT and no ORDER BY, so every course outside
            // the list is returned in unspecified order.
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Course _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGame;
                if (_cursor.isNull(_cursorIndexOfGame)) {
                    _tmpGame = null;
                } else {
                    _tmpGame = _cursor.getString(_cursorIndexOfGame);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTakeaways)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTakeaways);
                }
                final List<String> _tmpTakeaways = converters.stringListFromJson(_tmp);
                final String _tmpThumbnailImage;
                if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                    _tmpThumbnailImage = null;
                } else {
                    _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
                }
                final boolean _tmpIsNew;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp_1 != 0;
                final boolean _tmpIsPremium;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_2 != 0;
                final int _tmpEstimatedCompletionTime;
                _tmpEstimatedCompletionTime = _cursor.getInt(_cursorIndexOfEstimatedCompletionTime);
                final float _tmpRating;
                _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                final long _tmpRatingCount;
                _tmpRatingCount = _cursor.getLong(_cursorIndexOfRatingCount);
                final int _tmpCostToUnlock;
                _tmpCostToUnlock = _cursor.getInt(_cursorIndexOfCostToUnlock);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
                }
                final Author _tmpAuthor = converters.authorFromJson(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfChapters)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfChapters);
                }
                final List<Chapter> _tmpChapters = converters.chapterListFromJson(_tmp_4);
                final String _tmpDifficulty;
                if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                    _tmpDifficulty = null;
                } else {
                    _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                }
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfVideoTrailer)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfVideoTrailer);
                }
                final PatchVideo _tmpVideoTrailer = converters.patchVideoFromJson(_tmp_5);
                final boolean _tmpIsActive;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_6 != 0;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCourseResource)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfCourseResource);
                }
                final CourseResource _tmpCourseResource = converters.courseResourceFromJson(_tmp_7);
                final long _tmpLastUpdated;
                _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
                _item = new Course(_tmpId, _tmpGame, _tmpTitle, _tmpDescription, _tmpTakeaways, _tmpThumbnailImage, _tmpIsNew, _tmpIsPremium, _tmpEstimatedCompletionTime, _tmpRating, _tmpRatingCount, _tmpCostToUnlock, _tmpAuthor, _tmpChapters, _tmpDifficulty, _tmpVideoTrailer, _tmpIsActive, _tmpCourseResource, _tmpLastUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    public long getMaxLastUpdated() {
        // The result is one less than the smallest lastUpdated, despite the alias name. insert
        // uses it to place a course ahead of all others.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MIN(lastUpdated) - 1 as maxLastUpdated FROM courses", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            final long _result;
            // An aggregate without GROUP BY always returns one row, so the 0L branch covers only a
            // missing row. On an empty table the single column is NULL, and the value comes from
            // Cursor.getLong's handling of NULL.
            if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = _tmp;
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    @Override
    public void replaceAll(final List<Course> courses) {
        // This is the same as insertAll. Nothing is deleted first, so courses missing from the
        // list stay in the table unless updateCourses removes them.
        insertAll(courses);
    }

    // AppExtensionsKt.updateCourses reaches the queries above under these names.

    public Course getCourse(final long id) {
        // This returns null when no course has the id, just like findById.
        return findById(id);
    }

    public List<Course> getOtherCourses(final List<Long> ids) {
        // The same rules apply as in getCoursesNotIn, including its handling of null ids.
        return getCoursesNotIn(ids);
    }
}
