package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeableCardBinding
import com.google.android.material.shape.ShapeAppearanceModel

class ShapedCardViewHolder(
    val binding: ShapeableCardBinding,
) : RecyclerView.ViewHolder(binding.getRoot()) {
    val cornerRadius = lazy { ShapedCardRadiusProvider(this).invoke() as Float }

    /**
     * The builder starts from the card's current shape, so settings that setBottomLeftCorner does not touch stay as
     * the layout set them.
     */
    init {
        val shapeBuilder: ShapeAppearanceModel.Builder = ShapeAppearanceModel.Builder(
            binding.card.getShapeAppearanceModel()
        )
        shapeBuilder.setBottomLeftCorner(0, 0.0f)
        binding.card.setShapeAppearanceModel(shapeBuilder.build())
    }
}
