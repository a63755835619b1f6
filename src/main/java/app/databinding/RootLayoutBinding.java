/*
 * Wraps the ConstraintLayout root of item_chat_empty. inflate creates it and optionally adds it to
 * parent; it looks up no children, so a missing id cannot make it fail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireren.proguides.R;

public final class RootLayoutBinding {
    @NonNull
    public final ConstraintLayout root;

    public RootLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    /**
     * Inflates item_chat_empty, whose root is the only view.
     */
    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent still supplies layout params although the view is attached afterwards with
        // addView; a null parent with attachToParent true fails there.
        View view = inflater.inflate(R.layout.item_chat_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new RootLayoutBinding((ConstraintLayout) view);
    }

}
