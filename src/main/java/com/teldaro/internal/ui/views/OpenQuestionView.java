/*
 * Shows a free-text question with an input field that has a placeholder hint, plus a submit
 * button. initialize wires the button: a tap disables it, sends the done editor action to the
 * field and then submits. Submitting reads the field's text and passes it with seenAt to the
 * question callback. The theme color outlines the input box and tints the button.
 */
package com.teldaro.internal.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldaro.R;
import com.teldaro.internal.network.Repository;
import com.teldaro.internal.network.responses.Details;
import com.teldaro.internal.network.responses.Properties;

import java.util.HashMap;

public final class OpenQuestionView extends BaseQuestionView {
    /**
     * Shadows the base class field; the overridden accessors read and write this one.
     */
    private String themeColor = this.defaultThemeColor();

    @Override
    public String getThemeColor() {
        return this.themeColor;
    }

    @Override
    public int getRootLayoutToInflate() {
        return R.layout.teldaro_view_open_question;
    }

    private Details questionDetails;

    /**
     * Static entry point the click listener uses to reach the private submitAnswer.
     */
    public static final void onSubmit(OpenQuestionView view) {
        view.submitAnswer();
    }

    private final void submitAnswer() {
        QuestionCallback questionCallback = this.getQuestionCallback();
        // With no callback, nothing is read or sent.
        if (questionCallback != null) {
            TextInputLayout textInputLayout = (TextInputLayout)this.findCachedView(R.id.teldaro_open_question_input_layout);
            EditText editText = textInputLayout.getEditText();
            // If the layout has no edit text, String.valueOf receives a null Editable and the
            // callback gets the four-character text "null". Empty input gives an empty string.
            questionCallback.onTextAnswered(String.valueOf(editText != null ? editText.getText() : null), this.getSeenAt());
        }
    }

    public OpenQuestionView(Context context) {
        super(context);
    }

    private HashMap viewCache;

    // Caches view lookups by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View res = (View)this.viewCache.get(id);
        if (res == null) {
            res = this.findViewById(id);
            this.viewCache.put(id, res);
        }
        return res;
    }

    @Override
    public Details getQuestionDetails() {
        return this.questionDetails;
    }

    @Override
    public void initialize(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TextInputEditText textInputEditText = (TextInputEditText)this.findCachedView(R.id.teldaro_open_question_edit_text);
        // If the details are not yet set, the hint is null here. setQuestionDetails sets the hint
        // again from the same properties.
        Details details = this.getQuestionDetails();
        Properties properties;
        String hint;
        if (details != null && (properties = details.properties()) != null) {
            hint = properties.placeholder();
        } else {
            hint = null;
        }
        textInputEditText.setHint(hint);
        ((MaterialButton)this.findCachedView(R.id.teldaro_open_question_button)).setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View button) {
                // The button is disabled before submitting, so one tap sends one answer, and it
                // stays disabled.
                button.setEnabled(false);
                // 6 is the "done" editor action.
                ((TextInputEditText)OpenQuestionView.this.findCachedView(R.id.teldaro_open_question_edit_text)).onEditorAction(6);
                OpenQuestionView.onSubmit(OpenQuestionView.this);
            }
        });
    }

    @Override
    public void setQuestionDetails(Details value) {
        this.questionDetails = value;
        String p;
        Properties properties;
        MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_open_question_button);
        // The label falls back to "Next" when the details, the properties or the button text is
        // null.
        if (value == null || (properties = value.properties()) == null || (p = properties.buttonText()) == null) {
            p = "Next";
        }
        materialButton.setText(p);
        TextInputEditText textInputEditText = (TextInputEditText)this.findCachedView(R.id.teldaro_open_question_edit_text);
        // A null hint, which means no hint is shown, results when the details or properties are
        // missing.
        Properties properties2 = value == null ? null : value.properties();
        textInputEditText.setHint(properties2 == null ? null : properties2.placeholder());
    }

    @Override
    public void setThemeColor(String value) {
        this.themeColor = value;
        // The enabled, hovered and focused states all get the same color. ColorStateList uses the
        // first spec that matches the view's current state.
        int[][] states = new int[][]{{android.R.attr.state_enabled}, {android.R.attr.state_hovered}, {android.R.attr.state_focused}};
        try {
            // The string is parsed before anything changes, so a bad value leaves both the box and
            // the button as they were. The error is logged and refresh still runs.
            int color = Color.parseColor(value);
            TextInputLayout textInputLayout = (TextInputLayout)this.findCachedView(R.id.teldaro_open_question_input_layout);
            ColorStateList colorStateList = new ColorStateList(states, new int[]{color, color, color});
            textInputLayout.setBoxStrokeColorStateList(colorStateList);
            MaterialButton materialButton = (MaterialButton)this.findCachedView(R.id.teldaro_open_question_button);
            materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(value)));
        }
        catch (Exception error) {
            new Repository().logError(error);
        }
        this.refresh();
    }
}
