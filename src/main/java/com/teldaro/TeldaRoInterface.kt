package com.teldaro

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The public calls of the survey SDK. Every call returns at once; the work runs in the
 * background, and callbacks arrive on the main thread.
 */
interface TeldaRoInterface {

    /**
     * Starts the SDK for an environment: loads its config and gets a visitor. Calls after the
     * first are ignored.
     */
    fun configure(context: Context, environment: String)

    fun setUserIdentifier(identifier: String)

    fun setEmailAddress(emailAddress: String)

    fun setVisitorAttribute(key: String, value: Boolean)

    fun setVisitorAttribute(key: String, value: Int)

    fun setVisitorAttribute(key: String, value: String)

    fun setLocale(locale: String)

    /**
     * The numeric form of the visitor id, or null when it is not a number.
     */
    fun getVisitorIdentifier(): Int?

    fun getVisitorIdentifierString(): String

    /**
     * Sends an event; a survey tied to it is kept for presentSurvey and reported as READY.
     */
    fun track(event: String, nullableCallback: ((SurveyState) -> Unit)? = null)

    /**
     * Shows the survey kept by the last track, if any.
     */
    fun presentSurvey(fragmentActivity: FragmentActivity)

    fun presentSurveyWithId(surveyId: String, nullableCallback: ((SurveyState) -> Unit)? = null)

    fun presentDebugSurvey(fragmentActivity: FragmentActivity)

    /**
     * Forgets the identified user and starts over with a new anonymous visitor.
     */
    fun logout()
}
