/*
 * Wraps one option row and builds its CardFrameBinding by hand. The root view must be a CardView
 * that contains mask_view and title_txt. If either view is missing, construction throws a
 * NullPointerException naming it.
 */
package app.onboarding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardFrameBinding;

import com.prireren.proguides.R;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final CardFrameBinding binding;

    public OptionViewHolder(View view) {
        super(view);
        View itemView = this.itemView;
        // Tracks which view is missing for the error message.
        int missingId = R.id.mask_view;
        FrameLayout maskView = (FrameLayout) itemView.findViewById(R.id.mask_view);
        if (maskView != null) {
            // The root itself is the card: it is cast to CardView and passed to the binding as
            // both root and card, so a layout whose root is not a CardView throws
            // ClassCastException.
            CardView cardView = (CardView) itemView;
            AppCompatTextView titleTxt = (AppCompatTextView) itemView.findViewById(R.id.title_txt);
            if (titleTxt != null) {
                CardFrameBinding binding = new CardFrameBinding(cardView, maskView, cardView, titleTxt);
                this.binding = binding;
                return;
            }
            // Set only after mask_view was found, so the message names title_txt when that lookup
            // fails and keeps mask_view when the first lookup failed.
            missingId = R.id.title_txt;
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        // Throwing keeps the final binding field from ever being left unassigned, so every holder
        // that is built has a complete binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
