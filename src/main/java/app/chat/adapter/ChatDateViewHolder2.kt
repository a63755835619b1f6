package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatDetailBinding
import com.google.android.material.shape.ShapeAppearanceModel
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class ChatDateViewHolder2(val binding: ChatDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Parses timestamps that carry an offset such as "+02:00" or "Z". The UTC zone applies to
     * results that carry no zone of their own.
     */
    private val isoParser = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        .withZone(ZoneOffset.UTC)

    private val dayFormatter = DateTimeFormatter.ofPattern("EEEE, MMM dd yyyy")
    private val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")

    /**
     * Holds the card's corner radius, read on first access.
     */
    private val elapsedFormatter by lazy { binding.card.radius }

    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .d(0, 0.0f)
                .build()
    }
}
