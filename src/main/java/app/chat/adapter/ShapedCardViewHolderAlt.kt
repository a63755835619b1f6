package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatInfoHeaderBinding
import com.google.android.material.shape.ShapeAppearanceModel

class ShapedCardViewHolderAlt(
    val binding: ChatInfoHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val cornerRadius = lazy { ChatViewRadius(this).invoke() as Float }

    /**
     * The builder starts from the card's current shape, so settings that setBottomLeftCorner does not touch stay as
     * the layout set them.
     */
    init {
        val shapeBuilder: ShapeAppearanceModel.Builder =
            ShapeAppearanceModel.Builder(binding.card.getShapeAppearanceModel())
        shapeBuilder.setBottomLeftCorner(0, 0.0f)
        binding.card.setShapeAppearanceModel(
            shapeBuilder.build()
        )
    }
}
