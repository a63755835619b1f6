/*
 * Shows a survey, passed as a Parcelable in the fragment arguments, inside a bottom sheet dialog
 * and ties its SurveyView to a SurveySession. onViewCreated builds the session from the arguments
 * and any saved state, marks it seen and gives the view its start index, questions and end card.
 * onSaveInstanceState writes back the same keys so that a recreated fragment resumes where it was.
 * The view reports shown and answered questions through SurveyCallback, and each answer is
 * recorded and routed through QuestionRouting to the next index. The session calls back through
 * SurveySubmitterCallback, and those calls start IO coroutines that send data through Repository
 * and log any failure there.
 */
package com.teldaro.internal.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldaro.R
import com.teldaro.internal.network.QuestionRouting
import com.teldaro.internal.network.Repository
import com.teldaro.internal.network.SurveySession
import com.teldaro.internal.network.SurveySubmitterCallback
import com.teldaro.internal.network.requests.SurveyAnswer
import com.teldaro.internal.network.requests.SurveyHistory
import com.teldaro.internal.network.responses.QuestionType
import com.teldaro.internal.network.responses.Survey
import com.teldaro.internal.ui.views.SurveyCallback
import com.teldaro.internal.ui.views.SurveyView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveyFragment : BottomSheetDialogFragment(), SurveyCallback, SurveySubmitterCallback {

    /**
     * Stays null until setCallback is called; until then the didFinish notification is dropped.
     */
    private var callback: FragmentCallback? = null
    /**
     * Null when the arguments hold no survey; every use goes through ?., so session calls then do
     * nothing.
     */
    private var surveyState: SurveySession? = null
    /**
     * Index of the question to display, saved as questionIndexToDisplay; it is set to -1 once
     * routing runs past the last question.
     */
    private var questionIndex: Int = 0

    /**
     * Attached to each submit coroutine so that an exception thrown while sending is passed to
     * Repository().logError.
     */
    internal class SurveyFragmentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Repository().logError(exception)
        }
    }

    private fun createExceptionHandler() = SurveyFragmentExceptionHandler()

    fun setCallback(callback: FragmentCallback) {
        this.callback = callback
    }

    override fun getTheme() = R.style.teldaro_bottom_sheet_dialog_theme

    /**
     * The show listener is registered here, before the dialog is returned and shown, so the sheet
     * opens expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.dismissWithAnimation = false
        BottomSheetConfigurer.configureDialog(bottomSheetDialog)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with teldaro_theme regardless of the host activity's theme.
        val teldaroThemedLayoutInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.teldaro_theme))
        return teldaroThemedLayoutInflater.inflate(R.layout.teldaro_fragment_survey, container, false)
    }

    /**
     * The session is submitted before the FragmentCallback hears that the survey finished.
     */
    private fun didFinish() {
        surveyState?.submit()
        callback?.didFinish()
    }

    /**
     * A cancel takes the same finish path as an explicit close, then lets the base class continue.
     */
    override fun onCancel(dialog: DialogInterface) {
        didFinish()
        super.onCancel(dialog)
    }

    /**
     * Detaches the fragment from the view before the view is destroyed, so the view stops calling
     * back into it.
     */
    override fun onDestroyView() {
        view?.findViewById<SurveyView>(R.id.survey_view)?.surveyCallback = null
        super.onDestroyView()
    }

    /**
     * Keys match those read in onViewCreated; with no session, the flags save as false,
     * lastQuestionSeen as -1 and responses as an empty list.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val responses = ArrayList(surveyState?.responses ?: mutableListOf())
        outState.putBoolean("sendSurveySeen", surveyState?.seenSeen == true)
        outState.putBoolean("surveyCompleted", surveyState?.closeSuppressed == true)
        outState.putBoolean("answersSubmitted", surveyState?.submitted == true)
        outState.putInt("lastQuestionSeen", surveyState?.currentPage ?: -1)
        outState.putInt("questionIndexToDisplay", questionIndex)
        outState.putParcelableArrayList("responses", responses)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val survey: Survey? = arguments?.getParcelable<Survey?>("survey")
        // markSeen runs on every view creation, including after a restore, after the restored
        // flags are passed in.
        surveyState = survey?.let {
            SurveySession(
                survey = it,
                surveySubmitterCallback = this,
                seenSeen = savedInstanceState?.getBoolean("sendSurveySeen") == true,
                closeSuppressed = savedInstanceState?.getBoolean("surveyCompleted") == true,
                submitted = savedInstanceState?.getBoolean("answersSubmitted") == true,
                currentPage = savedInstanceState?.getInt("lastQuestionSeen") ?: -1,
                responses = savedInstanceState?.getParcelableArrayList<com.teldaro.internal.network.requests.SurveyAnswerData>("responses")?.toList() ?: emptyList(),
            ).apply { markSeen() }
        }

        val surveyView: SurveyView? = view.findViewById<SurveyView>(R.id.survey_view)
        surveyView?.surveyCallback = this
        // Without a themeColor argument, the primary color resource is read as a string; the
        // ResourceType lint suppression covers this getString call on a color id.
        surveyView?.themeColor = arguments?.getString("themeColor") ?: resources.getString(R.color.teldaro_colorPrimary)

        val questions = survey?.questions ?: emptyList()
        val endCard = survey?.endCard
        // A fresh start shows question 0.
        questionIndex = savedInstanceState?.getInt("questionIndexToDisplay") ?: 0

        surveyView?.updateSurvey(questionIndex, questions, endCard)
    }

    override fun onClose(index: Int?) {
        // A close is handled only while the activity is at least RESUMED; otherwise it is ignored
        // and nothing is submitted.
        if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            didFinish()
            // Dismisses only a showing dialog, and allows state loss because this can run after
            // state is saved.
            if (dialog?.isShowing == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onQuestionShown(index: Int) {
        surveyState?.onPageChanged(index)
    }

    override fun onQuestionAnswered(questionIndex: Int, response: Any, secondsOnPage: Long): Int? {
        surveyState?.recordAnswer(questionIndex, response, secondsOnPage)
        // A null from routing is stored as -1, so it takes the same end-of-survey path as an
        // out-of-range index.
        this.questionIndex = computeNextIndex(questionIndex, response) ?: -1
        val endQuestionIndex = arguments?.getParcelable<Survey>("survey")?.questions?.lastIndex ?: -1
        // With five questions (lastIndex 4), a next index of 2 is returned to the view, while 5 or
        // -1 marks the close event suppressed and returns null.
        return if (endQuestionIndex >= this.questionIndex && this.questionIndex > -1) this.questionIndex else {
            surveyState?.suppressClosedEvent()
            null
        }
    }

    // Brings the response into the form the question's routing options compare against.
    private fun computeNextIndex(questionIndex: Int, response: Any): Int? {
        // An index outside the question list yields -1, which onQuestionAnswered treats as the end
        // of the survey.
        val questions = arguments?.getParcelable<Survey>("survey")?.questions
        return if (questions != null && questionIndex in questions.indices) {
            var currentSelected: Any? = response
            val currentQuestion = questions[questionIndex]
            when (currentQuestion.type) {
                QuestionType.multiplechoice -> {
                    // A map response is reduced to its first value when that value is a String,
                    // e.g. {"a" to "Yes"} becomes "Yes".
                    if (currentSelected is Map<*, *> && currentSelected.values.first() is String) {
                        currentSelected = currentSelected.values.first() as String
                    }
                }
                QuestionType.multipleselect -> {
                    // The response is read as a map from option id to Boolean; options mapped to
                    // true give their values in option order, e.g. {id2 to true} over options id1
                    // "A" and id2 "B" gives ["B"], and a response that is not a LinkedHashMap
                    // gives an empty list.
                    val resultMap: Map<*, *>? = currentSelected as? LinkedHashMap<*, *>

                    currentSelected =
                        currentQuestion.props.options?.mapNotNull {
                            if (resultMap?.get(it.id) == true) it.value else null
                        } ?: emptyList<String>()
                }
                else -> {
                }
            }
            // Other question types reach routing with the response unchanged.
            QuestionRouting.Resolver.nextQuestionIndex(
                questionIndex,
                currentQuestion.props.routingOptions,
                currentSelected
            )
        } else {
            -1
        }
    }

    override fun submitAnswer(index: Int, surveyAnswer: SurveyAnswer) {
        // A new scope is created on each call, so the send is not tied to the fragment's
        // lifecycle; with no survey in the arguments nothing is sent.
        CoroutineScope(Dispatchers.IO).launch(createExceptionHandler()) {
            val id = arguments?.getParcelable<Survey?>("survey")
            val token = arguments?.getString("token") ?: ""
            id?.let {
                Repository().sendSurveyAnswer(index, surveyAnswer, token, id.vid)
            }
        }
    }

    override fun submitHistory(surveyHistory: SurveyHistory) {
        // Same pattern as submitAnswer, keyed by the history's sid.
        CoroutineScope(Dispatchers.IO).launch(createExceptionHandler()) {
            val id = arguments?.getParcelable<Survey?>("survey")
            val token = arguments?.getString("token") ?: ""
            id?.let {
                Repository().sendSurveyHistory(surveyHistory.sid, surveyHistory, token, id.vid)
            }
        }
    }

    companion object {
        /**
         * Stores the arguments under the keys that onViewCreated, the routing code and the submit
         * calls read back.
         */
        fun newInstance(survey: Survey, themeColor: String, sessionToken: String) =
            SurveyFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable("survey", survey)
                    this.putString("themeColor", themeColor)
                    this.putString("token", sessionToken)
                }
            }
    }
}
