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
class CoachViewHolder(rowBinding: InfoRowBinding) :
    RecyclerView.ViewHolder(rowBinding.root) {

    /** The row's views under the names the sessions adapter and bindCoach use. */
    @JvmField
    val binding = SessionRow(rowBinding)

    /** The Java adapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(rowBinding: InfoRowBinding, marker: Any?) : this(rowBinding)

    /**
     * The views of item_coaching_session, as the adapter builds InfoRowBinding from them (delivery,
     * duration, points, row, icon, title). titleText is the delivery line that bindCoach fills.
     */
    class SessionRow(row: InfoRowBinding) {
        @JvmField val root = row.root
        @JvmField val sessionContainer = row.container
        @JvmField val deliveryTxt = row.labelText
        @JvmField val titleText = row.labelText
        @JvmField val durationTxt = row.subtitleText
        @JvmField val pointsTxt = row.titleText
        @JvmField val sessionImg = row.iconImage
        @JvmField val titleTxt = row.valueText
    }

    /** The text in the given colour, to append to a title. */
    fun coloredText(text: CharSequence, @ColorInt color: Int): Spannable = text.spanWithColor(color)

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
