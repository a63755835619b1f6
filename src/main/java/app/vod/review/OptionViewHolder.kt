package app.vod.review

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBelvoNiaNoteBinding

class OptionViewHolder(@JvmField val binding: ItemBelvoNiaNoteBinding) : RecyclerView.ViewHolder(binding.root) {
    /** BelvoNiaNotesAdapter passes a trailing null (a Kotlin default-argument marker); it is ignored. */
    constructor(binding: ItemBelvoNiaNoteBinding, marker: Any?) : this(binding)

    init {
        // Every holder this class creates shows the option button.
        binding.optionBtn.visibility = View.VISIBLE
    }
}
