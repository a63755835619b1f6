package app.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.PointsListBinding;
import app.model.UserAccount;

import com.prireren.proguides.R;
import com.google.android.material.imageview.ShapeableImageView;

import y.u.c.j;

/**
 * Pushes each account value into the header views and then the adapter. A null account shows the
 * placeholder avatar, hides the pro icon and shows "0" points.
 */
public final class HeaderObserver implements Observer {
    public final DashboardFragment fragment;

    public HeaderObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        UserAccount userAccount = (UserAccount) obj;
        j.e(dashboardFragment, "this$0");
        PointsListBinding pointsListBinding = dashboardFragment.binding;
        j.c(pointsListBinding);
        ShapeableImageView shapeableImageView = pointsListBinding.avatarImage;
        j.d(shapeableImageView, "");
        // A null account loads a null picture, so the placeholder drawable shows. The same
        // placeholder is passed three times below.
        String picture = userAccount == null ? null : userAccount.picture;
        r.f imageLoader = b.g.c.a.a.i(shapeableImageView,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
        Context context = shapeableImageView.getContext();
        j.d(context, "context");
        r.s.i.a requestBuilder = new r.s.i.a(context);
        requestBuilder.c = picture;
        imageLoader.a(b.g.c.a.a.j(requestBuilder, shapeableImageView, R.drawable.ic_avatar_placeholder,
                R.drawable.ic_avatar_placeholder, R.drawable.ic_avatar_placeholder));
        PointsListBinding pointsListBinding2 = dashboardFragment.binding;
        j.c(pointsListBinding2);
        View iconView = pointsListBinding2.iconView;
        j.d(iconView, "binding.proImg");
        // 8 is View.GONE and 0 is View.VISIBLE, so only a pro account shows the icon.
        iconView.setVisibility((userAccount == null || !userAccount.isPro) ? 8 : 0);
        PointsListBinding pointsListBinding3 = dashboardFragment.binding;
        j.c(pointsListBinding3);
        TextView pointsTextView = pointsListBinding3.pointsView.getPointsTextView();
        String points;
        // "0" appears only when there is no account.
        if (userAccount == null || (points = Integer.valueOf(userAccount.points).toString()) == null) {
            points = "0";
        }
        pointsTextView.setText(points);
        DashboardAdapter dashboardAdapter = dashboardFragment.adapter;
        // A missing adapter throws a NullPointerException after the header has already been
        // updated.
        if (dashboardAdapter == null) {
            j.l("adapter");
            throw null;
        }
        // The adapter gets the same account last, after the header views.
        DashboardAdapter.updateItems$default(dashboardAdapter, userAccount, null, null, null, null, 30);
    }
}
