/*
 * Kotlin zero-argument function that resolves the teldaro_grey color against the given
 * SurveyView's context. invoke returns it boxed, so a caller such as a lazy holder unboxes it
 * through Number.
 */
package com.teldaro.internal.ui.views;

import androidx.core.content.ContextCompat;

import com.teldaro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GreyColorSupplier extends Lambda implements Function0 {
    public final SurveyView surveyView;

    @Override
    public final Object invoke() {
        return this.greyColor();
    }

    public final int greyColor() {
        return ContextCompat.getColor(this.surveyView.getContext(), R.color.teldaro_grey);
    }

    public GreyColorSupplier(SurveyView surveyView) {
        super(0);
        this.surveyView = surveyView;
    }
}
