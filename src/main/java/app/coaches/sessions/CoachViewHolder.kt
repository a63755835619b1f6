package app.coaches.sessions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.constants.CoachStatus
import app.databinding.InfoRowBinding
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach

/**
 * Renders whether a coach can be booked for instant or only scheduled delivery.
 */
class CoachViewHolder(val binding: InfoRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindCoach(coach: Coach?) {
        val coachStatus = coach?.coachData?.status
        val coachWithState = coach?.coachData?.statusState
        // Instant delivery needs a status other than offline and a state of idle or available. A
        // null coach or coachData gives null for both, so it falls to scheduled.
        if (coachStatus == CoachStatus.STATUS_OFFLINE.status
            || (coachWithState != CoachStatus.STATUS_IDLE.status
                    && coachWithState != CoachStatus.STATUS_AVAILABLE.status)
        ) {
            binding.titleText.text = itemView.context.getString(R.string.booking_scheduled_delivery)
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_scheduled_delivery_yellow_small, 0, 0, 0
            )

            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.scheduled_delivery_yellow
                )
            )
        } else {
            binding.titleText.text = itemView.context.getString(R.string.booking_instant_delivery)
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_delivery_green_small, 0, 0, 0
            )

            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.instant_delivery_green
                )
            )
        }
    }

    /**
     * Colors the whole text. With exclusive-exclusive flags, text later inserted at either edge
     * stays uncolored.
     */
    fun CharSequence.spanWithColor(
        @ColorInt color: Int
    ): Spannable {
        return SpannableString(this).apply {
            setSpan(
                ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

}
