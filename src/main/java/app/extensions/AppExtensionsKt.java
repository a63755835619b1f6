/*
 * Gathers static helpers that take their receiver as the first parameter. They fall into a few
 * groups: view and Material Dialogs utilities, DAO routines that merge server responses into
 * locally stored rows, suspending wrappers around Play Billing callbacks, sRGB color blending, and
 * Glide image-header probing. Most DAO helpers first cast the DAO interface to its concrete
 * implementation. Each one reads the stored row, copies selected response fields onto it, and
 * writes it back, so fields the response leaves out keep their stored values. The chat and account
 * helpers share state through AuthState: saveUserProfile writes the current user id there, and the
 * chat code later reads it back.
 */
package app.extensions;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.dao.AccountDao;
import app.db.dao.AccountDaoImpl;
import app.db.dao.ChampionDao;
import app.db.dao.ChampionDaoImpl;
import app.db.dao.ChatDao;
import app.db.dao.ChatDaoImpl;
import app.db.dao.CourseDao;
import app.db.dao.CourseDaoImpl;
import app.db.dao.GameDao;
import app.db.dao.GameDaoImpl;
import app.db.dao.ReportCardDao;
import app.db.dao.ReportCardDaoImpl;
import app.db.dao.ScheduledSessionDao;
import app.db.dao.ScheduledSessionDaoImpl;
import app.db.dao.SessionRequestDao;
import app.db.dao.SessionRequestDaoImpl;
import app.db.dao.SkuDao;
import app.db.dao.SkuDetailsDaoImpl;
import app.db.dao.SmashBrosCharacterDao;
import app.db.dao.SmashBrosCharacterDaoImpl;
import app.model.AugmentedSkuDetails;
import app.model.UserAccount;
import app.network.api.AuthState;
import app.prefs.GameDisplay;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.afollestad.materialdialogs.lifecycle.DialogLifecycleObserver;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.animatable.AnimatableTextFrame;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.DocumentDataParser;
import com.airbnb.lottie.parser.ShapeDataParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchaseHistoryResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResult;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginLogger;
import com.google.android.gms.internal.play_billing.zza;
import com.prireren.proguides.networking.response.Author;
import com.prireren.proguides.db.Champion;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Course;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.db.SmashBrosCharacter;
import com.prireren.proguides.networking.response.Capabilities;
import com.prireren.proguides.networking.response.ChampionStaticData;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachContactInfo;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachResult;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CourseResource;
import com.prireren.proguides.networking.response.GameImages;
import com.prireren.proguides.networking.response.GameResource;
import com.prireren.proguides.networking.response.GameResponse;
import com.prireren.proguides.networking.response.ProfileSettings;
import com.prireren.proguides.networking.response.SmashBrosCharacterResponse;
import com.prireren.proguides.networking.response.User;
import com.prireren.proguides.networking.response.coach.InstaproGame;
import com.prireren.proguides.networking.response.game.CoachingResourceMetadata;
import com.prireren.proguides.networking.response.game.ResourceMetadata;
import com.prireren.proguides.networking.response.reportcard.ReportCard;
import com.prireren.proguides.networking.response.reportcard.ReportCardRecommendation;
import com.prireren.proguides.networking.response.scheduling.ScheduledSession;
import com.prireren.proguides.networking.response.belvonia.AsyncParam;
import com.prireren.proguides.networking.response.belvonia.AsyncRecommendation;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaFeedback;
import com.prireren.proguides.networking.websocket.Chat;
import com.prireren.proguides.networking.websocket.ChatThread;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import okhttp3.internal.Util;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class AppExtensionsKt {
    /**
     * Holds the single LoginLogger that getSharedCache creates lazily and then hands to every
     * later caller. getSharedCache reads and writes it under the class lock.
     */
    public static LoginLogger sharedCache;

    /**
     * Converts a dp count to pixels with this view's display metrics. Unit 1 is
     * TypedValue.COMPLEX_UNIT_DIP, so at a density of 2.0 a value of 16 gives 32.0f. The result is
     * a float and is not rounded.
     */
    public static final float dpToPx(View $this$dp, int value) {
        Intrinsics.checkParameterIsNotNull($this$dp, "$this$dp");
        Resources resources = $this$dp.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        return TypedValue.applyDimension(1, value, resources.getDisplayMetrics());
    }

    public static final void underlineText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG. ORing it in keeps every other paint flag the view
        // already has.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
    }

    /**
     * Visibility 0 is View.VISIBLE. A Button must also have text that is not blank after trimming,
     * so a visible button whose text is only spaces counts as not visible. Any other view needs
     * only to be VISIBLE.
     */
    public static final <T extends View> boolean isVisibleWithText(T $this$isVisible) {
        Intrinsics.checkParameterIsNotNull($this$isVisible, "$this$isVisible");
        if ($this$isVisible instanceof Button) {
            Button button = (Button) $this$isVisible;
            if (button.getVisibility() != 0) {
                return false;
            }
            CharSequence text = button.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "this.text");
            if (StringsKt.isBlank(StringsKt.trim(text))) {
                return false;
            }
        } else if ($this$isVisible.getVisibility() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Layout direction 1 is LAYOUT_DIRECTION_RTL. The value comes from the resources'
     * configuration, not from the view's own resolved direction.
     */
    public static final <T extends View> boolean isRtlLayout(T $this$isRtl) {
        Intrinsics.checkParameterIsNotNull($this$isRtl, "$this$isRtl");
        Resources resources = $this$isRtl.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkExpressionValueIsNotNull(configuration, "resources.configuration");
        return configuration.getLayoutDirection() == 1;
    }

    /**
     * The WhichButton index selects the slot in the buttons layout's array. A missing layout, a
     * missing array or an empty slot all end in the IllegalStateException below.
     */
    public static final DialogActionButton getActionButton(MaterialDialog $this$getActionButton, WhichButton which) {
        Intrinsics.checkParameterIsNotNull($this$getActionButton, "$this$getActionButton");
        Intrinsics.checkParameterIsNotNull(which, "which");
        DialogActionButtonLayout buttonsLayout = $this$getActionButton.getView().getButtonsLayout();
        if (buttonsLayout != null) {
            DialogActionButton[] actionButtons = buttonsLayout.getActionButtons();
            if (actionButtons != null) {
                DialogActionButton button = actionButtons[which.getIndex()];
                if (button != null) {
                    return button;
                }
            }
        }
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }

    /**
     * A null layout means the dialog has no action area, so it reports false instead of throwing.
     */
    public static final boolean hasVisibleActions(DialogActionButtonLayout $this$hasVisibleActions) {
        if (!($this$hasVisibleActions != null)) {
            return false;
        }
        // True when at least one action button is visible, or when the checkbox prompt passes
        // isVisibleWithText. An empty visible-buttons array with no visible prompt gives false.
        return !($this$hasVisibleActions.getVisibleButtons().length == 0) || isVisibleWithText($this$hasVisibleActions.getCheckBoxPrompt());
    }

    /**
     * Returns null when the content layout has no RecyclerView yet. showListItems relies on this
     * to choose between updating the existing list and building a new one.
     */
    public static final RecyclerView.Adapter<?> getListAdapter(MaterialDialog $this$getListAdapter) {
        Intrinsics.checkParameterIsNotNull($this$getListAdapter, "$this$getListAdapter");
        RecyclerView recyclerView = $this$getListAdapter.getView().getContentLayout().getRecyclerView();
        if (recyclerView != null) {
            return recyclerView.getAdapter();
        }
        return null;
    }

    // Bits of mask mark the arguments left at their defaults.
    public static Typeface loadFont(MaterialDialog dialog, Integer res, Integer attr, int mask) {
        // The mask follows the file's default-argument convention: bit 2 clears attr. The result
        // stays null unless the theme attribute resolves to a font resource and that font loads.
        Typeface typeface = null;
        if ((mask & 2) != 0) {
            attr = null;
        }
        Intrinsics.checkParameterIsNotNull(dialog, "$this$font");
        Intrinsics.checkParameterIsNotNull("font", "method");
        if (attr == null) {
            throw new IllegalArgumentException("font" + ": You must specify a resource ID or literal value");
        }
        if (attr == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The attribute is resolved against the dialog's window-context theme, so the font follows
        // the theme the dialog was built with.
        TypedArray obtainStyledAttributes = dialog.getWindowContext().getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
        try {
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            // A resource id of 0 means the attribute is not set in the theme, so the method
            // returns null without trying to load a font.
            if (resourceId != 0) {
                Context context = dialog.getWindowContext();
                try {
                    typeface = ResourcesCompat.getFont(context, resourceId);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray to the framework pool even when getFont
            // throws something that is not caught.
            obtainStyledAttributes.recycle();
        }
        return typeface;
    }

    // Bits of mask mark the arguments left at their defaults.
    public static MaterialDialog showListItems(MaterialDialog showListItems, Integer literalRes, List list, int[] disabledIndices, boolean waitForPositiveButton, Function3 selection, int mask) {
        // Mask bits stand for parameters the caller left out. Bit 2 drops the literal list, bit 8
        // makes waitForPositiveButton default to true, and bit 0x10 drops the selection callback.
        // For example, a mask of 0x18 keeps the list but waits for the positive button and has no
        // callback.
        if ((mask & 2) != 0) {
            list = null;
        }
        // With waitForPositive true, the adapter is built so that the selection is delivered only
        // when the positive button is pressed, not on each tap.
        boolean waitForPositive = (mask & 8) != 0 ? true : waitForPositiveButton;
        Function3 listener;
        if ((mask & 0x10) != 0) {
            listener = null;
        } else {
            listener = selection;
        }
        Intrinsics.checkParameterIsNotNull(showListItems, "$this$listItems");
        Intrinsics.checkParameterIsNotNull("listItems", "method");
        if (list == null) {
            throw new IllegalArgumentException("listItems" + ": You must specify a resource ID or literal value");
        }
        List items;
        if (list != null) {
            items = list;
        } else {
            Intrinsics.checkParameterIsNotNull(showListItems.getWindowContext(), "$this$getStringArray");
            items = ArraysKt.toList(new String[0]);
        }
        // An existing list adapter means listItems was already called on this dialog. In that case
        // the items are swapped in place rather than a second RecyclerView being created, and the
        // warning is logged.
        if (getListAdapter(showListItems) != null) {
            Log.w("MaterialDialogs", "Prefer calling updateListItems(...) over listItems(...) again.");
            Intrinsics.checkParameterIsNotNull(showListItems, "$this$updateListItems");
            Intrinsics.checkParameterIsNotNull("updateListItems", "method");
            if (list == null) {
                throw new IllegalArgumentException("updateListItems" + ": You must specify a resource ID or literal value");
            }
            if (list == null) {
                Intrinsics.checkParameterIsNotNull(showListItems.getWindowContext(), "$this$getStringArray");
                list = ArraysKt.toList(new String[0]);
            }
            RecyclerView.Adapter<?> adapter = getListAdapter(showListItems);
            // Only a PlainListDialogAdapter can take a new item list here. A custom adapter placed
            // earlier makes this throw.
            if (!(adapter instanceof PlainListDialogAdapter)) {
                throw new IllegalStateException("updateListItems(...) can't be used before you've created a plain list dialog.".toString());
            }
            PlainListDialogAdapter listAdapter = (PlainListDialogAdapter) adapter;
            Objects.requireNonNull(listAdapter);
            Intrinsics.checkParameterIsNotNull(list, "items");
            listAdapter.setItems$core(list);
            // A null listener leaves the adapter's previous selection callback in place, so
            // updating the items alone does not clear it.
            if (listener != null) {
                listAdapter.setSelection$core(listener);
            }
            // A full notifyDataSetChanged is used because the whole item list was replaced.
            listAdapter.notifyDataSetChanged();
        } else {
            // A fresh adapter is given the dialog, the items, no disabled indices (null), the
            // positive-button mode and the callback.
            PlainListDialogAdapter dialogAdapter = new PlainListDialogAdapter(showListItems, items, null, waitForPositive, listener);
            Intrinsics.checkParameterIsNotNull(showListItems, "$this$customListAdapter");
            Intrinsics.checkParameterIsNotNull(dialogAdapter, "adapter");
            DialogContentLayout contentLayout = showListItems.getView().getContentLayout();
            Objects.requireNonNull(contentLayout);
            Intrinsics.checkParameterIsNotNull(showListItems, "dialog");
            Intrinsics.checkParameterIsNotNull(dialogAdapter, "adapter");
            // The RecyclerView is inflated once per dialog, from the stub layout, with the content
            // layout as the parent for layout params but not attached. It is then attached to the
            // dialog, given a vertical LinearLayoutManager, stored on the content layout and added
            // as a child. Later calls find it and only change the adapter.
            if (contentLayout.getRecyclerView() == null) {
                DialogRecyclerView view = (DialogRecyclerView) inflateLayout(contentLayout,
                        com.prireren.proguides.R.layout.md_dialog_stub_recyclerview, null, 2);
                Objects.requireNonNull(view);
                Intrinsics.checkParameterIsNotNull(showListItems, "dialog");
                view.attach(showListItems);
                view.setLayoutManager(new LinearLayoutManager(showListItems.getWindowContext()));
                contentLayout.setRecyclerView(view);
                contentLayout.addView(view);
            }
            RecyclerView recyclerView = contentLayout.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setAdapter(dialogAdapter);
            }
        }
        // Returns the same dialog so that calls can be chained.
        return showListItems;
    }

    /**
     * Runs every callback in list order with the same dialog. An exception from one callback stops
     * the ones after it.
     */
    public static final void invokeDialogCallbacks(List<Function1<MaterialDialog, Unit>> $this$invokeAll, MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull($this$invokeAll, "$this$invokeAll");
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        for (Function1<MaterialDialog, Unit> callback : $this$invokeAll) {
            callback.invoke(dialog);
        }
    }

    /**
     * Ties the dialog to the owner's lifecycle: DialogLifecycleObserver receives a bound function
     * reference that calls dismiss() on this dialog. The dialog is returned for chaining.
     */
    public static final MaterialDialog attachDismissOnLifecycle(MaterialDialog $this$lifecycleOwner, LifecycleOwner owner) {
        Intrinsics.checkParameterIsNotNull($this$lifecycleOwner, "$this$lifecycleOwner");
        // Function reference to MaterialDialog.dismiss(); getOwner(), getSignature() and getName() describe it by owner class,
        // JVM signature and name.
        final class DismissReference extends FunctionReference implements Function0 {
            /**
             * Arity 0 with the dialog as the bound receiver, so invoke() takes no arguments and
             * acts on the stored dialog.
             */
            public DismissReference(MaterialDialog dialog) {
                super(0, dialog, null, null, null, 0);
            }

            @Override
            public Object invoke() {
                ((MaterialDialog) receiver).dismiss();
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MaterialDialog.class);
            }

            @Override
            public final String getSignature() {
                return "dismiss()V";
            }

            @Override
            public final String getName() {
                return "dismiss";
            }
        }
        DialogLifecycleObserver observer = new DialogLifecycleObserver(new DismissReference($this$lifecycleOwner));
        owner.getLifecycle().addObserver(observer);
        return $this$lifecycleOwner;
    }

    // Bits of mask mark the arguments left at their defaults.
    public static Object inflateLayout(ViewGroup $this$inflate, int resId, ViewGroup viewGroup, int mask) {
        // When mask bit 2 is set, the receiver itself becomes the parent used for layout params;
        // otherwise no parent is used and root layout params in the XML are ignored. The viewGroup
        // parameter is not read.
        ViewGroup container = (mask & 2) != 0 ? $this$inflate : null;
        Intrinsics.checkParameterIsNotNull($this$inflate, "$this$inflate");
        // attachToRoot is false, so the inflated view is returned detached. The caller must add
        // it, as showListItems does with addView.
        return LayoutInflater.from($this$inflate.getContext()).inflate(resId, container, false);
    }

    /**
     * Resolves textColorPrimary from the context theme. It then computes darkness as 1 minus the
     * perceived luminance, using weights of 0.299, 0.587 and 0.114 over 255.
     */
    public static final boolean isDarkTheme(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Integer attr = android.R.attr.textColorPrimary;
        Intrinsics.checkParameterIsNotNull(context, "context");
        int color;
        if (attr != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
            try {
                color = array.getColor(0, 0);
            } finally {
                array.recycle();
            }
        } else {
            color = ContextCompat.getColor(context, 0);
        }
        // A resolved color of 0, meaning the attribute is missing or fully transparent black,
        // gives false before any luminance is computed.
        if (color == 0) {
            return false;
        }
        // True when darkness is at least 0.5. An opaque black color has luminance 0 and darkness
        // 1, so the result is true. White has darkness 0, so the result is false. Mid grey 0x80
        // gives darkness of about 0.498, so the result is false.
        return !((1 - ((((double) Color.red(color)) * 0.299d) + (((double) Color.green(color)) * 0.587d) + (((double) Color.blue(color)) * 0.114d)) / 255.0d) < 0.5d);
    }

    // Bits of mask mark the arguments left at their defaults.
    public static int resolveColor(MaterialDialog dialog, Integer res, Integer attr, Function0 fallback, int mask) {
        // Bit 2 clears attr and bit 4 clears the fallback. When attr is null, the res value is
        // used. When res is also null, ContextCompat.getColor is asked for id 0.
        int resMask = mask & 1;
        if ((mask & 2) != 0) {
            attr = null;
        }
        if ((mask & 4) != 0) {
            fallback = null;
        }
        Intrinsics.checkParameterIsNotNull(dialog, "$this$resolveColor");
        Context context = dialog.getWindowContext();
        Intrinsics.checkParameterIsNotNull(context, "context");
        int color;
        // A theme attribute takes priority over the res id whenever both are given.
        if (attr != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
            try {
                color = array.getColor(0, 0);
                // The fallback is consulted only when the attribute resolves to 0; it must return a
                // Number, otherwise the cast fails.
                if (color == 0 && fallback != null) {
                    color = ((Number) fallback.invoke()).intValue();
                }
            } finally {
                array.recycle();
            }
        } else {
            // Without an attribute, the color comes straight from the color resource, and no
            // fallback is consulted on this path.
            color = ContextCompat.getColor(context, res != null ? res.intValue() : 0);
        }
        return color;
    }

    public static void logWarning(String log, String message) {
        // Level 2 is Log.VERBOSE, so the message is written with Log.v only when the tag is
        // loggable at verbose level.
        if (Log.isLoggable(log, 2)) {
            Log.v(log, message);
        }
    }

    public static void logWarningLevel(String log, String message) {
        // Level 5 is Log.WARN. The message is written with Log.w only when the tag allows
        // warnings.
        if (Log.isLoggable(log, 5)) {
            Log.w(log, message);
        }
    }

    public static AnimatableFloatValue parseScalarValue(JsonReader reader, LottieComposition composition) throws IOException {
        // Always parses with scaling enabled, which suits values measured in dp.
        return parseScalarValueWithScale(reader, composition, true);
    }

    public static AnimatableFloatValue parseScalarValueWithScale(JsonReader reader, LottieComposition composition, boolean addScale) throws IOException {
        // addScale swaps the 1.0 scale for the factor from Utils.dpScale().
        return AnimatableValueParser.parseFloat(reader, composition, addScale);
    }

    // Bits of mask mark the arguments left at their defaults.
    public static void sendCheckIn(ChatDao $this$sendCheckIn, long chatThreadId, String messageType, String message, int mask, Object marker) {
        // Bit 2 substitutes "SESSION_CHECKED_IN" for the type and bit 4 substitutes
        // "CHECK_IN_FOR_SESSION" for the message. A mask of 6 therefore sends the default check-in
        // with only the thread id taken from the caller.
        $this$sendCheckIn.insertCheckInMessage(chatThreadId, (mask & 2) != 0 ? "SESSION_CHECKED_IN" : messageType, (mask & 4) != 0 ? "CHECK_IN_FOR_SESSION" : message);
    }

    public static void sendMessage(ChatDao $this$sendMessage, String message, long chatThreadId, String uuid) {
        Intrinsics.checkNotNullParameter($this$sendMessage, "this");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(uuid, "token");
        ChatDaoImpl dao = (ChatDaoImpl) $this$sendMessage;
        // Locally created rows take a non-positive id: getMinMessageId already gives one below the
        // smallest stored id (0 on an empty table); that is used when zero or below, otherwise -1.
        long id = dao.getMinMessageId();
        if (id > 0L) {
            id = -1L;
        }
        // The current local time is formatted with a seconds-precision pattern, so sub-second
        // parts are dropped.
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        Intrinsics.checkNotNullParameter(now, "date");
        Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm:ss", "format");
        String date;
        try {
            // A formatting failure leaves an empty string. The parse below then fails too, so the
            // stored timestamp becomes empty rather than aborting the insert.
            date = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(now);
            Intrinsics.checkNotNullExpressionValue(date, "{\n            val dtf = \u2026tf.format(date)\n        }");
        } catch (Exception ex) {
            date = "";
        }
        Intrinsics.checkNotNullParameter(date, "date"); Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm:ss", "outputFormat"); Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm:ss", "inputFormat");
        String strDate;
        try {
            // The local wall-clock string is read back in the system zone and shifted to UTC. With
            // the system zone two hours ahead of UTC, the stored time is two hours earlier than
            // the local clock reading.
            strDate = ZonedDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())).withZoneSameInstant(ZoneOffset.UTC)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            Intrinsics.checkNotNullExpressionValue(strDate, "{\n            val dtf = \u2026utputFormatter)\n        }");
        } catch (Exception ex) {
            strDate = "";
        }
        // The sender is taken from AuthState.tokenExpiry, which saveUserProfile sets to the
        // account id. handleIncomingMessage compares against the same field.
        long userId = AuthState.tokenExpiry;
        // The row is stored as type "MESSAGE" with the caller's token and an empty contact info.
        // handleIncomingMessage later uses that token to match this local row with the incoming
        // copy.
        dao.insertMessages(CollectionsKt.listOf(new Chat(Long.valueOf(id), Long.valueOf(chatThreadId), Long.valueOf(userId), message, "MESSAGE", strDate, uuid,
                new CoachContactInfo(), false, -1L)));
    }

    public static void sendSystemMessage(ChatDao $this$sendSystemMessage, long chatThreadId, String gameKey, String username, String toolName, String type) {
        Intrinsics.checkNotNullParameter($this$sendSystemMessage, "this");
        Intrinsics.checkNotNullParameter(gameKey, "gameKey");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(toolName, "toolName");
        Intrinsics.checkNotNullParameter(type, "type");
        ChatDaoImpl dao = (ChatDaoImpl) $this$sendSystemMessage;
        // One stored Discord or Skype message of this thread suppresses this insert.
        if (dao.findMessageOfTypes(chatThreadId, "MESSAGE_TYPE_DISCORD", "MESSAGE_TYPE_SKYPE") != null) {
            return;
        }
        // The same rule as sendMessage yields a non-positive local id, so system rows cannot take
        // an id of the positive range used by other rows.
        long id = dao.getMinMessageId();
        if (id > 0L) {
            id = -1L;
        }
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        Intrinsics.checkNotNullParameter(now, "date");
        Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm:ss", "format");
        String date;
        try {
            date = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(now);
            Intrinsics.checkNotNullExpressionValue(date, "{\n            val dtf = \u2026tf.format(date)\n        }");
        } catch (Exception ex) {
            date = "";
        }
        Intrinsics.checkNotNullParameter(date, "date"); Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm:ss", "outputFormat"); Intrinsics.checkNotNullParameter("yyyy-MM-dd HH:mm:ss", "inputFormat");
        String strDate;
        try {
            strDate = ZonedDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())).withZoneSameInstant(ZoneOffset.UTC)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            Intrinsics.checkNotNullExpressionValue(strDate, "{\n            val dtf = \u2026utputFormatter)\n        }");
        } catch (Exception ex) {
            strDate = "";
        }
        // The game key, username and tool name travel in the contact info. The message text and
        // token stay empty, and the user id is -1 because no user sends this row.
        CoachContactInfo contactInfo = new CoachContactInfo(gameKey, username, toolName);
        dao.insertMessages(CollectionsKt.listOf(new Chat(Long.valueOf(id), Long.valueOf(chatThreadId), -1L, "", type, strDate, "", contactInfo, false,
                -1L)));
    }

    public static void handleIncomingMessage(ChatDao $this$handleIncomingMessage, Chat chat) {
        Intrinsics.checkNotNullParameter($this$handleIncomingMessage, "this");
        Intrinsics.checkNotNullParameter(chat, "message");
        // The session lifecycle and summary types (SESSION_START, SESSION_END, SESSION_SUMMARY,
        // VOD_REVIEW_SUMMARY) skip the thread update below. Only ordinary messages touch unread
        // counts and the last message.
        boolean isSessionStart = Intrinsics.areEqual(chat.getType(), "SESSION_START");
        long fallbackId = -1L;
        if (!isSessionStart && !Intrinsics.areEqual(chat.getType(), "SESSION_END") && !Intrinsics.areEqual(chat.getType(), "SESSION_SUMMARY")
                && !Intrinsics.areEqual(chat.getType(), "VOD_REVIEW_SUMMARY")) {
            Long conversation_id = chat.getConversation_id();
            // A null conversation id is looked up as -1, which finds a thread only if one is
            // stored under that id.
            long conversationId = conversation_id == null ? -1L : conversation_id.longValue();
            ChatDaoImpl dao = (ChatDaoImpl) $this$handleIncomingMessage;
            ChatThread chatThread = dao.getThreadByConversationId(conversationId);
            if (chatThread != null) {
                Long user_id = chat.getUser_id();
                long currentUserId = AuthState.tokenExpiry;
                // A message from anyone else, or one with no user id, raises the unread count by
                // one. The user's own message resets it to 0. For example, a thread at 3 goes to 4
                // on a coach message and to 0 when the user replies.
                if (user_id == null || user_id.longValue() != currentUserId) {
                    chatThread.setUnread_count(chatThread.getUnread_count() + 1);
                } else {
                    chatThread.setUnread_count(0);
                }
                // The thread's last message and its id are updated together, so that list views
                // showing the thread preview stay consistent.
                chatThread.setLast_message(chat);
                chatThread.setLast_message_id(chat.getId());
                dao.updateThreads(CollectionsKt.listOf(chatThread));
            }
        }
        Unit unit;
        // A message without a token is inserted directly. A message with a token is first applied
        // to the row whose id matches, and is inserted only when no stored row carries its token.
        if (chat.getToken() == null) {
            unit = null;
        } else {
            Long id = chat.getId();
            long messageId = id != null ? id.longValue() : fallbackId;
            String token = chat.getToken();
            ChatDaoImpl dao = (ChatDaoImpl) $this$handleIncomingMessage;
            // A null message id falls back to -1 here.
            dao.updateMessageToken(messageId, token, true);
            // The insert happens only when getMessagesByToken returns an empty list. A token
            // already stored, for example by sendMessage, is not inserted a second time.
            if (((ArrayList) dao.getMessagesByToken(chat.getToken())).isEmpty()) {
                dao.insertMessage(chat);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ((ChatDaoImpl) $this$handleIncomingMessage).insertMessage(chat);
        }
    }

    public static void updateCoachThread(ChatDao $this$updateCoachThread, long chatThreadId, Coach coach) {
        Intrinsics.checkNotNullParameter($this$updateCoachThread, "this");
        Intrinsics.checkNotNullParameter(coach, "coach");
        ChatDaoImpl dao = (ChatDaoImpl) $this$updateCoachThread;
        // When no thread exists yet, a direct thread is created with this id, empty text fields,
        // an empty Chat as the last message and no unread messages. The coach fields below are
        // then set on it.
        ChatThread chatThread = dao.getThread(chatThreadId);
        if (chatThread == null) {
            chatThread = new ChatThread(chatThreadId, "", -1L, "direct", 1, new Chat(), new ArrayList<>(), 0, "", "", "", "", 0);
        }
        CoachData coachData = coach.coachData;
        String str = "";
        String status;
        // A missing coach data object or status stores "" rather than null. statusState gets the
        // same treatment below.
        if (coachData == null || (status = coachData.status) == null) {
            status = "";
        }
        chatThread.setStatus(status);
        CoachData coachData2 = coach.coachData;
        if (coachData2 != null) {
            String state = coachData2.statusState;
            if (state != null) {
                str = state;
            }
        }
        chatThread.setStatusState(str);
        chatThread.setPgId(coach.pgId);
        dao.insertThreads(CollectionsKt.listOf(chatThread));
    }

    /**
     * Every character in the map receives the same tier number. The order follows the map's value
     * iteration.
     */
    public static List applyRanksToCharacters(Map characters, String tier) {
        ArrayList result = new ArrayList<>();
        for (SmashBrosCharacter character : (Collection<SmashBrosCharacter>) characters.values()) {
            GameDisplay tiers = GameDisplay.INSTANCE;
            // The tier code is looked up in GameDisplay.codeIndex. A code that is not present
            // gives tier 0.
            Number rank = (Integer) GameDisplay.codeIndex.get(tier);
            if (rank == null) {
                rank = 0;
            }
            character.tier = rank.intValue();
            result.add(character);
        }
        return result;
    }

    public static void updateSmashBrosCharacters(SmashBrosCharacterDao $this$updateSmashBrosCharacters, SmashBrosCharacterResponse response) {
        Intrinsics.checkNotNullParameter($this$updateSmashBrosCharacters, "this");
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList characters = new ArrayList<>();
        // The tiers are gathered in the order S, A, B, C, D, E, so one list holds every character
        // from the response.
        characters.addAll(applyRanksToCharacters(response.getRankS(), "s"));
        characters.addAll(applyRanksToCharacters(response.getRankA(), "a"));
        characters.addAll(applyRanksToCharacters(response.getRankB(), "b"));
        characters.addAll(applyRanksToCharacters(response.getRankC(), "c"));
        characters.addAll(applyRanksToCharacters(response.getRankD(), "d"));
        characters.addAll(applyRanksToCharacters(response.getRankE(), "e"));
        SmashBrosCharacterDaoImpl dao = (SmashBrosCharacterDaoImpl) $this$updateSmashBrosCharacters;
        // Inserting before deleting means the characters from the response are present before the
        // cleanup runs.
        dao.insertCharacters(characters);
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(characters, 10));
        for (SmashBrosCharacter character : (ArrayList<SmashBrosCharacter>) characters) {
            ids.add(Long.valueOf(character.id));
        }
        // deleteExcept is given every id from this response, so stored characters missing from it
        // are removed and the table ends up matching the response.
        dao.deleteExcept(ids);
    }

    public static void saveProfileSettings(AccountDao $this$saveProfileSettings, ProfileSettings response) {
        Intrinsics.checkNotNullParameter($this$saveProfileSettings, "this");
        Intrinsics.checkNotNullParameter(response, "response");
        AccountDaoImpl dao = (AccountDaoImpl) $this$saveProfileSettings;
        // When no account row exists yet, a default UserAccount is built, and only the picture is
        // filled in before saving.
        UserAccount u = dao.getAccount();
        if (u == null) {
            u = new UserAccount(0, null, null, null, null, null, null, 0, false, false, 0L, 2046);
        }
        // Profile settings carry only the avatar; its thumbnail becomes the account's picture.
        String picture = response.getAvatar().thumbnailImage;
        Intrinsics.checkNotNullParameter(picture, "<set-?>");
        u.picture = picture;
        dao.saveAccount(u);
    }

    public static void saveUserProfile(AccountDao $this$saveUserProfile, User response) {
        Intrinsics.checkNotNullParameter($this$saveUserProfile, "this");
        Intrinsics.checkNotNullParameter(response, "response");
        AccountDaoImpl dao = (AccountDaoImpl) $this$saveUserProfile;
        UserAccount u = dao.getAccount();
        if (u == null) {
            u = new UserAccount(0, null, null, null, null, null, null, 0, false, false, 0L, 2046);
        }
        // Username and email are copied from the response. A null in either one fails the not-null
        // check and throws before anything is saved.
        String username = response.username;
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        u.username = username;
        String email = response.email;
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        u.email = email;
        // One cast-to-int id is written to three places: AuthState.userId, AuthState.tokenExpiry
        // and the account. The chat helpers read tokenExpiry as the current user id.
        AuthState.userId = AuthState.tokenExpiry = u.userId = (int) response.id;
        String currentUsername = response.username;
        Intrinsics.checkNotNullParameter(currentUsername, "<set-?>");
        // AuthState.sessionId receives the username, not a separate session value.
        AuthState.sessionId = currentUsername;
        // userId is the table's key: the row saved at login (userId 0) is replaced, not kept beside it.
        dao.clearAccounts();
        dao.saveAccount(u);
    }

    public static SkuDetails saveSkuDetails(SkuDao $this$saveSkuDetails, SkuDetails skuDetails) {
        Intrinsics.checkNotNullParameter($this$saveSkuDetails, "this");
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        String sku_id = skuDetails.getSku();
        Intrinsics.checkNotNullExpressionValue(sku_id, "sku");
        SkuDetailsDaoImpl dao = (SkuDetailsDaoImpl) $this$saveSkuDetails;
        // A purchasability flag already stored for this SKU is kept, and a SKU seen for the first
        // time is marked purchasable. Refreshed details therefore never reset a stored false.
        AugmentedSkuDetails cached = dao.getSkuDetails(sku_id);
        boolean canPurchase = cached == null ? true : cached.canPurchase;
        String d2 = skuDetails.toString();
        Intrinsics.checkNotNullExpressionValue(d2, "toString()");
        // The stored string is toString() without its first 12 characters. A string shorter than
        // 12 characters would throw StringIndexOutOfBoundsException.
        String substring = d2.substring(12);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
        String a2 = skuDetails.getSku();
        Intrinsics.checkNotNullExpressionValue(a2, "sku");
        String b2 = skuDetails.getType();
        String c2 = skuDetails.getPrice();
        String optString = skuDetails.getPriceCurrencyCode();
        String optString2 = skuDetails.getTitle();
        String optString3 = skuDetails.getDescription();
        // The row is rebuilt from the billing object on each call, so the price, title and
        // description follow the latest query. The same SkuDetails is returned to the caller.
        dao.insertSkuDetails(new AugmentedSkuDetails(canPurchase, a2, b2, c2, optString, optString2, optString3, substring));
        return skuDetails;
    }

    public static void updateGamesFromResponse(GameDao $this$updateGamesFromResponse, GameResponse games) {
        Intrinsics.checkNotNullParameter($this$updateGamesFromResponse, "this");
        Intrinsics.checkNotNullParameter(games, "games");
        // The map key is the game key and overwrites the object's own key. An existing row keeps
        // everything except active, lastUpdated, totalCourses and completedCourses. An unknown key is
        // stored as received, and a null value throws.
        Map<String, Game> gameMap = games.getGames();
        ArrayList<Game> collection = new ArrayList<>(gameMap.size());
        for (Map.Entry<String, Game> next : gameMap.entrySet()) {
            Game modified = next.getValue();
            String key = next.getKey();
            Objects.requireNonNull(modified);
            Intrinsics.checkNotNullParameter(key, "<set-?>");
            modified.gameKey = key;
            Game game = ((GameDaoImpl) $this$updateGamesFromResponse).getGame(key);
            if (game == null) {
                game = modified;
            }
            // When no stored game exists, game is the same object as modified, so these four
            // assignments change nothing and the response object is stored whole.
            game.active = modified.active;
            game.lastUpdated = modified.lastUpdated;
            game.totalCourses = modified.totalCourses;
            game.completedCourses = modified.completedCourses;
            collection.add(game);
        }
        ((GameDaoImpl) $this$updateGamesFromResponse).insertGames(collection);
    }

    public static void updateGames(GameDao $this$updateGames, List<GameResource> games) {
        Intrinsics.checkNotNullParameter($this$updateGames, "this");
        Intrinsics.checkNotNullParameter(games, "games");
        ArrayList<Game> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
        Iterator<GameResource> iterator = games.iterator();
        // Order numbers start at 1 and follow the list order. The first resource gets
        // instaproOrder 1 and the third gets 3, whether or not the game was already stored.
        int index = 1;
        while (iterator.hasNext()) {
            GameResource resource = iterator.next();
            String str = resource.getKey();
            Game game = ((GameDaoImpl) $this$updateGames).getGame(str);
            if (game == null) {
                // An unknown key creates a game with zeroed counts, empty lists, empty images and
                // lastUpdated of -1. The fields below are then filled in from the resource.
                game = new Game(resource.getKey(), 0, 0, 0, 0, "", new GameImages(), false, -1L, 1, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, 0, 0,
                        0, new ArrayList<>());
            }
            // Name and images are overwritten from the resource. Null values fail the not-null
            // checks and throw.
            String str2 = resource.getName();
            Intrinsics.checkNotNullParameter(str2, "<set-?>");
            game.name = str2;
            GameImages gameImages = resource.getImages();
            Intrinsics.checkNotNullParameter(gameImages, "<set-?>");
            game.images = gameImages;
            int nextIndex = index + 1;
            game.instaproOrder = index;
            ResourceMetadata resourceMetadata = resource.getResourceMetadata();
            Integer maxRank = null;
            CoachingResourceMetadata coachingResourceMetadata;
            Integer minPrice;
            // Missing coaching metadata sets the coach and booking counts to null rather than keeping
            // the stored ones.
            if (resourceMetadata != null && (coachingResourceMetadata = resourceMetadata.coaching) != null) {
                minPrice = coachingResourceMetadata.numCoachesOnline;
            } else {
                minPrice = null;
            }
            game.numCoachesOnline = minPrice;
            CoachingResourceMetadata coachingResourceMetadata2;
            Integer maxPrice;
            if (resourceMetadata != null && (coachingResourceMetadata2 = resourceMetadata.coaching) != null) {
                maxPrice = coachingResourceMetadata2.numCoachesAvailable;
            } else {
                maxPrice = null;
            }
            game.numCoachesAvailable = maxPrice;
            CoachingResourceMetadata coachingResourceMetadata3;
            Integer minRank;
            if (resourceMetadata != null && (coachingResourceMetadata3 = resourceMetadata.coaching) != null) {
                minRank = coachingResourceMetadata3.numCoachesActive;
            } else {
                minRank = null;
            }
            game.numCoachesActive = minRank;
            if (resourceMetadata != null) {
                CoachingResourceMetadata coachingResourceMetadata4 = resourceMetadata.coaching;
                if (coachingResourceMetadata4 != null) {
                    maxRank = coachingResourceMetadata4.numSessionsBookedToday;
                }
            }
            game.numSessionsBookedToday = maxRank;
            collection.add(game);
            index = nextIndex;
        }
        ((GameDaoImpl) $this$updateGames).insertGames(collection);
    }

    public static void updateInstaproGames(GameDao $this$updateInstaproGames, List<InstaproGame> games) {
        Intrinsics.checkNotNullParameter($this$updateInstaproGames, "this");
        Intrinsics.checkNotNullParameter(games, "games");
        ArrayList<Game> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
        for (InstaproGame instaproGame : games) {
            String gameKey = instaproGame.getKey();
            Game game = ((GameDaoImpl) $this$updateInstaproGames).getGame(gameKey);
            if (game == null) {
                game = new Game(instaproGame.getKey(), 0, 0, 0, 0, "", new GameImages(), false, -1L, 1, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, 0, 0,
                        0, new ArrayList<>());
            }
            Boolean bool = instaproGame.getAvailable();
            // A null available flag is stored as false; the other instapro fields are copied even
            // when null.
            game.isPro = bool == null ? false : bool.booleanValue();
            // The id, specializations, platforms and regions always replace the stored values, so
            // a null in the response clears them.
            game.gameId = instaproGame.getId();
            game.specializations = instaproGame.getSpecializations();
            game.platforms = instaproGame.getPlatforms();
            game.regions = instaproGame.getRegions();
            collection.add(game);
        }
        ((GameDaoImpl) $this$updateInstaproGames).insertGames(collection);
    }

    public static void updateCourses(CourseDao $this$updateCourses, List<Course> response) {
        Intrinsics.checkNotNullParameter($this$updateCourses, "this");
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList<Course> courses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(response, 10));
        Iterator<Course> iterator = response.iterator();
        // The position in the response, starting at 0, becomes lastUpdated, so the list order is
        // kept. Courses A, B and C get 0, 1 and 2.
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int n = index + 1;
            // Guards the position counter. If it ever went negative, throwIndexOverflow ends the
            // loop with an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Course course = (Course) next;
            course.lastUpdated = index;
            course.isActive = true;
            long courseId = course.id;
            // The stored courseResource is carried over, because the list response replaces the
            // whole row and would otherwise lose the resource that updateCoursesFromResources
            // stored.
            Course cachedCourse = ((CourseDaoImpl) $this$updateCourses).getCourse(courseId);
            if (cachedCourse != null) {
                course.courseResource = cachedCourse.courseResource;
            }
            courses.add(course);
            index = n;
        }
        CourseDaoImpl dao = (CourseDaoImpl) $this$updateCourses;
        dao.insertCourses(courses);
        ArrayList<Long> courseIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(response, 10));
        Iterator<Course> idIterator = response.iterator();
        while (idIterator.hasNext()) {
            courseIds.add(Long.valueOf(idIterator.next().id));
        }
        // Stored courses whose ids are not in the response are written back with isActive false.
        // They are kept but flagged, not deleted.
        List<Course> cachedCourseRefs = dao.getOtherCourses(courseIds);
        ArrayList<Course> otherCourses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cachedCourseRefs, 10));
        for (Course course : (ArrayList<Course>) (ArrayList) cachedCourseRefs) {
            course.isActive = false;
            otherCourses.add(course);
        }
        dao.insertCourses(otherCourses);
    }

    public static void updateCoursesFromResources(CourseDao $this$updateCoursesFromResources, Map<String, CourseResource> response) {
        Intrinsics.checkNotNullParameter($this$updateCoursesFromResources, "this");
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList<Course> courses = new ArrayList<>(response.size());
        for (Map.Entry<String, CourseResource> next : response.entrySet()) {
            // Map keys are parsed as numeric course ids. A key that does not parse becomes -1, so
            // the lookup and any new row use id -1.
            long courseId = Util.toLongOrDefault(next.getKey(), -1L);
            Course course2 = ((CourseDaoImpl) $this$updateCoursesFromResources).getCourse(courseId);
            if (course2 == null) {
                course2 = null;
            } else {
                course2.courseResource = next.getValue();
            }
            // An unknown id gets a placeholder course that is inactive, has empty text and lists,
            // and carries only this resource. updateCourses fills in the remaining fields later
            // and keeps the resource.
            if (course2 == null) {
                course2 = new Course(Util.toLongOrDefault(next.getKey(), -1L), "", "", "", new ArrayList<>(), "", false, false, 0, 0.0F,
                        0L, 0, new Author(), new ArrayList<>(), "", null, false, next.getValue(), 0L);
            }
            courses.add(course2);
        }
        ((CourseDaoImpl) $this$updateCoursesFromResources).insertCourses(courses);
    }

    public static void updateReportCardFromRequest(ReportCardDao $this$updateReportCardFromRequest, ReportCard reportCard, CoachSessionRequest request) {
        Intrinsics.checkNotNullParameter($this$updateReportCardFromRequest, "this");
        Intrinsics.checkNotNullParameter(reportCard, "reportCard");
        Intrinsics.checkNotNullParameter(request, "request");
        long orderId = reportCard.requestId;
        long missingId = -1L;
        // Nothing is stored when the card has no request id (-1). Otherwise the card is stored
        // when any of these holds: it already has an id, the request does not say
        // reportCardRequired is false, or the type is async-vod-review. For example, request id 5,
        // card id -1, reportCardRequired false and type in-game is skipped.
        if (orderId != -1L && (reportCard.id != -1L || !Intrinsics.areEqual(request.reportCardRequired, Boolean.FALSE)
                || Intrinsics.areEqual(request.type, "async-vod-review"))) {
            long cardOrderId = reportCard.requestId;
            ReportCardDaoImpl dao = (ReportCardDaoImpl) $this$updateReportCardFromRequest;
            ReportCard existingCard = dao.getByOrderId(cardOrderId);
            if (existingCard == null) {
                existingCard = reportCard;
            }
            // The stored card replaces the incoming one only when the stored card has a real id or
            // the request is an async VOD review. Otherwise the incoming card is filled and saved.
            if (existingCard.id != -1L || Intrinsics.areEqual(request.type, "async-vod-review")) {
                reportCard = existingCard;
            }
            reportCard.requestId = request.id;
            Long coachId = request.coachId;
            reportCard.coachId = coachId != null ? coachId.longValue() : missingId;
            CoachData coachData = request.coach;
            reportCard.coach = coachData;
            reportCard.sessionRequest = request;
            // Score and weight are copied even when they are null, unlike
            // createOrUpdateReportCard, which keeps the stored values in that case.
            reportCard.score = request.quantity;
            reportCard.asyncParam = request.asyncParam;
            String str = "";
            String status;
            if (coachData == null || (status = coachData.status) == null) {
                status = "";
            }
            reportCard.status = status;
            CoachData coachData2 = request.coach;
            if (coachData2 != null) {
                String state = coachData2.statusState;
                if (state != null) {
                    str = state;
                }
            }
            reportCard.statusState = str;
            Boolean it = request.reportCardRequired;
            // A null reportCardRequired counts as reported (true), and a null type is stored as
            // "in-game".
            reportCard.isReported = it == null ? true : it.booleanValue();
            String str4 = request.type;
            if (str4 == null) {
                str4 = "in-game";
            }
            Intrinsics.checkNotNullParameter(str4, "<set-?>");
            reportCard.type = str4;
            reportCard.sessionId = request.gameId;
            reportCard.note = request.updatedAt;
            reportCard.weight = request.payment;
            dao.insertReportCard(reportCard);
        }
    }

    /**
     * Finds the card by its request id and merges the request into it, with no gate on whether the
     * card is wanted. The card is then saved and read back under the request's own id. The
     * returned object is therefore the stored row, which can differ from the argument when the
     * request id differs from the card's old one.
     */
    public static ReportCard createOrUpdateReportCard(ReportCardDao $this$createOrUpdateReportCard, ReportCard reportCard, CoachSessionRequest coachSessionRequest) {
        Intrinsics.checkNotNullParameter($this$createOrUpdateReportCard, "this");
        Intrinsics.checkNotNullParameter(reportCard, "reportCard");
        Intrinsics.checkNotNullParameter(coachSessionRequest, "request");
        long orderId = reportCard.requestId;
        ReportCardDaoImpl dao = (ReportCardDaoImpl) $this$createOrUpdateReportCard;
        ReportCard existingCard = dao.getByOrderId(orderId);
        if (existingCard == null) {
            existingCard = reportCard;
        }
        long existingId = existingCard.id;
        long missingId = -1L;
        // The same rule as updateReportCardFromRequest: the stored card is used when it has a real
        // id or the request is an async VOD review. Otherwise the incoming card is updated.
        if (existingId != -1L || Intrinsics.areEqual(coachSessionRequest.type, "async-vod-review")) {
            reportCard = existingCard;
        }
        reportCard.requestId = coachSessionRequest.id;
        Long coachId = coachSessionRequest.coachId;
        reportCard.coachId = coachId != null ? coachId.longValue() : missingId;
        reportCard.sessionRequest = coachSessionRequest;
        CoachData coachData = coachSessionRequest.coach;
        reportCard.coach = coachData;
        reportCard.asyncParam = coachSessionRequest.asyncParam;
        String str = "";
        String status;
        if (coachData == null || (status = coachData.status) == null) {
            status = "";
        }
        reportCard.status = status;
        CoachData coachData2 = coachSessionRequest.coach;
        if (coachData2 != null) {
            String state = coachData2.statusState;
            if (state != null) {
                str = state;
            }
        }
        reportCard.statusState = str;
        Boolean it = coachSessionRequest.reportCardRequired;
        reportCard.isReported = it == null ? true : it.booleanValue();
        String str4 = coachSessionRequest.type;
        if (str4 == null) {
            str4 = "in-game";
        }
        Intrinsics.checkNotNullParameter(str4, "<set-?>");
        reportCard.type = str4;
        reportCard.sessionId = coachSessionRequest.gameId;
        reportCard.note = coachSessionRequest.updatedAt;
        Number quantity = coachSessionRequest.quantity;
        // Quantity and payment overwrite the stored score and weight only when they are present,
        // so a request without them keeps the earlier values.
        if (quantity != null) {
            quantity.intValue();
            reportCard.score = coachSessionRequest.quantity;
        }
        Number paymentAmount = coachSessionRequest.payment;
        if (paymentAmount != null) {
            paymentAmount.doubleValue();
            reportCard.weight = coachSessionRequest.payment;
        }
        dao.insertReportCard(reportCard);
        return dao.getByOrderId(coachSessionRequest.id);
    }

    public static void setRecommendationFlag(ReportCardDao $this$setRecommendationFlag, ReportCard reportCard, ReportCardRecommendation recommendation, boolean checked) {
        Intrinsics.checkNotNullParameter($this$setRecommendationFlag, "this");
        Intrinsics.checkNotNullParameter(reportCard, "reportCard");
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        long orderId = reportCard.requestId;
        ReportCardDaoImpl dao = (ReportCardDaoImpl) $this$setRecommendationFlag;
        // Works on the stored copy found by request id, not on the card passed in, and does
        // nothing when no card is stored.
        ReportCard report = dao.getByOrderId(orderId);
        if (report != null) {
            Iterable recommendations = report.recommendations;
            ArrayList<ReportCardRecommendation> updated;
            // A null recommendations list stays null. Every entry whose id matches gets the new
            // flag, so duplicate ids all change.
            if (recommendations == null) {
                updated = null;
            } else {
                updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
                for (ReportCardRecommendation item : (Iterable<ReportCardRecommendation>) recommendations) {
                    if (item.id == recommendation.id) {
                        item.completedByStudent = checked;
                    }
                    updated.add(item);
                }
            }
            report.recommendations = updated;
            dao.insertReportCard(report);
        }
    }

    public static void setAsyncRecommendationFlag(ReportCardDao $this$setAsyncRecommendationFlag, ReportCard reportCard, AsyncRecommendation recommendation, boolean checked) {
        Intrinsics.checkNotNullParameter($this$setAsyncRecommendationFlag, "this");
        Intrinsics.checkNotNullParameter(reportCard, "reportCard");
        Intrinsics.checkNotNullParameter(recommendation, "recommendation");
        long orderId = reportCard.requestId;
        ReportCardDaoImpl dao = (ReportCardDaoImpl) $this$setAsyncRecommendationFlag;
        ReportCard report = dao.getByOrderId(orderId);
        if (report != null) {
            AsyncParam asyncParam = report.asyncParam;
            List<BelvoNiaFeedback> list = null;
            List<BelvoNiaFeedback> feedbackList;
            BelvoNiaFeedback firstFeedback;
            Iterable recommendations;
            ArrayList<AsyncRecommendation> collection;
            // Only the first feedback entry of the async parameters is searched. Matching
            // recommendations get completedByStudent set to 1 or 0 instead of a boolean.
            if (asyncParam != null && (feedbackList = asyncParam.feedback) != null && (firstFeedback = CollectionsKt.firstOrNull(feedbackList)) != null
                    && (recommendations = firstFeedback.recommendations) != null) {
                collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
                for (AsyncRecommendation it2 : (Iterable<AsyncRecommendation>) recommendations) {
                    if (it2.id == recommendation.id) {
                        it2.completedByStudent = checked ? Integer.valueOf(1) : Integer.valueOf(0);
                    }
                    collection.add(it2);
                }
            } else {
                collection = null;
            }
            if (asyncParam != null) {
                list = asyncParam.feedback;
            }
            // checkNotNull throws when the stored card has no async parameters. get(0) then throws
            // on an empty feedback list, so such cards are never saved here.
            Intrinsics.checkNotNull(list);
            list.get(0).recommendations = collection;
            report.asyncParam = asyncParam;
            dao.insertReportCard(report);
        }
    }

    public static void updateScheduledSessions(ScheduledSessionDao $this$updateScheduledSessions, List<ScheduledSession> sessions) {
        Intrinsics.checkNotNullParameter($this$updateScheduledSessions, "this");
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        ScheduledSessionDaoImpl dao = (ScheduledSessionDaoImpl) $this$updateScheduledSessions;
        // The table is cleared first, so after insertAll it holds exactly the sessions in this
        // list.
        dao.deleteAll();
        ArrayList<ScheduledSession> scheduledSessions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        for (ScheduledSession session : sessions) {
            CoachSessionRequest coachSessionRequest = session.request;
            String statusState = null;
            // Coach id, status and statusState are copied up from the nested request and its
            // coach. A missing request or coach stores null in each, not "" as the chat and report
            // card helpers do.
            session.coachId = coachSessionRequest == null ? null : coachSessionRequest.coachId;
            CoachData coachData;
            String status;
            if (coachSessionRequest != null && (coachData = coachSessionRequest.coach) != null) {
                status = coachData.status;
            } else {
                status = null;
            }
            session.status = status;
            if (coachSessionRequest != null) {
                CoachData coachData2 = coachSessionRequest.coach;
                if (coachData2 != null) {
                    statusState = coachData2.statusState;
                }
            }
            session.statusState = statusState;
            scheduledSessions.add(session);
        }
        dao.insertAll(scheduledSessions);
    }

    public static void updateChampions(ChampionDao $this$updateChampions, Map<String, ChampionStaticData> map) {
        Intrinsics.checkNotNullParameter($this$updateChampions, "this");
        Intrinsics.checkNotNullParameter(map, "response");
        ArrayList<Champion> arrayList = new ArrayList<>(map.size());
        for (Map.Entry<String, ChampionStaticData> next : map.entrySet()) {
            // Keys are parsed as numeric champion ids. A key that does not parse becomes -1.
            long championId = Util.toLongOrDefault(next.getKey(), -1L);
            Champion cachedChampion = ((ChampionDaoImpl) $this$updateChampions).getChampion(championId);
            if (cachedChampion == null) {
                cachedChampion = null;
            } else if (!Intrinsics.areEqual(cachedChampion.name, next.getValue().name) || !Intrinsics.areEqual(cachedChampion.championStaticData, next.getValue())) {
                String str2 = next.getValue().name;
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                cachedChampion.name = str2;
                ChampionStaticData staticData = next.getValue();
                Intrinsics.checkNotNullParameter(staticData, "<set-?>");
                cachedChampion.championStaticData = staticData;
            }
            // An unknown id creates a champion with zeroed counters and an empty list, named from
            // the static data.
            if (cachedChampion == null) {
                cachedChampion = new Champion(Util.toLongOrDefault(next.getKey(), -1L), 0L, 0L, 0.0, new ArrayList<>(), next.getValue().name,
                        next.getValue());
            }
            arrayList.add(cachedChampion);
        }
        ((ChampionDaoImpl) $this$updateChampions).insertChampions(arrayList);
    }

    public static void updateGameCoaches(GameDao $this$updateGameCoaches, String gameKey, CoachResult response) {
        Intrinsics.checkNotNullParameter($this$updateGameCoaches, "this");
        Intrinsics.checkNotNullParameter(gameKey, "gameKey");
        Intrinsics.checkNotNullParameter(response, "response");
        GameDaoImpl dao = (GameDaoImpl) $this$updateGameCoaches;
        Game game = dao.getGame(gameKey);
        if (game != null) {
            // Only the first four coaches in the response are considered. Coaches without photos
            // are skipped, so between 0 and 4 thumbnails are stored, in response order.
            Iterable topCoaches = CollectionsKt.take(response.getData(), 4);
            ArrayList<String> coachAvatars = new ArrayList<>();
            for (Coach coach : (Iterable<Coach>) topCoaches) {
                CoachData coachData = coach.coachData;
                String link = null;
                if (coachData != null) {
                    CoachAdditional coachAdditional = coachData.additional;
                    if (coachAdditional != null) {
                        link = coachAdditional.photo;
                    }
                }
                // Nothing changes when the game key is not stored. Otherwise the thumbnail list is
                // replaced, not appended to.
                if (link != null) {
                    coachAvatars.add(link);
                }
            }
            game.coachThumbnail = coachAvatars;
            dao.insertGames(CollectionsKt.listOf(game));
        }
    }

    public static void updateOrderIds(SessionRequestDao $this$updateOrderIds, List<CoachSessionRequest> orders) {
        Intrinsics.checkNotNullParameter($this$updateOrderIds, "this");
        Intrinsics.checkNotNullParameter(orders, "orders");
        SessionRequestDaoImpl dao = (SessionRequestDaoImpl) $this$updateOrderIds;
        // All orders are inserted, then stored orders not in this list are deleted, so the table
        // mirrors the list.
        dao.insertRequests(orders);
        ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        Iterator<CoachSessionRequest> it = orders.iterator();
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(it.next().id));
        }
        dao.deleteExcept(arrayList);
    }

    public static boolean hasViewCapability(GameDao $this$hasViewCapability, Capabilities response) {
        Intrinsics.checkNotNullParameter($this$hasViewCapability, "this");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only the first permission of each entry is checked. {"a": ["view","edit"]} gives true,
        // while {"a": ["edit","view"]} and an empty list give false. The GameDao receiver is not
        // used.
        Iterator<Map.Entry<String, List<String>>> iterator = response.getProContent().entrySet().iterator();
        while (iterator.hasNext()) {
            List<String> permissions = iterator.next().getValue();
            if (!permissions.isEmpty() && Intrinsics.areEqual(permissions.get(0), "view")) {
                return true;
            }
        }
        return false;
    }

    public static void checkArgument(boolean value, String errorMessage) {
        if (!value) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static LoginLogger getSharedCache(Context context) {
        LoginLogger cache;
        // The class lock serializes creation, so concurrent callers share one instance.
        synchronized (AppExtensionsKt.class) {
            if (context == null) {
                // A null context falls back to the SDK's application context. If that is also
                // null, null is returned and nothing is cached.
                context = FacebookSdk.getApplicationContext();
            }
            if (context == null) {
                cache = null;
            } else {
                // After the first creation, later calls return the cached instance whatever
                // context they pass.
                if (sharedCache == null) {
                    String applicationId = FacebookSdk.getApplicationId();
                    sharedCache = new LoginLogger(context, applicationId);
                }
                cache = sharedCache;
            }
        }
        return cache;
    }

    /**
     * Checks a purchases bundle in order: a null bundle, a non-zero response code, the three
     * required keys, and then each list for null. Any missing piece gives the shared internal
     * ERROR result, and only a fully formed bundle gives OK.
     */
    public static BillingResult checkPurchasesBundle(Bundle bundle, String skuType, String methodName) {
        BillingResult internalError = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).setDebugMessage("An internal error occurred.").build();
        if (bundle == null) {
            zza.zzk("BillingClient", String.format("%s got null owned items list", methodName));
            return internalError;
        }
        // The response code and debug message are read from the bundle.
        int responseCode = zza.zza(bundle, "BillingClient");
        String debugMessage = zza.zzh(bundle, "BillingClient");
        BillingResult result = BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
        // A failing code is returned as a result carrying that code and the debug message, not as
        // the generic internal error.
        if (responseCode != 0) {
            zza.zzk("BillingClient", String.format("%s failed. Response code: %s", methodName, Integer.valueOf(responseCode)));
            return result;
        }
        if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            ArrayList<String> skus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchases = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (skus == null) {
                zza.zzk("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", methodName));
                return internalError;
            }
            if (purchases == null) {
                zza.zzk("BillingClient",
                        String.format("Bundle returned from %s contains null purchases list.", methodName));
                return internalError;
            }
            if (signatures == null) {
                zza.zzk("BillingClient",
                        String.format("Bundle returned from %s contains null signatures list.", methodName));
                return internalError;
            }
            // The OK result carries no debug message and does not include the lists. Callers read
            // those from the bundle themselves.
            return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        }
        zza.zzk("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", methodName));
        return internalError;
    }

    /**
     * Turns the callback API into a suspending call. The deferred is completed from the listener
     * with the result and record list, and the record list may be null. await resumes the caller
     * once that happens.
     */
    public static final Object queryPurchaseHistory(BillingClient queryPurchaseHistory, String skuType,
            Continuation<? super PurchaseHistoryResult> continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        PurchaseHistoryResponseListener listener = new PurchaseHistoryResponseListener() {
            public final void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesHistoryList) {
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
                PurchaseHistoryResult result = new PurchaseHistoryResult(billingResult, purchasesHistoryList);
                deferred.complete(result);
            }
        };
        queryPurchaseHistory.queryPurchaseHistoryAsync(skuType, listener);
        // Calling with the caller's continuation suspends until complete(...) runs. Cancelling the
        // caller cancels this await but does not cancel the billing query.
        return deferred.await(continuation);
    }

    /**
     * Same bridge as queryPurchaseHistory, but for the purchases currently owned of this SKU type.
     * The listener asserts that the list is not null before completing.
     */
    public static final Object queryPurchases(BillingClient queryPurchases, String skuType,
            Continuation<? super PurchasesResult> continuation) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        PurchasesResponseListener listener = new PurchasesResponseListener() {
            public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
                Intrinsics.checkNotNullExpressionValue(purchasesList, "purchases");
                PurchasesResult result = new PurchasesResult(billingResult, purchasesList);
                deferred.complete(result);
            }
        };
        // Failure paths (disconnected client, empty SKU type, timeout) report an empty list rather
        // than null, since this listener checks purchasesList as well as billingResult.
        queryPurchases.queryPurchasesAsync(skuType, listener);
        return deferred.await(continuation);
    }

    public static final Object querySkuDetails(BillingClient querySkuDetails, SkuDetailsParams skuDetailsParams,
            Continuation<? super SkuDetailsResult> continuation) {
        // Same bridge for SKU details. The details list given to the listener may be null, and it
        // is passed on unchanged.
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
                SkuDetailsResult result = new SkuDetailsResult(billingResult, skuDetailsList);
                deferred.complete(result);
            }
        };
        // An empty SKU in the params throws on the caller's thread instead of being reported
        // through the listener.
        querySkuDetails.querySkuDetailsAsync(skuDetailsParams, listener);
        return deferred.await(continuation);
    }

    // Blends two ARGB colors in linear color space.
    public static int interpolateColor(float fraction, int startValue, int endValue) {
        // Equal colors are returned as they are, which skips the conversion and the rounding.
        if (startValue == endValue) {
            return startValue;
        }
        // Alpha is blended in plain 0..1 space, while red, green and blue are converted to linear
        // light first, mixed and converted back.
        float startA = (startValue >> 24 & 0xff) / 255.0F;
        float startR = srgbToLinear((startValue >> 16 & 0xff) / 255.0F);
        float startG = srgbToLinear((startValue >> 8 & 0xff) / 255.0F);
        float startB = srgbToLinear((startValue & 0xff) / 255.0F);
        float endR = srgbToLinear((endValue >> 16 & 0xff) / 255.0F);
        float endG = srgbToLinear((endValue >> 8 & 0xff) / 255.0F);
        float endB = srgbToLinear((endValue & 0xff) / 255.0F);
        float a2 = startA + fraction * ((endValue >> 24 & 0xff) / 255.0F - startA);
        float r2 = startR + fraction * (endR - startR);
        float g2 = startG + fraction * (endG - startG);
        float b2 = startB + fraction * (endB - startB);
        float r3 = linearToSrgb(r2) * 255.0F;
        float g3 = linearToSrgb(g2) * 255.0F;
        float b3 = linearToSrgb(b2) * 255.0F;
        // Channels are rounded back to 0..255 and packed as ARGB. For example, black to white at
        // fraction 0.5 gives linear 0.5, which is sRGB 0.7354, which is 188, so the result is
        // 0xFFBCBCBC.
        int alpha = Math.round(a2 * 255.0F) << 24;
        int rgb = Math.round(r3) << 16 | alpha | Math.round(g3) << 8;
        return Math.round(b3) | rgb;
    }

    public static float srgbToLinear(float c) {
        // The sRGB to linear transfer: a straight line below 0.04045 and a 2.4 power curve above
        // it. For example, 0.5 maps to about 0.214.
        return c <= 0.04045F ? c / 12.92F : (float) Math.pow((c + 0.055F) / 1.055F, 2.4000000953674316);
    }

    public static float linearToSrgb(float c) {
        // The inverse transfer: a straight line below 0.0031308 and a 1/2.4 power curve above it,
        // so linearToSrgb(srgbToLinear(x)) returns about x.
        return c <= 0.0031308F ? c * 12.92F
                : (float) (Math.pow(c, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    /** Asks one parser for the image type; determineImageType tries the parsers in turn. */
    public interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    /** Asks one parser for the orientation; getOrientationFromParsers tries the parsers in turn. */
    public interface OrientationReader {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    /**
     * The parsers are tried in list order, and the first answer other than UNKNOWN wins. An empty
     * list or no match gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType determineImageType(List<ImageHeaderParser> list, TypeReader typeReader) throws IOException {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser.ImageType type = typeReader.getType(list.get(index));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * A null stream gives -1 without asking any parser.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream stream, ArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return -1;
        }
        // Streams that cannot be marked are wrapped in Glide's RecyclableBufferedInputStream,
        // which uses the array pool, so that mark and reset work.
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        // The mark allows 5,242,880 bytes (5 MiB) to be read before reset stops working. A parser
        // that reads further makes the reset fail.
        stream.mark(5242880);
        InputStream markedStream = stream;
        return getOrientationFromParsers(list, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                } finally {
                    // Resetting after each parser rewinds the stream to the mark, so the next
                    // parser reads from the same start.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Same mark-and-reset scheme as getOrientation, but for the image type. A null stream gives
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> list, InputStream stream, ArrayPool arrayPool)
            throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        stream.mark(5242880);
        InputStream markedStream = stream;
        return determineImageType(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * The parsers are tried in order, and the first orientation other than -1 is returned. When
     * none reports one, the result is -1.
     */
    public static int getOrientationFromParsers(List<ImageHeaderParser> list, OrientationReader orientationReader) throws IOException {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            int orientation = orientationReader.getOrientation(list.get(index));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * True only for a non-null URI whose scheme is content and whose authority is media. Other
     * content providers give false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Integer.MIN_VALUE, which Glide uses as Target.SIZE_ORIGINAL, is rejected, and both sides
     * must fit within 512 by 384. 512 by 384 passes, while 513 by 100 fails. Other negative values
     * are not rejected.
     */
    public static boolean isValidSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }
}
