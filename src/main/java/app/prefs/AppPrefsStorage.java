package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import z.a.g0_2;
import z.a.r0;

public final class AppPrefsStorage {
    public static final y.y.g<Object>[] dataStoreProperties;
    public final y.v.a dataStoreDelegate;
    public final Context context;

    static {
        // One descriptor is stored here and getDataStore always reads index 0, so a second store
        // needs a second slot.
        y.y.g[] properties = new y.y.g[1];
        y.u.c.p dataStoreProperty = new y.u.c.p(AppPrefsStorage.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Objects.requireNonNull(y.u.c.v_2.a);
        properties[0] = dataStoreProperty;
        dataStoreProperties = properties;
    }

    /**
     * Each key is identified by its string name, so renaming one leaves values saved under the old
     * name unreachable.
     */
    public static final class PrefKeys {
        public static final app.prefs.AppPrefsStorage.PrefKeys INSTANCE = new app.prefs.AppPrefsStorage.PrefKeys();
        public static final Preferences.Key<Boolean> rateMyAppSend = m.j.b.f.g("RATE_MY_APP_SEND");
        public static final androidx.datastore.preferences.core.Preferences.Key<Long> rateMyAppCount = b.g.c.a.a.g("RATE_MY_APP_COUNT", "name", "RATE_MY_APP_COUNT");
        public static final androidx.datastore.preferences.core.Preferences.Key<Boolean> videoAutoPlay = m.j.b.f.g("VIDEO_AUTO_PLAY");
        public static final Preferences.Key<Boolean> sessionGuidelines = m.j.b.f.g("SESSION_GUIDELINES");
        public static final androidx.datastore.preferences.core.Preferences.Key<String> privateChannel = b.g.c.a.a.g("PRIVATE_CHANNEL", "name", "PRIVATE_CHANNEL");

    }

    /**
     * Uses the context passed in, not the field, together with descriptor 0.
     */
    public final DataStore<Preferences> getDataStore(Context context) {
        return (DataStore) this.dataStoreDelegate.a(context, dataStoreProperties[0]);
    }

    public  AppPrefsStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        m.m.b.a migrations = m.m.b.a.a;
        r0 dispatchers = r0.a;
        // A new scope is built for every AppPrefsStorage instance and handed to the delegate
        // below.
        g0_2 scope = x.i.a.c(r0.c.plus(x.i.a.e(null, 1)));
        Intrinsics.checkNotNullParameter("proguides", "name");
        Intrinsics.checkNotNullParameter(migrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Every key in PrefKeys is stored under the single store name "proguides".
        this.dataStoreDelegate = new m.m.b.c("proguides", migrations, scope);
    }
}
