package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.R$id;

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
 * Data access for the courses and segment_positions tables. Each write method runs database.c()
 * before its try block and database.h() in finally, with database.p() at the end of the try. An
 * exception therefore skips p() but still reaches h().
 */
public final class CourseDaoImpl implements CourseDao {
    public static final int DEFAULT_FLAG = 0;
    public final m.x.p database;
    public final m.x.j<Course> courseInserter;
    public final m.x.j<SegmentPosition> segmentPositionInserter;
    public final m.x.w_2 deleteSegmentStatement;
    /**
     * One converter instance is shared by the writer in d() and by every reader below, so a change
     * to a JSON format affects both directions at once.
     */
    public final ResponseCodec converters;

    public CourseDaoImpl(m.x.p database) {
        this.converters = new ResponseCodec();
        this.database = database;
        this.courseInserter = new m.x.j<Course>(database) {
            @Override
            public String b() {
                // The 19 columns listed here must stay in the same order as the 1-based indexes
                // bound in d(). A new column needs a name here, a placeholder, and an index there.
                // With INSERT OR REPLACE, a row that collides on a unique key is overwritten
                // rather than rejected.
                return "INSERT OR REPLACE INTO `courses` (`id`,`game`,`title`,`description`,`takeaways`,`thumbnailImage`,`isNew`,`isPremium`,`estimatedCompletionTime`,`rating`,`ratingCount`,`costToUnlock`,`author`,`chapters`,`difficulty`,`videoTrailer`,`isActive`,`courseResource`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(m.a0.a.f statement, Course entity) {
                // The id and the numeric and boolean fields have no null path. Text fields use m0
                // when null and o otherwise.
                statement.P(/* id */ 1, entity.courseId);
                if (entity.game == null) statement.m0(/* game */ 2);
                else statement.o(/* game */ 2, entity.game);
                if (entity.title == null) statement.m0(/* title */ 3);
                else statement.o(/* title */ 3, entity.title);
                if (entity.description == null) statement.m0(/* description */ 4);
                else statement.o(/* description */ 4, entity.description);
                // This conversion has no try block, so an exception from stringListToJson
                // propagates out of d(). A null result stores NULL.
                final String converter = converters.stringListToJson(entity.takeaways);
                if (converter == null) statement.m0(/* takeaways */ 5);
                else statement.o(/* takeaways */ 5, converter);
                if (entity.thumbnailImage == null) statement.m0(/* thumbnailImage */ 6);
                else statement.o(/* thumbnailImage */ 6, entity.thumbnailImage);

                // Booleans are stored as 1 or 0, and every reader treats any nonzero value as
                // true.
                final int intIsNew = entity.isNew ? 1 : 0;
                statement.P(/* isNew */ 7, intIsNew);
                final int intIsPremium = entity.isPremium ? 1 : 0;
                statement.P(/* isPremium */ 8, intIsPremium);
                statement.P(/* estimatedCompletionTime */ 9, entity.estimatedCompletionTime);
                statement.y(/* rating */ 10, entity.rating);
                statement.P(/* ratingCount */ 11, entity.ratingCount);
                statement.P(/* costToUnlock */ 12, entity.costToUnlock);

                // JSON columns: a value that fails to serialize is stored as NULL
                String converter2 = null;
                // A null author skips the adapter and lands in the same NULL branch as a failed
                // conversion.
                if (entity.author != null) {
                    try {
                        converter2 = converters.authorAdapter.getValue().toJson(entity.author);
                    } catch (Exception exception) {
                        converter2 = null;
                    }
                }
                if (converter2 == null) statement.m0(/* author */ 13);
                else statement.o(/* author */ 13, converter2);

                String converter3 = null;
                if (entity.chapters != null) {
                    try {
                        converter3 = converters.chapterListAdapter.getValue().toJson(entity.chapters);
                    } catch (Exception exception) {
                        converter3 = null;
                    }
                }
                if (converter3 == null) statement.m0(/* chapters */ 14);
                else statement.o(/* chapters */ 14, converter3);

                if (entity.difficulty == null) statement.m0(/* difficulty */ 15);
                else statement.o(/* difficulty */ 15, entity.difficulty);

                String converter4 = null;
                if (entity.videoTrailer != null) {
                    try {
                        converter4 = converters.patchVideoAdapter.toJson(entity.videoTrailer);
                    } catch (Exception exception) {
                        converter4 = null;
                    }
                }
                if (converter4 == null) statement.m0(/* videoTrailer */ 16);
                else statement.o(/* videoTrailer */ 16, converter4);

                final int intIsActive = entity.isActive ? 1 : 0;
                statement.P(/* isActive */ 17, intIsActive);

                String converter5 = null;
                if (entity.courseResource != null) {
                    try {
                        converter5 = converters.courseResourceAdapter.getValue().toJson(entity.courseResource);
                    } catch (Exception exception) {
                        converter5 = null;
                    }
                }
                if (converter5 == null) statement.m0(/* courseResource */ 18);
                else statement.o(/* courseResource */ 18, converter5);

                // lastUpdated drives the ordering in observeAll. insert() sets it from
                // getMaxLastUpdated.
                statement.P(/* lastUpdated */ 19, entity.lastUpdated);
            }
        };
        this.segmentPositionInserter = new m.x.j<SegmentPosition>(database) {
            @Override
            public String b() {
                // Only id and position are stored. updateProgress writes through this statement,
                // so a colliding key gets its position overwritten.
                return "INSERT OR REPLACE INTO `segment_positions` (`id`,`position`) VALUES (?,?)";
            }

            @Override
            public void d(m.a0.a.f statement, SegmentPosition entity) {
                statement.P(/* id */ 1, entity.id);
                statement.P(/* position */ 2, entity.position);
            }
        };

        this.deleteSegmentStatement = new m.x.w_2(database) {
            @Override
            public String b() {
                // Removes segment_positions rows only. No method here deletes from courses.
                return "DELETE FROM segment_positions WHERE id=?";
            }
        };
    }

    /**
     * insert() and updateCompletion() call this while already inside their own c()/h() bracket, so
     * the brackets nest.
     */
    public void insertCourse(final Course course) {
        this.database.b();
        this.database.c();
        try {
            this.courseInserter.f(course);
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    /**
     * The whole list is written inside one bracket. An exception part way through skips p() for
     * the entire batch.
     */
    public void insertCourses(final List<Course> courses) {
        this.database.b();
        this.database.c();
        try {
            this.courseInserter.e(courses);
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    public void insertSegmentPosition(final SegmentPosition sub) {
        this.database.b();
        this.database.c();
        try {
            this.segmentPositionInserter.f(sub);
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.database.b();
        // The statement is taken and bound before c(), so a failure here skips both c() and the
        // finally block.
        final m.a0.a.f statement = this.deleteSegmentStatement.a();
        statement.P(/* id */ 1, id);
        this.database.c();
        try {
            statement.s();
            this.database.p();
        } finally {
            this.database.h();
            // hand the shared statement back for reuse
            if (statement == this.deleteSegmentStatement.c) {
                this.deleteSegmentStatement.a.set(false);
            }
        }
    }

    @Override
    public LiveData<List<Course>> observeAll(final boolean isActive) {
        // Returns at most 8 courses with the given isActive flag, smallest lastUpdated first.
        // insert() gives a course one less than the current minimum, so the most recently inserted
        // course comes first. For example, with 10 and 12 stored, a new course gets 9 and leads
        // the list.
        final m.x.t_2 query = m.x.t_2.c("SELECT * FROM courses WHERE isActive=? ORDER BY lastUpdated ASC LIMIT 8", 1);
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        query.P(_argIndex, _tmp);
        // The query is bound once, before the Callable exists, and every call() reuses it. It is
        // released only in finalize(), not after each read as in the other readers.
        return this.database.e.b(new String[]{"courses"}, false, new Callable<List<Course>>() {
            @Override
            public void finalize() {
                query.f();
            }

            @Override
            public List<Course> call() {
                final Cursor _cursor = m.x.b0.b_2.b(CourseDaoImpl.this.database, query, false, null);
                try {
                    // Column positions are looked up by name on each call, so the SELECT * column
                    // order does not matter. Each name must still match a column in courses.
                    final int _cursorIndexOfId = R$id.l(_cursor, "id");
                    final int _cursorIndexOfGame = R$id.l(_cursor, "game");
                    final int _cursorIndexOfTitle = R$id.l(_cursor, "title");
                    final int _cursorIndexOfDescription = R$id.l(_cursor, "description");
                    final int _cursorIndexOfTakeaways = R$id.l(_cursor, "takeaways");
                    final int _cursorIndexOfThumbnailImage = R$id.l(_cursor, "thumbnailImage");
                    final int _cursorIndexOfIsNew = R$id.l(_cursor, "isNew");
                    final int _cursorIndexOfIsPremium = R$id.l(_cursor, "isPremium");
                    final int _cursorIndexOfEstimatedCompletionTime = R$id.l(_cursor, "estimatedCompletionTime");
                    final int _cursorIndexOfRating = R$id.l(_cursor, "rating");
                    final int _cursorIndexOfRatingCount = R$id.l(_cursor, "ratingCount");
                    final int _cursorIndexOfCostToUnlock = R$id.l(_cursor, "costToUnlock");
                    final int _cursorIndexOfAuthor = R$id.l(_cursor, "author");
                    final int _cursorIndexOfChapters = R$id.l(_cursor, "chapters");
                    final int _cursorIndexOfDifficulty = R$id.l(_cursor, "difficulty");
                    final int _cursorIndexOfVideoTrailer = R$id.l(_cursor, "videoTrailer");
                    final int _cursorIndexOfIsActive = R$id.l(_cursor, "isActive");
                    final int _cursorIndexOfCourseResource = R$id.l(_cursor, "courseResource");
                    final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
                    final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Course _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpGame;
                        // Text and JSON columns are checked with isNull before getString. Numeric
                        // and boolean columns are read directly.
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
                        // A NULL takeaways column reaches the converter as null. The resulting
                        // list is whatever stringListFromJson returns for null.
                        final List<String> _tmpTakeaways = converters.stringListFromJson(_tmp);
                        final String _tmpThumbnailImage;
                        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                            _tmpThumbnailImage = null;
                        } else {
                            _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
                        }
                        final boolean _tmpIsNew;
                        final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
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
                        // Constructor arguments follow the column order. A new column must be
                        // added here and in findById, getCourseById and getCoursesNotIn alike.
                        _item = new Course(_tmpId, _tmpGame, _tmpTitle, _tmpDescription, _tmpTakeaways, _tmpThumbnailImage, _tmpIsNew, _tmpIsPremium, _tmpEstimatedCompletionTime, _tmpRating, _tmpRatingCount, _tmpCostToUnlock, _tmpAuthor, _tmpChapters, _tmpDifficulty, _tmpVideoTrailer, _tmpIsActive, _tmpCourseResource, _tmpLastUpdated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on every path, including when a converter throws mid-row.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Course findById(final long id) {
        final m.x.t_2 query = m.x.t_2.c("SELECT * FROM courses WHERE id=?", 1);
        int _argIndex = 1;
        query.P(_argIndex, id);
        this.database.b();
        final Cursor _cursor = m.x.b0.b_2.b(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = R$id.l(_cursor, "id");
            final int _cursorIndexOfGame = R$id.l(_cursor, "game");
            final int _cursorIndexOfTitle = R$id.l(_cursor, "title");
            final int _cursorIndexOfDescription = R$id.l(_cursor, "description");
            final int _cursorIndexOfTakeaways = R$id.l(_cursor, "takeaways");
            final int _cursorIndexOfThumbnailImage = R$id.l(_cursor, "thumbnailImage");
            final int _cursorIndexOfIsNew = R$id.l(_cursor, "isNew");
            final int _cursorIndexOfIsPremium = R$id.l(_cursor, "isPremium");
            final int _cursorIndexOfEstimatedCompletionTime = R$id.l(_cursor, "estimatedCompletionTime");
            final int _cursorIndexOfRating = R$id.l(_cursor, "rating");
            final int _cursorIndexOfRatingCount = R$id.l(_cursor, "ratingCount");
            final int _cursorIndexOfCostToUnlock = R$id.l(_cursor, "costToUnlock");
            final int _cursorIndexOfAuthor = R$id.l(_cursor, "author");
            final int _cursorIndexOfChapters = R$id.l(_cursor, "chapters");
            final int _cursorIndexOfDifficulty = R$id.l(_cursor, "difficulty");
            final int _cursorIndexOfVideoTrailer = R$id.l(_cursor, "videoTrailer");
            final int _cursorIndexOfIsActive = R$id.l(_cursor, "isActive");
            final int _cursorIndexOfCourseResource = R$id.l(_cursor, "courseResource");
            final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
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
            return _result;
        } finally {
            // The cursor is closed before the query is released, on every path.
            _cursor.close();
            query.f();
        }
    }

    @Override
    public SegmentPosition findResource(final long id) {
        final m.x.t_2 query = m.x.t_2.c("SELECT * FROM segment_positions WHERE id=?", 1);
        int _argIndex = 1;
        query.P(_argIndex, id);
        this.database.b();
        final Cursor _cursor = m.x.b0.b_2.b(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = R$id.l(_cursor, "id");
            final int _cursorIndexOfPosition = R$id.l(_cursor, "position");
            final SegmentPosition _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _result = new SegmentPosition(_tmpId, _tmpPosition);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.f();
        }
    }

    @Override
    public void insertAll(final List<Course> courses) {
        this.database.c();
        try {
            AppExtensionsKt.updateCourses(this, courses);
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void insert(Course course) {
        this.database.c();
        try {
            final Course original = this.findById(course.courseId);

            if (original != null) {
                course = original;
            }

            // When no stored row was found, this mutates the caller's own object.
            course.isActive = true;
            // This is one below the current smallest lastUpdated, so the course sorts first in
            // observeAll. With 10 and 12 stored it gets 9; inserting it again later gives 8, since
            // 9 is then the minimum.
            course.lastUpdated = getMaxLastUpdated();

            insertCourse(course);
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void updateCompletion(final long id, final long position) {
        this.database.c();
        try {
            final Course course = findById(id);
            if (course != null) {
                course.courseResource.continuationPoint.position = position;
                insertCourse(course);
            }
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void updateProgress(final long position, final long id) {
        this.database.c();
        try {
            SegmentPosition segmentPos = findResource(id);
            // A missing row is created here. Either way, the object is written back through the
            // REPLACE statement.
            if (segmentPos == null) segmentPos = new SegmentPosition(id, (int) position);

            segmentPos.position = (int) position;

            insertSegmentPosition(segmentPos);
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void upsertResources(final Map<String, CourseResource> resources) {
        this.database.c();
        try {
            AppExtensionsKt.updateCoursesFromResources(this, resources);
            this.database.p();
        } finally {
            this.database.h();
        }
    }

    @Override
    public Course getCourseById(long id) {
        final m.x.t_2 query = m.x.t_2.c("SELECT * FROM courses WHERE id=?", 1);
        int _argIndex = 1;
        query.P(_argIndex, id);
        this.database.b();
        this.database.c();
        try {
            final Cursor _cursor = m.x.b0.b_2.b(database, query, false, null);
            try {
                final int _cursorIndexOfId = R$id.l(_cursor, "id");
                final int _cursorIndexOfGame = R$id.l(_cursor, "game");
                final int _cursorIndexOfTitle = R$id.l(_cursor, "title");
                final int _cursorIndexOfDescription = R$id.l(_cursor, "description");
                final int _cursorIndexOfTakeaways = R$id.l(_cursor, "takeaways");
                final int _cursorIndexOfThumbnailImage = R$id.l(_cursor, "thumbnailImage");
                final int _cursorIndexOfIsNew = R$id.l(_cursor, "isNew");
                final int _cursorIndexOfIsPremium = R$id.l(_cursor, "isPremium");
                final int _cursorIndexOfEstimatedCompletionTime = R$id.l(_cursor, "estimatedCompletionTime");
                final int _cursorIndexOfRating = R$id.l(_cursor, "rating");
                final int _cursorIndexOfRatingCount = R$id.l(_cursor, "ratingCount");
                final int _cursorIndexOfCostToUnlock = R$id.l(_cursor, "costToUnlock");
                final int _cursorIndexOfAuthor = R$id.l(_cursor, "author");
                final int _cursorIndexOfChapters = R$id.l(_cursor, "chapters");
                final int _cursorIndexOfDifficulty = R$id.l(_cursor, "difficulty");
                final int _cursorIndexOfVideoTrailer = R$id.l(_cursor, "videoTrailer");
                final int _cursorIndexOfIsActive = R$id.l(_cursor, "isActive");
                final int _cursorIndexOfCourseResource = R$id.l(_cursor, "courseResource");
                final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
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
                // Reached only if every converter above returned. An exception skips p(), then the
                // cursor is closed, the query released, and h() runs last.
                this.database.p();
                return _result;
            } finally {
                _cursor.close();
                query.f();
            }
        } finally {
            this.database.h();
        }
    }

    /**
     * The list must not be null. There is one argument per element and no fixed arguments, hence 0
     * + size.
     */
    public List<Course> getCoursesNotIn(List<Long> list) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM courses WHERE id NOT IN(");
        final int _inputSize = list.size();
        m.x.b0.c.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final m.x.t_2 query = m.x.t_2.c(_sql, _argCount);
        int _argIndex = 1;
        // The index advances once per element, null or not, so each value stays aligned with its
        // placeholder. Null elements take the m0 path instead of P.
        for (Long id : list) {
            if (id == null) {
                query.m0(_argIndex);
            } else {
                query.P(_argIndex, id);
            }
            _argIndex++;
        }
        this.database.b();
        final Cursor _cursor = m.x.b0.b_2.b(this.database, query, false, null);
        try {
            final int _cursorIndexOfId = R$id.l(_cursor, "id");
            final int _cursorIndexOfGame = R$id.l(_cursor, "game");
            final int _cursorIndexOfTitle = R$id.l(_cursor, "title");
            final int _cursorIndexOfDescription = R$id.l(_cursor, "description");
            final int _cursorIndexOfTakeaways = R$id.l(_cursor, "takeaways");
            final int _cursorIndexOfThumbnailImage = R$id.l(_cursor, "thumbnailImage");
            final int _cursorIndexOfIsNew = R$id.l(_cursor, "isNew");
            final int _cursorIndexOfIsPremium = R$id.l(_cursor, "isPremium");
            final int _cursorIndexOfEstimatedCompletionTime = R$id.l(_cursor, "estimatedCompletionTime");
            final int _cursorIndexOfRating = R$id.l(_cursor, "rating");
            final int _cursorIndexOfRatingCount = R$id.l(_cursor, "ratingCount");
            final int _cursorIndexOfCostToUnlock = R$id.l(_cursor, "costToUnlock");
            final int _cursorIndexOfAuthor = R$id.l(_cursor, "author");
            final int _cursorIndexOfChapters = R$id.l(_cursor, "chapters");
            final int _cursorIndexOfDifficulty = R$id.l(_cursor, "difficulty");
            final int _cursorIndexOfVideoTrailer = R$id.l(_cursor, "videoTrailer");
            final int _cursorIndexOfIsActive = R$id.l(_cursor, "isActive");
            final int _cursorIndexOfCourseResource = R$id.l(_cursor, "courseResource");
            final int _cursorIndexOfLastUpdated = R$id.l(_cursor, "lastUpdated");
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
            query.f();
        }
    }

    public long getMaxLastUpdated() {
        // The result is one below the smallest lastUpdated, not the largest: with 10, 12 and 15
        // stored it returns 9.
        final m.x.t_2 query = m.x.t_2.c("SELECT MIN(lastUpdated) - 1 as maxLastUpdated FROM courses", 0);
        this.database.b();
        final Cursor _cursor = m.x.b0.b_2.b(this.database, query, false, null);
        try {
            final long _result;
            // An aggregate without GROUP BY always yields exactly one row, so the 0L branch is not
            // taken for this query. On an empty table that row holds NULL, and the result is
            // whatever getLong returns for NULL.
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
            query.f();
        }
    }
}
