/*
 * Declares one method that is handed a LessonsFragment instance.
 */
package app.course.description;

public interface LessonsFragmentCallback {
    void onLessonsFragmentReady(LessonsFragment fragment);
}
