/*
 * Bottom sheet that asks the user to cancel or confirm ending the session. The view is inflated
 * and bound in onCreateView, the two buttons get their click handlers in onViewCreated, and the
 * binding is dropped in onDestroyView, so the binding is valid only between those calls. The
 * dialog uses its own theme overlay and a shared show listener.
 */
package app.coaching.book.insession.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.DualButtonBinding;

import com.prireren.proguides.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class EndSessionDialog extends BottomSheetDialogFragment {
    public static final int requestCode = 0;
    public EndSessionDialog.EndSessionListener listener;
    public DualButtonBinding binding;

    public interface EndSessionListener {
        void onSessionEnd();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(BottomSheetShowListener.INSTANCE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_end_session, group, false);
        LinearLayout layout = (LinearLayout) view;
        int id = R.id.cancel_btn;
        // The id variable tracks which lookup is in progress, so the exception below names the
        // view that was missing.
        AppCompatButton cancelButton = (AppCompatButton) view.findViewById(R.id.cancel_btn);
        if (cancelButton != null) {
            id = R.id.finish_btn;
            AppCompatButton finishButton = (AppCompatButton) view.findViewById(R.id.finish_btn);
            if (finishButton != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new DualButtonBinding(root, layout, cancelButton, finishButton);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Failing here keeps onViewCreated from reaching a null button.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the fragment holds no views after they are destroyed.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        binding.cancelBtn.setOnClickListener(new DismissClickListener(this));
        binding.finishBtn.setOnClickListener(new ConfirmDismissClickListener(this));
    }

    @Override
    public int getTheme() {
        return R.style.ThemeOverlay_BottomSheetDialog;
    }
}
