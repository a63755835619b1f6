/*
 * Reacts to each UserAccount value by refreshing the dashboard header and rows. It loads the
 * avatar with Coil, shows the pro badge only for pro accounts, writes the point balance and passes
 * the account to the adapter. A null account gives the placeholder avatar, a hidden badge and "0"
 * points. The fragment's binding must exist and its adapter must be set, or the checks throw.
 */
package app.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.PointsListBinding;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.google.android.material.imageview.ShapeableImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderObserver implements Observer {
    public final DashboardFragment fragment;

    public HeaderObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        UserAccount userAccount = (UserAccount) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        PointsListBinding pointsListBinding = dashboardFragment.binding;
        Intrinsics.checkNotNull(pointsListBinding);
        ShapeableImageView shapeableImageView = pointsListBinding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "");
        // A null picture makes Coil show the fallback drawable; the same drawable also covers
        // loading and errors.
        String picture = userAccount == null ? null : userAccount.picture;
        Context loaderContext = shapeableImageView.getContext(); Intrinsics.checkNotNullExpressionValue(loaderContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)"); ImageLoader imageLoader = Coil.imageLoader(loaderContext);
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(picture);
        imageLoader.enqueue(requestBuilder.target(shapeableImageView).placeholder(R.drawable.ic_avatar_placeholder)
                .error(R.drawable.ic_avatar_placeholder).fallback(R.drawable.ic_avatar_placeholder).build());
        PointsListBinding pointsListBinding2 = dashboardFragment.binding;
        Intrinsics.checkNotNull(pointsListBinding2);
        View iconView = pointsListBinding2.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "binding.proImg");
        // Uses GONE (8) unless the account is non-null and isPro, in which case it uses VISIBLE
        // (0).
        iconView.setVisibility((userAccount == null || !userAccount.isPro) ? 8 : 0);
        PointsListBinding pointsListBinding3 = dashboardFragment.binding;
        Intrinsics.checkNotNull(pointsListBinding3);
        TextView pointsTextView = pointsListBinding3.pointsView.getPointsTextView();
        String points;
        // The int balance is turned into text, so 120 becomes "120"; only a null account reaches
        // the "0" default.
        if (userAccount == null || (points = Integer.valueOf(userAccount.points).toString()) == null) {
            points = "0";
        }
        pointsTextView.setText(points);
        DashboardAdapter dashboardAdapter = dashboardFragment.adapter;
        // Throws UninitializedPropertyAccessException if the adapter was never assigned.
        if (dashboardAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Only the account argument is supplied; the other four are null.
        DashboardAdapter.updateItems(dashboardAdapter, userAccount, null, null, null, null, 30);
    }
}
