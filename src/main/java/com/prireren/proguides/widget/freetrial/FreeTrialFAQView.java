/*
 * Builds a free-trial FAQ panel: it inflates a fixed layout, checks that every required child view
 * exists, and fills three question containers from hard-coded question lists. Each list entry
 * becomes one FreeTrialQuestionView made by createFaqItemView. The constructor must finish first:
 * it creates the binding and assigns contactButton, and both are final. After that, setGame
 * chooses which per-game guarantee text is shown in the binding's title view, or hides the
 * guarantee views when the game key matches none of the three keys it tests.
 */
package com.prireren.proguides.widget.freetrial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.constants.GameKey;
import app.databinding.ButtonPanelBinding;
import app.trial.widget.FreeTrialQuestion;
import app.trial.widget.FreeTrialQuestionView;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Game;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FreeTrialFAQView extends FrameLayout {
    /**
     * Writing this public field directly skips setGame, so the guarantee views keep their current
     * text and visibility; assign the game through setGame so the panel updates.
     */
    public Game game;
    /**
     * Created once in the constructor after all required views are found, and every later view
     * access goes through it.
     */
    public final ButtonPanelBinding binding;
    /**
     * Same instance as binding.actionButton, assigned as the last step of the constructor, so
     * owners can reach the button without touching the binding.
     */
    public final AppCompatButton contactButton;
    /**
     * The three guarantee strings are final and assigned in the constructor; setGame puts at most
     * one of them into binding.titleText at a time.
     */
    public final String fortniteGuaranteeText;
    public final String leagueGuaranteeText;
    public final String valorantGuaranteeText;
    /**
     * Field initializers run right after super() returns and before the rest of the constructor
     * body, so these lists are already filled when the constructor loops over them. List order is
     * display order, and each entry is one question paired with its answer.
     */
    public final List<FreeTrialQuestion> membershipFaqs = CollectionsKt.listOf(new FreeTrialQuestion[]{new FreeTrialQuestion("Why should I join SkillForge?", "SkillForge partners with the best coaches and Pro players in esports, including Doublelift, Tenz, Clix, and more to level up your game. With Pro training courses and live coaching, we'll help you become the player you dream of being."), new FreeTrialQuestion("What is the Pro membership?", "As a Pro member, you'll receive:\n\nFull access to 100+ lessons\n\nMember-only deals and freebies from coaches\n\nFree 24/7 live coaching session every year\n\nNew courses added every month\n\nAfter the 3-day trial, you will be charged $96 USD, billed annually. You can cancel your subscription at any time."), new FreeTrialQuestion("When will my year of Pro membership access start?", "Access to your annual membership begins on the date you subscribe to the annual membership. It does not start on the first day you engage with a course or a coaching session."), new FreeTrialQuestion("How much will I improve with SkillForge?", "We ensure your improvement with a 5 month rank-up guarantee on games like League of Legends, Fortnite and VALORANT, and members who redeem coaching are 3x more likely to reach their ranked goals."), new FreeTrialQuestion("How do I watch the Pro courses?", "Tap the Courses icon, select your game from our course catalog, and start watching lessons from the best players in the world.")});
    /**
     * Same shape as membershipFaqs; the constructor adds these two entries to binding.rootView.
     */
    public final List<FreeTrialQuestion> bookingFaqs = CollectionsKt.listOf(new FreeTrialQuestion[]{new FreeTrialQuestion("How do I book a coaching session?", "Points unlock sessions with our coaches. Tap the Book icon, select your game to find a coach, and schedule or book a session with a Pro online now."), new FreeTrialQuestion("Who are the coaches on SkillForge?", "We directly select the top 1% of players in the world across every game. With their experience, coaches can take you to the next level and teach you anything you want to learn!")});
    /**
     * Same shape as membershipFaqs; the constructor adds these three entries to
     * binding.rightPanel.
     */
    public final List<FreeTrialQuestion> pointsFaqs = CollectionsKt.listOf(new FreeTrialQuestion[]{new FreeTrialQuestion("How do I buy more coaching points?", "Tap on your points balance at the top right of the Home page, then select the points you want to purchase points and proceed with payment details."), new FreeTrialQuestion("How do I cancel my 3-day trial?", "Tap your avatar on the top left of the Home page and navigate to Plan Settings to cancel your Pro membership. After cancellation, you'll still be able to access all coaching services, but can no longer access our courses."), new FreeTrialQuestion("How do I cancel my Pro membership?", "You can cancel your Pro membership at any time in Plan Settings. After canceling, you'll still be able to access all coaching services, but can no longer access our courses.")});

    public final AppCompatButton getContactButton() {
        return this.contactButton;
    }

    public final Game getGame() {
        return this.game;
    }

    /**
     * Null-safe: a null game gives a null key, and Intrinsics.areEqual compares with null handling
     * instead of calling equals on null. Example: a game whose gameKey equals
     * GameKey.fortnite.getGameKey() leaves both views visible and puts fortniteGuaranteeText in
     * titleText.
     */
    public final void setGame(Game game) {
        this.game = game;
        String gameKey = game == null ? null : game.gameKey;
        // Both views are made visible first, so a call with a matching key after a call with no
        // match brings back the views the earlier call hid.
        this.binding.detailText.setVisibility(View.VISIBLE);
        this.binding.titleText.setVisibility(View.VISIBLE);
        // The keys are tested in a fixed order and the first match wins. Only titleText receives
        // new text; detailText keeps whatever text it already has.
        if (Intrinsics.areEqual(gameKey, GameKey.leagueOflegends.getGameKey())) {
            this.binding.titleText.setText(this.leagueGuaranteeText);
        } else if (Intrinsics.areEqual(gameKey, GameKey.fortnite.getGameKey())) {
            this.binding.titleText.setText(this.fortniteGuaranteeText);
        } else if (Intrinsics.areEqual(gameKey, GameKey.valorant.getGameKey())) {
            this.binding.titleText.setText(this.valorantGuaranteeText);
        } else {
            // No key matched, which includes a null game. Both views are set to 8 (View.GONE), so
            // they take no space in the layout until a later setGame call with a matching key
            // shows them again.
            AppCompatTextView appCompatTextView = this.binding.detailText;
            appCompatTextView.setVisibility(8);
            appCompatTextView = this.binding.titleText;
            appCompatTextView.setVisibility(8);
        }
    }

    /**
     * The order of steps matters: inflate the layout, look up every required view, fail fast if
     * any is absent, build the binding, set the guarantee texts, fill the question containers, and
     * finally expose the contact button.
     */
    public FreeTrialFAQView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflating with attachToRoot false and then calling addView makes the inflated root the
        // single child of this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_free_trial_qa_section, this, false);
        addView(inflate);
        // findViewById returns null for an ID that is not in the inflated layout, so every result
        // is checked below before the binding is built.
        LinearLayoutCompat coachingQuestions = (LinearLayoutCompat) inflate.findViewById(R.id.coaching_questions);
        AppCompatButton contactBtn = (AppCompatButton) inflate.findViewById(R.id.contact_btn);
        AppCompatTextView guaranteeDescriptionTxt = (AppCompatTextView) inflate.findViewById(R.id.guarantee_description_txt);
        AppCompatTextView guaranteeTitleTxt = (AppCompatTextView) inflate.findViewById(R.id.guarantee_title_txt);
        LinearLayoutCompat membershipQuestions = (LinearLayoutCompat) inflate.findViewById(R.id.membership_questions);
        LinearLayoutCompat paymentQuestions = (LinearLayoutCompat) inflate.findViewById(R.id.payment_questions);
        AppCompatTextView subtitleTxt = (AppCompatTextView) inflate.findViewById(R.id.subtitle_txt);
        AppCompatTextView titleTxt = (AppCompatTextView) inflate.findViewById(R.id.title_txt);
        // The first view missing from the layout is reported by its resource name
        int missingId = 0;
        if (coachingQuestions == null) {
            missingId = R.id.coaching_questions;
        } else if (contactBtn == null) {
            missingId = R.id.contact_btn;
        } else if (guaranteeDescriptionTxt == null) {
            missingId = R.id.guarantee_description_txt;
        } else if (guaranteeTitleTxt == null) {
            missingId = R.id.guarantee_title_txt;
        } else if (membershipQuestions == null) {
            missingId = R.id.membership_questions;
        } else if (paymentQuestions == null) {
            missingId = R.id.payment_questions;
        } else if (subtitleTxt == null) {
            missingId = R.id.subtitle_txt;
        } else if (titleTxt == null) {
            missingId = R.id.title_txt;
        }
        // Only the first missing ID in the check order above is reported, even if several are
        // absent. getResourceName returns the full "package:type/entry" form, for example
        // "com.prireren.proguides:id/contact_btn".
        if (missingId != 0) {
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root is cast to LinearLayoutCompat, so a layout whose root is another type
        // throws ClassCastException here.
        this.binding = new ButtonPanelBinding((LinearLayoutCompat) inflate, coachingQuestions, contactBtn,
                guaranteeDescriptionTxt, guaranteeTitleTxt, membershipQuestions, paymentQuestions, subtitleTxt, titleTxt);
        this.leagueGuaranteeText = "Under the League of Legends SkillForge Guarantee Program (the Program), SkillForge guarantees that you will climb at least 5 divisions within 5 months of your paid subscription period. If League of Legends is your primary game and you do not climb 5 divisions within 5 months of your annual subscription, you may request an additional six-month subscription extension (promotional coaching credits not included) at no additional cost. \n\nThe Program is available for a limited time only and may be terminated or altered at any time in SkillForge sole discretion. The Program is open to first-time new customers only and is void where prohibited. \n\nTo request an additional six-month subscription, email support@skillforge.example during the fifth month of your subscription, indicating that you did not climb the guaranteed amount of divisions, and upon verification, you will receive an additional six-month subscription extension at no additional cost.";
        this.fortniteGuaranteeText = "Under the Fortnite SkillForge Guarantee Program (the \"Program\"), SkillForge guarantees that you climb 3 arena divisions. If Fortnite is your primary game and you do not climb 3 arena divisions within 5 months of your annual subscription, you may request an additional six-month subscription extension (promotional coaching credits not included) at no additional cost.\n\nThe Program is available for a limited time only and may be terminated or altered at any time in SkillForge sole discretion. The Program is open to first-time new customers only and is void where prohibited.\n\nTo request an additional six-month subscription, email support@skillforge.example during the fifth month of your subscription, indicating that you did not climb 3 arena divisions points, and upon verification, you will receive an additional six-month subscription extension at no additional cost.";
        this.valorantGuaranteeText = "Under the Valorant SkillForge Guarantee Program (the “Program”), SkillForge guarantees that you will climb at least 5 divisions within 5 months of your paid subscription period. If Valorant is your primary game and you do not climb 5 divisions within 5 months of your annual subscription, you may request an additional six-month subscription extension (promotional coaching credits not included) at no additional cost.\n\nThe Program is available for a limited time only and may be terminated or altered at any time in SkillForge sole discretion. The Program is open to first-time new customers only and is void where prohibited.\n\nTo request an additional six-month subscription, email support@skillforge.example during the fifth month of your subscription, indicating that you did not climb the guaranteed amount of divisions, and upon verification, you will receive an additional six-month subscription extension at no additional cost.";
        // Each question becomes its own view, appended to its container in list order. Five
        // membership questions go into binding.leftPanel.
        for (FreeTrialQuestion question : membershipFaqs) {
            View createFaqItemView = createFaqItemView(context, question);
            this.binding.leftPanel.addView(createFaqItemView);
        }
        for (FreeTrialQuestion question : bookingFaqs) {
            View createFaqItemView = createFaqItemView(context, question);
            // addView without an index appends, so these two booking questions come after any
            // children binding.rootView already has.
            this.binding.rootView.addView(createFaqItemView);
        }
        for (FreeTrialQuestion question : pointsFaqs) {
            View createFaqItemView = createFaqItemView(context, question);
            // The three points questions go into binding.rightPanel in the same order as
            // pointsFaqs.
            this.binding.rightPanel.addView(createFaqItemView);
        }
        AppCompatButton appCompatButton = this.binding.actionButton;
        // Assigned last, after the binding exists. The final field must be set before the
        // constructor returns.
        this.contactButton = appCompatButton;
    }

    /**
     * Builds one question row and sets its question and answer text from the entry; the caller
     * adds the row to a container. The row is not attached anywhere when it is returned.
     */
    public final FreeTrialQuestionView createFaqItemView(Context context, FreeTrialQuestion freeTrialQuestion) {
        FreeTrialQuestionView freeTrialQuestionView = new FreeTrialQuestionView(context, null, 0, 6);
        freeTrialQuestionView.getQuestionTextView().setText(freeTrialQuestion.question);
        freeTrialQuestionView.getAnswerTextView().setText(freeTrialQuestion.answer);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the container's width and its
        // height follows its text.
        freeTrialQuestionView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return freeTrialQuestionView;
    }
}
