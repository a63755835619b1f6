package app.onboarding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The onboarding coaches' credit text (the binding's spannedText): the markup [img src=name/] in
 * the text set shows the drawable of that name in its place.
 */
public class SpannedTextView extends AppCompatTextView {
    private static final Pattern IMAGE = Pattern.compile("\\[img src=(\\w+)/]");

    public SpannedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null) {
            super.setText(null, type);
            return;
        }
        SpannableStringBuilder spanned = new SpannableStringBuilder(text);
        Matcher matcher = IMAGE.matcher(text);
        // Characters removed so far: each markup shrinks to the one character its image covers.
        int removed = 0;
        while (matcher.find()) {
            int drawable = getResources().getIdentifier(matcher.group(1), "drawable", getContext().getPackageName());
            if (drawable == 0) {
                continue;
            }
            int start = matcher.start() - removed;
            spanned.replace(start, matcher.end() - removed, "\uFFFC");
            spanned.setSpan(new ImageSpan(getContext(), drawable), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            removed += matcher.end() - matcher.start() - 1;
        }
        super.setText(spanned, type);
    }
}
