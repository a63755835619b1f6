/*
 * A zero-argument factory that captures search filters at construction. Each invoke builds a new
 * CoachesPageKeyedDataSource from those filters and the coach API in the holder. The fields are
 * final, so every source it makes uses the same filters; different filters need a new provider.
 */
package app.coach.session;

import com.prireren.proguides.networking.response.coach.Taxonomy;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoachSessionProvider extends Lambda implements Function0 {
    public final String sessionId;
    public final String gameKey;
    public final String sessionType;
    public final long gameId;
    public final String searchText;
    public final boolean includeAllOption;
    public final List<Taxonomy> taxonomies;
    public final InstaProApiHolder instaProApiHolder;

    @Override
    public Object invoke() {
        // The API is read from the holder when invoke runs, not at construction.
        return new CoachesPageKeyedDataSource(this.sessionId, this.gameKey, this.sessionType, this.gameId, this.searchText, this.includeAllOption, this.taxonomies, this.instaProApiHolder.instaProApi);
    }

    public CoachSessionProvider(String str, String str2, String str3, long j, String str4, boolean z2, List<Taxonomy> list, InstaProApiHolder instaProApiHolder) {
        super(0);
        this.sessionId = str;
        this.gameKey = str2;
        this.sessionType = str3;
        this.gameId = j;
        this.searchText = str4;
        this.includeAllOption = z2;
        this.taxonomies = list;
        this.instaProApiHolder = instaProApiHolder;
    }
}
