package app.core;

import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;

/**
 * The injection of LearnMoreActivity (app.coaching.book.list.LearnMoreComponent.injectActivity). The component joins it by adding LearnMoreComponent to the interfaces of
 * ActivityComponentImpl with
 * {@code public void injectActivity(LearnMoreActivity x) { LearnMoreInjection.inject(this.singletonC, x); }}
 */
public final class LearnMoreInjection {
    private LearnMoreInjection() {
    }

    public static void inject(SingletonComponentImpl s, LearnMoreActivity learnMoreActivity) {
        learnMoreActivity.accountDao = s.accountDao();
    }
}
