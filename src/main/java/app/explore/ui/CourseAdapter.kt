/*
 * Binds paged Course items into course rows of a RecyclerView and forwards taps on real courses to
 * clickListener. PagingDataAdapter feeds the items, and DIFF_CALLBACK decides which rows changed
 * between pages. Each bind either blanks and dims the row for a placeholder or fills it with
 * image, title, author, rating and Pro badge. It also sets the shared loadingState from the course
 * being bound.
 */
package app.explore.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.request.ToggleState
import coil.load
import com.prireren.proguides.R
import com.prireren.proguides.db.Course

/**
 * Paged course rows of the Discover tab. Placeholder courses (isInProgress) are shown while a new
 * game or sort order loads; loadingState is on while such a row is bound, and their clicks are
 * ignored.
 */
class CourseAdapter(val loadingState: ToggleState) :
    PagingDataAdapter<Course, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    interface CourseSelectionListener {
        fun onCourseSelected(course: Course)
    }

    /**
     * The listener is read when a row is tapped, so one set later still receives taps; while it is
     * null, taps do nothing.
     */
    var clickListener: CourseSelectionListener? = null

    /** Set from the account; Pro-only courses carry the Pro badge for a user who is not Pro. */
    var isProUser: Boolean = false

    class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: View = view.findViewById<View>(R.id.course_container)!!
        val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.course_img)!!
        val proBadge: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.pro_badge_txt)!!
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.title_txt)!!
        val author: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.author_txt)!!
        val rating: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.rating_txt)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_explore_course, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a position whose item is not loaded yet, and such a row keeps
        // what it last showed.
        val course = getItem(position) ?: return
        if (holder !is CourseViewHolder) return

        // The flag follows the most recently bound row, so binding any real course switches it off
        // again.
        loadingState.enabled = course.isInProgress
        if (course.isInProgress) {
            holder.image.setImageDrawable(null)
            holder.title.text = null
            holder.author.text = null
            holder.rating.text = null
            holder.proBadge.visibility = View.GONE
            holder.container.alpha = 0.5f
            // Rows are recycled, so the listener of the course bound before must be removed.
            holder.container.setOnClickListener(null)
            return
        }

        holder.container.alpha = 1.0f
        holder.image.load(course.thumbnailImage)
        holder.title.text = course.title
        holder.author.text = course.author?.name
        // A rating of 4.46 from 12 ratings shows as 4.5 (12), using the default locale's decimal
        // sign. With no ratings the text is cleared.
        holder.rating.text = if (course.ratingCount > 0) "%.1f (%d)".format(course.rating, course.ratingCount) else null
        holder.proBadge.visibility = if (course.isPremium && !isProUser) View.VISIBLE else View.GONE
        holder.container.setOnClickListener { clickListener?.onCourseSelected(course) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Course>() {
            // Rows are matched by course id, and Course's equals decides whether a matched row is
            // rebound.
            override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean = oldItem == newItem
        }
    }
}
