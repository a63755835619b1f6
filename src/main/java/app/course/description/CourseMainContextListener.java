/*
 * Connects the activity's context-available callback to its inject method, so injection runs once
 * a Context exists rather than in the constructor.
 */
package app.course.description;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class CourseMainContextListener implements OnContextAvailableListener {
    public final CourseMainActivityBase owner;

    public CourseMainContextListener(CourseMainActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        owner.inject();
    }
}
