package app.course.description;

import com.prireren.proguides.networking.response.Chapter;

/**
 * Maps a Chapter to its title. The summary screen uses it to list chapter titles.
 */
public final class ChapterTitleMapper extends y.u.c.k implements y.u.b.l {
    public static final ChapterTitleMapper INSTANCE = new ChapterTitleMapper();

    public ChapterTitleMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Chapter it = (Chapter) obj;
        y.u.c.j.e(it, "it");
        return it.title;
    }
}
