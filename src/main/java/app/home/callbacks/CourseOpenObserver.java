/*
 * Opens the course screen when a non-null Course is emitted, passing the course as an intent extra
 * and playing a slide-in and fade-out transition. A null value, such as a cleared selection, is
 * ignored.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.ui.course.description.CourseMainActivity;
import com.prireren.proguides.ui.home.HomeActivity;

public final class CourseOpenObserver implements Observer {
    public final HomeActivity activity;

    @Override
    public final void onChanged(Object obj) {

        Activity activity = this.activity;
        Course course = (Course) obj;
        if (course != null) {
            Intent showIntent = new Intent(activity, CourseMainActivity.class);
            showIntent.putExtra("com.prireren.proguides.COURSE", course);
            activity.startActivity(showIntent);
            activity.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition);
        }
    }

    public CourseOpenObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
