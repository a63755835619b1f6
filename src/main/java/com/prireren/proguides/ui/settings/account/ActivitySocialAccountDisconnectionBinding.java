/*
 * Builds the holder for the unlink screen in one step: inflate reads
 * activity_social_account_disconnection with no parent, looks up nine child views by id in a fixed
 * order, and passes them with the root to the constructor. Every field is public and final, so the
 * holder never changes once made. A lookup that finds nothing ends the search at once, and the
 * method throws with that view's resource name instead of returning a partial holder.
 */
package com.prireren.proguides.ui.settings.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.prireren.proguides.R;

/**
 * The unlink screen (activity_social_account_disconnection): title, explanation, the two new
 * password fields with their containers, and the save (set a password) and confirm buttons.
 * Kept beside its only caller, in the style of the holders in app.databinding.
 */
public final class ActivitySocialAccountDisconnectionBinding {
    /**
     * The inflated layout itself, not a child; inflate casts it to LinearLayout, so a layout whose
     * top element is another type fails there with a ClassCastException.
     */
    @NonNull public final LinearLayout root;
    @NonNull public final AppCompatImageView closeBtn;
    @NonNull public final AppCompatTextView titleTxt;
    @NonNull public final AppCompatTextView subTitleTxt;
    @NonNull public final View newPasswordContainer;
    @NonNull public final AppCompatEditText newPasswordEt;
    @NonNull public final View confirmNewPasswordContainer;
    @NonNull public final AppCompatEditText confirmNewPasswordEt;
    @NonNull public final AppCompatTextView saveBtn;
    @NonNull public final AppCompatTextView confirmBtn;

    public ActivitySocialAccountDisconnectionBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView titleTxt,
            @NonNull AppCompatTextView subTitleTxt, @NonNull View newPasswordContainer,
            @NonNull AppCompatEditText newPasswordEt, @NonNull View confirmNewPasswordContainer,
            @NonNull AppCompatEditText confirmNewPasswordEt, @NonNull AppCompatTextView saveBtn,
            @NonNull AppCompatTextView confirmBtn) {
        this.root = root;
        this.closeBtn = closeBtn;
        this.titleTxt = titleTxt;
        this.subTitleTxt = subTitleTxt;
        this.newPasswordContainer = newPasswordContainer;
        this.newPasswordEt = newPasswordEt;
        this.confirmNewPasswordContainer = confirmNewPasswordContainer;
        this.confirmNewPasswordEt = confirmNewPasswordEt;
        this.saveBtn = saveBtn;
        this.confirmBtn = confirmBtn;
    }

    /** Inflates the layout; the first view missing is named in the NullPointerException. */
    @NonNull
    public static ActivitySocialAccountDisconnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, and the caller
        // must attach it itself, for example with setContentView(binding.root).
        View view = inflater.inflate(R.layout.activity_social_account_disconnection, null, false);
        // Holds the id of the lookup in progress, so after a break it names the first view not
        // found.
        int missingId;
        // A labeled block lets any failed lookup jump straight to the throw below while the
        // successful path returns from inside it.
        lookup:
        {
            // Each id is stored before its lookup; for example, if close_btn is found but
            // title_txt is not, the break leaves missingId at R.id.title_txt and the message names
            // title_txt.
            missingId = R.id.close_btn;
            AppCompatImageView closeBtn = view.findViewById(missingId);
            if (closeBtn == null) break lookup;
            missingId = R.id.title_txt;
            AppCompatTextView titleTxt = view.findViewById(missingId);
            if (titleTxt == null) break lookup;
            missingId = R.id.sub_title_txt;
            AppCompatTextView subTitleTxt = view.findViewById(missingId);
            if (subTitleTxt == null) break lookup;
            missingId = R.id.new_password_container;
            View newPasswordContainer = view.findViewById(missingId);
            if (newPasswordContainer == null) break lookup;
            missingId = R.id.new_password_et;
            AppCompatEditText newPasswordEt = view.findViewById(missingId);
            if (newPasswordEt == null) break lookup;
            missingId = R.id.confirm_new_password_container;
            View confirmNewPasswordContainer = view.findViewById(missingId);
            if (confirmNewPasswordContainer == null) break lookup;
            missingId = R.id.confirm_new_password_et;
            AppCompatEditText confirmNewPasswordEt = view.findViewById(missingId);
            if (confirmNewPasswordEt == null) break lookup;
            missingId = R.id.save_btn;
            AppCompatTextView saveBtn = view.findViewById(missingId);
            if (saveBtn == null) break lookup;
            missingId = R.id.confirm_btn;
            AppCompatTextView confirmBtn = view.findViewById(missingId);
            if (confirmBtn == null) break lookup;
            // Reached only when all nine lookups returned a view, so the constructor never
            // receives null from this path.
            return new ActivitySocialAccountDisconnectionBinding((LinearLayout) view, closeBtn,
                    titleTxt, subTitleTxt, newPasswordContainer, newPasswordEt,
                    confirmNewPasswordContainer, confirmNewPasswordEt, saveBtn, confirmBtn);
        }
        // getResourceName gives the qualified name in package:type/entry form, which is what the
        // message shows.
        String resourceName = view.getResources().getResourceName(missingId);
        // The method never returns null: it either returns a full holder or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
