/*
 * Shows the answer options of one onboarding question as selectable cards, each with a name, an
 * optional helper line and, for some games, a rank icon. The game is fixed at construction, while
 * options, selectedPosition and clickListener are public fields set by the caller, which must
 * notify the adapter after changing them. On each bind, the row whose binding adapter position
 * equals selectedPosition gets the selected background. The option name, lowercased, then picks a
 * bundled rank drawable from a table chosen by the game's key. For a key outside the five handled,
 * the icon view's image and visibility are left untouched.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.GameKey;

import android.view.LayoutInflater;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.question.QuestionOption;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface QuestionOptionListener {
        void onQuestionOptionSelected(int position, QuestionOption questionOption);
    }

    /**
     * May be null; str is then null during binding, and the rank tables are compared against that
     * null key.
     */
    public final Game game;
    public QuestionOptionListener clickListener;
    /**
     * Empty by default, so the list shows no rows until the caller assigns options.
     */
    public List<QuestionOption> options = EmptyList.INSTANCE;
    /**
     * -1 matches no adapter position, so no card is highlighted until the caller sets an index.
     */
    public int selectedPosition = -1;

    public QuestionAdapter(final Game game) {
        this.game = game;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent"); View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
            Game game = this.game;
            String str;
            // str holds the key that selects the rank table; a null game leaves it null instead of
            // throwing on the field access.
            if (game == null) {
                str = null;
            } else {
                str = game.gameKey;
            }
            QuestionOption question = this.options.get(position);
            int iBindingAdapterPosition = this.selectedPosition;
            QuestionOptionListener questionOptionListener = this.clickListener;

            // A new listener is built on every bind so it holds this row's option rather than the
            // one a recycled holder showed before.
            questionHolder.binding.cardView.setOnClickListener(new QuestionClickListener(questionOptionListener, questionHolder, question));
            questionHolder.binding.secondText.setText(question.name);
            questionHolder.binding.firstText.setText(question.helper);

            final AppCompatTextView appCompatTextView = questionHolder.binding.firstText;
            // 0 and 8 are View.VISIBLE and View.GONE: without a helper, the text view takes no
            // space, so the card shrinks instead of showing a blank line.
            appCompatTextView.setVisibility(question.helper != null ? 0 : 8);
            // Both backgrounds are set explicitly on every bind, so a recycled card drops a stale
            // highlight.
            if (questionHolder.getBindingAdapterPosition() == iBindingAdapterPosition) {
                questionHolder.binding.rootLayout.setBackgroundResource(R.drawable.bg_onboarding_game_selected);
            } else {
                questionHolder.binding.rootLayout.setBackgroundResource(R.drawable.bg_onboarding_game);
            }
            // Rank icons are only shown for the known games; unknown ranks hide the icon.
            String gameKey = null;
            // Each game branch ends the bind with return, so at most one rank table is tried. The
            // icon is made visible first because an earlier bind of this holder may have hidden
            // it.
            if (Intrinsics.areEqual(str, GameKey.leagueOflegends.getGameKey())) {
                AppCompatImageView appCompatImageView = questionHolder.binding.iconView;
                appCompatImageView.setVisibility(0);
                String str3 = question.name;
                // Lowercasing with Locale.ROOT makes the match independent of case and device
                // language: "Gold", "GOLD" and "gold" all pick ic_gold, and under a Turkish locale
                // "IRON" still becomes "iron" rather than a dotless-i spelling that would miss the
                // case.
                String lowerCase = str3 != null ? str3.toLowerCase(Locale.ROOT) : null;
                if (lowerCase != null) {
                    // String switch matches exactly after lowercasing, so a name with extra
                    // spaces, such as "gold " with a trailing space, falls to default.
                    switch (lowerCase) {
                        case "bronze":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_bronze);
                            return;
                        case "silver":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_silver);
                            return;
                        case "gold":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_gold);
                            return;
                        case "platinum":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_platinum);
                            return;
                        case "diamond":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_diamond);
                            return;
                        case "master":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_master);
                            return;
                        case "iron":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_iron);
                            return;
                        default:
                            // Names with no case here, such as "grandmaster" or "challenger",
                            // leave the switch and reach the hiding step below.
                            break;
                    }
                }
                // 4 is View.INVISIBLE: the icon keeps its space, so rows with and without a rank
                // stay aligned, unlike the GONE used for the helper text.
                questionHolder.binding.iconView.setVisibility(4);
                // Return stops the later key comparisons; this is the end of the League branch.
                return;
            }
            // Same names as the League table except "master", each mapped to its own drawable;
            // "Master" therefore hides the icon for this game.
            if (Intrinsics.areEqual(str, GameKey.valorant.getGameKey())) {
                AppCompatImageView appCompatImageView2 = questionHolder.binding.iconView;
                appCompatImageView2.setVisibility(0);
                String str4 = question.name;
                String lowerCase2 = str4 != null ? str4.toLowerCase(Locale.ROOT) : null;
                if (lowerCase2 != null) {
                    switch (lowerCase2) {
                        case "bronze":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_valorant_bronze01);
                            return;
                        case "silver":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_valorant_silver01);
                            return;
                        case "gold":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_valorant_gold01);
                            return;
                        case "platinum":
                            // Example: an option named "Platinum" lowercases to "platinum" and
                            // lands here.
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_valorant_platinum01);
                            return;
                        case "diamond":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_valorant_diamond01);
                            return;
                        case "iron":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_valorant_iron01);
                            return;
                        default:
                            break;
                    }
                }
                questionHolder.binding.iconView.setVisibility(4);
                return;
            }
            // Fortnite names are matched with the space included: "Division 3" lowercases to
            // "division 3" and shows the division 3 drawable, while "division3" or "Division 11"
            // hit default and hide the icon.
            if (Intrinsics.areEqual(str, GameKey.fortnite.getGameKey())) {
                AppCompatImageView appCompatImageView3 = questionHolder.binding.iconView;
                appCompatImageView3.setVisibility(0);
                String str5 = question.name;
                String lowerCase3 = str5 != null ? str5.toLowerCase(Locale.ROOT) : null;
                if (lowerCase3 != null) {
                    switch (lowerCase3) {
                        case "division 1":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_1);
                            return;
                        case "division 2":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_2);
                            return;
                        case "division 3":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_3);
                            return;
                        case "division 4":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_4);
                            return;
                        case "division 5":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_5);
                            return;
                        case "division 6":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_6);
                            return;
                        case "division 7":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_7);
                            return;
                        case "division 8":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_8);
                            return;
                        case "division 9":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_9);
                            return;
                        case "division 10":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_fortnite_division_10);
                            return;
                        default:
                            break;
                    }
                }
                questionHolder.binding.iconView.setVisibility(4);
                return;
            }
            // Cold War options use the cod drawables: "Master" here shows ic_cod_master, not the
            // League ic_master, because the table is chosen by game key before the name is read.
            if (Intrinsics.areEqual(str, GameKey.coldWar.getGameKey())) {
                AppCompatImageView appCompatImageView4 = questionHolder.binding.iconView;
                appCompatImageView4.setVisibility(0);
                String str6 = question.name;
                String lowerCase4 = str6 != null ? str6.toLowerCase(Locale.ROOT) : null;
                if (lowerCase4 != null) {
                    switch (lowerCase4) {
                        case "elite":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_cod_elite);
                            return;
                        case "advanced":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_cod_advanced);
                            return;
                        case "competitor":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_cod_competitor);
                            return;
                        // The same "master" string as in the League table, resolved to a different
                        // drawable because only this branch runs for this key.
                        case "master":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_cod_master);
                            return;
                        case "expert":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_cod_expert);
                            return;
                        default:
                            break;
                    }
                }
                questionHolder.binding.iconView.setVisibility(4);
                return;
            }
            // Apex spells the tier "masters" with an s, so an option named "Master" hits default
            // and hides the icon here, although the same name matches in the League and Cold War
            // tables.
            if (Intrinsics.areEqual(str, GameKey.apex.getGameKey())) {
                AppCompatImageView appCompatImageView5 = questionHolder.binding.iconView;
                appCompatImageView5.setVisibility(0);
                String str7 = question.name;
                if (str7 != null) {
                    // The gameKey variable declared before the branches is reused here to hold the
                    // lowercased option name, not a game key.
                    gameKey = str7.toLowerCase(Locale.ROOT);
                }
                if (gameKey != null) {
                    switch (gameKey) {
                        case "apex predator":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_apex_predator);
                            return;
                        case "diamond":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_apex_diamond);
                            return;
                        case "masters":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_apex_master);
                            return;
                        case "gold":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_apex_gold);
                            return;
                        case "silver":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_apex_silver);
                            return;
                        case "platinum":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_apex_platinum);
                            return;
                        case "bronze":
                            questionHolder.binding.iconView.setImageResource(R.drawable.ic_apex_bronze);
                            return;
                        default:
                            break;
                    }
                }
                // The last branch needs no return because the method ends after it.
                questionHolder.binding.iconView.setVisibility(4);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current options list; a new list assigned without notifying the adapter
        // leaves the shown rows out of step with this count.
        return this.options.size();
    }
}
