/*
 * Wraps one question row and builds its CardStatBinding by hand. The root must be a CardView
 * containing mask_view, rank_img, sub_title_txt and title_txt. These views are looked up in that
 * order, and the first one missing ends construction with a NullPointerException naming it.
 */
package app.onboarding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardStatBinding;

import com.prireren.proguides.R;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final CardStatBinding binding;

    public QuestionViewHolder(View view) {
        super(view);
        View itemView = this.itemView;
        // Tracks which view is missing for the error message.
        int missingId = R.id.mask_view;
        FrameLayout maskView = (FrameLayout) itemView.findViewById(R.id.mask_view);
        if (maskView != null) {
            // The root view is cast to CardView and passed as both root and card; a layout with
            // another root type throws ClassCastException here.
            CardView cardView = (CardView) itemView;
            // missingId moves forward just before each lookup, so it names the view last searched
            // for; if rank_img is found but sub_title_txt is not, the message ends with
            // sub_title_txt's resource name.
            missingId = R.id.rank_img;
            AppCompatImageView rankImg = (AppCompatImageView) itemView.findViewById(R.id.rank_img);
            if (rankImg != null) {
                missingId = R.id.sub_title_txt;
                AppCompatTextView subTitleTxt = (AppCompatTextView) itemView.findViewById(R.id.sub_title_txt);
                if (subTitleTxt != null) {
                    missingId = R.id.title_txt;
                    AppCompatTextView titleTxt = (AppCompatTextView) itemView.findViewById(R.id.title_txt);
                    if (titleTxt != null) {
                        CardStatBinding binding = new CardStatBinding(cardView, maskView, cardView, rankImg, subTitleTxt, titleTxt);
                        this.binding = binding;
                        return;
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        // Throwing on every failed lookup ensures the final binding field is assigned whenever
        // construction returns normally.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
