// Stand-in for koleton (skeleton loading), which the registry does not serve: masks a TextView with a
// block as wide as `length` characters while its text is loading.
package koleton.skeleton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import koleton.target.TextViewTarget;

public final class TextViewSkeleton extends Skeleton {
    private final TextView view;
    private final Integer lineCount;
    private final Float lineSpacingExtra;
    private final Character maskChar;
    private final int length;

    private CharSequence savedText;
    private ColorStateList savedTextColors;
    private Drawable savedBackground;
    private float savedLineSpacingExtra;
    private float savedLineSpacingMultiplier;

    /**
     * The options in the middle may be null for the loader's colour, a 4dp corner, an opaque mask, one
     * line, the view's own line spacing and '0' as the placeholder character.
     */
    public TextViewSkeleton(Context context, TextViewTarget target, Integer colorInt, Float cornerRadius,
                            Float alpha, Integer lineCount, Float lineSpacingExtra, Character maskChar,
                            int length) {
        super(colorInt, cornerRadius, alpha);
        this.view = target.getView();
        this.lineCount = lineCount;
        this.lineSpacingExtra = lineSpacingExtra;
        this.maskChar = maskChar;
        this.length = length;
    }

    @Override
    View view() {
        return view;
    }

    @Override
    void mask(int color) {
        savedText = view.getText();
        savedTextColors = view.getTextColors();
        savedBackground = view.getBackground();
        savedLineSpacingExtra = view.getLineSpacingExtra();
        savedLineSpacingMultiplier = view.getLineSpacingMultiplier();

        // Invisible placeholder text gives the view the width and height of the loaded text.
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < length; i++) {
            line.append(maskChar != null ? maskChar : '0');
        }
        StringBuilder text = new StringBuilder(line);
        int lines = lineCount != null ? lineCount : 1;
        for (int i = 1; i < lines; i++) {
            text.append('\n').append(line);
        }
        if (lineSpacingExtra != null) {
            view.setLineSpacing(lineSpacingExtra, savedLineSpacingMultiplier);
        }
        view.setText(text);
        view.setTextColor(Color.TRANSPARENT);
        view.setBackground(maskDrawable(view, color));
    }

    @Override
    void restore() {
        view.setBackground(savedBackground);
        view.setTextColor(savedTextColors);
        view.setLineSpacing(savedLineSpacingExtra, savedLineSpacingMultiplier);
        view.setText(savedText);
    }
}
