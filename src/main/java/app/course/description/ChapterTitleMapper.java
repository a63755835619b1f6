/*
 * Kotlin one-argument function that turns a Chapter into its title. SummaryFragment hands the
 * stateless shared INSTANCE to joinToString to get one title per line. A null chapter fails the
 * not-null check before the field is read.
 */
package app.course.description;

import com.prireren.proguides.networking.response.Chapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChapterTitleMapper extends Lambda implements Function1 {
    public static final ChapterTitleMapper INSTANCE = new ChapterTitleMapper();

    public ChapterTitleMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Chapter it = (Chapter) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.title;
    }
}
