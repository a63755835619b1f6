package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The username editor screen: its input holds the account username.
 */
public final class SearchRowBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatEditText inputField;

    public SearchRowBinding(@NonNull View rootView, @NonNull AppCompatEditText inputField) {
        this.root = rootView;
        this.inputField = inputField;
    }
}
