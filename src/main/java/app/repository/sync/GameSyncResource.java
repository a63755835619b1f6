/*
 * Network data source that fetches avatars through ProfileRepository's profile API and stores them
 * through its AccountDao.
 */
package app.repository.sync;

import app.flags.GlobalFlags;
import app.model2.NetworkDataSource;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public final class GameSyncResource extends NetworkDataSource {
    public final ProfileRepository repository;

    public GameSyncResource(ProfileRepository profileRepository, Job job) {
        super(job, null, 2);
        this.repository = profileRepository;
    }

    @Override
    public Object createCall(Continuation continuation) {
        return this.repository.profileApi.getAvatars(continuation);
    }

    @Override
    public Object processResponse(Object response, Continuation continuation) {
        List list = (List) response;
        // The flag is raised before the insert, so it stays true even if insertAvatars throws.
        GlobalFlags.avatarsLoaded = true;
        this.repository.accountDao.insertAvatars(list);
        // The same list that was stored is passed on unchanged.
        return list;
    }
}
