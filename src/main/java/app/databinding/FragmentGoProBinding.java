package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of fragment_go_pro: the go-pro button. The root LinearLayout is passed twice, as root and
 * as container.
 */
public final class FragmentGoProBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatButton goProBtn;
    @NonNull
    public final LinearLayout container;

    public FragmentGoProBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton goProBtn,
            @NonNull LinearLayout container) {
        this.root = rootView;
        this.goProBtn = goProBtn;
        this.container = container;
    }

}
