/*
 * Stand-in for the ProGuides server (stubs/server): the course endpoints. courses (a game's
 * courses, sorted and paged), courses/{id}/chapters (with the user's ratings), the user's
 * content progression (attempts, completions, progress per course, the active courses) and
 * segment ratings. The catalogue is the seeded one (ServerState.courses); each account's progress,
 * active courses and ratings are kept here, in memory.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CourseRoutes {
    private static final String API = "/api/v2/";

    /** One account's progress: what it attempted last, what it completed, its active courses and ratings. */
    private static final class Progress {
        final Set<String> completed = new LinkedHashSet<>();
        final Map<Long, Long> lastSegmentByCourse = new HashMap<>();
        final Map<Long, String> attemptStatusBySegment = new HashMap<>();
        final Set<Long> activeCourses = new LinkedHashSet<>();
        final Map<Long, Long> ratingBySegment = new HashMap<>();
    }

    private final ServerState state;
    private final Map<Long, Progress> progress = new HashMap<>();

    CourseRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", API + "courses", this::courses);
        server.route("GET", API + "courses/(\\d+)/chapters", this::chapters);
        server.route("GET", API + "user/content-progression/courses", this::courseProgress);
        server.route("GET", API + "user/content-progression/courses/active", this::activeCourses);
        server.route("PUT", API + "user/content-progression/courses/active", this::setActiveCourse);
        server.route("POST", API + "user/content-progression/attempt", this::attempt);
        server.route("POST", API + "user/content-progression/complete", this::complete);
        server.route("POST", API + "courses/(\\d+)/chapters/(\\d+)/segments/(\\d+)/rate", this::rate);
    }

    private synchronized Progress progressOf(ServerState.Account account) {
        return progress.computeIfAbsent(account.id, id -> new Progress());
    }

    /**
     * GET courses?game=&sort_option=&page=&page_size=: {"results": [...]}. sort_option absent is
     * newest first; HIGHEST_RATINGS_FIRST, TITLE_ASCENDING_FIRST. Pages count from 0 (no page: 0).
     */
    private StubServer.Reply courses(StubServer.Call call) {
        StubServer.requireUser(state, call);
        String game = call.query.get("game");
        String sort = call.query.get("sort_option");
        int page = parseInt(call.query.get("page"), 0);
        int pageSize = Math.max(1, parseInt(call.query.get("page_size"), 8));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> course : state.courses) {
            if (game == null || game.equals(course.get("game"))) {
                found.add(course);
            }
        }
        Comparator<Map<String, Object>> order;
        if ("HIGHEST_RATINGS_FIRST".equals(sort)) {
            order = Comparator.comparingDouble((Map<String, Object> c) -> ((Number) c.get("rating")).doubleValue()).reversed();
        } else if ("TITLE_ASCENDING_FIRST".equals(sort)) {
            order = Comparator.comparing(c -> ((String) c.get("title")).toLowerCase());
        } else {
            order = Comparator.comparing((Map<String, Object> c) -> (String) c.get("created_at")).reversed();
        }
        found.sort(order);
        List<Object> results = new ArrayList<>();
        for (int i = page * pageSize; i >= 0 && i < found.size() && i < (page + 1) * pageSize; i++) {
            results.add(summary(found.get(i)));
        }
        return new StubServer.Reply(200, Json.object("results", results));
    }

    /** A course with its chapters, as lists carry it (the Course model holds them). */
    private static Map<String, Object> summary(Map<String, Object> course) {
        Map<String, Object> copy = new LinkedHashMap<>(course);
        copy.remove("created_at");
        return copy;
    }

    private Map<String, Object> course(long id) {
        for (Map<String, Object> course : state.courses) {
            if (Json.asLong(course.get("id")) == id) {
                return course;
            }
        }
        throw new StubServer.ApiError(404, "No course " + id);
    }

    /** GET courses/{id}/chapters: the chapters with their segments, each with the user's rating. */
    private StubServer.Reply chapters(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> course = course(Long.parseLong(call.path.group(1)));
        Progress mine = progressOf(account);
        List<Object> chapters = new ArrayList<>();
        synchronized (this) {
            for (Object chapterObject : Json.asList(course.get("chapters"))) {
                Map<String, Object> chapter = new LinkedHashMap<>(Json.asObject(chapterObject));
                List<Object> segments = new ArrayList<>();
                for (Object segmentObject : Json.asList(chapter.get("segments"))) {
                    Map<String, Object> segment = new LinkedHashMap<>(Json.asObject(segmentObject));
                    segment.put("user_rating", mine.ratingBySegment.get(Json.asLong(segment.get("id"))));
                    segments.add(segment);
                }
                chapter.put("segments", segments);
                chapters.add(chapter);
            }
        }
        return new StubServer.Reply(200, chapters);
    }

    /** GET user/content-progression/courses: the progress of every course the user started, by course id. */
    private StubServer.Reply courseProgress(StubServer.Call call) {
        Progress mine = progressOf(StubServer.requireUser(state, call));
        Map<String, Object> byCourse = new LinkedHashMap<>();
        synchronized (this) {
            for (Map<String, Object> course : state.courses) {
                long id = Json.asLong(course.get("id"));
                if (mine.lastSegmentByCourse.containsKey(id) || mine.activeCourses.contains(id)) {
                    byCourse.put(String.valueOf(id), courseResource(mine, course));
                }
            }
        }
        return new StubServer.Reply(200, byCourse);
    }

    /** A course's progress in the shape of the app's CourseResource. */
    private static Map<String, Object> courseResource(Progress mine, Map<String, Object> course) {
        long courseId = Json.asLong(course.get("id"));
        Long lastSegment = mine.lastSegmentByCourse.get(courseId);
        long lastChapter = -1;
        long nextChapter = -1;
        long nextSegment = -1;
        int total = 0;
        int done = 0;
        Map<String, Object> chapterProgress = new LinkedHashMap<>();
        for (Object chapterObject : Json.asList(course.get("chapters"))) {
            Map<String, Object> chapter = Json.asObject(chapterObject);
            long chapterId = Json.asLong(chapter.get("id"));
            int chapterTotal = 0;
            int chapterDone = 0;
            Map<String, Object> segmentProgress = new LinkedHashMap<>();
            for (Object segmentObject : Json.asList(chapter.get("segments"))) {
                long segmentId = Json.asLong(Json.asObject(segmentObject).get("id"));
                chapterTotal++;
                boolean completed = mine.completed.contains("segment:" + segmentId);
                if (completed) {
                    chapterDone++;
                } else if (nextSegment == -1) {
                    nextChapter = chapterId;
                    nextSegment = segmentId;
                }
                if (lastSegment != null && lastSegment == segmentId) {
                    lastChapter = chapterId;
                }
                String status = completed ? "completed" : mine.attemptStatusBySegment.containsKey(segmentId) ? "watching" : "";
                if (!status.isEmpty()) {
                    segmentProgress.put(String.valueOf(segmentId), Json.object("completion_status", status));
                }
            }
            total += chapterTotal;
            done += chapterDone;
            boolean chapterCompleted = mine.completed.contains("chapter:" + chapterId) || (chapterTotal > 0 && chapterDone == chapterTotal);
            chapterProgress.put(String.valueOf(chapterId), Json.object(
                    "completion_status", chapterCompleted ? "completed" : chapterDone > 0 || !segmentProgress.isEmpty() ? "in_progress" : "",
                    "completion_progress", chapterTotal == 0 ? 0.0 : (double) chapterDone / chapterTotal,
                    "rewards_received", chapterCompleted,
                    "segment_progress", segmentProgress));
        }
        boolean courseCompleted = mine.completed.contains("course:" + courseId);
        return Json.object(
                "last_accessed_point", Json.object("chapter_id", lastChapter, "segment_id", lastSegment == null ? -1L : lastSegment),
                "continuation_point", Json.object("chapter_id", nextChapter, "segment_id", nextSegment),
                "completion_status", courseCompleted ? "completed" : "in_progress",
                "completion_progress", total == 0 ? 0.0 : (double) done / total,
                "chapter_progress", chapterProgress);
    }

    /** GET user/content-progression/courses/active: the user's active courses. */
    private StubServer.Reply activeCourses(StubServer.Call call) {
        Progress mine = progressOf(StubServer.requireUser(state, call));
        List<Object> active = new ArrayList<>();
        synchronized (this) {
            for (long id : mine.activeCourses) {
                active.add(summary(course(id)));
            }
        }
        return new StubServer.Reply(200, active);
    }

    /** PUT user/content-progression/courses/active with course_id: the course becomes one the user takes. */
    private StubServer.Reply setActiveCourse(StubServer.Call call) {
        Progress mine = progressOf(StubServer.requireUser(state, call));
        long courseId = Json.asLong(course(requiredLong(call, "course_id")).get("id"));
        synchronized (this) {
            mine.activeCourses.add(courseId);
        }
        return new StubServer.Reply(204, null);
    }

    /** POST user/content-progression/attempt: content_type segment, content_id, status. */
    private StubServer.Reply attempt(StubServer.Call call) {
        Progress mine = progressOf(StubServer.requireUser(state, call));
        String type = call.field("content_type");
        long id = requiredLong(call, "content_id");
        if (!"segment".equals(type)) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("content_type", List.of("The selected content type is invalid.")));
        }
        long courseId = courseOfSegment(id);
        synchronized (this) {
            mine.lastSegmentByCourse.put(courseId, id);
            mine.attemptStatusBySegment.put(id, call.field("status") == null ? "" : call.field("status"));
        }
        return new StubServer.Reply(204, null);
    }

    /** POST user/content-progression/complete: content_type segment, chapter or course, and content_id. */
    private StubServer.Reply complete(StubServer.Call call) {
        Progress mine = progressOf(StubServer.requireUser(state, call));
        String type = call.field("content_type");
        long id = requiredLong(call, "content_id");
        if ("segment".equals(type)) {
            long courseId = courseOfSegment(id);
            synchronized (this) {
                mine.lastSegmentByCourse.put(courseId, id);
            }
        } else if ("chapter".equals(type)) {
            courseOfChapter(id);
        } else if ("course".equals(type)) {
            course(id);
        } else {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("content_type", List.of("The selected content type is invalid.")));
        }
        synchronized (this) {
            mine.completed.add(type + ":" + id);
        }
        return new StubServer.Reply(204, null);
    }

    /** POST courses/{c}/chapters/{ch}/segments/{s}/rate with rating 1 to 5. */
    private StubServer.Reply rate(StubServer.Call call) {
        Progress mine = progressOf(StubServer.requireUser(state, call));
        long courseId = Long.parseLong(call.path.group(1));
        long chapterId = Long.parseLong(call.path.group(2));
        long segmentId = Long.parseLong(call.path.group(3));
        if (courseOfSegment(segmentId) != courseId || courseOfChapter(chapterId) != courseId) {
            throw new StubServer.ApiError(404, "No such segment in this course.");
        }
        long rating = requiredLong(call, "rating");
        if (rating < 1 || rating > 5) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("rating", List.of("The rating must be between 1 and 5.")));
        }
        synchronized (this) {
            mine.ratingBySegment.put(segmentId, rating);
        }
        return new StubServer.Reply(204, null);
    }

    private long courseOfSegment(long segmentId) {
        for (Map<String, Object> course : state.courses) {
            for (Object chapter : Json.asList(course.get("chapters"))) {
                for (Object segment : Json.asList(Json.asObject(chapter).get("segments"))) {
                    if (Json.asLong(Json.asObject(segment).get("id")) == segmentId) {
                        return Json.asLong(course.get("id"));
                    }
                }
            }
        }
        throw new StubServer.ApiError(404, "No segment " + segmentId);
    }

    private long courseOfChapter(long chapterId) {
        for (Map<String, Object> course : state.courses) {
            for (Object chapter : Json.asList(course.get("chapters"))) {
                if (Json.asLong(Json.asObject(chapter).get("id")) == chapterId) {
                    return Json.asLong(course.get("id"));
                }
            }
        }
        throw new StubServer.ApiError(404, "No chapter " + chapterId);
    }

    private static long requiredLong(StubServer.Call call, String name) {
        try {
            return Long.parseLong(call.field(name).trim());
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object(name, List.of("The " + name + " field is required.")));
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
