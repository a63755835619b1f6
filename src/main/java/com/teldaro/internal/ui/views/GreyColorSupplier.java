package com.teldaro.internal.ui.views;

import com.teldaro.R;

/**
 * Supplies the grey color resource for inactive page dots when SurveyView first asks for it.
 */
public final class GreyColorSupplier extends y.u.c.k implements y.u.b.a {
    public final SurveyView surveyView;

    @Override
    public final Object invoke() {
        return this.greyColor();
    }

    public final int greyColor() {
        return m.j.c.a.b(this.surveyView.getContext(), R.color.teldaro_grey);
    }

    public GreyColorSupplier(SurveyView surveyView) {
        super(0);
        this.surveyView = surveyView;
    }
}
