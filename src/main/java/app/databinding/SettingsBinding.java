/*
 * Binds the settings screen's views, either from references handed to the constructor or by
 * inflating the layout and finding each view by ID. The inflate overloads walk the required IDs in
 * a fixed order inside a labeled block; any failed lookup breaks out, and the ID last tried goes
 * into the message of a NullPointerException, so a binding is only built when every required view
 * was found. The profile image is stored under two field names that hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prireren.proguides.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The settings screen (activity_settings): profile header with the avatar picker, the settings
 * entries and log out.
 */
public final class SettingsBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ShapeableImageView profileImg;

    /**
     * Same object as profileImg; setting an image or listener through either field affects the one
     * view.
     */
    @NonNull
    public final ShapeableImageView avatarImg;

    @NonNull
    public final TextView accountSettings;

    @NonNull
    public final View avatarLayout;

    @NonNull
    public final RecyclerView avatarRv;

    @NonNull
    public final AppCompatImageButton closeBtn;

    @NonNull
    public final AppCompatTextView helpTxt;

    @NonNull
    public final AppCompatTextView logoutTxt;

    @NonNull
    public final View notificationContainer;

    @NonNull
    public final AppCompatTextView planSettingsBtn;

    @NonNull
    public final AppCompatImageView proCrownImg;

    @NonNull
    public final AppCompatImageView proHeaderCrownImg;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView usernameText;

    @NonNull
    public final AppCompatImageView whiteArrowImg;

    /**
     * The profile image fills both profileImg and avatarImg: tapping it opens the avatar picker and
     * the account picture is loaded into it.
     */
    public SettingsBinding(@NonNull View rootView, @NonNull TextView accountSettings,
            @NonNull View avatarLayout, @NonNull RecyclerView avatarRv,
            @NonNull AppCompatImageButton closeBtn, @NonNull AppCompatTextView helpTxt,
            @NonNull AppCompatTextView logoutTxt, @NonNull View notificationContainer,
            @NonNull AppCompatTextView planSettingsBtn, @NonNull AppCompatImageView proCrownImg,
            @NonNull AppCompatImageView proHeaderCrownImg, @NonNull ShapeableImageView profileImg,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView usernameText,
            @NonNull AppCompatImageView whiteArrowImg) {
        this.root = rootView;
        this.profileImg = profileImg;
        // Assigns profileImg again, so avatarImg == profileImg holds for every binding made by
        // this constructor.
        this.avatarImg = profileImg;
        this.accountSettings = accountSettings;
        this.avatarLayout = avatarLayout;
        this.avatarRv = avatarRv;
        this.closeBtn = closeBtn;
        this.helpTxt = helpTxt;
        this.logoutTxt = logoutTxt;
        this.notificationContainer = notificationContainer;
        this.planSettingsBtn = planSettingsBtn;
        this.proCrownImg = proCrownImg;
        this.proHeaderCrownImg = proHeaderCrownImg;
        this.scrollView = scrollView;
        this.usernameText = usernameText;
        this.whiteArrowImg = whiteArrowImg;
    }

    /**
     * Inflates activity_settings and looks up its views in turn; the first one missing is named in
     * the NullPointerException.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root is detached and no layout params
        // from a parent are applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the inflater
        // returns the layout's own root rather than the parent; that root is what the lookups
        // search and what the binding stores. A non-null parent still supplies layout params.
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true the parent must be
        // non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        // Holds the ID currently being looked up, so after a break it names the view that was
        // missing.
        int missingId;
        // Breaking out of this labeled block skips the remaining lookups and the return, landing
        // on the exception code below.
        lookup:
        {
            // Lookups run in a fixed order; if both help_txt and logout_txt were missing, only
            // help_txt is reported, since the block stops at the first null.
            missingId = R.id.account_settings;
            TextView accountSettings = view.findViewById(missingId);
            if (accountSettings == null) break lookup;
            missingId = R.id.profile_img;
            ShapeableImageView profileImg = view.findViewById(missingId);
            if (profileImg == null) break lookup;
            missingId = R.id.avatar_layout;
            View avatarLayout = view.findViewById(missingId);
            if (avatarLayout == null) break lookup;
            missingId = R.id.avatar_rv;
            RecyclerView avatarRv = view.findViewById(missingId);
            if (avatarRv == null) break lookup;
            missingId = R.id.close_btn;
            AppCompatImageButton closeBtn = view.findViewById(missingId);
            if (closeBtn == null) break lookup;
            missingId = R.id.help_txt;
            AppCompatTextView helpTxt = view.findViewById(missingId);
            if (helpTxt == null) break lookup;
            missingId = R.id.logout_txt;
            AppCompatTextView logoutTxt = view.findViewById(missingId);
            if (logoutTxt == null) break lookup;
            missingId = R.id.notification_container;
            View notificationContainer = view.findViewById(missingId);
            if (notificationContainer == null) break lookup;
            missingId = R.id.plan_settings_btn;
            AppCompatTextView planSettingsBtn = view.findViewById(missingId);
            if (planSettingsBtn == null) break lookup;
            missingId = R.id.pro_crown_img;
            AppCompatImageView proCrownImg = view.findViewById(missingId);
            if (proCrownImg == null) break lookup;
            missingId = R.id.pro_header_crown_img;
            AppCompatImageView proHeaderCrownImg = view.findViewById(missingId);
            if (proHeaderCrownImg == null) break lookup;
            missingId = R.id.scroll_view;
            NestedScrollView scrollView = view.findViewById(missingId);
            if (scrollView == null) break lookup;
            missingId = R.id.username_txt;
            AppCompatTextView usernameText = view.findViewById(missingId);
            if (usernameText == null) break lookup;
            missingId = R.id.white_arrow_img;
            AppCompatImageView whiteArrowImg = view.findViewById(missingId);
            if (whiteArrowImg == null) break lookup;
            // Every lookup succeeded; the inflated view itself becomes root.
            View root = view;
            // Arguments go in constructor parameter order, which differs from lookup order.
            return new SettingsBinding(root, accountSettings, avatarLayout, avatarRv, closeBtn,
                    helpTxt, logoutTxt, notificationContainer, planSettingsBtn, proCrownImg,
                    proHeaderCrownImg, profileImg, scrollView, usernameText, whiteArrowImg);
        }
        // getResourceName gives the full package:type/entry name of the missing ID; an ID it
        // cannot resolve makes this call throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
