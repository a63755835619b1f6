/*
 * Fills a chat row that announces a finished session's report. bind first resets the row's labels,
 * then parses the chat body into a SessionSummary and shows its duration, session type, an overall
 * rating and one row per topic. addTopics appends those topic rows to extraList, and ratingSum
 * supplies the sums behind the overall average. A card click forwards the chat to the listener,
 * and the creation time is written last so it appears even when parsing fails.
 */
package app.chat.adapter

import android.widget.LinearLayout
import app.databinding.ChatInfoBinding
import app.report.widget.ReportTopicTitleView
import app.report.widget.ReportTopicView
import app.prefs.TimeFormatter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.reportcard.ReportCardTopic
import com.prireren.proguides.networking.websocket.Chat
import com.prireren.proguides.networking.websocket.SessionSummary
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.moshi.JsonAdapter
import kotlin.math.abs

class ChatReportViewHolder(val binding: ChatInfoBinding) :
    ChatDateViewHolder(binding.root) {

    /**
     * Read from the card on first use inside bind, and used to round only the top corners of the
     * header background.
     */
    private val cornerRadius by lazy { binding.card.radius }

    /**
     * Gives the bottom-left corner a zero size so it is drawn square while the other corners keep
     * the card's radius.
     */
    init {
        binding.card.shapeAppearanceModel =
            ShapeAppearanceModel.Builder(binding.card.shapeAppearanceModel)
                .setBottomLeftCorner(0, 0.0f)
                .build()
    }

    /**
     * Appends rows without clearing extraList; bind removes the old rows before this runs, so a
     * recycled holder does not stack them.
     */
    fun addTopics(topics: List<ReportCardTopic>) {
        topics.forEach { topic ->
            ReportTopicView(itemView.context, null, 0, 6).apply {
                titleTextView.text = topic.gameTopic?.name ?: topic.customTopic?.name
                val rating = topic.rating ?: 0.0
                // Examples: a null or 0.0 rating shows N/A, 4.0 shows 4 and 3.46 shows 3.5.
                ratingTextView.text = when {
                    rating == 0.0 -> "N/A"
                    rating % 1 == 0.0 -> rating.toInt().toString()
                    // case for decimals
                    else -> "%.1f".format(rating)
                }

                try {

                    // The bar takes only the whole part, so 3.5 fills to 3.
                    progressBar.progress = rating.toInt()
                } catch (e: Exception) {
                }


                this.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }.also { (binding.extraList).addView(it) }
        }
    }

    fun bind(
        chat: Chat,
        previousMessage: Chat,
        coach: Coach?,
        sessionSummaryAdapter: JsonAdapter<SessionSummary>,
        listener: ChatAdapter.ChatActionListener?
    ) {
        binding.card.setOnClickListener {
            listener?.onChatReportClicked(chat)
        }

        bindDateHeader(
            previousMessage,
            chat,
            binding.headerContainer,
            binding.headerTxt
        )

        // The same drawable covers loading, a failed load and a null photo URL.
        binding.avatar.load(coach?.coachData?.additional?.photo) {
            placeholder(R.drawable.ic_avatar_placeholder)
            error(R.drawable.ic_avatar_placeholder)
            fallback(R.drawable.ic_avatar_placeholder)
        }

        with(binding.headerView) {
            titleTextView.text = itemView.context.getString(R.string.chat_report_ready)
            backgroundImageView.load(R.drawable.bg_chat_report) {
                transformations(
                    RoundedCornersTransformation(
                        cornerRadius.toFloat(),
                        cornerRadius.toFloat(),
                        0.0f,
                        0.0f
                    )
                )
            }
        }

        // Placeholders are reset before parsing because holders are reused; if parsing throws, the
        // row shows blanks instead of another chat's values.
        binding.itemView.apply {
            titleTextView.setText(R.string.chat_time_elapsed)
            dataTextView.text = ""
        }

        binding.itemOne.apply {
            titleTextView.setText(R.string.chat_date)
        }

        binding.itemTwo.apply {
            titleTextView.setText(R.string.chat_session_type)
            dataTextView.text = ""
        }

        binding.extraList.removeAllViews()

        try {
            /**
             * The body of chat holds the session summary as JSON.
             */
            val sessionSummary = sessionSummaryAdapter.fromJson(chat.body ?: "")

            binding.itemView.apply {
                dataTextView.text = try {
                    // Calculate the hours, minutes, and seconds
                    val totalSeconds = abs((sessionSummary?.duration ?: 0L) * 1000 / 1000)
                    val hours = totalSeconds / 3600
                    val minutes = (totalSeconds % 3600) / 60
                    val seconds = totalSeconds % 60

                    // Create the formatted time string
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)

                } catch (e: java.lang.Exception) {
                    ""
                }
            }

            binding.itemTwo.apply {
                dataTextView.text = sessionSummary?.sessionTypeLabel
            }

            // The rating block is built only when a report exists and at least one of its topic
            // lists has entries; otherwise extraList stays empty.
            sessionSummary?.reportCard?.let { report ->

                if ((!report.topics.isNullOrEmpty()) || (!report.customTopics.isNullOrEmpty())
                ) {

                    // At least one topic list is not empty

                    itemView.context.let { context ->

                        // Topic title
                        ReportTopicTitleView(context, null, 0, 6).apply {

                            // Calculate the overall session rating

                            val topicTotal = (report.topics?.size ?: 0) + (report.customTopics?.size ?: 0)
                            // Each sum starts at -1.0, so a missing list adds 0 once the offset is
                            // undone below.
                            val overallRatingPositive = ratingSum(report.topics)
                            val overallRatingNegative = ratingSum(report.customTopics)
                            // Example: topics rated 4 and 5 with no custom topics give a positive
                            // sum of 8 + 1 = 9, a negative sum of -1 + 1 = 0 and a topicTotal of
                            // 2, so the average is 4.5. Topics without a rating still count in
                            // topicTotal, so they lower the average.
                            val overallRating = if (topicTotal > 0) {
                                if (overallRatingPositive != -1.0 || overallRatingNegative != -1.0) {
                                    // Undo the -1.0 offset of each sum
                                    val positive = (overallRatingPositive + 1)

                                    val negative = (overallRatingNegative + 1)

                                    (positive + negative) / topicTotal
                                } else {
                                    -1.0
                                }
                            } else {
                                -1.0
                            }

                            // A value of -1.0 means there is no usable rating and shows N/A; whole
                            // numbers drop the decimal, and other values keep one place.
                            ratingTextView.text = when {
                                overallRating == -1.0 -> {
                                    "N/A"
                                }
                                overallRating % 1 == 0.0 -> {
                                    overallRating.toInt().toString()
                                }
                                else -> {
                                    String.format("%.1f", overallRating)
                                }
                            }

                            titleTextView.text =
                                "$topicTotal ${itemView.context.getString(R.string.chat_topics_evaluated)}"

                            this.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        }.also { (binding.extraList).addView(it) }

                        // Topics

                        report.topics?.let { positive ->
                            addTopics(positive)
                        }

                        report.customTopics?.let { negative ->
                            addTopics(negative)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or building the rows is only logged, and the reset values
            // stay in place.
            e.printStackTrace()
        }

        // Runs outside the try, so both date texts are filled whatever happened with the summary.
        with(binding) {
            itemOne.dataTextView.text = TimeFormatter.formatDate(
                chat.created_at ?: "",
                "MM/dd/yyy hh:mm a",
                "yyyy-MM-dd HH:mm:ss"
            ).lowercase()

            title.text = TimeFormatter.formatDate(
                chat.created_at ?: "",
                "hh:mm a",
                "yyyy-MM-dd HH:mm:ss"
            ).lowercase()
        }
    }

    // Sum of the set ratings counted from -1.0, or -1.0 when the list is missing
    private fun ratingSum(topics: List<ReportCardTopic>?): Double {
        // Topics with a null rating are skipped, so a list whose ratings are all null also returns
        // -1.0.
        return if (topics == null) {
            -1.0
        } else {
            topics.filter { it.rating != null }.fold(-1.0) { sum, topic -> sum + (topic.rating ?: 0.0) }
        }
    }
}
