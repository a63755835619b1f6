/*
 * Presents a bottom sheet listing the time slots for one day of a coaching booking. The arguments
 * supply the booking query and a date. onViewCreated sets up the slot list and shows the date. It
 * then builds a request from the session key, coach ID, game ID and date, stores it in a view
 * model scoped to this fragment, and observes that view model's liveData. The adapter calls back
 * into onDateSelected when a slot is tapped; that method forwards the value to the outer listener
 * and closes the sheet. The binding holds a value only between onCreateView and onDestroyView.
 */
package app.coaching.scheduling;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressListBinding;
import app.ui.booking.BookingQuery;
import app.ui.decor.BottomEdgeSpacingDecoration;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachingSession;
import com.prireren.proguides.ui.coaching.scheduling.TimePickerBottomSheetViewModel;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.threeten.bp.LocalDate;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TimePickerDialog extends InjectableBottomSheetDialog implements TimeSlotAdapter.TimeSlotListener {
    public static final int DEFAULT_VALUE = 0;
    public ProgressListBinding binding;
    public BookingQuery bookingQuery;
    public String date;
    public TimePickerDialog.OnDateSelectedListener listener;
    /**
     * One adapter instance lives as long as the fragment and is attached to each new RecyclerView
     * the fragment creates.
     */
    public final TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter();
    /**
     * Resolved lazily on the first getValue, so the view model is not created in the constructor.
     */
    public final Lazy viewModel$delegate;

    public TimePickerDialog() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // FragmentProvider supplies this fragment as the ViewModelStoreOwner, so the view model
        // lives in this fragment's own store and repeated getValue calls return the same instance.
        // The null factory producer leaves the default factory in use.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimePickerBottomSheetViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
    }

    /**
     * Called by the adapter with the tapped slot's value. If no listener is set, the value is
     * dropped but the sheet still closes.
     */
    @Override
    public void onDateSelected(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        TimePickerDialog.OnDateSelectedListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDateSelected(date);
        }

        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw if the
        // fragment's state was already saved when the tap arrives.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // As in ScheduledDialog, a bundle missing either key makes checkNotNull throw. Without any
        // bundle, both fields stay unset.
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class must build a BottomSheetDialog, or this cast throws. The show listener is
        // attached before the dialog is returned, so it is in place for the first show.
        Dialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new SheetExpandListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_time_picker, container, false);
        // Bind the views by hand, failing with the name of the first missing view
        int missingId = R.id.date_txt;
        AppCompatTextView dateText = (AppCompatTextView) view.findViewById(R.id.date_txt);
        if (dateText != null) {
            // missingId always names the view about to be looked up, so the exception below
            // reports the first one that was absent.
            missingId = R.id.description_txt;
            AppCompatTextView descriptionText = (AppCompatTextView) view.findViewById(R.id.description_txt);
            if (descriptionText != null) {
                missingId = R.id.loading_view;
                ContentLoadingProgressBar loadingView = (ContentLoadingProgressBar) view.findViewById(R.id.loading_view);
                if (loadingView != null) {
                    missingId = R.id.time_slots_rv;
                    RecyclerView timeSlotsList = (RecyclerView) view.findViewById(R.id.time_slots_rv);
                    if (timeSlotsList != null) {
                        // The layout's root element must be a FrameLayout for this cast to
                        // succeed.
                        FrameLayout root = (FrameLayout) view;
                        this.binding = new ProgressListBinding(root, dateText, descriptionText, loadingView, timeSlotsList);
                        Intrinsics.checkNotNull(this.binding);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding lets the old view tree be released. Any use of binding after this
        // point fails its null check.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProgressListBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The list is configured before any data is requested: a vertical linear layout, no item
        // animator so rows change without animation, the shared adapter, and a bottom spacing
        // decoration.
        currentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.recyclerView.setItemAnimator(null);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.recyclerView.setAdapter(this.timeSlotAdapter);
        // Pointing the adapter at this fragment routes slot taps to onDateSelected. It is set
        // again on every view creation because the adapter outlives the view.
        this.timeSlotAdapter.listener = this;
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // Each view creation adds the decoration to a freshly inflated RecyclerView, so
        // decorations do not pile up across recreations.
        currentBinding.recyclerView.addItemDecoration(new BottomEdgeSpacingDecoration(0.0F, 1));

        // The date argument is expected in yyyy-MM-dd form and is shown as a short month name, a
        // two-digit day and the year. A string in any other form throws inside this block, and the
        // title is simply left as laid out.
        try {
            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy");
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.titleText.setText(LocalDate.parse(this.date, inputFormatter).format(outputFormatter));
        } catch (Exception ignored) {
        }

        // The first access here creates the view model in this fragment's store.
        TimePickerBottomSheetViewModel viewModel = (TimePickerBottomSheetViewModel)this.viewModel$delegate.getValue();
        // Every part of the request is required: a null session, coach, coach data or game ID
        // makes checkNotNull throw before anything is sent to the view model.
        CoachingSession session = this.bookingQuery.coachingSession;
        Intrinsics.checkNotNull(session);
        String sessionKey = session.sessionKey;
        Coach coach = this.bookingQuery.coach;
        Intrinsics.checkNotNull(coach);
        CoachData coachData = coach.coachData;
        Intrinsics.checkNotNull(coachData);
        long coachId = coachData.id;
        Long gameId = this.bookingQuery.game.gameId;
        Intrinsics.checkNotNull(gameId);
        // Unboxes the game ID to the primitive long the Request constructor takes.
        long gameIdValue = gameId;
        TimePickerBottomSheetViewModel.Request request = new TimePickerBottomSheetViewModel.Request(sessionKey, coachId, gameIdValue, this.date);
        // The request is stored in the view model's request holder. The liveData observed on the
        // next line is tied to the view lifecycle owner, so its observer stops receiving updates
        // and is removed after onDestroyView.
        viewModel.request.setValue(request);
        ((TimePickerBottomSheetViewModel)this.viewModel$delegate.getValue()).liveData.observe(this.getViewLifecycleOwner(), new PendingOptionsObserver(this));
        // The subtitle is replaced only when both the session and its estimated duration exist.
        // intValue truncates a fractional duration, so 45.5 yields "Select a 45 min time slot you
        // want to reserve your session".
        CoachingSession coachingSession = this.bookingQuery.coachingSession;
        if (coachingSession != null) {
            Number duration = coachingSession.estimatedDuration;
            if (duration != null) {
                int min = duration.intValue();
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                StringBuilder text = new StringBuilder();
                text.append("Select a ");
                text.append(min);
                text.append(" min time slot you want to reserve your session");
                currentBinding.subtitleText.setText(text.toString());
            }
        }

    }

    @Override
    public int getTheme() {
        // Theme overlay applied to the bottom sheet dialog created for this fragment.
        return R.style.ThemeOverlay_BottomSheetDialog;
    }

    /**
     * Outer callback that receives the value chosen in the slot list.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
