/*
 * Loads the account's profile settings through the repository's UserApi and keeps one part of
 * them, the avatar, in the stored account.
 */
package app.network.resource.account.repository;

import androidx.lifecycle.LiveData;

import app.network.ApiResponse;
import app.network.NetworkBoundResource;

import com.prireren.proguides.networking.response.ProfileSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * GET user/profile/settings; the profile's avatar becomes the stored account's picture.
 */
public final class ProfileSettingsResource extends NetworkBoundResource<ProfileSettings, ProfileSettings> {
    public final AccountRepository repository;

    /**
     * The job decides the resource's lifetime, for example AccountRepository's job, which
     * cancelJobs and onDisappear cancel.
     */
    public ProfileSettingsResource(AccountRepository repository, Job job) {
        super(job, Dispatchers.getIO());
        this.repository = repository;
    }

    @Override
    public LiveData<ApiResponse<ProfileSettings>> createCall() {
        return this.repository.userApi.getProfileSettings();
    }

    @Override
    public Object saveCallResult(ProfileSettings settings, Continuation<? super Unit> continuation) {
        // Only the avatar is written and the other settings are left out; the write does not
        // suspend, so Unit is returned directly.
        this.repository.accountDao.setAvatar(settings.getAvatar());
        return Unit.INSTANCE;
    }
}
