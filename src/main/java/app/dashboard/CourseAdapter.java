/*
 * Shows courses in a RecyclerView as rows built from the item_watching_course layout.
 * onCreateViewHolder inflates a row and wraps its views in a ShapeableProfileBinding, failing fast
 * if any is missing. onBindViewHolder fills that binding from the course at the position: the
 * click target, a thumbnail loaded asynchronously through Coil, title, description, a readable
 * game name and a completion icon. List changes go through ListAdapter, so callers submit new
 * lists and the diff callback decides which rows rebind.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.GameKey;
import app.databinding.ShapeableProfileBinding;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Course;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import kotlin.text.StringsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class CourseAdapter extends ListAdapter<Course, RecyclerView.ViewHolder> {

    /**
     * Rows count as the same course when their ids match; a row is redrawn only when equals
     * reports a content change.
     */
    public static final DiffUtil.ItemCallback<Course> diffCallback = new DiffUtil.ItemCallback<Course>() {
        @Override
        public boolean areItemsTheSame(@NonNull Course oldItem, @NonNull Course newItem) { return oldItem.id == newItem.id; }

        @Override
        public boolean areContentsTheSame(@NonNull Course oldItem, @NonNull Course newItem) { return oldItem.equals(newItem); }
    };

    /**
     * Read at bind time and captured in each row's click handler, so changing it affects only rows
     * bound afterwards; null makes clicks do nothing.
     */
    public OnCourseClickListener listener;

    public CourseAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof ShapeableProfileViewHolder) {
            Course course = getItem(position);
            // A null item leaves the row showing whatever it was last bound to.
            if (course != null) {
                ShapeableProfileBinding binding = ((ShapeableProfileViewHolder) holder).binding;
                // A new handler per bind keeps the click tied to the course now shown in this
                // recycled row.
                binding.container.setOnClickListener(new CourseClickListener(listener, course));

                // Load the course image through the image loader
                ImageView courseImg = binding.avatar;
                String imageUrl = course.thumbnailImage;
                Context context = courseImg.getContext();
                ImageLoader imageLoader = Coil.imageLoader(context);
                ImageRequest.Builder request = new ImageRequest.Builder(courseImg.getContext());
                request.data(imageUrl);
                request.target(courseImg);
                // Requests the image at 512 pixels, whatever size the view is laid out at.
                request.size(512);
                // Enqueued, not executed, so the image arrives after binding returns; Coil's view
                // target is what lets a recycled row drop a stale image.
                imageLoader.enqueue(request.build());

                String title = course.title;
                binding.subtitle.setText(StringsKt.isBlank(title) ? course.title : title);
                binding.caption.setText(course.description);

                // Display name of the course's game
                TextView gameTxt = binding.titleText;
                String gameKey = course.game;
                String gameName;
                // Keys are compared in order and the first match wins; a key matching none of
                // them, such as an unknown game, leaves the text empty.
                if (Objects.equals(gameKey, GameKey.leagueOflegends.getGameKey())) {
                    gameName = "League of Legends";
                } else if (Objects.equals(gameKey, GameKey.fortnite.getGameKey())) {
                    gameName = "Fortnite";
                } else if (Objects.equals(gameKey, GameKey.overwatch.getGameKey())) {
                    gameName = "Overwatch";
                } else if (Objects.equals(gameKey, GameKey.csgo.getGameKey())) {
                    gameName = "CSGO";
                } else if (Objects.equals(gameKey, GameKey.dota.getGameKey())) {
                    gameName = "Dota 2";
                } else if (Objects.equals(gameKey, GameKey.superSmashBros.getGameKey())) {
                    gameName = "Super Smash Bros. Ultimate";
                } else if (Objects.equals(gameKey, GameKey.wow.getGameKey())) {
                    gameName = "World of Warcraft";
                } else if (Objects.equals(gameKey, GameKey.hearthstone.getGameKey())) {
                    gameName = "Hearthstone";
                } else if (Objects.equals(gameKey, GameKey.magic.getGameKey())) {
                    gameName = "Magic: The Gathering";
                } else if (Objects.equals(gameKey, GameKey.global.getGameKey())) {
                    gameName = "Global";
                } else if (Objects.equals(gameKey, GameKey.tft.getGameKey())) {
                    gameName = "Teamfight Tactics";
                } else if (Objects.equals(gameKey, GameKey.valorant.getGameKey())) {
                    gameName = "Valorant";
                } else if (Objects.equals(gameKey, GameKey.wow.getGameKey())) {
                    gameName = "World of Warcraft";
                } else if (Objects.equals(gameKey, GameKey.coldWar.getGameKey())) {
                    gameName = "Cod Cold War";
                } else if (Objects.equals(gameKey, GameKey.codWarzone.getGameKey())) {
                    gameName = "Cod Warzone";
                } else if (Objects.equals(gameKey, GameKey.codModernWarfare.getGameKey())) {
                    gameName = "Cod Modern Warfare";
                } else if (Objects.equals(gameKey, GameKey.wildRift.getGameKey())) {
                    gameName = "Wild Rift";
                } else if (Objects.equals(gameKey, GameKey.apex.getGameKey())) {
                    gameName = "Apex";
                } else if (Objects.equals(gameKey, GameKey.chess.getGameKey())) {
                    gameName = "Chess";
                } else if (Objects.equals(gameKey, GameKey.destiny2.getGameKey())) {
                    gameName = "Destiny 2";
                } else if (Objects.equals(gameKey, GameKey.fifa.getGameKey())) {
                    gameName = "FIFA 21";
                } else if (Objects.equals(gameKey, GameKey.pubg.getGameKey())) {
                    gameName = "PlayerUnknown's Battlegrounds";
                } else if (Objects.equals(gameKey, GameKey.rainbowRixSiege.getGameKey())) {
                    gameName = "Rainbow Six Siege";
                } else if (Objects.equals(gameKey, GameKey.rocketLeague.getGameKey())) {
                    gameName = "Rocket League";
                } else if (Objects.equals(gameKey, GameKey.smite.getGameKey())) {
                    gameName = "Smite";
                } else {
                    gameName = "";
                }
                gameTxt.setText(gameName);

                View completeImg = binding.icon;
                // Progress is truncated to int before the check, so 0.99 becomes 0 and hides the
                // icon while exactly 1.0 shows it.
                completeImg.setVisibility((int) course.courseResource.getCompletionProgress() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watching_course, parent, false);
        // Bind the row's views; the first missing one is reported by its id
        int missingId = R.id.about_txt;
        AppCompatTextView aboutTxt = (AppCompatTextView) view.findViewById(R.id.about_txt);
        if (aboutTxt != null) {
            missingId = R.id.complete_img;
            AppCompatImageView completeImg = (AppCompatImageView) view.findViewById(R.id.complete_img);
            if (completeImg != null) {
                // The inflated root is cast to ConstraintLayout and passed to the binding twice,
                // as the root and as a child slot.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.course_img;
                ShapeableImageView courseImg = (ShapeableImageView) view.findViewById(R.id.course_img);
                if (courseImg != null) {
                    missingId = R.id.game_txt;
                    AppCompatTextView gameTxt = (AppCompatTextView) view.findViewById(R.id.game_txt);
                    if (gameTxt != null) {
                        missingId = R.id.title_txt;
                        AppCompatTextView titleTxt = (AppCompatTextView) view.findViewById(R.id.title_txt);
                        if (titleTxt != null) {
                            ShapeableProfileBinding binding = new ShapeableProfileBinding(rootLayout, aboutTxt, completeImg, rootLayout, courseImg, gameTxt, titleTxt);
                            return new ShapeableProfileViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the layout mismatch
        // easy to locate.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Implemented by the screen that owns the adapter to react when a course row is tapped.
     */
    public interface OnCourseClickListener {
        void onCourseClick(Course course);
    }
}
