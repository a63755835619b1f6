/*
 * Supplies a no-argument function that builds an ExploreCourseRepository from a game key, a game
 * name and the exploreApi and courseDao held by a RepositoryDependencies. All three values are
 * fixed at construction and read again on every invoke, so each call returns a new repository and
 * nothing is cached.
 */
package app.di;

import app.db.dao.CourseDao;
import app.network.api.CourseApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameRepositoryProvider extends Lambda implements Function0 {
    public final String $gameKey;
    public final String $gameName;
    public final RepositoryDependencies $this_provide;

    public GameRepositoryProvider(String gameKey, String gameName, RepositoryDependencies repositoryDependencies) {
        super(0);
        this.$gameKey = gameKey;
        this.$gameName = gameName;
        this.$this_provide = repositoryDependencies;
    }

    @Override
    public final Object invoke() {
        String gameKey = this.$gameKey;
        String gameName = this.$gameName;
        // None of the captured values is null-checked here; a null dependencies object only fails,
        // with a NullPointerException, when its fields are read.
        RepositoryDependencies dependencies = this.$this_provide;
        CourseApi exploreApi = dependencies.exploreApi;
        CourseDao courseDao = dependencies.courseDao;
        return new ExploreCourseRepository(gameKey, gameName, exploreApi, courseDao);
    }
}
