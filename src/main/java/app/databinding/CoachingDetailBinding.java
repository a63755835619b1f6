/*
 * Holds eleven views of a layout rooted in a NestedScrollView, among them a YouTubePlayerView, two
 * CoachingTagsView views and a second scroll view. Callers pass the views to the constructor,
 * which stores the root as scrollView and drops tag, text1 to text4 and text6.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.prireren.proguides.widget.CoachingTagsView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class CoachingDetailBinding {
    @NonNull
    public final AppCompatTextView titleE;

    @NonNull
    public final AppCompatTextView titleA;

    @NonNull
    public final AppCompatTextView titleB;

    @NonNull
    public final NestedScrollView secondScroll;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleC;

    @NonNull
    public final CoachingTagsView secondTags;

    @NonNull
    public final YouTubePlayerView videoPlayer;

    @NonNull
    public final AppCompatTextView titleD;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final CoachingTagsView tagsView;

    public CoachingDetailBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView tag,
            @NonNull CoachingTagsView tagsView, @NonNull AppCompatTextView text1,
            @NonNull AppCompatTextView text2, @NonNull AppCompatTextView titleA,
            @NonNull NestedScrollView secondScroll, @NonNull CoachingTagsView secondTags,
            @NonNull AppCompatTextView text3, @NonNull AppCompatTextView titleB,
            @NonNull AppCompatTextView titleC, @NonNull AppCompatTextView titleD,
            @NonNull AppCompatTextView text4, @NonNull AppCompatTextView titleE,
            @NonNull AppCompatTextView text5, @NonNull AppCompatTextView text6,
            @NonNull YouTubePlayerView videoPlayer) {
        this.scrollView = rootView;
        this.tagsView = tagsView;
        // Title fields are shifted by one against the parameters: titleA is stored as title,
        // titleB as titleA, and so on up to text5, which ends up as titleE.
        this.title = titleA;
        this.secondScroll = secondScroll;
        this.secondTags = secondTags;
        this.titleA = titleB;
        this.titleB = titleC;
        this.titleC = titleD;
        this.titleD = titleE;
        this.titleE = text5;
        this.videoPlayer = videoPlayer;
    }

}
