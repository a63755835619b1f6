/*
 * Hosts a paged survey: one question view or closing card at a time, a row of page dots and a
 * close button, with progress reported to an optional SurveyCallback. updateSurvey replaces the
 * questions and dots and then shows a page. Each question view answers through onAnswered, which
 * asks the callback for the next index and moves there. The first page is added directly, while
 * later pages fade in after the old one fades out. An index outside the question list yields the
 * end card, or closes the survey when there is none.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.teldaro.R;
import com.teldaro.tracking.AnalyticsEvent;
import com.teldaro.tracking.EventTypeTracker;
import com.teldaro.internal.network.Repository;
import com.teldaro.internal.network.responses.EndCard;
import com.teldaro.internal.network.responses.Question;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SurveyView extends InflatableFrameLayout implements QuestionCallback {
    public SurveyView(Context context) {
        super(context);
    }

    public SurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SurveyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The theme color of this survey.
     */
    private String themeColor = defaultThemeColor();
    /**
     * Optional listener for callbacks.
     */
    private SurveyCallback surveyCallback;

    private List<Question> questions = EmptyList.INSTANCE;

    private EndCard endCard;

    /**
     * Page shown when the callback provides no next page.
     */
    private final int lastIndex = -1;

    /**
     * The first call, while currentView is null, adds the page directly; later calls fade out from
     * the current page. Dots are rebuilt from the new list before the page is shown, so a dot's
     * position matches its question index.
     */
    public final void updateSurvey(int index, List<Question> questions, EndCard endCard) {
        setQuestions(questions);
        this.endCard = endCard;
        displayPage(index, currentView, questions, endCard);
    }

    private int questionIndex;

    /**
     * Any index is stored, but only one within the questions moves the highlight: all dots turn
     * grey and the dot at that index takes the theme color. For three questions, index 1
     * highlights the middle dot, while -1 or 3 leave the dots as they were. An unreadable theme
     * color is logged and leaves every dot grey.
     */
    private void setQuestionIndex(int index) {
        questionIndex = index;
        if (!CollectionsKt.getIndices(questions).contains(index)) return;

        ArrayList l;
        l = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageDots, 10));
        for (ImageView imageView : pageDots) {
            imageView.setImageTintList(ColorStateList.valueOf(getDefaultPageIconColor()));
            l.add(Unit.INSTANCE);
        }

        try {
            pageDots.get(index).setImageTintList(
                    ColorStateList.valueOf(Color.parseColor(themeColor)));
        } catch (Exception e) {
            new Repository().logError(e);
        }
    }

    private List<ImageView> pageDots = new ArrayList<>();

    @Override
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_view_survey;
    }

    public final String getThemeColor() {
        return this.themeColor;
    }

    public final void setThemeColor(String value) {
        this.themeColor = value;
    }

    @Override
    public void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MaterialButton materialButton = (MaterialButton) findCachedView(R.id.teldaro_close_button);
        materialButton.setOnClickListener(new OnClickListener() {

            @Override
            public final void onClick(View button) {
                // The button disables itself, so it can report a close at most once.
                button.setEnabled(false);
                View current = getCurrentView(SurveyView.this);
                // A close is reported only while a question page is current, passing its question
                // name, or null when no question is set. On the end card nothing is reported here.
                if (current instanceof QuestionView) {
                    SurveyCallback callback = getSurveyCallback();
                    if (callback != null) {
                        Question question = ((QuestionView) current).getQuestion();
                        callback.onClose(question != null ? Integer.valueOf(question.name()) : null);
                    }
                }

            }
        });
    }

    public final SurveyCallback getSurveyCallback() {
        return this.surveyCallback;
    }

    public final void setSurveyCallback(SurveyCallback callback) {
        this.surveyCallback = callback;
    }

    /**
     * Old dots are removed from the container before the list is cleared; otherwise they would
     * stay on screen with no reference left to them.
     */
    private final void setQuestions(List<Question> questions) {
        this.questions = questions;
        LinearLayout dotContainer = (LinearLayout) this.findCachedView(R.id.teldaro_page_control_container);
        for (ImageView oldDot : pageDots) {
            dotContainer.removeView(oldDot);
        }
        pageDots.clear();
        this.addPageDots(questions);
        this.refresh();
    }

    /**
     * Adds one dot per question, the first tinted with the theme color and the rest grey. Three
     * questions give one colored and two grey dots, and an empty list adds none. The loop counts
     * from 1 and stops right after adding the dot numbered count.
     */
    private final void addPageDots(List<Question> questions) {
        int count = questions.size();
        if (count > 0) {
            int i = 1;

            while (true) {
                ImageView pageDot = new ImageView(this.getContext());
                pageDot.setImageDrawable(this.getContext().getDrawable(R.drawable.teldaro_page_dot_icon));
                if (i == 1) {
                    try {
                        pageDot.setImageTintList(ColorStateList.valueOf(Color.parseColor(themeColor)));
                    } catch (Exception e) {
                        new Repository().logError(e);
                    }
                } else {
                    pageDot.setImageTintList(ColorStateList.valueOf(getDefaultPageIconColor()));
                }

                pageDots.add(pageDot);
                ((LinearLayout) this.findCachedView(R.id.teldaro_page_control_container)).addView(pageDot);
                if (i == count) {
                    break;
                }

                ++i;
            }
        }

    }

    /**
     * The index is recorded first, so onAnswered reports the index of the page being shown even
     * when that page is created only after a fade.
     */
    private final void displayPage(int page, View oldView, List<Question> questions, EndCard endCard) {
        this.setQuestionIndex(page);
        if (oldView == null) {
            this.createPage(page, questions, endCard);
        } else {
            this.transitionToPage(page, oldView, questions, endCard);
        }

    }

    private View currentView;

    private final View createPage(int page, List<Question> questions, EndCard endCard) {
        PageFactory factory = new PageFactory(questions);
        View pageView = factory.create(page, endCard);
        // No view means there is no question at this index and no end card. The survey is closed
        // and currentView keeps the old page.
        if (pageView == null) {
            SurveyCallback callback = this.surveyCallback;
            if (callback != null) {
                callback.onClose(null);
            }
            return null;
        } else {
            ((FrameLayout) this.findCachedView(R.id.teldaro_view_container)).addView(pageView);
            this.currentView = pageView;
            WeakReference callbackReference;
            if (pageView instanceof EndCardView) {
                LinearLayout page_control_container = (LinearLayout) this.findCachedView(R.id.teldaro_page_control_container);
                // INVISIBLE (4) hides the dots and the close button while keeping their space.
                page_control_container.setVisibility(4);
                MaterialButton close_button = (MaterialButton) this.findCachedView(R.id.teldaro_close_button);
                close_button.setVisibility(4);
                FinishSurveyRunnable runnable;
                // The weak reference does not keep the callback reachable during the delay. If the
                // callback is collected first, the runnable skips onClose but still records the
                // event.
                callbackReference = new WeakReference(this.surveyCallback);
                EventTypeTracker.INSTANCE.trackEnd(AnalyticsEvent.FINISH_SURVEY_TO_SURVEY_CLOSED);
                // A no-argument Handler posts to the calling thread's looper, so the closing step
                // runs there after 1000 ms.
                Handler handler = new Handler();
                runnable = new FinishSurveyRunnable(callbackReference);
                handler.postDelayed(runnable, 1000L);

            } else if (pageView instanceof QuestionView) {
                Question question = ((QuestionView) pageView).getQuestion();
                if (question != null) {
                    int i = question.name();
                    SurveyCallback callback = this.surveyCallback;
                    if (callback != null) {
                        callback.onQuestionShown(i);
                    }
                }
            }

            return pageView;
        }
    }

    private final void transitionToPage(final int page, final View oldView, final List<Question> questions, final EndCard endCard) {
        // Detaching the old view's callback keeps any further answer from it out of onAnswered
        // while it fades.
        if (oldView instanceof QuestionView) {
            ((QuestionView) oldView).setQuestionCallback(null);
        }
        Runnable showNewPage = new Runnable() {

            @Override
            public final void run() {
                // The old view is hidden with GONE rather than removed, so it stays in the
                // container.
                oldView.setVisibility(8);
                showPage(SurveyView.this, page, questions, endCard);
                // The whole survey turns transparent and fades back in over 200 ms after a 200 ms
                // delay. The new page therefore appears about 400 ms after the old view's fade-out
                // ends.
                SurveyView.this.setAlpha(0.0F);
                SurveyView.this.setVisibility(0);
                SurveyView.this.animate().alpha(1.0F).setDuration(200L).setStartDelay(200L).start();
            }
        };

        oldView.animate().alpha(0.0F).setDuration(200L).withEndAction(showNewPage).start();
    }

    public static final View getCurrentView(SurveyView view) {
        return view.currentView;
    }

    public static final View showPage(SurveyView view, int page, List<Question> questions, EndCard endCard) {
        return view.createPage(page, questions, endCard);
    }

    @Override
    public void onAnswered(Object answer, long responseTime) {
        // Without a callback, or when it returns null, the next page is lastIndex (-1). That index
        // lies outside every question list, so the end card follows or the survey closes. With
        // three questions, a callback that answers index 2 with 3 has the same outcome, while
        // returning 1 goes back to the second question.
        Integer nextPage = null;
        SurveyCallback callback = this.surveyCallback;
        if (callback != null) {
            nextPage = callback.onQuestionAnswered(questionIndex, answer, responseTime);
        }

        if (nextPage == null) {
            int page = lastIndex;
            this.displayPage(page, this.currentView, this.questions, this.endCard);
        } else {
            int page = nextPage;
            this.displayPage(page, this.currentView, this.questions, this.endCard);
        }
    }

    /**
     * Kotlin two-argument function mapping a page index and an end card to that page's view;
     * invoke unboxes the index through Number.
     */
    class PageFactory extends Lambda implements Function2 {
        private final List<Question> pageQuestions;

        PageFactory(List<Question> pageQuestions) {
            super(2);
            this.pageQuestions = pageQuestions;
        }

        /**
         * Creates the view for the given page: a question while one exists at that position,
         * otherwise the end card, or null when there is none.
         */
        public final View create(int position, EndCard endCard) {
            View rv = null;
            if (CollectionsKt.getIndices(pageQuestions).contains(position)) {
                QuestionView questionView = new QuestionView(getContext());
                rv = questionView;
                // Each question page answers back to this SurveyView and gets the theme color
                // before its question is set.
                questionView.setQuestionCallback(SurveyView.this);
                questionView.setThemeColor(getThemeColor());
                questionView.setQuestion((Question) pageQuestions.get(position));

            } else if (endCard != null) {
                EndCardView finishView = new EndCardView(getContext());
                rv = finishView;
                finishView.setThemeColor(getThemeColor());
                finishView.setEndCard(endCard);
            }
            return rv;
        }

        @Override
        public Object invoke(Object position, Object endCard) {
            return this.create(((Number) position).intValue(), (EndCard) endCard);
        }
    }

    /**
     * The map is created lazily because initialize calls this during construction. A null result
     * is stored but reads as a miss, so that id is searched again next time.
     */
    public View findCachedView(int id) {
        if (this.viewsById == null) {
            this.viewsById = new HashMap();
        }

        View view = (View) this.viewsById.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewsById.put(id, view);
        }

        return view;
    }

    /**
     * The first call resolves the grey through GreyColorSupplier; later calls reuse the cached
     * boxed value.
     */
    private final int getDefaultPageIconColor() {
        return ((Number) this.defaultPageIconColorProvider.getValue()).intValue();
    }
    /**
     * Lazily resolved color of inactive page dots.
     */
    private final Lazy defaultPageIconColorProvider = LazyKt.lazy(new GreyColorSupplier(this));

    private HashMap viewsById;

}
