/*
 * Shows a scrolling text page and turns a fixed literal string in that text into a styled,
 * clickable link. onCreateView inflates the layout and builds the binding, onViewCreated styles
 * the text through LinkBuilder, and onDestroyView drops the binding, so the binding is only usable
 * between those callbacks.
 */
package app.coaching.book.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.databinding.ScrollTextBinding;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;

public final class GuidelinesFragment extends Fragment {
    public ScrollTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_sessions_guidelines, container, false);
        int i = R.id.report_txt;
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.report_txt);
        if (appCompatTextView != null) {
            NestedScrollView root = (NestedScrollView) inflate;
            ScrollTextBinding scrollTextBinding = new ScrollTextBinding(root, appCompatTextView);
            this.binding = scrollTextBinding;
            Intrinsics.checkNotNull(scrollTextBinding);
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // Reached only when report_txt is absent from the layout; the exception names that
        // resource so the broken layout is easy to find.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed; any later use of
        // binding fails the null checks.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The link is built for one fixed literal, so LinkBuilder styles only occurrences of it
        // that are already in the text view's text.
        Link link = new Link("support@helpdesk.example");
        link.textColor = Color.parseColor("#516BE6");
        link.textColorOfHighlightedLink = Color.parseColor("#516BE6");
        // Normal and pressed colors are the same value, so the pressed state differs only by the
        // 0.4 highlight alpha, and no underline is drawn.
        link.highlightAlpha = 0.4f;
        link.underlined = false;
        ScrollTextBinding scrollTextBinding = this.binding;
        Intrinsics.checkNotNull(scrollTextBinding);
        AppCompatTextView appCompatTextView = scrollTextBinding.textView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.reportTxt");
        Intrinsics.checkParameterIsNotNull(appCompatTextView, "tv");
        LinkBuilder linkBuilder = LinkBuilder.on(appCompatTextView);
        Context context = appCompatTextView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "tv.context");
        Intrinsics.checkParameterIsNotNull(context, "context");
        linkBuilder.setContext(context);
        Intrinsics.checkParameterIsNotNull(appCompatTextView, "textView");
        linkBuilder.setTextView(appCompatTextView);
        CharSequence text = appCompatTextView.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "textView.text");
        Intrinsics.checkParameterIsNotNull(text, "text");
        // The builder takes the text already set on the view, so the layout's text must be in
        // place before build() runs.
        linkBuilder.setText(text);
        Intrinsics.checkParameterIsNotNull(link, "link");
        linkBuilder.addLink(link);
        linkBuilder.build();
    }
}
