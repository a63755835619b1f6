/*
 * Bottom-sheet dialog holding a single go-pro button. onCreateView inflates the layout and builds
 * the view binding by hand. onViewCreated wires the button to GoProButtonClickListener, and
 * onDestroyView drops the binding. A tap opens the subscription screen through the injected
 * SubscriptionNavigator and dismisses the sheet.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.FragmentGoProBinding;
import app.subscription.SubscriptionNavigator;

import com.prireren.proguides.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GoProDialogFragment extends InjectableFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragmentGoProBinding binding;
    public SubscriptionNavigator optimizelyUtils;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The cast relies on the BottomSheetDialogFragment superclass returning a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(ExpandBottomSheetListener.INSTANCE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_go_pro, viewGroup, false);
        AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.go_pro_btn);
        // If the layout lacks go_pro_btn, a NullPointerException naming that resource is thrown
        // instead of returning a view.
        if (appCompatButton != null) {
            // The layout root must be a LinearLayout. It serves as both the binding's root and its
            // third view.
            LinearLayout linearLayout = (LinearLayout) inflate;
            this.binding = new FragmentGoProBinding(linearLayout, appCompatButton, linearLayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
            return linearLayout;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.go_pro_btn);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being held. It is set again
        // by the next onCreateView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentGoProBinding fragmentGoProBinding = this.binding;
        // Relies on onCreateView having returned normally, which always sets binding.
        Intrinsics.checkNotNull(fragmentGoProBinding);
        fragmentGoProBinding.goProBtn.setOnClickListener(new GoProButtonClickListener(this));
    }

    @Override
    public int getTheme() {
        // Supplies the bottom-sheet theme overlay used when the dialog is built.
        return R.style.ThemeOverlay_BottomSheetDialog;
    }
}
