/*
 * Turns a paged list of chat messages into RecyclerView rows. Each row's layout comes from the
 * message's type string and from whether the signed-in user sent it. getItemViewType returns a
 * layout id, and onCreateViewHolder uses that same id only as a key to pick which view holder and
 * binding to inflate. onBindViewHolder then branches on the holder's class to fill the row.
 * Structured messages such as session summaries, bookings and review summaries carry JSON in their
 * body, which is decoded with one of three Moshi adapters kept for the adapter's lifetime. The
 * coach from setCoach supplies the avatar photo and listener receives clicks; both are read at
 * bind time, so a change reaches a row only when that row is bound again.
 */
package app.chat.adapter

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatDetailBinding
import app.databinding.ChatScheduledBinding
import app.databinding.ChatHeaderCardBinding
import app.databinding.ChatInfoBinding
import app.databinding.ChatInfoHeaderBinding
import app.databinding.ChatInfoSummaryBinding
import app.databinding.ChatRequestBinding
import app.databinding.ChatThreadBinding
import app.databinding.ItemChatNormalBinding
import app.databinding.RootLayoutBinding
import app.databinding.ShapeableCardBinding
import app.databinding.TextPairBinding
import app.databinding.CardSummaryBinding
import app.extensions.underlineText
import app.ui.base.DialogActionListener
import coil.load
import coil.transform.RoundedCornersTransformation
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.scheduling.SessionBooked
import com.prireren.proguides.networking.websocket.Chat
import com.prireren.proguides.networking.websocket.SessionSummary
import com.prireren.proguides.ui.messaging.chat.BelvoNiaSummary
import com.squareup.moshi.Moshi
import java.util.Locale
import kotlin.math.abs
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.prefs.TimeFormatter
import app.network.api.AuthState

/**
 * Paging matches and diffs items through diffCallback in the companion object, so each Chat is
 * identified by its id.
 */
class ChatAdapter :
    PagingDataAdapter<Chat, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Read on every bind and captured into click lambdas. It may stay null; every call made on it
     * in this class uses a safe call, so clicks then do nothing.
     */
    var listener: ChatActionListener? = null

    /**
     * Null until setCoach receives a non-null coach. Only coachData.additional.photo is read from
     * it here, for avatars, and it is also handed to ChatReportViewHolder and CoachViewHolder.
     */
    private var coach: Coach? = null

    /**
     * Decodes SESSION_SUMMARY bodies in the summary branch and is also handed to
     * ChatReportViewHolder for report card rows.
     */
    private val sessionSummaryAdapter =
        Moshi.Builder().build().adapter(SessionSummary::class.java)

    /**
     * Shared by the booked, checked-in and checking-in branches, which all decode the body into
     * SessionBooked.
     */
    private val sessionBookedAdapter =
        Moshi.Builder().build().adapter(SessionBooked::class.java)

    /**
     * Used only by the VOD review branch to decode VOD_REVIEW_SUMMARY bodies.
     */
    private val belvoNiaSummaryAdapter =
        Moshi.Builder().build().adapter(BelvoNiaSummary::class.java)

    /**
     * A null argument never clears the stored coach. A coach with the same id is ignored even if
     * its other fields, such as the photo, differ. Nothing is redrawn here, so rows already on
     * screen keep the old photo until they are bound again.
     */
    fun setCoach(c: Coach?) {
        // Keep the current coach when the id is unchanged
        if (c != null && c.id != coach?.id) {
            coach = c
        }
    }

    /**
     * Branches are tested top to bottom and the first match wins. The five type checks above the
     * sender check take priority over it, so a summary, status, contact or report card row keeps
     * its card layout even when the current user sent it. The branches below the sender check
     * apply only to messages from other users. For example, a SESSION_BOOKED message whose user_id
     * equals AuthState.userId becomes an item_chat_you row. Any type not listed falls to
     * item_chat_normal.
     */
    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder slot, and a null type matches none of the string
        // checks below.
        val type = getItem(position)?.type
        return when {
            type == "VOD_REVIEW_SUMMARY" -> {
                R.layout.item_chat_vod_video_review
            }
            type == "SESSION_SUMMARY" -> {
                R.layout.item_chat_session_summary
            }
            // Start and end notices share one layout; the bind branch chooses the text from the
            // type.
            type == "SESSION_START" || type == "SESSION_END" -> {
                R.layout.item_chat_session_status
            }
            type == "MESSAGE_TYPE_DISCORD" || type == "MESSAGE_TYPE_SKYPE" -> {
                R.layout.item_chat_discord
            }
            type == "REPORT_CARD_SUBMISSION" -> {
                R.layout.item_chat_report_card
            }
            // AuthState.userId is read on every call, so the layout depends on who is signed in
            // when the row is laid out.
            getItem(position)?.user_id == AuthState.userId -> {
                R.layout.item_chat_you
            }
            type == "SESSION_BOOKED" || type == "SESSION_START_IN_HOUR" -> {
                R.layout.item_chat_scheduled_session
            }
            type == "CHECK_IN_FOR_SESSION" -> {
                R.layout.item_chat_session_checking_in
            }
            type == "SESSION_CHECKED_IN" -> {
                R.layout.item_chat_session_checked_in
            }
            type == "SESSION_INITIATED" -> {
                R.layout.item_chat_empty
            }
            type == "CLOSE_UNINITIATED_SESSION" -> {
                R.layout.item_chat_session_lost_coach
            }
            type == "CLOSE_UNCHECKED_SESSION" -> {
                R.layout.item_chat_session_missed
            }
            else -> {
                R.layout.item_chat_normal
            }
        }
    }

    /**
     * A holder that implements DialogActionListener gets onConfirm each time it is attached, and
     * onDismiss each time it is detached (in the override below). This gives it a start and stop
     * pair tied to being on screen rather than to being bound.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is DialogActionListener) {
            holder.onConfirm()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is DialogActionListener) {
            holder.onDismiss()
        }
    }

    /**
     * Holders are recycled across rows of the same view type and keep whatever the last bind left,
     * so each branch sets the views it owns on every call. The branch is chosen by the holder's
     * class, which onCreateViewHolder fixed from the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item, as paging yields for a placeholder, is bound as a default Chat instead of
        // being skipped.
        val chat = getItem(position) ?: Chat()
        // For position 0 there is no row above, so a default Chat stands in. The previous chat is
        // passed to bind together with the header views.
        val previousChat = (if (position == 0) null else getItem(position - 1)) ?: Chat()

        if (holder is SimpleItemViewHolder) {
            holder.bind(previousChat, chat, holder.binding.headerContainer, holder.binding.headerTxt)

            // Coil shows the placeholder while loading, the error drawable if the load fails, and
            // the fallback drawable when the photo path is null, as it is before a coach is set.
            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            holder.binding.body.text = chat.body
            // Must run after the text is set, because it scans the TextView's current text and
            // turns web URLs into clickable spans.
            Linkify.addLinks(holder.binding.body, Linkify.WEB_URLS)

            // A missing created_at is passed as an empty string. The formatted result is
            // lowercased, so a meridiem like "PM" shows as "pm".
            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()

            // Determines the alpha of undelivered message
            if (chat.isDelivered != null && chat.isDelivered == true) {
                holder.binding.body.alpha = 1F
            } else {
                // Both null and false land here, so any message not confirmed as delivered is
                // drawn at 0.75 alpha.
                holder.binding.body.alpha = 0.75F
            }
        } else if (holder is PlainItemViewHolder) {
            // Own-message rows follow the same steps as the branch above but show no avatar.
            holder.bind(previousChat, chat, holder.binding.headerContainer, holder.binding.headerTxt)

            holder.binding.body.text = chat.body
            Linkify.addLinks(holder.binding.body, Linkify.WEB_URLS)

            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()

            // Determines the alpha of undelivered message
            if (chat.isDelivered != null && chat.isDelivered == true) {
                holder.binding.body.alpha = 1F
            } else {
                holder.binding.body.alpha = 0.75F
            }
        } else if (holder is SessionSummaryViewHolder) {
            // Local copies fix the coach and adapter read for this bind.
            val coach = coach
            val summaryAdapter = sessionSummaryAdapter

            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            // Setup card background
            holder.binding.cardView.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_summary)

            // Only the top corners are rounded, by holder.cornerRadius; the bottom corners stay
            // square.
            holder.binding.cardView.backgroundImageView.load(R.drawable.bg_chat_session_summary) {
                transformations(
                    RoundedCornersTransformation(
                        topLeft = holder.cornerRadius.value.toFloat(),
                        topRight = holder.cornerRadius.value.toFloat(),
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
                )
            }

            holder.binding.elapsed.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_time_elapsed)

            holder.binding.sessionId.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_id)

            holder.binding.sessionType.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_type)

            // Only the elapsed row's divider is hidden; the other two rows keep the divider state
            // their layout gives them.
            holder.binding.elapsed.divider.isVisible = false

            // An empty or malformed body makes fromJson throw, and the exception is caught here.
            // On a failure, elapsed, sessionId and sessionType are cleared on this bind.
            try {
                val sessionSummary = summaryAdapter.fromJson(chat.body ?: "")
                val durationSecond = sessionSummary?.duration ?: 0L
                // The duration is read as seconds, scaled to milliseconds, then divided back, so
                // whole seconds are what get formatted. A missing duration gives 0 and shows
                // 00:00:00. Example: 3725 becomes 3725000, then 3725 again, printed as 01:02:05.
                val duration: Long = durationSecond * 1000

                holder.binding.elapsed.dataTextView.text = try {
                    // abs drops a minus sign, so -90 shows as 00:01:30. Hours are not capped at
                    // 24, so 90000 seconds shows as 25:00:00.
                    val absSeconds = abs(duration / 1000)

                    val positive = String.format(
                        "%02d:%02d:%02d",
                        absSeconds / 3600,
                        absSeconds % 3600 / 60,
                        absSeconds % 60,
                    )

                    positive
                } catch (e: Exception) {
                    ""
                }
                // A null requestId leaves the text null, which a TextView shows as empty.
                holder.binding.sessionId.dataTextView.text = sessionSummary?.requestId?.toString()

                holder.binding.sessionType.dataTextView.text = sessionSummary?.sessionTypeLabel

            } catch (e: Exception) {
                e.printStackTrace()
                holder.binding.elapsed.dataTextView.text = ""
                holder.binding.sessionId.dataTextView.text = ""
                holder.binding.sessionType.dataTextView.text = ""
            }

            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        } else if (holder is LinearItemViewHolder) {
            holder.bind(previousChat, chat, holder.binding.headerContainer, holder.binding.headerTxt)

            // Any type other than SESSION_START shows the end text. getItemViewType sends only
            // SESSION_START and SESSION_END to this holder.
            holder.binding.text.text =
                if (chat.type == "SESSION_START") holder.itemView.context.getString(R.string.chat_session_start) else holder.itemView.context.getString(
                    R.string.chat_session_end
                )
            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        } else if (holder is BookedSessionViewHolder) {
            // These locals are captured once per bind. The needHelp lambda below keeps this
            // listener value even if the adapter's listener is replaced later, until the row is
            // bound again.
            val coach = coach
            val sessionBookedAdapter = sessionBookedAdapter
            val listener = listener

            holder.binding.needHelpBtn.setOnClickListener {
                listener?.onNeedHelpClicked()
            }

            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            // Setup card background
            holder.binding.cardView.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_scheduled)

            holder.binding.cardView.backgroundImageView.load(R.drawable.bg_chat_scheduled_session) {
                transformations(
                    RoundedCornersTransformation(
                        topLeft = holder.cornerRadius.value.toFloat(),
                        topRight = holder.cornerRadius.value.toFloat(),
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
                )
            }

            // Applied on every bind, so recycled holders get it as well.
            holder.binding.needHelpBtn.underlineText()

            // Cleared first, so a recycled holder never keeps the previous row's values.
            holder.binding.status.text = ""
            holder.binding.dayText.text = ""
            holder.binding.timeText.text = ""

            try {
                val sessionBooked = sessionBookedAdapter.fromJson(chat.body ?: "")

                // Status is set before the start time is parsed, so it still shows if sessionStart
                // is missing or unparseable. In that case dayText and timeText stay empty.
                holder.binding.status.text = sessionBooked?.sessionType
                // sessionStart is parsed with the holder's isoParser, then moved to the device's
                // zone before dayFormatter and timeFormatter run. Converting can change the day:
                // 02:00 UTC on one date is the previous evening on a device at UTC-5.
                val zoned = ZonedDateTime.parse(sessionBooked?.sessionStart ?: "", holder.isoParser).withZoneSameInstant(
                        ZoneId.systemDefault()
                    )

                holder.binding.dayText.text =
                    zoned.format(holder.dayFormatter)

                holder.binding.timeText.text =
                    zoned.format(holder.timeFormatter)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        } else if (holder is ScheduledSessionViewHolder) {
            val coach = coach
            val sessionBookedAdapter = sessionBookedAdapter
            // The state is reset before decoding, so a recycled holder does not carry the previous
            // row's state into this one. It stays UNKNOWN if decoding throws before updateState is
            // reached.
            holder.state = SessionState.UNKNOWN

            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            // Setup card background
            holder.binding.cardView.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_scheduled)

            holder.binding.cardView.backgroundImageView.load(R.drawable.bg_chat_scheduled_session) {
                transformations(
                    RoundedCornersTransformation(
                        topLeft = holder.cornerRadius.value.toFloat(),
                        topRight = holder.cornerRadius.value.toFloat(),
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
                )
            }

            try {
                // The assignment happens only if fromJson returns.
                holder.session = sessionBookedAdapter.fromJson(chat.body ?: "")

                // Runs only after session has been assigned from this row's body.
                holder.updateState()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        } else if (holder is SessionCheckingInViewHolder) {
            val coach = coach
            val sessionBookedAdapter = sessionBookedAdapter
            val listener = listener
            // Reset to UNKNOWN on every bind, for the same reason as in the checked-in branch
            // above.
            holder.state = SessionCountdownState.UNKNOWN

            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            // Setup card background
            holder.binding.cardView.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_scheduled)

            holder.binding.cardView.backgroundImageView.load(R.drawable.bg_chat_scheduled_session) {
                transformations(
                    RoundedCornersTransformation(
                        topLeft = holder.cornerRadius.value.toFloat(),
                        topRight = holder.cornerRadius.value.toFloat(),
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
                )
            }

            try {
                val session = sessionBookedAdapter.fromJson(chat.body ?: "")

                holder.session = session
                // Runs only after session has been set from this row's body.
                holder.updateCountdownText()

                // The click listener is attached only after the body parses.
                holder.binding.container.setOnClickListener(SessionBookedClickListener(session, listener))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        } else if (holder is ShapedCardViewHolder) {
            // CLOSE_UNINITIATED_SESSION rows. The body is not read; only the avatar, card title,
            // help link and time are set.
            val coach = coach
            val listener = listener

            holder.binding.needHelpBtn.setOnClickListener {
                listener?.onNeedHelpClicked()
            }

            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            // Setup card background
            holder.binding.cardView.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_scheduled)

            holder.binding.cardView.backgroundImageView.load(R.drawable.bg_chat_scheduled_session) {
                transformations(
                    RoundedCornersTransformation(
                        topLeft = holder.cornerRadius.value.toFloat(),
                        topRight = holder.cornerRadius.value.toFloat(),
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
                )
            }

            holder.binding.needHelpBtn.underlineText()

            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        } else if (holder is ShapedCardViewHolderAlt) {
            // CLOSE_UNCHECKED_SESSION rows, bound the same way as the branch above but through a
            // different binding class.
            val coach = coach
            val listener = listener

            holder.binding.needHelpBtn.setOnClickListener {
                listener?.onNeedHelpClicked()
            }

            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            // Setup card background
            holder.binding.cardView.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_session_scheduled)

            holder.binding.cardView.backgroundImageView.load(R.drawable.bg_chat_scheduled_session) {
                transformations(
                    RoundedCornersTransformation(
                        topLeft = holder.cornerRadius.value.toFloat(),
                        topRight = holder.cornerRadius.value.toFloat(),
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
                )
            }

            holder.binding.needHelpBtn.underlineText()

            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
        } else if (holder is CardItemViewHolder) {
            // VOD_REVIEW_SUMMARY rows. Unlike the other card rows, this one also gets a date
            // header through bind.
            val coach = coach
            val belvoNiaSummaryAdapter = belvoNiaSummaryAdapter
            val listener = listener

            holder.bind(previousChat, chat, holder.binding.headerContainer, holder.binding.headerTxt)

            // The tap passes the whole raw body, or an empty string, to onChatLinkClicked, not a
            // field decoded from it.
            holder.binding.container.setOnClickListener {
                listener?.onChatLinkClicked(chat.body ?: "")
            }

            holder.binding.avatar.load(coach?.coachData?.additional?.photo) {
                placeholder(R.drawable.ic_avatar_placeholder)

                error(R.drawable.ic_avatar_placeholder)

                fallback(R.drawable.ic_avatar_placeholder)
            }

            // Setup card background
            holder.binding.cardView.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_vod_review_ready)

            holder.binding.cardView.backgroundImageView.load(R.drawable.bg_chat_vod_review) {
                transformations(
                    RoundedCornersTransformation(
                        topLeft = holder.cornerRadius.value.toFloat(),
                        topRight = holder.cornerRadius.value.toFloat(),
                        bottomLeft = 0F,
                        bottomRight = 0F
                    )
                )
            }

            // This is the only lowercase call here given Locale.ENGLISH. The no-argument lowercase
            // used by the other rows is locale-invariant in Kotlin. For ASCII text like "PM" both
            // give "pm".
            holder.binding.time.text = TimeFormatter.formatDate(chat.created_at ?: "", "hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase(Locale.ENGLISH)

            holder.binding.requestDate.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_request_date)

            holder.binding.reviewId.titleTextView.text =
                holder.itemView.context.getString(R.string.chat_review_id)

            try {
                // The decoded summary fills only reviewId and requestDate. The two title texts
                // above are set whether or not decoding succeeds.
                val belvoNiaSummary = belvoNiaSummaryAdapter.fromJson(chat.body ?: "")
                holder.binding.reviewId.dataTextView.text = belvoNiaSummary?.reviewId.toString()
                // requestDate is shown with both date and time, unlike the time-only pattern used
                // for the row's own time.
                holder.binding.requestDate.dataTextView.text = TimeFormatter.formatDate(belvoNiaSummary?.requestDate ?: "", "MM/dd/yyy hh:mm a", "yyyy-MM-dd HH:mm:ss").lowercase()
            } catch (e: Exception) {
                // Clear the summary fields if the body can't be parsed
                e.printStackTrace()
                holder.binding.reviewId.dataTextView.text = ""
                holder.binding.requestDate.dataTextView.text = ""
            }
        } else if (holder is ChatReportViewHolder) {
            val coach = coach
            val summaryAdapter = sessionSummaryAdapter
            val listener = listener

            // The current chat is passed before the previous one here, the reverse of the
            // bind(previous, chat, ...) calls above. The holder is also given the coach, the
            // summary adapter and the listener.
            holder.bind(
                chat,
                previousChat,
                coach,
                summaryAdapter,
                listener
            )
        } else if (holder is CoachViewHolder) {
            // Discord and Skype contact rows get only the chat and the coach. No previous chat or
            // header views are passed.
            holder.bind(chat, coach)
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType and serves only as a key. The view
     * comes from inflating the matching binding class, not from inflating that id. Every inflate
     * passes attachToRoot false, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_chat_discord -> {
                // Discord and Skype contact rows.
                CoachViewHolder(
                    ChatHeaderCardBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            R.layout.item_chat_empty -> {
                // SESSION_INITIATED rows. onBindViewHolder has no branch for this holder, so
                // nothing is bound into it.
                EmptyViewHolder(
                    RootLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.item_chat_report_card -> {
                // Report card rows, filled entirely by the holder's own bind.
                ChatReportViewHolder(
                    ChatInfoBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            R.layout.item_chat_scheduled_session -> {
                // SESSION_BOOKED and SESSION_START_IN_HOUR rows from other users.
                BookedSessionViewHolder(
                    ChatDetailBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            R.layout.item_chat_session_checked_in -> {
                // SESSION_CHECKED_IN rows, whose state is driven through updateState.
                ScheduledSessionViewHolder(
                    ChatScheduledBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            R.layout.item_chat_session_checking_in -> {
                // CHECK_IN_FOR_SESSION rows, whose text is driven through updateCountdownText.
                SessionCheckingInViewHolder(
                    ChatThreadBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            R.layout.item_chat_session_lost_coach -> {
                ShapedCardViewHolder(
                    ShapeableCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.item_chat_session_missed -> {
                ShapedCardViewHolderAlt(
                    ChatInfoHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.item_chat_session_status -> {
                // SESSION_START and SESSION_END rows.
                LinearItemViewHolder(
                    CardSummaryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.item_chat_session_summary -> {
                SessionSummaryViewHolder(
                    ChatInfoSummaryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.item_chat_vod_video_review -> {
                CardItemViewHolder(
                    ChatRequestBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            R.layout.item_chat_you -> {
                // Messages whose user_id matches the signed-in user, unless a type check above the
                // sender check matched first.
                PlainItemViewHolder(
                    TextPairBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // item_chat_normal and any id without its own case end up here.
                SimpleItemViewHolder(
                    ItemChatNormalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Within this adapter only onNeedHelpClicked and onChatLinkClicked are called directly. The
     * listener is also handed to ChatReportViewHolder and SessionBookedClickListener.
     */
    interface ChatActionListener {
        fun onSessionIdClicked(sessionId: String)
        fun onSessionClicked(sessionId: Long)
        fun onChatLinkClicked(link: String)
        fun onNeedHelpClicked()
        fun onChatReportClicked(chat: Chat)
    }

    companion object {
        /**
         * Paging uses this to match rows across page updates. The same id means the same message,
         * so its row can move or update in place rather than being removed and re-added. Contents
         * are compared with Chat's equals, and a mismatch rebinds that row.
         */
        val diffCallback: DiffUtil.ItemCallback<Chat> = object : DiffUtil.ItemCallback<Chat>() {
            override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean {
                return oldItem == newItem
            }
        }
    }
}
