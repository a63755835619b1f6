/*
 * Holds a CardSummaryBinding and passes its root view to ChatDateViewHolder.
 */
package app.chat.adapter

import app.databinding.CardSummaryBinding

class LinearItemViewHolder(
    val binding: CardSummaryBinding,
) : ChatDateViewHolder(binding.root)
