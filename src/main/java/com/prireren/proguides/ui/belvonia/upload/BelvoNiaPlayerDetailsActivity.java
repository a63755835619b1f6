/*
 * Collects the player's name, a champion or character where the game asks for one, and a review
 * language, and keeps Next disabled until the required ones are present. onCreate reads the video
 * info and notes from the intent and hides the champion row for games other than League and Smash.
 * It then wires the inputs to their listeners and starts loading the game's champion, character
 * and language lists through the view model. Choices from the options sheet arrive in
 * onOptionSelected, which stores them and runs validateFields again.
 */
package com.prireren.proguides.ui.belvonia.upload;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.constants.GameKey;
import app.databinding.ToolbarSearchBinding;
import app.ui.base.OptionsBottomSheetFragment;
import app.vod.review.ChampionListObserver;
import app.vod.review.ChampionSelectClickListener;
import app.vod.review.CloseClickListener;
import app.vod.review.ConfirmationNavigationListener;
import app.vod.review.LanguageListObserver;
import app.vod.review.LanguagePickerClickListener;
import app.vod.review.PlayerDetailsActivityBase;
import app.vod.review.PlayerDetailsResultListener;
import app.vod.review.PlayerDetailsTextWatcher;
import app.vod.review.PlayerMatchObserver;
import app.vod.review.VodVideoInfo;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.belvonia.AsyncComment;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaChampionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Player details of a video review: the player's name, the champion (League) or character
 * (Smash) played, and the review language. Next goes on to BelvoNiaConfirmationActivity with the
 * video info and notes it was started with.
 */
public final class BelvoNiaPlayerDetailsActivity extends PlayerDetailsActivityBase implements OptionsBottomSheetFragment.OptionSelectListener {
    public static int initialValue;

    /**
     * Resolved on the first getViewModel call; the lazy returns the same instance after that.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BelvoNiaPlayerDetailsViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    /** The confirmation screen ends the flow with result 128, which this screen passes back. */
    public final ActivityResultLauncher<Intent> confirmationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PlayerDetailsResultListener(this));

    /**
     * Required: set from the VIDEO_INFO extra in onCreate and used as non-null afterwards.
     */
    public VodVideoInfo videoInformation;
    /**
     * Never null after onCreate, because a missing NOTES extra becomes an empty list.
     */
    public ArrayList<AsyncComment> notes;
    /**
     * Null until a champion option is chosen; it is only required while the champion row is
     * visible.
     */
    public BelvoNiaChampionData champion;
    /**
     * The chosen option's title; while it is null, Next stays disabled.
     */
    public String language;
    /** Holds the player name input. */
    public ToolbarSearchBinding binding;
    public AppCompatTextView championTxt;
    public AppCompatTextView languageTxt;
    public AppCompatButton nextBtn;

    public final BelvoNiaPlayerDetailsViewModel getViewModel() {
        return (BelvoNiaPlayerDetailsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be the content view as it is; each required
        // view is looked up before setContentView, so a missing id fails at once.
        View root = getLayoutInflater().inflate(R.layout.activity_vod_review_player_details, null, false);
        View closeBtn = requireView(root, R.id.close_btn);
        // Only the name input is bound; its searchInput is the field that validateFields reads.
        this.binding = new ToolbarSearchBinding(root, (AppCompatEditText) requireView(root, R.id.summoner_name_input));
        this.championTxt = (AppCompatTextView) requireView(root, R.id.champion_txt);
        this.languageTxt = (AppCompatTextView) requireView(root, R.id.language_txt);
        this.nextBtn = (AppCompatButton) requireView(root, R.id.next_btn);
        setContentView(root);

        Parcelable info = getIntent().getParcelableExtra("com.prireren.proguides.VIDEO_INFO");
        // VIDEO_INFO is required: checkNotNull throws if the launching screen left it out.
        Intrinsics.checkNotNull(info);
        this.videoInformation = (VodVideoInfo) info;
        ArrayList<AsyncComment> noteList = getIntent().getParcelableArrayListExtra("com.prireren.proguides.NOTES");
        // NOTES is optional, and an empty list stands in so that later code need not check for
        // null.
        this.notes = noteList != null ? noteList : new ArrayList<>();

        // The game comes from the booking query that travels inside the video info.
        Game game = this.videoInformation.bookingQuery.game;
        // Only League and Smash reviews ask which champion or character was played.
        boolean picksChampion = Intrinsics.areEqual(game.gameKey, GameKey.leagueOflegends.getGameKey())
                || Intrinsics.areEqual(game.gameKey, GameKey.superSmashBros.getGameKey());
        // A GONE champion row counts as satisfied in validateFields, so for other games only a
        // name and a language are needed.
        this.championTxt.setVisibility(picksChampion ? View.VISIBLE : View.GONE);

        closeBtn.setOnClickListener(new CloseClickListener(this));
        this.championTxt.setOnClickListener(new ChampionSelectClickListener(this));
        this.languageTxt.setOnClickListener(new LanguagePickerClickListener(this));
        this.binding.searchInput.addTextChangedListener(new PlayerDetailsTextWatcher(this));
        this.nextBtn.setOnClickListener(new ConfirmationNavigationListener(this));

        // gameKey must be set before the observers below are attached: each list source compares
        // it with its own game to decide whether to fetch a list that is not stored yet.
        getViewModel().gameKey = game.gameKey;
        // Observing activates the mediator sources; an empty store for this game makes the first
        // emission start one network fetch.
        getViewModel().champions.observe(this, ChampionListObserver.INSTANCE);
        getViewModel().smashBrosCharacters.observe(this, PlayerMatchObserver.INSTANCE);
        getViewModel().languages.observe(this, LanguageListObserver.INSTANCE);
        Long gameId = game.gameId;
        // Languages load only when the game has an id; loadLanguages ignores later calls once a
        // result is set, so a recreated activity does not fetch again.
        if (gameId != null) {
            getViewModel().loadLanguages(gameId);
        }
        // language is still null here, so Next starts disabled.
        validateFields();
    }

    /** Next is enabled once a name and a language are given, and a champion where one is asked. */
    public final void validateFields() {
        Editable text = this.binding.searchInput.getText();
        // Text that is only whitespace counts as no name.
        boolean hasName = text != null && !StringsKt.isBlank(text);
        // For any game whose row is hidden, hasChampion is true even though champion stays null.
        boolean hasChampion = this.championTxt.getVisibility() != View.VISIBLE || this.champion != null;
        this.nextBtn.setEnabled(hasName && this.language != null && hasChampion);
    }

    public final void showOptionsSheet(String key, String title, List<OptionsBottomSheetFragment.Option2> options) {
        showOptions(key, title, options);
    }

    public final void showOptions(String key, String title, List<OptionsBottomSheetFragment.Option2> options) {
        // The options travel as a parcelable argument under OPTIONS_DATA, while the listener is
        // set as a field on this fragment instance.
        OptionsBottomSheetFragment fragment = new OptionsBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OPTIONS_DATA", new OptionsBottomSheetFragment.OptionsData(key, title, options));
        fragment.setArguments(bundle);
        fragment.listener = this;
        fragment.show(getSupportFragmentManager(), "OPTIONS BOTTOM SHEET");
    }

    @Override
    public void onOptionSelected(int position, String key, OptionsBottomSheetFragment.Option2 option) {
        // key is the one given to showOptions and tells which sheet answered; any other key
        // changes nothing but still re-validates.
        if (Intrinsics.areEqual(key, "champions")) {
            // The option's data is cast, so the champions sheet must carry BelvoNiaChampionData
            // values.
            this.champion = (BelvoNiaChampionData) option.data;
            this.championTxt.setText(option.title);
        } else if (Intrinsics.areEqual(key, "languages")) {
            // The language sent on is the displayed title itself.
            this.language = option.title;
            this.languageTxt.setText(option.title);
        }
        validateFields();
    }

    /**
     * Throws with the resource name of the missing id, so a layout mismatch fails in onCreate
     * instead of later.
     */
    private static View requireView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so it applies to this exit: the screen below slides in from
        // the left and this one slides out to the right.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }
}
