package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The email editor screen: its first input holds the account email.
 */
public final class SearchBarBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatEditText firstInput;

    public SearchBarBinding(@NonNull View rootView, @NonNull AppCompatEditText firstInput) {
        this.root = rootView;
        this.firstInput = firstInput;
    }
}
