/*
 * Binds one row of the coach list by giving the name text view either the instant-delivery look or
 * the scheduled-delivery look: its label, its color and its left icon, chosen from the coach's
 * status fields.
 */
package app.coaching.book.list

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.constants.CoachStatus
import app.databinding.ProfileRowBinding
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach

class CoachViewHolder(
    @JvmField val binding: ProfileRowBinding
) : RecyclerView.ViewHolder(binding.root) {
    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ProfileRowBinding, marker: Any?) : this(binding)


    fun bind(
        coach: Coach?
    ) {
        val status = coach?.coachData?.status
        val statusState = coach?.coachData?.statusState

        // A null coach gets the instant-delivery look and returns early, so the status checks
        // below only ever see a real coach.
        if (coach == null) {

            binding.nameText.text = itemView.context.getString(R.string.booking_instant_delivery)
            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delivery_green_small, 0, 0, 0)
            binding.nameText.setTextColor(ContextCompat.getColor(itemView.context, R.color.instant_delivery_green))
            return
        }

        // Instant delivery needs a status other than offline and a statusState of idle or
        // available. For example, an offline coach whose statusState is idle, or a non-offline
        // coach with any other statusState, falls to the scheduled branch.
        if (status != CoachStatus.STATUS_OFFLINE.status && (statusState == CoachStatus.STATUS_IDLE.status || statusState == CoachStatus.STATUS_AVAILABLE.status)) {

            binding.nameText.text = itemView.context.getString(R.string.booking_instant_delivery)
            binding.nameText.setTextColor(ContextCompat.getColor(itemView.context, R.color.instant_delivery_green))

            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delivery_green_small, 0, 0, 0)

        } else {
            binding.nameText.text = itemView.context.getString(R.string.booking_scheduled_delivery)

            binding.nameText.setTextColor(ContextCompat.getColor(itemView.context, R.color.scheduled_delivery_yellow))
            binding.nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_scheduled_delivery_yellow_small, 0, 0, 0)

        }
    }
}
