/*
 * Shows a non-cancelable dialog for a scheduled coaching booking. onCreate reads the booking query
 * and the date string from the arguments. onCreateView clears the window background, then inflates
 * and binds the layout. onViewCreated fills in the formatted date and the session label, wires the
 * return button and logs a begin-scheduled-booking event. The binding field holds a value only
 * between onCreateView and onDestroyView, so each use in between reads it again and checks it for
 * null.
 */
package app.coaching.scheduling;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.booking.BookingAnalytics;
import app.databinding.ButtonTextBinding;
import app.prefs.TimeFormatter;
import app.ui.booking.BookingQuery;

import com.prireren.proguides.R;
import com.prireren.proguides.networking.response.CoachingSession;

import kotlin.jvm.internal.Intrinsics;
import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

public final class ScheduledDialog extends InjectableDialog {
    public static final int DEFAULT_VALUE = 0;
    public BookingQuery bookingQuery;
    public String date;
    public ButtonTextBinding binding;

    public ScheduledDialog.OnDismissedListener listener;
    public BookingAnalytics analyticsUtils;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both keys are required: if a bundle is present but lacks either one, checkNotNull throws
        // here. With no bundle at all, both fields stay unset for the rest of the lifecycle, and
        // onViewCreated then reads bookingQuery.
        Bundle args = this.getArguments();
        if (args != null) {
            Parcelable parcelable = args.getParcelable("com.prireren.proguides.BOOK_REQUEST");
            Intrinsics.checkNotNull(parcelable);
            Intrinsics.checkNotNullExpressionValue(parcelable, "it.getParcelable(BOOK_REQUEST)!!");
            this.bookingQuery = (BookingQuery)parcelable;
            String string = args.getString("com.prireren.proguides.DATE");
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(DATE)!!");
            this.date = string;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of color 0 is fully transparent, so the dialog window draws no
                // background of its own around the inflated layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        // Back presses and touches outside no longer close the dialog, leaving the button wired in
        // onViewCreated as the way out.
        this.setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_scheduled_dialog, container, false);
        // Bind the views by hand, failing with the name of the first missing view
        int missingId = R.id.date_txt;
        AppCompatTextView dateText = (AppCompatTextView) view.findViewById(R.id.date_txt);
        if (dateText != null) {
            // missingId is advanced just before each lookup, so when a lookup returns null it
            // already holds that view's ID. For example, if scheduling_img is absent, the
            // exception names scheduling_img.
            missingId = R.id.return_btn;
            AppCompatButton returnButton = (AppCompatButton) view.findViewById(R.id.return_btn);
            if (returnButton != null) {
                missingId = R.id.scheduling_img;
                AppCompatImageView schedulingImage = (AppCompatImageView) view.findViewById(R.id.scheduling_img);
                if (schedulingImage != null) {
                    missingId = R.id.type_txt;
                    AppCompatTextView typeText = (AppCompatTextView) view.findViewById(R.id.type_txt);
                    if (typeText != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's root
                        // element must be one or this throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new ButtonTextBinding(root, dateText, returnButton, schedulingImage, typeText);
                        Intrinsics.checkNotNull(this.binding);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. getResourceName turns the
        // numeric ID into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment itself may
        // live on. Code running after this point must not read binding.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public int getTheme() {
        return R.style.SessionBottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonTextBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The date argument is parsed with the second pattern, a UTC timestamp with a literal zero
        // fraction and Z. It is shown with the first pattern as weekday, month, day and year, a
        // bullet, then 12-hour time with AM/PM.
        currentBinding.titleText.setText(TimeFormatter.INSTANCE.formatDate(this.date, "EEEE, MMM dd yyyy '•' hh:mm a", "yyyy-MM-dd'T'HH:mm:ss.000000'Z'"));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CoachingSession coachingSession = this.bookingQuery.coachingSession;
        // A missing coaching session leaves the subtitle empty instead of throwing.
        currentBinding.subtitleText.setText(coachingSession == null ? null : coachingSession.label);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.actionButton.setOnClickListener(new DismissClickListener(this));
        // analyticsUtils must be set by injection before the view is created; otherwise Kotlin's
        // uninitialized-property exception is thrown here.
        if (this.analyticsUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsUtils");
        }
        // Log the event to both analytics backends, ignoring any failure
        try {
            // The same event name is sent to Amplitude and to Firebase with no properties. A
            // failure in the first call skips the second, because both calls share one try block.
            Amplitude.getInstance().logEvent("Begin scheduled booking", null);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Begin scheduled booking", null);
        } catch (Exception ignored) {
        }

    }

    /**
     * Single-method callback for being told the dialog was dismissed.
     */
    public interface OnDismissedListener {
        void onDismissed();
    }

}
