/*
 * Shows the course list on its own screen: a close button, a title from the EXTRA_TITLE extra
 * ("Courses" when it is absent), and an ExploreFragment placed in the container.
 */
package com.prireren.proguides.ui.course

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.course.ui.CourseListCloseClickListener
import app.course.ui.CourseListInjectableActivity
import app.explore.ui.ExploreFragment
import com.prireren.proguides.R

/**
 * Hosts the course list (the Discover tab's ExploreFragment) as a screen of its own.
 */
class CourseListActivity : CourseListInjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_list)
        findViewById<View>(R.id.close_btn)!!.setOnClickListener(CourseListCloseClickListener(this))
        findViewById<AppCompatTextView>(R.id.title_txt)!!.text = intent.getStringExtra(EXTRA_TITLE) ?: "Courses"
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment with its state, and a replace would throw that state away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.course_list_container, ExploreFragment())
                .commit()
        }
    }

    companion object {
        const val EXTRA_TITLE = "com.prireren.proguides.TITLE"

        @JvmField
        val staticMarker = 0
    }
}
