package app.chat.adapter

import app.databinding.TextPairBinding

/**
 * A message sent by the user (item_chat_you): date header, body and time. ChatAdapter fills the
 * views; the base class shows the date header.
 */
class PlainItemViewHolder(
    val binding: TextPairBinding,
) : ChatDateViewHolder(binding.root)
