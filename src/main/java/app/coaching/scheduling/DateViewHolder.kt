/*
 * The holder for a scheduling time row carries a formatter for times in UTC.
 */
package app.coaching.scheduling

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSchedulingTimeBinding
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class DateViewHolder(@JvmField val binding: ItemSchedulingTimeBinding) : RecyclerView.ViewHolder(binding.rootView){
    /**
     * T, the six zero fraction digits and Z are literals, so any fraction prints as .000000. The
     * UTC zone lets it format instants.
     */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'").withZone(ZoneOffset.UTC)
}
