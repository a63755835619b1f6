/*
 * Inflates the dashboard coach cell and collects its six child views into a GridCellBinding inside
 * a view holder. The views are looked up in a fixed order. The first lookup that returns null ends
 * the chain, and that view's resource name is put into a NullPointerException.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GridCellBinding
import com.prireren.proguides.R

class CoachViewHolder(@JvmField val binding: GridCellBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun inflate(parent: ViewGroup): CoachViewHolder {
            // attachToRoot is false because the RecyclerView adds the view itself; parent only
            // supplies layout params.
            val root = LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_coach, parent, false)
            // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException
            // before any lookup.
            val layout = root as ConstraintLayout
            // Id of the first child view that could not be found
            var missingId = R.id.coach_img
            val coachImg = root.findViewById<AppCompatImageView>(R.id.coach_img)
            if (coachImg != null) {
                // missingId is moved forward just before each lookup, so on failure it names the
                // view that was null. For example, if rank_txt is absent, it still holds
                // R.id.rank_txt.
                missingId = R.id.coach_name_txt
                val coachNameTxt = root.findViewById<AppCompatTextView>(R.id.coach_name_txt)
                if (coachNameTxt != null) {
                    missingId = R.id.coaching_status_img
                    val coachingStatusImg = root.findViewById<AppCompatImageView>(R.id.coaching_status_img)
                    if (coachingStatusImg != null) {
                        missingId = R.id.rank_txt
                        val rankTxt = root.findViewById<AppCompatTextView>(R.id.rank_txt)
                        if (rankTxt != null) {
                            missingId = R.id.rating_txt
                            val ratingTxt = root.findViewById<AppCompatTextView>(R.id.rating_txt)
                            if (ratingTxt != null) {
                                missingId = R.id.total_count_txt
                                val totalCountTxt = root.findViewById<AppCompatTextView>(R.id.total_count_txt)
                                if (totalCountTxt != null) {
                                    // Reached only when all six views were found; root is passed
                                    // both as the root view and as the typed layout.
                                    val binding = GridCellBinding(
                                        root,
                                        layout,
                                        coachImg,
                                        coachNameTxt,
                                        coachingStatusImg,
                                        rankTxt,
                                        ratingTxt,
                                        totalCountTxt
                                    )

                                    return CoachViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/entry name of the missing id for the
            // exception message.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

}
