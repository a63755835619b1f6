package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of fragment_end_session: the cancel and finish buttons. The root LinearLayout is passed
 * twice, as root and as layout.
 */
public final class DualButtonBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatButton cancelBtn;
    @NonNull
    public final AppCompatButton finishBtn;

    public DualButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton finishBtn) {
        this.root = rootView;
        this.layout = layout;
        this.cancelBtn = cancelBtn;
        this.finishBtn = finishBtn;
    }

}
