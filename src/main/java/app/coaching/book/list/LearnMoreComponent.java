/*
 * Injection entry point that LearnMoreBaseActivity.inject() calls to fill a LearnMoreActivity.
 */
package app.coaching.book.list;

import com.prireren.proguides.ui.coaching.book.learnmore.LearnMoreActivity;

public interface LearnMoreComponent {
    void injectActivity(LearnMoreActivity activity);
}
