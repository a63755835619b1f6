package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatInfoSummaryBinding
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The summary card of a finished session (item_chat_session_summary): elapsed time, session id
 * and session type. ChatAdapter fills the views.
 */
class SessionSummaryViewHolder(
    val binding: ChatInfoSummaryBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val cornerRadius = lazy { ChatViewRadiusProvider(this).invoke() as Float }

    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .setBottomLeftCorner(0, 0.0f)
                .build()
    }
}
