/*
 * inflate inflates one chat session status row, looks up its children by ID in a fixed order and
 * hands them to the constructor, which only stores them. A missing child stops the chain with an
 * exception naming that ID rather than producing a binding with an empty field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.R;

/**
 * Views of item_chat_session_status: the date header, the status line and its time.
 */
public final class CardSummaryBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final AppCompatTextView headerTxt;
    @NonNull
    public final AppCompatTextView text;
    @NonNull
    public final AppCompatTextView time;

    public CardSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout headerContainer, @NonNull AppCompatTextView headerTxt,
            @NonNull AppCompatTextView text, @NonNull AppCompatTextView time) {
        this.root = rootView;
        this.headerContainer = headerContainer;
        this.headerTxt = headerTxt;
        this.text = text;
        this.time = time;
    }

    /**
     * Inflates item_chat_session_status and looks its views up, failing with the name of the
     * first one missing.
     */
    @NonNull
    public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent for the root's layout
        // parameters without adding the view; the explicit addView attaches it only when asked.
        View view = inflater.inflate(R.layout.item_chat_session_status, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId is set to each ID just before that ID is looked up, so a null lookup falls
        // through to the throw with the right ID. For example, if only the time view is absent,
        // the first three lookups succeed, missingId ends as R.id.time, and the exception names
        // it.
        int missingId = R.id.header_container;
        ConstraintLayout headerContainer = (ConstraintLayout) view.findViewById(R.id.header_container);
        if (headerContainer != null) {
            missingId = R.id.header_txt;
            AppCompatTextView headerTxt = (AppCompatTextView) view.findViewById(R.id.header_txt);
            if (headerTxt != null) {
                missingId = R.id.text;
                AppCompatTextView text = (AppCompatTextView) view.findViewById(R.id.text);
                if (text != null) {
                    missingId = R.id.time;
                    AppCompatTextView time = (AppCompatTextView) view.findViewById(R.id.time);
                    if (time != null) {
                        // The inflated root is cast to LinearLayout, so the layout's root must be
                        // a LinearLayout or this throws ClassCastException.
                        return new CardSummaryBinding((LinearLayout) view, headerContainer, headerTxt, text, time);
                    }
                }
            }
        }
        // getResourceName gives the full name of the ID, in package:type/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
