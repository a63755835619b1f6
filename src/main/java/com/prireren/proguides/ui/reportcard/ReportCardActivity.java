/*
 * Shows one report card that arrives in the launching intent. onCreate inflates the layout, checks
 * each view by id into a ReportCardBinding, then fills in the coach name and photos, dates, order
 * details, an average topic rating, the coach's comments, the recommendations and the topics. It
 * passes the coach and session ids to a ReportCardViewModel, starts a coach fetch, and observes
 * the model's coach, game and report card updates. The reportCard field is the shared current
 * card: showReportCard replaces it, and each recommendation toggle is saved against whatever card
 * it holds at that moment.
 */
package com.prireren.proguides.ui.reportcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;

import app.constants.CoachStatus;
import app.constants.SessionTypes;
import app.coach.remote.CoachByIdFetcher;
import app.coach.remote.CoachRepository;
import app.coach.remote.CoachStatusUpdater;
import app.databinding.ReportCardBinding;
import app.prefs.TimeFormatter;
import app.reportcard.listeners2.CoachObserver;
import app.reportcard.listeners2.GameObserver;
import app.reportcard.listeners2.ReportCardCloseClickListener;
import app.reportcard.listeners2.ReportCardInjectingActivity;
import app.reportcard.listeners2.ReportCardObserver;
import app.reportcard.listeners2.ReportCardOtherClickListener;
import app.reportcard.listeners2.ReportCardRefreshClickListener;
import app.reportcard.listeners2.ReportCardRetryClickListener;
import app.reportcard.listeners2.ReportCardSecondaryClickListener;
import app.reportcard.listeners2.UpdateRecommendationContinuation;
import app.shared.core.ui.decor.ReportCardRecommendationCheckedListener;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachUser;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.networking.response.reportcard.ReportCardTopic;
import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;
import com.prireren.proguides.ui.coaching.profile.CoachActivity;
import com.prireren.proguides.widget.CoachView;
import com.prireren.proguides.widget.OrderDetailsView;
import com.prireren.proguides.widget.OrderHelpView;
import com.prireren.proguides.widget.ReportCardCommentView;
import com.prireren.proguides.widget.reportcard.ReportCardRecommendationView;
import com.prireren.proguides.widget.reportcard.ReportCardTopicView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

@SuppressLint("SetTextI18n")
public final class ReportCardActivity extends ReportCardInjectingActivity implements ReportCardRecommendationView.ReportCardRecommendationListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate. Every other method here reads it, so they all assume onCreate has
     * already run.
     */
    public ReportCardBinding binding;
    /**
     * Created when the activity is constructed, but the two providers only read the activity's
     * ViewModelStore and default factory on the first getValue, which happens in onCreate. The
     * same view model then comes back for the life of that store, so it outlives configuration
     * changes.
     */
    public final Lazy<ReportCardViewModel> viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ReportCardViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    /**
     * Starts as the intent's card and is replaced by showReportCard. A recommendation toggle uses
     * the value held at the moment of the click.
     */
    public ReportCard reportCard;

    public final ReportCardViewModel getViewModel() {
        return (ReportCardViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the top view of the layout itself comes
        // back. It is later cast to CoordinatorLayout and passed to setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_report_card, null, false);
        // Each lookup goes through requireView, so a layout missing any of these ids fails right
        // here with that id's resource name, not with a null dereference later.
        AppBarLayout appbarLayout = requireView(root, R.id.appbar_layout);
        AppCompatImageView closeBtn = requireView(root, R.id.close_btn);
        AppCompatTextView coachFeedbackTxt = requireView(root, R.id.coach_feedback_txt);
        CoachView coachInfoContainer = requireView(root, R.id.coach_info_container);
        CollapsingToolbarLayout collapsingToolbar = requireView(root, R.id.collapsing_toolbar);
        ReportCardCommentView commentView = requireView(root, R.id.comment_view);
        ConstraintLayout customTopicsContainer = requireView(root, R.id.custom_topics_container);
        ReportCardTopicView customTopicsView = requireView(root, R.id.custom_topics_view);
        AppCompatTextView dateTxt = requireView(root, R.id.date_txt);
        View divider1 = requireView(root, R.id.divider_1);
        View divider2 = requireView(root, R.id.divider_2);
        AppCompatTextView helpBtn = requireView(root, R.id.help_btn);
        OrderHelpView helpView = requireView(root, R.id.help_view);
        OrderDetailsView orderDetailsView = requireView(root, R.id.order_details_view);
        ConstraintLayout overallContainer = requireView(root, R.id.overall_container);
        AppCompatTextView overallTxt = requireView(root, R.id.overall_txt);
        AppCompatImageView pendingImg = requireView(root, R.id.pending_img);
        AppCompatTextView ratingLabelTxt = requireView(root, R.id.rating_label_txt);
        ConstraintLayout recommendationContainer = requireView(root, R.id.recommendation_container);
        ReportCardRecommendationView recommendationView = requireView(root, R.id.recommendation_view);
        AppCompatTextView toDoListTxt = requireView(root, R.id.to_do_list_txt);
        ConstraintLayout toolbar = requireView(root, R.id.toolbar);
        ReportCardTopicView topicsView = requireView(root, R.id.topics_view);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
        this.binding = new ReportCardBinding(coordinatorLayout, appbarLayout, closeBtn, coachFeedbackTxt,
                coachInfoContainer, collapsingToolbar, commentView, customTopicsContainer, customTopicsView,
                dateTxt, divider1, divider2, helpBtn, helpView,
                orderDetailsView, overallContainer, overallTxt, pendingImg, ratingLabelTxt,
                recommendationContainer, recommendationView, toDoListTxt, toolbar,
                topicsView);
        setContentView(coordinatorLayout);
        // The card is mandatory: without this extra, requireNonNull throws and the activity
        // crashes during onCreate.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("com.prireren.proguides.REPORT_CARD");
        Objects.requireNonNull(parcelableExtra);
        this.reportCard = (ReportCard) parcelableExtra;
        ReportCardViewModel viewModel = getViewModel();
        long longValue = this.reportCard.coachId;
        Long value = viewModel.coachId.getValue();
        // Written only when it differs, because LiveData.setValue notifies observers even for an
        // equal value. After a configuration change the retained view model already holds this id,
        // so no extra emission happens.
        if (value == null || value.longValue() != longValue) {
            viewModel.coachId.setValue(Long.valueOf(longValue));
        }
        Long sessionId = this.reportCard.sessionId;
        // sessionId is optional on the card. When it is absent, the view model's sessionId keeps
        // whatever it already had.
        if (sessionId != null) {
            ReportCardViewModel viewModel2 = getViewModel();
            long longValue2 = sessionId.longValue();
            viewModel2.sessionId.setValue(Long.valueOf(longValue2));
        }
        CoachData coachData = this.reportCard.coach;
        TextView coachNameTextView = this.binding.coachView.getCoachNameTextView();
        String str = coachData == null ? null : coachData.nickname;
        String str2;
        // The coach's own nickname wins when it is non-empty; otherwise the linked user's nickname
        // is used. A missing coach or user yields null text.
        if (str == null || str.length() == 0) {
            CoachUser coachUser = coachData == null ? null : coachData.user;
            str2 = coachUser == null ? null : coachUser.nickname;
        } else {
            str2 = coachData.nickname;
        }
        coachNameTextView.setText(str2);
        AppCompatImageView coachImageView = this.binding.coachView.getCoachImageView();
        String str3 = coachData == null ? null : coachData.photo;
        String photo;
        // coachData.photo wins when it is non-empty, else additional.photo is used. Null becomes
        // an empty string, and every "http:" becomes "https:", so a plain-HTTP address is
        // requested over HTTPS.
        if (str3 == null || str3.length() == 0) {
            CoachAdditional additional = coachData == null ? null : coachData.additional;
            photo = additional == null ? null : additional.photo;
        } else {
            photo = coachData.photo;
        }
        String photoUrl = photo == null ? "" : photo.replace("http:", "https:");
        Context context = coachImageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(photoUrl);
        builder.target(coachImageView);
        builder.transformations(new CircleCropTransformation());
        // Coil loads the image asynchronously into the view with a circle crop. The same photo
        // choice is repeated below for the comment view's avatar.
        imageLoader.enqueue(builder.build());
        AppCompatImageView coachImageView2 = this.binding.commentView.getCoachImageView();
        String str4 = coachData == null ? null : coachData.photo;
        String photo2;
        if (str4 == null || str4.length() == 0) {
            CoachAdditional additional2 = coachData == null ? null : coachData.additional;
            photo2 = additional2 == null ? null : additional2.photo;
        } else {
            photo2 = coachData.photo;
        }
        String photoUrl2 = photo2 == null ? "" : photo2.replace("http:", "https:");
        Context context2 = coachImageView2.getContext();
        ImageLoader imageLoader2 = Coil.imageLoader(context2);
        ImageRequest.Builder builder2 = new ImageRequest.Builder(context2);
        builder2.data(photoUrl2);
        builder2.target(coachImageView2);
        builder2.transformations(new CircleCropTransformation());
        imageLoader2.enqueue(builder2.build());
        TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
        String b_10 = this.reportCard.note;
        // Only the third argument changes on the retries below, so it is the pattern the stored
        // value is read with: first ISO 8601 with an offset. An empty result leads to a second try
        // with the space-separated pattern. The note value goes into the title, and createdAt into
        // the order date.
        String a = timeFormatter.reformat(b_10 == null ? "" : b_10, "MMM dd, yyyy '•' hh:mm a", "yyyy-MM-dd'T'HH:mm:ssXXX");
        String b_11 = this.reportCard.createdAt;
        String a2 = timeFormatter.reformat(b_11 == null ? "" : b_11, "MM/dd/yyy hh:mm a", "yyyy-MM-dd'T'HH:mm:ssXXX");
        TextView textView = this.binding.title;
        if (a.length() == 0) {
            String b_12 = this.reportCard.note;
            a = timeFormatter.reformat(b_12 == null ? "" : b_12, "MMM dd, yyyy '•' hh:mm a", "yyyy-MM-dd HH:mm:ss");
        }
        textView.setText(a);
        TextView orderDateTextView = this.binding.detailsView.getOrderDateTextView();
        if (a2.length() == 0) {
            String b_13 = this.reportCard.createdAt;
            a2 = timeFormatter.reformat(b_13 == null ? "" : b_13, "MM/dd/yyy hh:mm a", "yyyy-MM-dd HH:mm:ss");
        }
        orderDateTextView.setText(a2);
        Double d = this.reportCard.weight;
        // A null or zero weight hides the total row (8 is View.GONE). Any other weight is
        // truncated toward zero, so 12.7 shows as "12".
        if (d == null || d.doubleValue() == 0.0d) {
            this.binding.detailsView.getTotalContainer().setVisibility(8);
        } else {
            TextView totalTextView = this.binding.detailsView.getTotalTextView();
            Double d2 = this.reportCard.weight;
            totalTextView.setText(String.valueOf(d2 == null ? null : Integer.valueOf((int) d2.doubleValue())));
        }
        this.binding.detailsView.getOrderNumberTextView().setText(String.valueOf(this.reportCard.requestId));
        this.binding.detailsView.getTypeTxtView().setText(SessionTypes.getSessionTitle(this.reportCard.type));
        List<ReportCardTopic> topics = this.reportCard.topics;
        int size = topics == null ? 0 : topics.size();
        List<ReportCardTopic> customTopics = this.reportCard.customTopics;
        // The count includes unrated topics and topics dropped later for having no title, and it
        // is the divisor of the average.
        int topicCount = size + (customTopics == null ? 0 : customTopics.size());
        // Both sums start at -1.0 so that -1.0 marks "no rated topics"
        double average;
        // Worked example: topics rated 4 and 5 plus one unrated custom topic give topicCount 3,
        // topicsSum -1 + 4 + 5 = 8 and customTopicsSum -1. The average is then (0 + 9) / 3 = 3.0.
        if (topicCount > 0) {
            double topicsSum = -1.0;
            if (this.reportCard.topics != null) {
                for (ReportCardTopic topic : this.reportCard.topics) {
                    if (topic.rating != null) {
                        topicsSum += topic.rating.doubleValue();
                    }
                }
            }
            double customTopicsSum = -1.0;
            if (this.reportCard.customTopics != null) {
                for (ReportCardTopic topic : this.reportCard.customTopics) {
                    if (topic.rating != null) {
                        customTopicsSum += topic.rating.doubleValue();
                    }
                }
            }
            if (topicsSum != -1.0 || customTopicsSum != -1.0) {
                // Adding 1.0 to each sum removes its starting offset before the division.
                average = (customTopicsSum + 1.0 + (topicsSum + 1.0)) / topicCount;
            } else {
                average = -1.0;
            }
        } else {
            average = -1.0;
        }
        String string;
        // A whole average prints with no decimals, so 3.0 shows as "3". Any other value gets one
        // decimal through String.format in the default locale, so 4.333 shows as "4.3".
        if (average == -1.0d) {
            string = "N/A";
        } else if (average % 1 == 0.0d) {
            string = String.valueOf((int) average);
        } else {
            string = String.format("%.1f", average);
        }
        this.binding.caption.setText(string);
        String coachComments = this.reportCard.coachComments;
        this.binding.commentView.getCommentTextView().setText(coachComments == null ? " " : coachComments);
        updateStatusIndicator(this.reportCard);
        List<ReportCardRecommendation> recommendations = this.reportCard.recommendations;
        if (recommendations != null) {
            // Recommendations with null or empty text are skipped. When none remain, the list
            // becomes INVISIBLE (4), which keeps its layout space, rather than GONE.
            ArrayList<ReportCardRecommendation> filteredRecommendations = new ArrayList<>();
            for (ReportCardRecommendation recommendation : recommendations) {
                String text = recommendation.recommendation;
                if (text != null && !Objects.equals(text, "")) {
                    filteredRecommendations.add(recommendation);
                }
            }
            this.binding.recommendationView.setVisibility(!filteredRecommendations.isEmpty() ? 0 : 4);
            ReportCardRecommendationView recommendationListView = this.binding.recommendationView;
            for (ReportCardRecommendation recommendation : filteredRecommendations) {
                // Each item is inflated without a parent and given MATCH_PARENT width and
                // WRAP_CONTENT height (-1, -2) before it is added to the recommendation view.
                View itemView = LayoutInflater.from(recommendationListView.getContext())
                        .inflate(R.layout.item_report_card_recommendation, null);
                CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.recommendation_checkbox);
                AppCompatTextView recommendationTextView = (AppCompatTextView) itemView.findViewById(R.id.recommendation_txt);
                recommendationTextView.setText(recommendation.recommendation);
                Boolean checked = recommendation.completedByStudent;
                // The checkbox starts from completedByStudent, with null counting as unchecked,
                // and the text style is set to match. The change listener is attached only after
                // setChecked, so setting the initial state does not count as a change.
                checkBox.setChecked(checked == null ? false : checked.booleanValue());
                recommendationListView.applyCheckedStyle(checkBox.isChecked(), recommendationTextView);
                itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                recommendationListView.addView(itemView);
                // Each listener holds its own recommendation and text view, so a toggle is tied to
                // the row it came from.
                checkBox.setOnCheckedChangeListener(new ReportCardRecommendationCheckedListener(recommendationListView,
                        recommendation, recommendationTextView));
            }
        }
        List<ReportCardTopic> topicList = this.reportCard.topics;
        if (topicList != null) {
            ArrayList<ReportCardTopic> filteredTopics = new ArrayList<>();
            for (ReportCardTopic topic : topicList) {
                // A topic's title is its game topic name when present, otherwise its custom topic
                // name. Topics with neither, or with an empty name, are not bound, though they
                // were still counted in topicCount above.
                String title = topic.gameTopic != null && topic.gameTopic.name != null ? topic.gameTopic.name : (topic.customTopic == null ? null : topic.customTopic.name);
                if (title != null && !Objects.equals(title, "")) {
                    filteredTopics.add(topic);
                }
            }
            this.binding.topicView.bindTopics(filteredTopics);
        }
        List<ReportCardTopic> customTopicList = this.reportCard.customTopics;
        if (customTopicList != null) {
            ArrayList<ReportCardTopic> filteredCustomTopics = new ArrayList<>();
            for (ReportCardTopic topic : customTopicList) {
                String title = topic.gameTopic != null && topic.gameTopic.name != null ? topic.gameTopic.name : (topic.customTopic == null ? null : topic.customTopic.name);
                if (title != null && !Objects.equals(title, "")) {
                    filteredCustomTopics.add(topic);
                }
            }
            // Custom topics pass through the same title filter and go into the second topic view.
            this.binding.topicView2.bindTopics(filteredCustomTopics);
        }
        // A negative id marks a report card that is still pending
        if (this.reportCard.id < 0L) {
            // The pending state shows only the image and hides the footer, container, comment view
            // and both dividers. The content bound above stays set but out of sight.
            this.binding.image.setVisibility(0);
            this.binding.footer.setVisibility(8);
            this.binding.container.setVisibility(8);
            this.binding.commentView.setVisibility(8);
            this.binding.divider1.setVisibility(8);
            this.binding.divider2.setVisibility(8);
        }
        // Each click handler holds this activity. The recommendation view reports checkbox changes
        // back through the two listener methods at the end of this class.
        this.binding.icon.setOnClickListener(new ReportCardCloseClickListener(this));
        this.binding.coachView.setOnClickListener(new ReportCardRetryClickListener(this));
        this.binding.commentView.getCoachImageView().setOnClickListener(new ReportCardRefreshClickListener(this));
        this.binding.recommendationView.setListener(this);
        this.binding.subtitle.setOnClickListener(new ReportCardOtherClickListener(this));
        this.binding.helpView.getContactUsBtn().setOnClickListener(new ReportCardSecondaryClickListener(this));
        ReportCardViewModel viewModel3 = getViewModel();
        long coachId = this.reportCard.coachId;
        CoachRepository coachRepository = viewModel3.repo;
        Job scope = coachRepository.scope;
        // Builds a fetcher for this coach id on the repository's own job and publishes its result
        // in coachResult.
        viewModel3.coachResult.setValue(new CoachByIdFetcher(coachRepository, coachId, scope).getResult());
        // These observers are bound to this activity's lifecycle, so they receive values only
        // while it is started and are removed when it is destroyed.
        getViewModel().coach.observe(this, new CoachObserver(this));
        getViewModel().game.observe(this, new GameObserver(this));
        getViewModel().reportCardUpdates.observe(this, new ReportCardObserver(this));
    }

    /**
     * The cast to T is unchecked here, so a view of the wrong type fails at the caller's
     * assignment with a ClassCastException. A missing id throws a NullPointerException that names
     * the resource.
     */
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Does nothing until both the coach and the game are loaded in the view model. Once they are,
     * it opens the coach profile with both as extras and a slide-from-right transition.
     */
    public final void openCoachProfile() {
        Coach value = getViewModel().coach.getValue();
        if (value != null) {
            Intent intent = new Intent(this, CoachActivity.class);
            intent.putExtra("com.prireren.proguides.COACH_DETAILS", value);
            Game value2 = getViewModel().game.getValue();
            if (value2 != null) {
                intent.putExtra("com.prireren.proguides.GAME_DETAILS", value2);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * A stored update of this report card (from the report card DAO): keeps it as the current card,
     * so later recommendation changes are saved against it, and refreshes the coach's status.
     */
    public final void showReportCard(ReportCard reportCard) {
        this.reportCard = reportCard;
        updateStatusIndicator(reportCard);
    }

    /**
     * An empty statusState or an offline status hides the icon, though the offline drawable is
     * still set. Idle or available shows the online icon. Anything else shows the busy icon,
     * including a null statusState with a status that is not offline.
     */
    public final void updateStatusIndicator(ReportCard reportCard) {
        if (Objects.equals(reportCard.statusState, "") || Objects.equals(reportCard.status, CoachStatus.STATUS_OFFLINE.getStatus())) {
            this.binding.coachView.getStatusImageView().setVisibility(8);
            this.binding.coachView.getStatusImageView().setImageResource(R.drawable.ic_chat_offline);
        } else if (Objects.equals(reportCard.statusState, CoachStatus.STATUS_IDLE.getStatus()) || Objects.equals(reportCard.statusState, CoachStatus.STATUS_AVAILABLE.getStatus())) {
            this.binding.coachView.getStatusImageView().setVisibility(0);
            this.binding.coachView.getStatusImageView().setImageResource(R.drawable.ic_chat_online);
        } else {
            this.binding.coachView.getStatusImageView().setVisibility(0);
            this.binding.coachView.getStatusImageView().setImageResource(R.drawable.ic_chat_busy);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so it applies to this closing: no enter animation for the
        // activity underneath, and slide_out_dialog for this one.
        overridePendingTransition(0, R.anim.slide_out_dialog);
    }

    @Override
    public void onAsyncRecommendationChanged(AsyncRecommendation asyncRecommendation, boolean checked) {
        // Async recommendations need no handling here
    }

    /**
     * Saves the toggle in two independent steps. First, a coroutine in the view model's scope on
     * the IO dispatcher updates the recommendation against the card held right now. Second, a
     * CoachStatusUpdater is built on the repository's job.
     */
    @Override
    public void onReportCardRecommendationChanged(ReportCardRecommendation reportCardRecommendation, boolean checked) {
        ReportCardViewModel viewModel = getViewModel();
        ReportCard reportCard = this.reportCard;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateRecommendationContinuation(viewModel, reportCard, reportCardRecommendation, checked, null));
        ReportCardViewModel viewModel2 = getViewModel();
        // The second step is keyed only by the recommendation's id and the new checked state, not
        // by the card, and the value from getResult is not used here.
        long id = reportCardRecommendation.id;
        CoachRepository coachRepository = viewModel2.repo;
        Job scope = coachRepository.scope;
        new CoachStatusUpdater(coachRepository, id, checked, scope).getResult();
    }
}
