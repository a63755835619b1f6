package app.vod.review

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageButtonTextBinding

class OptionViewHolder(val binding: ImageButtonTextBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Every holder this class creates shows the option button.
        binding.optionBtn.visibility = View.VISIBLE
    }
}
