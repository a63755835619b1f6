/*
 * RecyclerView adapter for option rows. Each row shows the option's title and, when it has a url,
 * a circle-cropped image loaded through Coil. The row's rightLayout gets an OptionClickListener
 * that captures the current listener, position and option at bind time, so a listener set later
 * reaches only rows bound after that. onCreateViewHolder always builds BindingViewHolder rows from
 * item_option.
 */
package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemOptionBinding;

import com.prireren.proguides.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.ImageLoader;
import kotlin.text.StringsKt;

/**
 * Lists OptionsBottomSheetFragment options. options must be set before the list is drawn, or counting and
 * binding throw.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * While this is null, counting and binding throw UninitializedPropertyAccessException.
     */
    public List<OptionsBottomSheetFragment.Option2> options;

    /**
     * May stay null; rows then ignore clicks, because OptionClickListener checks for null.
     */
    public OptionSelectListener listener;

    public interface OptionSelectListener {
        void onOptionSelected(int i, OptionsBottomSheetFragment.Option2 option);
    }

    @Override
    public int getItemCount() {
        List<OptionsBottomSheetFragment.Option2> list = this.options;
        if (list != null) {
            return list.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("options");
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageView imageView;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof BindingViewHolder) {
            BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
            List<OptionsBottomSheetFragment.Option2> list = this.options;
            if (list != null) {
                // The position must be in range of options; List.get throws
                // IndexOutOfBoundsException otherwise.
                OptionsBottomSheetFragment.Option2 option = list.get(i);
                OptionSelectListener optionSelectListener = this.listener;
                Intrinsics.checkNotNullParameter(option, "option");
                bindingViewHolder.binding.rightLayout.setOnClickListener(new OptionClickListener(optionSelectListener, i, option));
                bindingViewHolder.binding.optionTxt.setText(option.title);
                String str = option.url;
                // A null url hides the image below. A non-null url shows it and starts a load.
                if (str != null) {
                    AppCompatImageView appCompatImageView = bindingViewHolder.binding.optionImg;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.optionImg");
                    appCompatImageView.setVisibility(0);
                    AppCompatImageView appCompatImageView2 = bindingViewHolder.binding.optionImg;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "");
                    String secureUrl = StringsKt.replace(str, "http:", "https:", false);
                    Context context = appCompatImageView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context,
                            "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                    // Coil's shared ImageLoader for this context.
                    ImageLoader imageLoader = Coil.imageLoader(context);
                    Context context1 = appCompatImageView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "context");
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context1);
                    requestBuilder.data(secureUrl);
                    requestBuilder.target(appCompatImageView2);
                    // Crops the loaded image to a circle before it is set on the view.
                    requestBuilder.transformations(new CircleCropTransformation());
                    // Enqueues the request; the image arrives asynchronously into optionImg.
                    imageLoader.enqueue(requestBuilder.build());
                    imageView = appCompatImageView2;
                } else {
                    imageView = null;
                }
                // imageView is null only when url was null.
                if (imageView == null) {
                    AppCompatImageView appCompatImageView3 = bindingViewHolder.binding.optionImg;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.optionImg");
                    // The explicit hide is needed because a recycled holder may still show an
                    // image from an earlier option that had a url.
                    appCompatImageView3.setVisibility(8);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option, viewGroup, false);
        // The root must be a LinearLayout. It is passed twice, as the binding root and as its
        // second view.
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i2 tracks the id being looked up, so the exception names whichever view is missing
        // first.
        int i2 = R.id.option_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.option_img);
        if (appCompatImageView != null) {
            i2 = R.id.option_txt;
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.option_txt);
            if (appCompatTextView != null) {
                ItemOptionBinding itemOptionBinding = new ItemOptionBinding((LinearLayout) inflate, linearLayout, appCompatImageView, appCompatTextView);
                Intrinsics.checkNotNullExpressionValue(itemOptionBinding, "inflate(layoutInflater, parent, false)");
                return new BindingViewHolder(itemOptionBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
