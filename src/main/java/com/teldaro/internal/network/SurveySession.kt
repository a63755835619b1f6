/*
 * Tracks one shown survey's state and reports it through the submitter callback: answers pile up
 * in responses, page changes and the first display produce seen history entries, and submit sends
 * a closed entry followed by the collected answers. Every report needs both the survey's surveyId
 * and responseGroupUid; without either, answers are still recorded but nothing is sent. The flags
 * seenSeen, closeSuppressed and submitted, plus currentPage, come in through the constructor, so a
 * session can carry earlier state. History entries are built by the companion, which reads the
 * user id and version text from NetworkConfig.
 */
package com.teldaro.internal.network

import com.teldaro.backoff.TimeUtils
import com.teldaro.internal.network.requests.HistoryActionType
import com.teldaro.internal.network.requests.SurveyAnswer
import com.teldaro.internal.network.requests.SurveyAnswerData
import com.teldaro.internal.network.requests.SurveyHistory
import com.teldaro.internal.network.responses.Question
import com.teldaro.internal.network.responses.QuestionType
import com.teldaro.internal.network.responses.Survey

class SurveySession internal constructor(
    private val survey: Survey,
    private val surveySubmitterCallback: SurveySubmitterCallback,
    internal var seenSeen: Boolean,
    internal var closeSuppressed: Boolean,
    internal var submitted: Boolean,
    internal var currentPage: Int,
    internal var responses: List<SurveyAnswerData>
) {
    /**
     * Out-of-range indexes are ignored; responses is replaced by a new list with the answer
     * appended, so answering one question twice adds two entries.
     */
    fun recordAnswer(questionIndex: Int, response: Any, timeSpent: Long) {
        getQuestion(questionIndex)?.let { question ->
            if (question.type == QuestionType.texturlprompt) {
                return
            }
            // For open questions an empty string counts as no answer: it becomes null, and the
            // timestamp below is then null too.
            val resp = if (response == "" && question.type == QuestionType.open) {
                null
            } else {
                response
            }

            val timestamp: Long? = if (resp != null) TimeUtils.nowMillis() else null
            responses = responses + SurveyAnswerData(timeSpent, timestamp, question.name, resp)
        }
    }

    fun onPageChanged(page: Int) {
        survey.surveyId?.let { visitorId ->
            survey.responseGroupUid?.let { responseGroupId ->
                if (currentPage == page) {
                    return
                }
                // An unchanged page sends nothing; otherwise the seen entry carries the new page,
                // and currentPage moves only after it is sent.
                surveySubmitterCallback.submitHistory(
                    createSurveyHistory(visitorId, page, responseGroupId, HistoryActionType.seen)
                )
                currentPage = page
            }
        }
    }

    fun suppressClosedEvent() {
        closeSuppressed = true
    }

    fun submit() {
        // The closed entry goes out before the empty and submitted checks, so each call sends one
        // unless suppressClosedEvent was called.
        sendClosedEvent()
        survey.surveyId?.let { visitorId ->
            survey.responseGroupUid?.let { responseGroupId ->
                if (responses.isEmpty() || submitted) {
                    return
                }

                surveySubmitterCallback.submitAnswer(
                    visitorId, SurveyAnswer(
                        responses = responses,
                        responseGroupUid = responseGroupId
                    )
                )
                submitted = true
            }
        }
    }

    fun markSeen(timestamp: Long? = null) {
        val visitorId = survey.surveyId
        val responseGroupId = survey.responseGroupUid
        if (visitorId != null && responseGroupId != null && !seenSeen) {
            // The flag is set before sending, so only the first call reports; its null page makes
            // the entry count as new.
            seenSeen = true
            surveySubmitterCallback.submitHistory(
                createSurveyHistory(visitorId, null, responseGroupId, HistoryActionType.seen, timestamp)
            )
        }
    }

    private fun sendClosedEvent() {
        survey.surveyId?.let { visitorId ->
            survey.responseGroupUid?.let { responseGroupId ->
                if (closeSuppressed) {
                    return
                }
                surveySubmitterCallback.submitHistory(
                    createSurveyHistory(visitorId, currentPage, responseGroupId, HistoryActionType.closed)
                )
            }
        }
    }

    private fun getQuestion(index: Int): Question? {
        if (survey.questions.size > index && index >= 0) {
            return survey.questions[index]
        }
        return null
    }

    companion object HistoryFactory {
        fun createSurveyHistory(
            visitorId: Int,
            page: Int?,
            responseGroupUid: String,
            surveyHistoryAction: HistoryActionType,
            timestamp: Long? = null
        ): SurveyHistory {
            val userId = NetworkConfig.userId ?: ""
            val versionText: String = NetworkConfig.versionText
            // isNew is true only for a seen entry without a page, as markSeen sends; onPageChanged
            // always passes a page and gets false.
            val seen = page == null && surveyHistoryAction == HistoryActionType.seen

            // A null timestamp is not passed on, leaving the timestamp to SurveyHistory's own
            // default.
            return if (timestamp == null) {
                SurveyHistory(
                    eid = userId,
                    sid = visitorId,
                    qid = page,
                    vid = versionText,
                    isNew = seen,
                    action = surveyHistoryAction,
                    responseGroupUid = responseGroupUid
                )
            } else SurveyHistory(
                eid = userId,
                sid = visitorId,
                qid = page,
                vid = versionText,
                isNew = seen,
                action = surveyHistoryAction,
                responseGroupUid = responseGroupUid,
                timestamp = timestamp
            )
        }
    }
}
