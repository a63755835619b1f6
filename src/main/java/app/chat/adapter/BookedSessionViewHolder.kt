/*
 * Holds the views of one booked-session chat row and three formatters: isoParser reads offset
 * timestamps as UTC, and the other two render a weekday-and-date line and a 12-hour clock time.
 * The card's bottom-left corner is squared at creation.
 */
package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatDetailBinding
import com.google.android.material.shape.ShapeAppearanceModel
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class BookedSessionViewHolder(val binding: ChatDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val isoParser: DateTimeFormatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        .withZone(ZoneOffset.UTC)

    val dayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMM dd yyyy")
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    val cornerRadius = lazy { binding.card.radius }

    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .setBottomLeftCorner(0, 0.0f)
                .build()
    }
}
