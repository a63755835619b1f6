/*
 * Renders a map from role name to a list of strings, each loaded as an image, into the mains
 * fragment's list container. Each entry adds a capitalised heading, then splits its list into
 * chunks of six and adds one horizontal row per chunk, with an inflated cell per item whose image
 * Coil loads. Short rows are padded with invisible cells, so every row splits its width into six
 * equal slots. Both the heading and the rows are added through fragment.binding, so this must only
 * run while the fragment's view exists.
 */
package app.coach.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import app.databinding.ScrollListBinding;

import app.ui.decor.ContainerLinearLayout;

import com.prireren.proguides.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class SpecialityObserver implements Observer {

    /**
     * The fragment whose context, resources and binding are used for every view this observer
     * creates.
     */
    public final CoachMainsFragment fragment;

    public SpecialityObserver(CoachMainsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CoachMainsFragment fragment = this.fragment;
        // A null value adds nothing; entries are visited in HashMap iteration order, which follows
        // neither insertion order nor key order.
        Map hashMap = (HashMap) value;
        int defaultZero = CoachMainsFragment.defaultZero;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (hashMap != null) {
            for (Object o : hashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                TextView roleTextView = new AppCompatTextView(fragment.requireContext());
                String key = (String) entry.getKey();
                // Only the first character changes, and only when it is lowercase: "mid lane"
                // becomes "Mid lane"; an empty key is used as is.
                if (key.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = key.charAt(0);
                    boolean isLowerCase = Character.isLowerCase(charAt);
                    String valueOf = String.valueOf(charAt);
                    if (isLowerCase) {
                        Locale locale = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                        // titlecase can return more than one character for some letters, hence a
                        // String rather than a char.
                        valueOf = CharsKt.titlecase(charAt, locale);
                    }
                    sb.append((Object) valueOf);
                    String substring = key.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                    sb.append(substring);
                    key = sb.toString();
                }
                roleTextView.setText(key);
                roleTextView.setTextSize(16.0f);
                roleTextView.setTypeface(ResourcesCompat.getFont(fragment.requireContext(), R.font.muli_semi_bold));
                // Width match_parent (-1), height wrap_content (-2); the margin is applied left,
                // top and right but not below, so the heading sits directly above its first row.
                LinearLayout.LayoutParams roleLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                int margin = fragment.requireActivity().getResources().getDimensionPixelSize(R.dimen.coaching_mains_margin);
                roleLayoutParams.setMargins(margin, margin, margin, 0);
                roleTextView.setLayoutParams(roleLayoutParams);

                ScrollListBinding scrollListBinding = fragment.binding;
                Intrinsics.checkNotNull(scrollListBinding);
                scrollListBinding.list.addView(roleTextView);

                // split the specialities into rows of six
                Iterable superList = (Iterable) entry.getValue();
                Intrinsics.checkNotNullParameter(superList, "$this$chunked");
                Intrinsics.checkNotNullParameter(superList, "$this$windowed");
                ArrayList userList;
                if (superList instanceof RandomAccess && superList instanceof List) {
                    List source = (List) superList;
                    int size = source.size();
                    // The capacity is the row count rounded up: 14 items give 2 full rows plus 1
                    // partial row, so 3.
                    int fullRows = size / 6;
                    int partialRows = size % 6 == 0 ? 0 : 1;
                    userList = new ArrayList<>(fullRows + partialRows);
                    // index >= 0 ends the loop if adding 6 overflows int; each pass copies at most
                    // six items starting at index, so 14 items yield rows of 6, 6 and 2.
                    for (int index = 0; index >= 0 && size > index; index += 6) {
                        int rowSize = size - index;
                        if (6 <= rowSize) {
                            rowSize = 6;
                        }
                        ArrayList row = new ArrayList<>(rowSize);
                        for (int offset = 0; offset < rowSize; offset++) {
                            row.add(source.get(offset + index));
                        }
                        userList.add(row);
                    }
                } else {
                    // Lists without fast random access, and other iterables, go through a windowed
                    // iterator instead, with the same rows as the result.
                    userList = new ArrayList<>();
                    Iterator iterator = superList.iterator();
                    Intrinsics.checkNotNullParameter(iterator, "iterator");
                    Iterator rows;
                    // An empty list yields no rows, so the role gets only its heading.
                    if (!iterator.hasNext()) {
                        rows = EmptyIterator.INSTANCE;
                    } else {
                        // windowedIterator builds the sequence iterator that yields windows of six,
                        // stepping by six and keeping the partial last window.
                        rows = SlidingWindowKt.windowedIterator(iterator, 6, 6, true, false);
                    }
                    while (rows.hasNext()) {
                        userList.add((List) rows.next());
                    }
                }
                for (Object chunk : (List) userList) {
                    // Each chunk becomes one horizontal row of cells.
                    Context rowContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(rowContext, "requireContext()");
                    LinearLayout lv = new ContainerLinearLayout(rowContext);
                    List<String> list = (List) chunk;
                    if (list == null) {
                        list = new ArrayList<String>();
                    }
                    for (String speciality : list) {
                        // Inflated with no parent, so the cell's layout params are set explicitly
                        // below.
                        View view = LayoutInflater.from(lv.getContext()).inflate(R.layout.item_coaching_speciality, null);
                        ShapeableImageView championImageView = view.findViewById(R.id.champion_img);
                        Intrinsics.checkNotNullExpressionValue(championImageView, "championImageView");
                        Context loaderContext = championImageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(loaderContext,
                                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                        // The Coil image loader for this context queues the request; the image is
                        // fetched asynchronously and set on the view when ready.
                        ImageLoader imageLoader = Coil.imageLoader(loaderContext);
                        Context context = championImageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                        requestBuilder.data(speciality);
                        requestBuilder.target(championImageView);
                        // Requests the image at 180 pixels square rather than at the view's
                        // measured size.
                        requestBuilder.size(180);
                        imageLoader.enqueue(requestBuilder.build());
                        // 0 is View.VISIBLE; a width of 0 with weight 1 gives each cell an equal
                        // share of the row's width.
                        view.setVisibility(0);
                        view.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
                        lv.addView(view);
                    }
                    // Pads the row to six cells: a row of 2 items gets 4 placeholders. 4 is
                    // View.INVISIBLE, which unlike GONE keeps the cell's space, so visible cells
                    // stay the same width as in full rows.
                    if ((list == null ? 0 : list.size()) < 6) {
                        int count2 = 6 - (list == null ? 0 : list.size());
                        if (1 <= count2) {
                            int i = 1;
                            while (true) {
                                int i2 = i + 1;
                                View view2 = LayoutInflater.from(lv.getContext()).inflate(R.layout.item_coaching_speciality, null);
                                view2.setVisibility(4);
                                view2.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f));
                                lv.addView(view2);
                                if (i == count2) {
                                    break;
                                } else {
                                    i = i2;
                                }
                            }
                        }
                    }
                    // The row spans the container's width and wraps its cells' height.
                    lv.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    ScrollListBinding scrollListBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(scrollListBinding2);
                    scrollListBinding2.list.addView(lv);
                }
            }
        }
    }
}
