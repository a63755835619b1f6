package app.network.repository.sync;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Holds the job of the settings screen's game-account work; SettingsViewModel cancels scope when it
 * is cleared.
 */
public final class GameAccountRepository {
    public final Job scope = JobKt.Job((Job) null);
}
