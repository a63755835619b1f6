package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatHeaderCardBinding
import app.prefs.TimeFormatter
import coil.load
import com.google.android.material.shape.ShapeAppearanceModel
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.websocket.Chat

/**
 * The coach's contact card (item_chat_discord, for MESSAGE_TYPE_DISCORD and MESSAGE_TYPE_SKYPE):
 * the Discord or Skype tag and the in-game username, each copied to the clipboard on a long press.
 */
class CoachViewHolder(
    @JvmField val binding: ChatHeaderCardBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val cornerRadius = lazy { CardRadiusProvider(this).invoke() as Float }

    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .setBottomLeftCorner(0, 0.0f)
                .build()
        binding.discordTag.setOnLongClickListener(DiscordTagCopyListener(this))
        binding.inGameUsername.setOnLongClickListener(InGameUsernameCopyListener(this))
    }

    fun bind(chat: Chat, coach: Coach?) {
        binding.photo.load(coach?.coachData?.additional?.photo) {
            placeholder(R.drawable.ic_avatar_placeholder)
            error(R.drawable.ic_avatar_placeholder)
            fallback(R.drawable.ic_avatar_placeholder)
        }
        // The contact row stores the tool's tag (Discord or Skype) as toolName and the player's
        // in-game name as username.
        binding.discordTag.setData(chat.contactInfo?.toolName)
        binding.inGameUsername.setData(chat.contactInfo?.username)
        binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
    }
}
