/*
 * Non-cancellable dialog offering to unlock the chat. onCreateView makes the window background
 * transparent, inflates the layout and binds four required child views, throwing with the missing
 * view's resource name if any is absent. onViewCreated then wires dismiss, close and go-pro click
 * handlers through that binding, which lives only until onDestroyView clears it.
 */
package app.chat.adapter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.prireren.proguides.R;

import app.databinding.ImageButtonCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockDialogFragment extends DialogFragment {
    public static final int DEFAULT_STATE = 0;
    public UnlockDialogListener listener;
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window finds
     * null.
     */
    public ImageButtonCardBinding binding;

    public interface UnlockDialogListener {
        void onDismissClicked();

        void onGoProClicked();

        void onCloseClicked();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // Back presses and touches outside no longer dismiss the dialog.
        setCancelable(false);
        View inflate = layoutInflater.inflate(R.layout.fragment_unlock, viewGroup, false);
        // missingId is updated before each lookup so the exception names the first view that was
        // not found.
        int missingId = R.id.balance_container;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.balance_container);
        if (frameLayout != null) {
            missingId = R.id.close_btn;
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.close_btn);
            if (appCompatImageView != null) {
                missingId = R.id.go_pro_btn;
                AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.go_pro_btn);
                if (appCompatButton != null) {
                    missingId = R.id.use_point_txt;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.use_point_txt);
                    if (appCompatTextView != null) {
                        // The root of the inflated layout is the ConstraintLayout and is returned
                        // as the fragment's view.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new ImageButtonCardBinding(constraintLayout, frameLayout, appCompatImageView, appCompatButton, appCompatTextView);
                        Intrinsics.checkNotNull(this.binding);
                        return constraintLayout;
                    }
                }
            }
        }
        // Example: if close_btn is absent, missingId holds its id and the message ends with that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so the destroyed view hierarchy is not held by the
        // fragment.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ImageButtonCardBinding imageButtonCardBinding = this.binding;
        Intrinsics.checkNotNull(imageButtonCardBinding);
        imageButtonCardBinding.balanceContainer.setOnClickListener(new DismissSheetClickListener(this));
        ImageButtonCardBinding imageButtonCardBinding2 = this.binding;
        Intrinsics.checkNotNull(imageButtonCardBinding2);
        imageButtonCardBinding2.closeBtn.setOnClickListener(new CloseSheetClickListener(this));
        // This read skips the null check, relying on onCreateView having just set the binding.
        this.binding.button.setOnClickListener(new GoProSheetClickListener(this));
    }

    @Override
    public int getTheme() {
        // The bottom sheet dialog theme styles this dialog.
        return R.style.SessionBottomSheetDialogTheme;
    }
}
