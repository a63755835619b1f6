/*
 * Shows a bottom sheet of selectable options, reports the tapped one together with the sheet's
 * key, and then closes. newInstance puts an OptionsData into the fragment arguments.
 * onCreateDialog installs ExpandBottomSheetDialogListener as the show listener. onCreateView
 * inflates the layout and binds the title and list views. onViewCreated reads the data back, sets
 * the title, and gives the options and this fragment, as listener, to the adapter. The adapter
 * calls onOptionSelected, which forwards position, key and option to the outside listener if one
 * is set, then dismisses. OptionsData and Option2 are parcelable carriers whose write and read
 * orders must match field for field.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListLabelBinding;
import app.ui.decor.BottomEdgeSpacingDecoration;

import com.prireren.proguides.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class OptionsBottomSheetFragment extends BottomSheetDialogFragment implements OptionsAdapter.OptionSelectListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Created once per fragment instance, so it outlives view recreation; onViewCreated sets its
     * options and listener again each time.
     */
    public final OptionsAdapter adapter = new OptionsAdapter();

    /**
     * Filled from the arguments in onViewCreated; onOptionSelected throws if a listener exists
     * while this is still unset.
     */
    public OptionsBottomSheetFragment.OptionsData data;

    /**
     * Set by the host; when null, a selection only dismisses the sheet.
     */
    public OptionsBottomSheetFragment.OptionSelectListener listener;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ListLabelBinding binding;

    /**
     * Stores data under OPTIONS_DATA so the arguments carry it through fragment recreation and
     * onViewCreated can read it back; data must not be null.
     */
    public static final OptionsBottomSheetFragment newInstance(OptionsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        OptionsBottomSheetFragment fragment = new OptionsBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("OPTIONS_DATA", data);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Called by the adapter when a row is tapped. The data check runs only when a listener is
     * present, so without one an unset data field goes unnoticed.
     */
    @Override
    public void onOptionSelected(int position, Option2 option) {
        Intrinsics.checkNotNullParameter(option, "option");
        OptionsBottomSheetFragment.OptionSelectListener selectListener = this.listener;
        if (selectListener != null) {
            OptionsBottomSheetFragment.OptionsData currentData = this.data;
            if (currentData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            selectListener.onOptionSelected(position, currentData.key, option);
        }

        // Runs whether or not a listener exists; the state-loss variant avoids the exception a
        // plain dismiss throws after state has been saved.
        this.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        Dialog sheet = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        sheet.setOnShowListener(ExpandBottomSheetDialogListener.INSTANCE);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_options, container, false);
        // missingId records which lookup is running, so the exception names the absent view; for
        // example, if options_rv is found but title_txt is not, the message names title_txt.
        int missingId = R.id.options_rv;
        RecyclerView list = (RecyclerView) view.findViewById(R.id.options_rv);
        if (list != null) {
            missingId = R.id.title_txt;
            AppCompatTextView label = (AppCompatTextView) view.findViewById(R.id.title_txt);
            if (label != null) {
                // The inflated root is cast directly, so the layout's root element must be a
                // LinearLayout.
                LinearLayout root = (LinearLayout) view;
                this.binding = new ListLabelBinding(root, list, label);
                Intrinsics.checkNotNull(this.binding);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding before super releases the view hierarchy while the fragment itself
        // may live on.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // With no arguments, neither the title nor the list is set up.
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("OPTIONS_DATA");
            // A missing OPTIONS_DATA entry throws here, so the fragment has to be created through
            // newInstance.
            Intrinsics.checkNotNull(parcelable);
            Intrinsics.checkNotNullExpressionValue(parcelable, "it.getParcelable(OPTIONS_DATA)!!");
            this.data = (OptionsData) parcelable;
            binding.label.setText(data.title);
            List<Option2> options = data.options;
            OptionsAdapter optionsAdapter = this.adapter;
            Objects.requireNonNull(optionsAdapter);
            Intrinsics.checkNotNullParameter(options, "<set-?>");
            // The options and listener are set before setAdapter below attaches the adapter to the
            // list.
            optionsAdapter.options = options;
            adapter.listener = this;
            getContext();
            // Orientation 1 is RecyclerView.VERTICAL, and the layout is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
            binding.list.setItemAnimator(null);
            binding.list.setLayoutManager(layoutManager);
            binding.list.addItemDecoration(new BottomEdgeSpacingDecoration(0.0F, 1));
            binding.list.setAdapter(adapter);
        }

    }

    @Override
    public int getTheme() {
        return R.style.ThemeOverlay_BottomSheetDialog;
    }

    /**
     * Parcelable payload for the sheet. key tells the listener which sheet a choice came from and
     * must not be null; title may be null; options must not be null. The parcel holds key, then
     * title, then the option count, then each option in turn.
     */
    public static final class OptionsData implements Parcelable {

        public final String key;

        public final String title;

        public final List<Option2> options;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.key);
            out.writeString(this.title);
            List<Option2> options = this.options;
            // The count is written first so the creator knows how many options to read; for
            // example, two options write 2 followed by two Option2 records.
            out.writeInt(options.size());
            Iterator<Option2> iterator = options.iterator();

            while (iterator.hasNext()) {
                Option2 option = iterator.next();
                option.writeToParcel(out, flags);
            }
        }

        public OptionsData(String key, String title, List<Option2> options) {
            super();
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(options, "options");
            this.key = key;
            this.title = title;
            this.options = options;
        }

        /**
         * Reads fields back in the order writeToParcel wrote them and rebuilds the list as an
         * ArrayList sized to the count. A null key read back fails the constructor's check.
         */
        private static final class OptionsDataCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String key = parcel.readString();
                String title = parcel.readString();
                int len = parcel.readInt();
                ArrayList<Option2> options = new ArrayList<>(len);

                for (int i = 0; i != len; ++i) {
                    options.add(Option2.CREATOR.createFromParcel(parcel));
                }

                return new OptionsData(key, title, options);
            }

            @Override
            public Object[] newArray(int size) {
                return new OptionsData[size];
            }
        }

        /**
         * Value equality over key, title and options; a null title on both sides counts as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OptionsData)) {
                return false;
            }

            OptionsData data = (OptionsData) other;
            if (!Intrinsics.areEqual(key, data.key)) {
                return false;
            }

            if (!Intrinsics.areEqual(title, data.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(options, data.options)) {
                return false;
            }

            return true;
        }

        /**
         * Uses the same three fields as equals. For example, key hash 1, null title and options
         * hash 2 give (1*31 + 0)*31 + 2 = 963.
         */
        @Override
        public int hashCode() {
            int result = key.hashCode();
            result *= 31;
            String title = this.title;
            int titleHash = 0;
            if (title != null) {
                titleHash = title.hashCode();
            }
            result += titleHash;
            result *= 31;
            result += options.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("OptionsBottomSheetData(key=")
                    .append(key).append(", title=").append(title)
                    .append(", options=").append(options).append(')');
            return builder.toString();
        }

        /**
         * The framework finds this static field by name when it rebuilds instances from a parcel.
         */
        public static final Parcelable.Creator<OptionsData> CREATOR;

        static {
            CREATOR = new OptionsDataCreator();
        }
    }

    /**
     * One selectable row. url and title may be null, and data is any attached Parcelable, written
     * with writeParcelable and read back with this class's class loader.
     */
    public static final class Option2 implements Parcelable {

        public final String url;

        public final String title;

        public final Parcelable data;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Option2)) {
                return false;
            } else {

                Option2 option = (Option2) other;

                if (!Intrinsics.areEqual(this.url, option.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, option.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.data, option.data);
                }
            }
        }

        /**
         * Null fields contribute 0, matching equals, which treats two nulls as equal.
         */
        @Override
        public int hashCode() {
            int result = this.url == null ? 0 : this.url.hashCode();
            result *= 31;
            result += this.title == null ? 0 : this.title.hashCode();
            result *= 31;
            result += this.data == null ? 0 : this.data.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Option(url=");
            builder.append(this.url).append(", title=").append(this.title)
                    .append(", data=").append(this.data).append(')');
            return builder.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.url);
            out.writeString(this.title);
            out.writeParcelable(this.data, flags);
        }

        public Option2(String url, String title, Parcelable data) {
            super();
            this.url = url;
            this.title = title;
            this.data = data;
        }

        // Keeps url and title; data is left null when the mask requests its default.
        public Option2(String url, String title, Parcelable data, int mask) {
            // Checks the bit with value 4. For example, mask 5 (binary 101) has it set, so data
            // becomes null, while mask 3 leaves data as given.
            int dataMask = mask & 4;
            this.url = url;
            this.title = title;
            this.data = dataMask != 0 ? null : data;
        }

        private static final class CreatorO implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the arguments left to right, so url is read before title,
                // matching writeToParcel.
                return new Option2(parcel.readString(), parcel.readString(), parcel.readParcelable(Option2.class.getClassLoader()));
            }

            @Override
            public Object[] newArray(int size) {
                return new Option2[size];
            }
        }

        public static final Parcelable.Creator<Option2> CREATOR;

        static {
            CREATOR = new CreatorO();
        }
    }

    /**
     * Receives the tapped row's position, the key from OptionsData and the option itself.
     */
    public interface OptionSelectListener {
        void onOptionSelected(int position, String key, Option2 option);
    }
}
