/*
 * Owns a Preferences DataStore backed by a fixed file name and exposes the keys its entries are
 * stored under. The constructor builds the delegate first; getDataStore then asks that delegate
 * for the store, passing the one property reference made in the static block. The SuspendLambda
 * classes in this package write these keys, or clear them, on a MutablePreferences.
 */
package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference2Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppPrefsStorage {
    public static final KProperty<Object>[] dataStoreProperties;
    public final ReadOnlyProperty dataStoreDelegate;
    public final Context context;

    static {
        // The delegate's getValue takes a property descriptor as its second argument; one
        // reference to the dataStore property is built once and reused for every call.
        KProperty[] properties = new KProperty[1];
        PropertyReference2Impl dataStoreProperty = new PropertyReference2Impl(AppPrefsStorage.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties[0] = Reflection.property2(dataStoreProperty);
        dataStoreProperties = properties;
    }

    public static final class PrefKeys {
        public static final app.prefs.AppPrefsStorage.PrefKeys INSTANCE = new app.prefs.AppPrefsStorage.PrefKeys();
        public static final Preferences.Key<Boolean> rateMyAppSend = PreferencesKeys.booleanKey("RATE_MY_APP_SEND");
        public static final androidx.datastore.preferences.core.Preferences.Key<Long> rateMyAppCount = PreferencesKeys.longKey("RATE_MY_APP_COUNT");
        public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> videoAutoPlay = PreferencesKeys.booleanKey("VIDEO_AUTO_PLAY");
        public static final Preferences.Key<Boolean> sessionGuidelines = PreferencesKeys.booleanKey("SESSION_GUIDELINES");
        public static final androidx.datastore.preferences.core.Preferences.Key<String> privateChannel = PreferencesKeys.stringKey("PRIVATE_CHANNEL");

    }

    /**
     * The preferencesDataStore delegate creates its DataStore on the first call and returns that
     * same instance afterwards, so repeated calls are cheap.
     */
    public final DataStore<Preferences> getDataStore(Context context) {
        return (DataStore) this.dataStoreDelegate.getValue(context, dataStoreProperties[0]);
    }

    public  AppPrefsStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Returning an empty list means no data migrations run when the store is first opened.
        Function1<Context, List<DataMigration<Preferences>>> migrations = ignored -> CollectionsKt.emptyList();
        // DataStore does its file reads and writes in this scope; the IO dispatcher keeps them off
        // the caller's thread, and the SupervisorJob keeps one failed child from cancelling the
        // others.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        Intrinsics.checkNotNullParameter("proguides", "name");
        Intrinsics.checkNotNullParameter(migrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("proguides", null, migrations, scope);
    }
}
