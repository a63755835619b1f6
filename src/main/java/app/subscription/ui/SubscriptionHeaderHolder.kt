package app.subscription.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PointsCardBinding

/**
 * Keeps the PointsCardBinding; the holder's itemView is the binding root.
 */
class SubscriptionHeaderHolder(@JvmField val binding: PointsCardBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    /** The adapters' form: the second argument is unused. */
    constructor(binding: PointsCardBinding, unused: Any?) : this(binding)
}
