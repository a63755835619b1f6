/*
 * Declares one callback through which an implementer is handed a coaching search activity.
 */
package app.coaching.listeners;

import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity;

public interface ActivityBinder {
    void bindActivity(CoachingSearchActivity activity);
}
