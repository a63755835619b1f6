package com.teldaro

/**
 * What a track or presentSurveyWithId call found: a survey ready to present, none for it, or an
 * SDK that is switched off.
 */
enum class SurveyState {
    READY,
    NO_SURVEY,
    DISABLED
}
