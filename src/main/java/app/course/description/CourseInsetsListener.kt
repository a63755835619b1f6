/*
 * Handles window insets by pushing the close button below the top system-window inset, then
 * returns the insets with the system-window part consumed.
 */
package app.course.description

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.prireren.proguides.R
import com.prireren.proguides.ui.course.description.CourseMainActivity

class CourseInsetsListener(val activity: CourseMainActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The non-null assertion throws if the activity's layout has no close_btn.
        val closeBtn = activity.findViewById<AppCompatImageButton>(R.id.close_btn)!!
        val params = closeBtn.layoutParams as ViewGroup.MarginLayoutParams
        // Left, right and bottom margins are all set to 0, which overwrites any margins from the
        // layout.
        params.setMargins(0, insets.systemWindowInsetTop, 0, 0)
        closeBtn.layoutParams = params

        return insets.consumeSystemWindowInsets()
    }
}
