package app.ui.settings;

import android.content.Context;
import android.view.View;

import app.databinding.SettingsBinding;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsActivity;
import com.google.android.material.imageview.ShapeableImageView;

import m.s.Observer;

import y.u.c.Intrinsics;

/**
 * Refreshes the settings header each time the observed account changes.
 */
public final class ProfileUpdateObserver implements Observer {
  public final SettingsActivity activity;

  public ProfileUpdateObserver(final SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(final Object t) {
    final SettingsActivity activity = this.activity;
    UserAccount it = (UserAccount) t;
    final int companion = SettingsActivity.Companion;
    Intrinsics.e(activity, "this$0");
    // A null account leaves the header unchanged rather than clearing it.
    if (it != null) {

      SettingsBinding binding = activity.binding;
      if (binding != null) {
        final View proCrownImg = binding.proCrownImg;
        Intrinsics.d(proCrownImg, "binding.proCrownImg");
        // Both crowns follow isPro. GONE, unlike INVISIBLE, removes the crown from layout for
        // non-pro accounts.
        proCrownImg.setVisibility(it.isPro ? View.VISIBLE : View.GONE);
        binding = activity.binding;
        if (binding != null) {
          // A null username shows as empty text.
          binding.usernameText.setText(it.username);
          binding = activity.binding;
          if (binding != null) {
            final ShapeableImageView avatarImg = binding.avatarImg;

            Intrinsics.d(avatarImg, "");
            final String picture = it.picture;
            final r.f imageLoader = b.g.c.a.a.i(avatarImg,
              "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            final Context context = avatarImg.getContext();
            Intrinsics.d(context, "context");
            final r.s.i.a request = new r.s.i.a(context);
            request.c = picture;
            // The same placeholder drawable fills all three drawable arguments of the request, so
            // every state that uses one shows the same image.
            imageLoader.a(b.g.c.a.a.j(request, avatarImg, R.drawable.ic_avatar_placeholder,
              R.drawable.ic_avatar_placeholder, R.drawable.ic_avatar_placeholder));

            binding = activity.binding;
            if (binding != null) {
              final View proHeaderCrownImg = binding.proHeaderCrownImg;
              Intrinsics.d(proHeaderCrownImg, "binding.proHeaderCrownImg");
              proHeaderCrownImg.setVisibility(it.isPro ? View.VISIBLE : View.GONE);
            } else {
              Intrinsics.l("binding");
              throw null;
            }
          } else {
            Intrinsics.l("binding");
            throw null;
          }
        } else {
          Intrinsics.l("binding");
          throw null;
        }
      } else {
        Intrinsics.l("binding");
        throw null;
      }
    }
  }
}
