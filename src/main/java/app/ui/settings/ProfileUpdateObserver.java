/*
 * Renders the user's profile on the settings screen each time the observed UserAccount changes:
 * the pro crown icons, the username text and the avatar image. A null account is ignored and
 * leaves the previous values on screen. The activity's binding is read again before each view
 * access. A null binding at any point ends in an uninitialized-property exception instead of
 * skipping that view.
 */
package app.ui.settings;

import android.content.Context;
import android.view.View;

import app.databinding.SettingsBinding;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.prireren.proguides.ui.settings.SettingsActivity;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;
import coil.Coil;
import coil.ImageLoader;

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
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (it != null) {

      SettingsBinding binding = activity.binding;
      if (binding != null) {
        final View proCrownImg = binding.proCrownImg;
        Intrinsics.checkNotNullExpressionValue(proCrownImg, "binding.proCrownImg");
        // isPro drives both crown icons the same way: true shows them, false removes them with
        // GONE so they take no space.
        proCrownImg.setVisibility(it.isPro ? View.VISIBLE : View.GONE);
        binding = activity.binding;
        if (binding != null) {
          // Passing a null username to setText shows an empty field.
          binding.usernameText.setText(it.username);
          binding = activity.binding;
          if (binding != null) {
            final ShapeableImageView avatarImg = binding.avatarImg;

            Intrinsics.checkNotNullExpressionValue(avatarImg, "");
            final String picture = it.picture;
            Intrinsics.checkNotNullExpressionValue(avatarImg.getContext(),
              "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            final ImageLoader imageLoader = Coil.imageLoader(avatarImg.getContext());
            final Context context = avatarImg.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            final ImageRequest.Builder request = new ImageRequest.Builder(context);
            // picture may be null. Coil's fallback drawable covers a null value, error covers a
            // failed load, and placeholder shows while loading. All three use
            // ic_avatar_placeholder, so a missing, failing or pending image looks the same.
            request.data(picture);
            imageLoader.enqueue(request.target(avatarImg).placeholder(R.drawable.ic_avatar_placeholder)
              .error(R.drawable.ic_avatar_placeholder).fallback(R.drawable.ic_avatar_placeholder).build());

            binding = activity.binding;
            if (binding != null) {
              final View proHeaderCrownImg = binding.proHeaderCrownImg;
              Intrinsics.checkNotNullExpressionValue(proHeaderCrownImg, "binding.proHeaderCrownImg");
              // Follows the same isPro rule as proCrownImg above, so the two icons stay in step.
              proHeaderCrownImg.setVisibility(it.isPro ? View.VISIBLE : View.GONE);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
  }
}
