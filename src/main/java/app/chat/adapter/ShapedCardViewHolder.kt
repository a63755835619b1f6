package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatRequestBinding
import com.google.android.material.shape.ShapeAppearanceModel

class ShapedCardViewHolder(
    val binding: ChatRequestBinding,
) : RecyclerView.ViewHolder(binding.getRoot()) {
    val lazyContent = lazy(ChatViewRadiusProvider5(this))

    /**
     * The builder starts from the card's current shape, so settings that d does not touch stay as
     * the layout set them.
     */
    init {
        val shapeBuilder: ShapeAppearanceModel.Builder = ShapeAppearanceModel.Builder(
            binding.cardView.getShapeAppearanceModel()
        )
        shapeBuilder.d(0, 0.0f)
        binding.cardView.setShapeAppearanceModel(shapeBuilder.build())
    }
}
