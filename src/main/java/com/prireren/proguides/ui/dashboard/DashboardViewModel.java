package com.prireren.proguides.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coach.session.CoachRepository;
import app.course.repository.v2.CourseV2Repository;
import app.course.repository.v2.CoursesNetworkResource;
import app.db.dao.GameDao;
import app.model.UserAccount;
import app.network.ApiResponse;
import app.network.NetworkBoundResource;
import app.network.Resource;
import app.network.resource.account.repository.AccountRepository;
import app.network.resource.account.repository.CapabilitiesResource;
import app.network.resource.account.repository.PointsResource;
import app.network.resource.account.repository.UserResource;
import app.pusher.PusherRepository;
import app.repository.local.GameRepository;
import app.repository.scheduling.ScheduledSessionsResource;
import app.repository.scheduling.SchedulingRepository;
import app.ui.base.Event;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.scheduling.ScheduledSession;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The Home tab (DashboardFragment): the account header, the Pro banner, upcoming sessions, coaches
 * to order again, courses in progress, the games row and the coaches of the selected game.
 *
 * Loads start from triggers, as in HomeViewModel: nothing is requested until a trigger gets a value,
 * and each value runs the request again. The four delayed runnables the fragment posts refresh the
 * user (Pro), the capabilities, the points and the courses in progress; the results are kept active
 * by the fragment's no-op observers and saved by their resources, so the header and sections follow
 * the database.
 */
public final class DashboardViewModel extends ViewModel {

    /** Section rows of the dashboard list. Their ids are negative, so they never equal a coach id. */
    public enum ItemType {
        HEADER(-1L),
        PRO_BANNER(-2L),
        SCHEDULED_SESSIONS(-3L),
        ORDER_AGAIN(-4L),
        WATCHING(-5L),
        GAMES(-6L),
        SELECT_FOR_ME(-7L);

        public final long id;

        ItemType(long id) {
            this.id = id;
        }

        public final long getId() {
            return id;
        }
    }

    /**
     * One row of the dashboard list: a section (id from ItemType) with the data it shows, or a coach
     * row (id = coach id). Rows are compared by value.
     */
    public static final class DashboardItem {
        public final long id;
        public final UserAccount account;
        public final List<CoachSessionRequest> requests;
        public final List<Course> courses;
        public final List<Game> games;
        public final List<ScheduledSession> scheduledSessions;
        public final Coach coach;

        /**
         * Each set bit of defaultsMask (2 account, 4 requests, 8 courses, 16 games, 32 sessions,
         * 64 coach) leaves that value at its default, null.
         */
        public DashboardItem(long id, UserAccount account, List requests, List courses, List games,
                             List scheduledSessions, Coach coach, int defaultsMask) {
            this.id = id;
            this.account = (defaultsMask & 2) != 0 ? null : account;
            this.requests = (defaultsMask & 4) != 0 ? null : requests;
            this.courses = (defaultsMask & 8) != 0 ? null : courses;
            this.games = (defaultsMask & 16) != 0 ? null : games;
            this.scheduledSessions = (defaultsMask & 32) != 0 ? null : scheduledSessions;
            this.coach = (defaultsMask & 64) != 0 ? null : coach;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DashboardItem)) {
                return false;
            }
            DashboardItem that = (DashboardItem) other;
            return id == that.id && Objects.equals(account, that.account) && Objects.equals(requests, that.requests)
                    && Objects.equals(courses, that.courses) && Objects.equals(games, that.games)
                    && Objects.equals(scheduledSessions, that.scheduledSessions) && Objects.equals(coach, that.coach);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, account, requests, courses, games, scheduledSessions, coach);
        }
    }

    /** Reloads the courses in progress; the fragment resets it whenever it opens a course. */
    public final class CourseTracker {
        public void reset() {
            uiStateReset.setValue(Unit.INSTANCE);
        }
    }

    public final AccountRepository accountRepository;
    public final CoachRepository coachRepository;
    public final SchedulingRepository schedulingRepository;
    public final CourseV2Repository courseRepository;
    public final GameRepository gameRepository;
    public final GameDao gameDao;
    public final PusherRepository pusherRepository;
    /** The job of the requests this view model starts itself; cancelled in onCleared. */
    public final Job job;

    public final MutableLiveData<Unit> notifyEvent = new MutableLiveData<>();
    public final MutableLiveData<Unit> refreshEvent = new MutableLiveData<>();
    public final MutableLiveData<Unit> promptReset = new MutableLiveData<>();
    public final MutableLiveData<Unit> uiStateReset = new MutableLiveData<>();
    public final MutableLiveData<Unit> coachRequestsRefresh = new MutableLiveData<>();
    public final MutableLiveData<Unit> sessionsRefresh = new MutableLiveData<>();
    public final MutableLiveData<Unit> coachesRefresh = new MutableLiveData<>();

    public final CourseTracker courseTracker = new CourseTracker();
    public final MutableLiveData<Long> selectedCourseId = new MutableLiveData<>();
    public final MutableLiveData<Long> checkInSessionId = new MutableLiveData<>();
    /** The game whose coaches are listed. */
    public final MutableLiveData<Game> gameClickedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Game> preselectedGame = new MutableLiveData<>();
    /** Set by OpenCoachViewCoroutine; the fragment observes it as openCoachProfile. */
    public final MutableLiveData<Event<Pair<CoachData, Game>>> openCoachEvent = new MutableLiveData<>();
    public final LiveData<Event<Pair<CoachData, Game>>> openCoachProfile = openCoachEvent;

    public final LiveData<UserAccount> showHeaderLiveData;
    public final LiveData<List<Game>> gameListLiveData;
    /** Courses in progress (the WATCHING row). */
    public final LiveData<List<Course>> liveSessions;
    /** Upcoming scheduled sessions, as stored. */
    public final LiveData<List<ScheduledSession>> coadhesMapLiveData;
    public final LiveData<Resource<List<CoachSessionRequest>>> refreshLiveData;
    /** Coaches to order again, once loaded. */
    public final LiveData<List<CoachSessionRequest>> coachRequests;
    public final LiveData<Resource<List<Coach>>> coachProfilesList;
    public final LiveData<Resource<List<ScheduledSession>>> dashboardState;
    public final LiveData<Resource<Object>> loadingState;
    public final LiveData<Resource<com.prireren.proguides.networking.response.User>> validateSubscriptionLiveData;
    public final LiveData<Resource<com.prireren.proguides.networking.response.Capabilities>> openProSubscriptionLiveData;
    public final LiveData<Resource<com.prireren.proguides.networking.response.ProGuidesPoints>> showCreditTopUpPopup;
    public final LiveData<Resource<Object>> showNoCreditsForPurchaseDialog;

    public DashboardViewModel(AccountRepository accountRepository, CoachRepository coachRepository,
                              SchedulingRepository schedulingRepository, CourseV2Repository courseRepository,
                              GameRepository gameRepository, GameDao gameDao, PusherRepository pusherRepository) {
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(coachRepository, "coachRepository");
        Intrinsics.checkNotNullParameter(schedulingRepository, "schedulingRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        Intrinsics.checkNotNullParameter(gameDao, "gameDao");
        Intrinsics.checkNotNullParameter(pusherRepository, "pusherRepository");
        this.accountRepository = accountRepository;
        this.coachRepository = coachRepository;
        this.schedulingRepository = schedulingRepository;
        this.courseRepository = courseRepository;
        this.gameRepository = gameRepository;
        this.gameDao = gameDao;
        this.pusherRepository = pusherRepository;
        this.job = JobKt.Job((Job) null);

        this.showHeaderLiveData = accountRepository.getAccount();
        this.gameListLiveData = gameRepository.getFavoriteGames();
        this.liveSessions = courseRepository.activeCourses;
        this.coadhesMapLiveData = schedulingRepository.getSessions();

        this.refreshLiveData = Transformations.switchMap(coachRequestsRefresh, unit -> coachRepository.getRecentCoachRequests());
        // Loading and failed states carry no list; the observer skips them.
        this.coachRequests = Transformations.map(refreshLiveData, resource -> resource.data);
        this.coachProfilesList = Transformations.switchMap(coachesRefresh, unit -> {
            Game game = gameClickedLiveData.getValue();
            return game == null ? new MutableLiveData<>() : coachRepository.getCoachesByGame(game.gameId == null ? -1L : game.gameId);
        });
        this.dashboardState = Transformations.switchMap(sessionsRefresh, unit -> {
            // Sessions from now on, in the server's UTC format.
            String from = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            return new ScheduledSessionsResource(schedulingRepository, from, job).liveData;
        });
        this.loadingState = Transformations.switchMap(checkInSessionId, sessionId -> {
            if (sessionId == null) {
                return new MutableLiveData<>();
            }
            return new NetworkBoundResource<Object, Object>(job) {
                @Override
                public LiveData<ApiResponse<Object>> createCall() {
                    return (LiveData) schedulingRepository.getSchedulingApi().checkInSession(sessionId);
                }
            }.liveData;
        });
        this.validateSubscriptionLiveData = Transformations.switchMap(notifyEvent,
                unit -> new UserResource(accountRepository, accountRepository.job).liveData);
        this.openProSubscriptionLiveData = Transformations.switchMap(refreshEvent,
                unit -> new CapabilitiesResource(accountRepository, accountRepository.job).liveData);
        this.showCreditTopUpPopup = Transformations.switchMap(promptReset,
                unit -> new PointsResource(accountRepository, accountRepository.job).liveData);
        this.showNoCreditsForPurchaseDialog = Transformations.switchMap(uiStateReset,
                unit -> (LiveData<Resource<Object>>) (LiveData) new CoursesNetworkResource(courseRepository, job).liveData);
        // The first loads of the order-again row and the upcoming sessions start with the view
        // model; the coaches follow once the games list names a game.
        coachRequestsRefresh.setValue(Unit.INSTANCE);
        sessionsRefresh.setValue(Unit.INSTANCE);
    }

    /** Lists the coaches of game, and makes it the selected game. */
    public final void loadCoaches(String page, Game game, boolean clicked) {
        Intrinsics.checkNotNullParameter(game, "game");
        gameClickedLiveData.setValue(game);
        coachesRefresh.setValue(Unit.INSTANCE);
    }

    /** A tap on a game or on the coach prompt: the same as loadCoaches. */
    public final void clickDailySessionPromptEvent(String page, Game game, boolean clicked) {
        loadCoaches(page, game, clicked);
    }

    /** Back in the foreground, or told the sessions changed: reload requests, sessions and coaches. */
    public final void onForeground() {
        coachRequestsRefresh.setValue(Unit.INSTANCE);
        sessionsRefresh.setValue(Unit.INSTANCE);
        if (gameClickedLiveData.getValue() != null) {
            coachesRefresh.setValue(Unit.INSTANCE);
        }
    }

    /** A check-in finished: the next tap may check in again, and the sessions show the new state. */
    public final void onLoadingFinished() {
        if (checkInSessionId.getValue() != null) {
            checkInSessionId.setValue(null);
            sessionsRefresh.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void onCleared() {
        job.cancel((CancellationException) null);
        super.onCleared();
    }
}
