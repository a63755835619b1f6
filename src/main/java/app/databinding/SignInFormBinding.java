/*
 * Keeps final references to a form's root and its two password inputs, set once by the constructor
 * without lookups or checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The social account disconnection form: two password inputs.
 */
public final class SignInFormBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatEditText firstInput;

    /**
     * The second input in constructor order; which input is which depends only on argument order.
     */
    @NonNull
    public final AppCompatEditText secondInput;

    public SignInFormBinding(@NonNull View rootView, @NonNull AppCompatEditText firstInput,
            @NonNull AppCompatEditText secondInput) {
        this.root = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
