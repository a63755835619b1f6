/*
 * Backs the session checkout. Four triggers each feed a switchMap that asks a repository for data:
 * session tiers for a game and session type, the stored session contact detail for a selected
 * game, a coach by id, and the scheduling of a session. The screen sets a trigger and observes the
 * matching result, while plain fields such as isScheduled, selectedTier, coach and the scheduled
 * date hold its choices between steps. FetchTiersQuery and ScheduledRequestQuery carry a trigger's
 * arguments, with field-by-field equals, hashCode and toString. onCleared resets the coach
 * repository and cancels the account repository's jobs.
 */
package com.prireren.proguides.ui.coaching.book.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.network.resource.account.repository.AccountRepository;
import app.coach.local.SessionDetailRepository;
import app.coach.session.CoachRepository;
import app.network.Resource;
import app.model.SessionContactDetail;
import app.model.UserAccount;
import app.prefs.AppPrefsStorage;

import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachSessionResponse;
import com.prireren.proguides.networking.response.coach.CoachingSessionTier;
import com.prireren.proguides.networking.response.coach.PusherCoach;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * As a ViewModel, its plain fields keep the screen's choices across configuration changes until
 * onCleared.
 */
public final class SessionCheckOutViewModel extends ViewModel {
    public final CoachRepository instaProRepository;
    public final SessionDetailRepository instaProLocalRepository;
    public final AccountRepository accountRepository;
    /**
     * Unlike the repositories, this field is not final and can be replaced after construction.
     */
    public AppPrefsStorage appPrefsStorage;
    /**
     * Taken once from accountRepository at construction and exposed as it is.
     */
    public final LiveData<UserAccount> accountState;
    public boolean isScheduled;
    public String gameKey;
    public final MutableLiveData<FetchTiersQuery> tiersQuery;
    /**
     * Not final, so assigning a new LiveData here would leave existing observers on the old one.
     */
    public LiveData<Resource<List<CoachingSessionTier>>> tiers;
    public CoachingSessionTier selectedTier;
    public final MutableLiveData<Game> gameSelection;
    public final LiveData<SessionContactDetail> gameSession;
    public PusherCoach coach;
    public final MutableLiveData<Long> startTimestamp;
    public final LiveData<Resource<Coach>> coachInfo;
    public final MutableLiveData<ScheduledRequestQuery> scheduleRequest;
    public final LiveData<Resource<CoachSessionResponse>> checkoutResult;

    public SessionCheckOutViewModel(CoachRepository instaProRepositoryV2, SessionDetailRepository instaProLocalRepository, AccountRepository accountRepository, AppPrefsStorage appPrefsStorage) {
        super();
        Intrinsics.checkNotNullParameter(instaProRepositoryV2, "instaProRepositoryV2");
        Intrinsics.checkNotNullParameter(instaProLocalRepository, "instaProLocalRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(appPrefsStorage, "appPrefsStorage");
        this.instaProRepository = instaProRepositoryV2;
        this.instaProLocalRepository = instaProLocalRepository;
        this.accountRepository = accountRepository;
        this.appPrefsStorage = appPrefsStorage;
        LiveData<UserAccount> accountState0 = accountRepository.getAccountState();
        this.accountState = accountState0;
        MutableLiveData<FetchTiersQuery> mut = new MutableLiveData<>();
        tiersQuery = mut;
        // Each FetchTiersQuery calls getSessionTiers with its gameKey and sessionType; a new query
        // replaces the previous call's LiveData, even if the two queries are equal.
        LiveData<Resource<List<CoachingSessionTier>>> mapped = Transformations.switchMap(
            mut,
                input -> instaProRepositoryV2.getSessionTiers(input.gameKey, input.sessionType));
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.switchMap(this) { transform(it) }");
        tiers = mapped;
        MutableLiveData<Game> mut2 = new MutableLiveData<>();
        gameSelection = mut2;
        // Looks up the stored session contact detail by the selected Game's gameKey. Picking
        // another Game switches to that key's LiveData, and a null Game throws on input.gameKey.
        LiveData<SessionContactDetail> mapped2 = Transformations.switchMap(
            mut2,
                input -> instaProLocalRepository.observeSessionDetail(input.gameKey));
        Intrinsics.checkNotNullExpressionValue(mapped2, "Transformations.switchMap(this) { transform(it) }");
        gameSession = mapped2;
        MutableLiveData<Long> mut3 = new MutableLiveData<>();
        startTimestamp = mut3;
        // The Long set here, also returned by getCoachId, is passed to getCoachById; the check
        // throws on null.
        LiveData<Resource<Coach>> mapped3 = Transformations.switchMap(
            mut3,
                input -> {
                    Intrinsics.checkNotNullExpressionValue(input, "it");
                    return instaProRepositoryV2.getCoachById(input);
                });
        Intrinsics.checkNotNullExpressionValue(mapped3, "Transformations.switchMap(this) { transform(it) }");
        coachInfo = mapped3;
        MutableLiveData<ScheduledRequestQuery> mut4 = new MutableLiveData<>();
        scheduleRequest = mut4;
        // All thirteen query fields go to scheduleSession in constructor order. Each request set
        // here, even one equal to the last, starts a new scheduling call while checkoutResult is
        // observed.
        LiveData<Resource<CoachSessionResponse>> mapped4 = Transformations.switchMap(
            mut4,
                input -> instaProRepositoryV2.scheduleSession(input.coachId, input.gameId, input.type, input.platform, input.specialization, input.region, input.message, input.total, input.inGameUsername, input.communicationType, input.communicationName, input.coachLevel, input.startTime));
        Intrinsics.checkNotNullExpressionValue(mapped4, "Transformations.switchMap(this) { transform(it) }");
        checkoutResult = mapped4;
    }

    /**
     * The chosen schedule date, which the Kotlin screen reads as scheduledDate. It is held in
     * gameKey, the name the Java helpers read, so both name the same value.
     */
    public String getScheduledDate() {
        return gameKey;
    }

    public void setScheduledDate(String scheduledDate) {
        gameKey = scheduledDate;
    }

    /** The coach to load, which the Kotlin screen posts as coachId: it is startTimestamp. */
    public MutableLiveData<Long> getCoachId() {
        return startTimestamp;
    }

    @Override
    public void onCleared() {
        // The coach repository is reset and the account jobs cancelled before the base class
        // clears.
        instaProRepository.reset();
        accountRepository.cancelJobs();
        super.onCleared();
    }

    /**
     * Arguments of one tiers request; both fields are required and fixed once built.
     */
    public static final class FetchTiersQuery {
        public final String gameKey;
        public final String sessionType;

        public FetchTiersQuery(String gameKey, String sessionType) {
            Intrinsics.checkNotNullParameter(gameKey, "gameKey");
            Intrinsics.checkNotNullParameter(sessionType, "sessionType");
            this.gameKey = gameKey;
            this.sessionType = sessionType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchTiersQuery)) {
                return false;
            }
            FetchTiersQuery it = (FetchTiersQuery)other;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal, although the
            // constructor already rejects null for both fields.
            if(!Intrinsics.areEqual(this.gameKey, it.gameKey)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.sessionType, it.sessionType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 31 times gameKey's hash plus sessionType's. For example, gameKey a (97) and
            // sessionType b (98) give 97 * 31 + 98 = 3105; swapped, they give 98 * 31 + 97 = 3135,
            // so order matters.
            return this.sessionType.hashCode() + (this.gameKey.hashCode() * 0x1F);
        }

        @Override
        public String toString() {
            // Prints, for example, FetchTiersQuery(gameKey=a, sessionType=b).
            return new StringBuilder("FetchTiersQuery(gameKey=").append(this.gameKey).append(", sessionType=")
                    .append(this.sessionType).append(')').toString();
        }
    }

    /**
     * Arguments of one scheduling request. coachId, platform, specialization, region and
     * coachLevel may be null, gameId and total are primitives, and the other six are required.
     */
    public static final class ScheduledRequestQuery {
        public final Long coachId;
        public final long gameId;
        public final String type;
        public final String platform;
        public final String specialization;
        public final String region;
        public final String message;
        public final int total;
        public final String inGameUsername;
        public final String communicationType;
        public final String communicationName;
        public final Integer coachLevel;
        /**
         * The only non-final field. Changing it changes equals and hashCode, so it must not change
         * while the query sits in a hash-based set or map.
         */
        public String startTime;

        public ScheduledRequestQuery(Long coachId, long gameId, String type, String platform, String specialization, String region, String message, int total, String inGameUsername, String communicationType, String communicationName, Integer coachLevel, String startTime) {
            // Only the six required reference fields are checked; a null coachId, platform,
            // specialization, region or coachLevel is kept as it is.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(inGameUsername, "inGameUsername");
            Intrinsics.checkNotNullParameter(communicationType, "communicationType");
            Intrinsics.checkNotNullParameter(communicationName, "communicationName");
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            this.coachId = coachId;
            this.gameId = gameId;
            this.type = type;
            this.platform = platform;
            this.specialization = specialization;
            this.region = region;
            this.message = message;
            this.total = total;
            this.inGameUsername = inGameUsername;
            this.communicationType = communicationType;
            this.communicationName = communicationName;
            this.coachLevel = coachLevel;
            this.startTime = startTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScheduledRequestQuery)) {
                return false;
            }
            ScheduledRequestQuery it = (ScheduledRequestQuery)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Nullable fields use areEqual, so two nulls match, while gameId and total compare as
            // primitives.
            if(!Intrinsics.areEqual(this.coachId, it.coachId)) {
                return false;
            }
            if(this.gameId != it.gameId) {
                return false;
            }
            if(!Intrinsics.areEqual(this.type, it.type)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.platform, it.platform)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.specialization, it.specialization)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.region, it.region)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.message, it.message)) {
                return false;
            }
            if(this.total != it.total) {
                return false;
            }
            if(!Intrinsics.areEqual(this.inGameUsername, it.inGameUsername)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.communicationType, it.communicationType)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.communicationName, it.communicationName)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.coachLevel, it.coachLevel)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.startTime, it.startTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null nullable field adds 0. The hash starts from coachId and folds in each later
            // field as hash * 31 plus that field's hash. For example, with coachId null and gameId
            // 5, the first step gives (5 + 0) * 31 = 155 before type's hash is added.
            int i = this.coachId != null ? this.coachId.hashCode() : 0;
            int hash = (((Long.hashCode(this.gameId) + (i * 31)) * 0x1F) + this.type.hashCode()) * 31;
            hash = (hash + (this.platform != null ? this.platform.hashCode() : 0)) * 0x1F;
            hash = (hash + (this.specialization != null ? this.specialization.hashCode() : 0)) * 0x1F;
            hash = (hash + (this.region != null ? this.region.hashCode() : 0)) * 0x1F;
            // total is added as a plain int between message and inGameUsername.
            hash = ((hash + this.message.hashCode()) * 31 + this.total) * 0x1F;
            hash = (hash + this.inGameUsername.hashCode()) * 31;
            hash = (hash + this.communicationType.hashCode()) * 31;
            hash = (hash + this.communicationName.hashCode()) * 31;
            return ((hash + (this.coachLevel != null ? this.coachLevel.hashCode() : 0)) * 0x1F) + this.startTime.hashCode();
        }

        @Override
        public String toString() {
            // Every field is printed in declaration order, with nulls shown as null, for example
            // coachId=null.
            return new StringBuilder("ScheduledRequestQuery(coachId=")
                    .append(this.coachId)
                    .append(", gameId=")
                    .append(this.gameId)
                    .append(", type=")
                    .append(this.type)
                    .append(", platform=")
                    .append(this.platform)
                    .append(", specialization=")
                    .append(this.specialization)
                    .append(", region=")
                    .append(this.region)
                    .append(", message=")
                    .append(this.message)
                    .append(", total=")
                    .append(this.total)
                    .append(", inGameUsername=")
                    .append(this.inGameUsername)
                    .append(", communicationType=")
                    .append(this.communicationType)
                    .append(", communicationName=")
                    .append(this.communicationName)
                    .append(", coachLevel=")
                    .append(this.coachLevel)
                    .append(", startTime=")
                    .append(this.startTime).append(')').toString();
        }
    }
}
