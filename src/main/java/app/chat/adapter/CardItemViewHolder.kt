package app.chat.adapter

import app.databinding.ChatRequestBinding
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A finished VOD review (item_chat_vod_video_review): date header, card with request date and
 * review id, and time. ChatAdapter fills the views; the base class shows the date header.
 */
class CardItemViewHolder(
    val binding: ChatRequestBinding,
) : ChatDateViewHolder(binding.root) {
    val cornerRadius = lazy { AvatarRadiusProvider(this).invoke() as Float }

    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .setBottomLeftCorner(0, 0.0f)
                .build()
    }
}
