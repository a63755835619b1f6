package app.chat.adapter

import app.databinding.ItemChatNormalBinding

/**
 * A message from the coach (item_chat_normal): date header, avatar, body and time. ChatAdapter
 * fills the views; the base class shows the date header.
 */
class SimpleItemViewHolder(
    val binding: ItemChatNormalBinding,
) : ChatDateViewHolder(binding.root)
