/*
 * Builds the contact form from its layout, gives each row its listener and keeps the action
 * button's enabled state in step with the rows through updateState. The in-game name and Discord
 * tag are read from their edit texts as they change, while platform and region are written by
 * showSelectionDialog. The ViewModel's stored details for the game's gameKey are observed through
 * ContactDetailsObserver, and the saveResult event closes the screen with the slide-back
 * transition. Both text-change subscriptions sit in one CompositeDisposable that onDestroy clears.
 */
package com.prireren.proguides.ui.coaching.book.contact;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.coaching.book.contact.listeners.BaseContactDetailsActivity;
import app.coaching.book.contact.listeners.CloseClickListener;
import app.coaching.book.contact.listeners.ContactDetailsObserver;
import app.coaching.book.contact.listeners.ContactErrorVisibilityListener;
import app.coaching.book.contact.listeners.ContactLoadedListener;
import app.coaching.book.contact.listeners.PlatformClickListener;
import app.coaching.book.contact.listeners.RegionClickListener;
import app.coaching.book.contact.listeners.SubmitClickListener;
import app.databinding.SessionContactsBinding;
import app.ui.base.EventObserver;
import app.ui.booking.BookingQuery;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.widget.SessionContactItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Asks for the contact details a coach needs for one game (in-game name, platform, region and
 * Discord tag) and saves them per game. Opened from checkout with a BookingQuery holding the game
 * and the coach; the coach's own platforms and regions are offered when it has them.
 */
public final class SessionContactDetailsActivity extends BaseContactDetailsActivity {
    /** A Discord tag: a name of 2 to 32 characters, "#" and a four-digit discriminator. */
    public static final Pattern pattern = Pattern.compile("^[^#@:]{2,32}#[0-9]{4}$");

    /**
     * Resolved on the first getValue() through getViewModel(), from this activity's ViewModelStore
     * and default factory, so the same ViewModel is returned after a configuration change.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SessionContactDetailsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);

    /**
     * Assigned in onCreate before any listener is wired; every other method reaches the views
     * through it, so none of them may run before onCreate.
     */
    public SessionContactsBinding binding;
    /**
     * Comes from a required extra; onCreate throws through checkNotNull when it is missing, so the
     * field is non-null once creation succeeds.
     */
    public BookingQuery bookingQuery;
    /** Set by the picker or by the stored details, never read back from the views. */
    public String platform;
    public String region;
    /**
     * Holds the two text-change subscriptions, so their listeners stop receiving text once it is
     * cleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The cast matches the class the lazy was built for.
     */
    public final SessionContactDetailsViewModel getViewModel() {
        return (SessionContactDetailsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key has to match the one the caller stored the BookingQuery under; a missing extra
        // fails here, before anything is drawn.
        BookingQuery query = getIntent().getParcelableExtra("com.prireren.proguides.BOOKING_QUERY");
        Intrinsics.checkNotNull(query);
        this.bookingQuery = query;
        // game is used later for gameKey without a null check, so a query without a game fails at
        // that point.
        Game game = query.game;

        // Inflated with no parent and not attached, then handed whole to setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_session_contact_details, null, false);
        // Each view is looked up by ID and cast, in the order the constructor expects; as used
        // below, firstContactView is the in-game name, secondContactView the platform,
        // thirdContactView the region and contactView the Discord tag.
        this.binding = new SessionContactsBinding((ConstraintLayout) root,
                (AppCompatImageButton) requireView(root, R.id.back_btn),
                (AppCompatButton) requireView(root, R.id.submit_btn),
                (SessionContactItemView) requireView(root, R.id.discord_tag_view),
                (AppCompatImageView) requireView(root, R.id.icon_img),
                (AppCompatTextView) requireView(root, R.id.title_txt),
                (SessionContactItemView) requireView(root, R.id.in_game_name_view),
                (SessionContactItemView) requireView(root, R.id.platform_view),
                (SessionContactItemView) requireView(root, R.id.region_view),
                (AppCompatTextView) requireView(root, R.id.subtitle_txt),
                (ConstraintLayout) requireView(root, R.id.header_container));
        setContentView(root);

        // null when the query has no coach, the coach has no games, or no entry shares the game's
        // id; the platform and region listeners receive it as is.
        CoachGame coachGame = findCoachGame(query.coach, game);
        this.binding.backButton.setOnClickListener(new CloseClickListener(this));
        // Both the row and its select text get a listener, so a tap on either opens the choice;
        // each gets its own instance.
        this.binding.secondContactView.setOnClickListener(new PlatformClickListener(coachGame, this, game));
        this.binding.secondContactView.getSelectTextView().setOnClickListener(new PlatformClickListener(coachGame, this, game));
        this.binding.thirdContactView.setOnClickListener(new RegionClickListener(coachGame, this, game));
        this.binding.thirdContactView.getSelectTextView().setOnClickListener(new RegionClickListener(coachGame, this, game));
        this.binding.actionButton.setOnClickListener(new SubmitClickListener(this, game));
        // textChanges emits the current text as soon as it is subscribed, so the name listener
        // runs once at start as well as on each edit.
        this.disposables.add(RxTextView.textChanges(this.binding.firstContactView.getEditTextView())
                .subscribe(new ContactLoadedListener(this)));
        // skip(1) drops that first emission of the current text, so the Discord tag listener first
        // runs on a real edit.
        this.disposables.add(RxTextView.textChanges(this.binding.contactView.getEditTextView())
                .skip(1)
                .subscribe(new ContactErrorVisibilityListener(this)));
        // The format hint is set once and starts hidden.
        this.binding.contactView.getErrorTextView().setText("Enter your Discord tag as name#0000");
        this.binding.contactView.getErrorTextView().setVisibility(View.GONE);

        SessionContactDetailsViewModel model = getViewModel();
        // Observed with this activity as owner, so the stream of stored details stops with its
        // lifecycle.
        model.getContactDetails(game.gameKey).observe(this, new ContactDetailsObserver(this));
        // Back to checkout once the details are stored; checkout reads them from the database.
        model.saveResult.observe(this, new EventObserver<Unit>(saved -> {
            // finish is overridden below, so this close also slides back.
            finish();
            return Unit.INSTANCE;
        }));
    }

    /** The coach's entry for this game, which may narrow the platforms and regions offered. */
    private static CoachGame findCoachGame(Coach coach, Game game) {
        // Example: a coach whose games hold gameId 7 and 9, opened for game 9, returns the second
        // entry; opened for game 3, it returns null.
        if (coach == null) {
            return null;
        }
        CoachData coachData = coach.coachData;
        if (coachData == null || coachData.games == null) {
            return null;
        }
        for (CoachGame coachGame : coachData.games) {
            // A null gameId is skipped; areEqual compares by equals, so boxed ids of equal value
            // match.
            if (coachGame.gameId != null && Intrinsics.areEqual(coachGame.gameId, game.gameId)) {
                return coachGame;
            }
        }
        return null;
    }

    /** Enables saving only when every field is filled and the Discord tag matches the pattern. */
    public final void updateState() {
        Editable name = this.binding.firstContactView.getEditTextView().getText();
        Editable tag = this.binding.contactView.getEditTextView().getText();
        // A null text counts as empty; trimming lets surrounding spaces through, so "  ab#1234 "
        // still matches.
        CharSequence trimmedTag = tag == null ? "" : StringsKt.trim(tag);
        // Blank means empty or whitespace only. Example: platform "PC", region "EU", name "x" and
        // tag "ab#12" keep the button disabled because the tag needs four digits after "#".
        boolean complete = !(this.platform == null || StringsKt.isBlank(this.platform))
                && !(this.region == null || StringsKt.isBlank(this.region))
                && !(name == null || StringsKt.isBlank(name))
                && pattern.matcher(trimmedTag).matches();
        this.binding.actionButton.setEnabled(complete);
    }

    /**
     * Lists the choices for one field. key is "platforms" or "regions"; the choice is kept in the
     * matching field and shown in its view.
     */
    public final void showSelectionDialog(String key, String title, List<String> items) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        // Any key other than "platforms" is handled as region.
        final boolean isPlatform = Intrinsics.areEqual(key, "platforms");
        // A Function3 of arity 3, taking dialog, index and text, as listItems expects for its
        // selection callback.
        final class ChoiceListener extends Lambda implements Function3 {
            ChoiceListener() {
                super(3);
            }

            @Override
            public Object invoke(Object dialog, Object index, Object text) {
                // Only the chosen text is used; the dialog and index are ignored.
                String choice = text.toString();
                if (isPlatform) {
                    platform = choice;
                    binding.secondContactView.getSelectTextView().setText(choice);
                } else {
                    region = choice;
                    binding.thirdContactView.getSelectTextView().setText(choice);
                }
                // Re-checks the button now that platform or region changed.
                updateState();
                return Unit.INSTANCE;
            }
        }
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        // listItems gets its own copy of items as CharSequence.
        DialogListExtKt.listItems(dialog, null, new ArrayList<CharSequence>(items), null, true, new ChoiceListener());
        // Ties the dialog to this activity's lifecycle so it does not outlive the screen.
        LifecycleExtKt.lifecycleOwner(dialog, this);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Disposes both text-change subscriptions before the views go away.
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every finish of this activity, the one from saveResult included, ends with the
        // slide-back transition.
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }

    /**
     * Fails at once with the resource name when the layout lacks an ID, instead of a null view
     * failing later.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
