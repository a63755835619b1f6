package app.subscription.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoachCardBinding

/**
 * Keeps the CoachCardBinding; the holder's itemView is the binding root.
 */
class SubscriptionItemHolder(@JvmField val binding: CoachCardBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    /** The adapters' form: the second argument is unused. */
    constructor(binding: CoachCardBinding, unused: Any?) : this(binding)
}
