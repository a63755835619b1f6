package com.prireren.proguides.ui.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.billing.sync.BillingRepository;
import app.coach.session.CoachRepository;
import app.db.dao.AccountDao;
import app.model.AugmentedSkuDetails;
import app.model.UserAccount;
import app.network.ApiErrorResponse;
import app.network.ApiResponse;
import app.network.ApiSuccessResponse;
import app.network.Resource;
import app.network.Status;
import app.network.api2.CourseApi;
import app.ui.base.Event2;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CourseResponse;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Backs the Pro plan screen with its free trial: the account and its Pro state, the product
 * details of the known SKUs and the plan SKU picked from them, the courses and a coach of the
 * game the screen opened on, and the Go Pro event.
 */
public final class SubscriptionViewModel extends ViewModel {

    /** A page of courses of one game (all games when gameKey is null), in one sort order. */
    public static final class CoursesRequest {
        public final String gameKey;
        public final String sorting;
        public final int page;
        public final int pageSize;

        public CoursesRequest(String gameKey, String sorting, int page, int pageSize) {
            this.gameKey = gameKey;
            this.sorting = sorting;
            this.page = page;
            this.pageSize = pageSize;
        }
    }

    public final BillingRepository billingRepository;
    public final CourseApi courseApi;
    public final CoachRepository coachRepository;
    public final LiveData<UserAccount> userAccount;
    public final LiveData<Boolean> isPro;
    public final LiveData<List<AugmentedSkuDetails>> skuDetails;
    public final MutableLiveData<AugmentedSkuDetails> augmentedSkuDetails = new MutableLiveData<>();
    public final MutableLiveData<Event2<Unit>> goProEvent = new MutableLiveData<>();
    public final MutableLiveData<CoursesRequest> coursesRequest = new MutableLiveData<>();
    public final LiveData<Resource<List<Course>>> courses;
    public final MutableLiveData<Unit> defaultCoursesRequest = new MutableLiveData<>();
    public final LiveData<Resource<List<Course>>> defaultCourses;
    public final MutableLiveData<Long> gameId = new MutableLiveData<>();
    public final LiveData<Resource<List<Coach>>> coaches;

    /** The game the screen opened on; null when it opened without one. */
    public Game game;
    public String selectedGameKey;
    public boolean isLoggedIn;
    /** Set for a new user coming from onboarding: once Pro, coach onboarding follows. */
    public boolean needsOnboarding;
    public boolean purchaseStarted;

    public SubscriptionViewModel(BillingRepository billingRepository, AccountDao accountDao, CourseApi courseApi, CoachRepository coachRepository) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        Intrinsics.checkNotNullParameter(courseApi, "courseApi");
        Intrinsics.checkNotNullParameter(coachRepository, "coachRepository");
        this.billingRepository = billingRepository;
        this.courseApi = courseApi;
        this.coachRepository = coachRepository;
        this.userAccount = accountDao.getAccountLiveData();
        this.isPro = Transformations.map(this.userAccount, account -> account != null && account.isPro);
        this.skuDetails = billingRepository.getSkuDetailsLive();
        this.courses = Transformations.switchMap(this.coursesRequest, request ->
                Transformations.map(courseApi.searchCourses(request.gameKey, request.sorting, request.page, request.pageSize),
                        response -> toResource(response, response instanceof ApiSuccessResponse
                                ? ((ApiSuccessResponse<CourseResponse>) response).body.courses : null)));
        this.defaultCourses = Transformations.switchMap(this.defaultCoursesRequest, unit ->
                Transformations.map(courseApi.getCheckoutOrderedCourses(),
                        response -> toResource(response, response instanceof ApiSuccessResponse
                                ? ((ApiSuccessResponse<List<Course>>) response).body : null)));
        this.coaches = Transformations.switchMap(this.gameId, coachRepository::getCoachesByGame);
    }

    private static <T> Resource<List<T>> toResource(ApiResponse<?> response, List<T> data) {
        if (response instanceof ApiErrorResponse) {
            ApiErrorResponse<?> error = (ApiErrorResponse<?>) response;
            return new Resource<>(Status.ERROR, null, error.errorMessage, error.errors, error.code);
        }
        // A success without a body (204) is an empty list.
        return new Resource<>(Status.SUCCESS, data != null ? data : Collections.<T>emptyList(), null, null, 200);
    }

    /** Newest courses of all games. */
    public final void loadCourses() {
        this.coursesRequest.setValue(new CoursesRequest(null, null, 1, 10));
    }

    /** The courses offered when those of the game can't be had. */
    public final void loadDefaultCourses() {
        this.defaultCoursesRequest.setValue(Unit.INSTANCE);
    }
}
