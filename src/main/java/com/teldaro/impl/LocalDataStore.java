/*
 * Saves the session (token, visitor UUID, user) and a locale in plain SharedPreferences, and on
 * first run moves both out of an encrypted preferences file. migrate must run first, since it
 * assigns the static preferences field that the no-argument helpers, clearLocalData and the
 * migration flag fall back to; before that they find null and do nothing, return null or report
 * false. The instance methods take explicit preferences so migration can read the encrypted file
 * with the same loader.
 */
package com.teldaro.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.teldaro.internal.network.Repository;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDataStore {
    public static final LocalDataStore instance = new LocalDataStore();
    /**
     * Null until migrate assigns it; every $default helper substitutes it when its preferences bit
     * is set.
     */
    private static SharedPreferences preferences;

    private LocalDataStore() {
    }

    /**
     * Returns null on success or the last exception on giving up. Up to four passes run: failures
     * one to three loop again and the fourth is returned. Each pass reopens the plain file with
     * mode 0, Context.MODE_PRIVATE, before migrating.
     */
    public static Exception migrate(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        int counter = 0;
        do {
            try {
                preferences = context.getSharedPreferences("teldaRoPreferences", 0);
                instance.migrateEncryptedPreferences(context);
                return null;
            } catch (Exception e) {
                Exception exception = e;
                int counter2 = counter + 1;
                if (counter2 > 3) {
                    return exception;
                }
                counter = counter2;
            }
        } while (true);
    }

    public final void saveLocalData(LocalData localData, SharedPreferences preferences) {
        Intrinsics.checkParameterIsNotNull(localData, "localData");
        // Null preferences or a null editor make this a no-op; commit writes synchronously before
        // returning.
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            if (edit != null) {
                edit.putString("token", localData.getToken());
                // A null UUID removes the key instead of writing it.
                if (localData.getVisitorUUID() == null) {
                    edit.remove("uuid");
                } else {
                    edit.putString("uuid", localData.getVisitorUUID());
                }
                edit.putString("user", localData.getUser());
                edit.commit();
            }
        }
    }

    public static void clearLocalData() {
        SharedPreferences pref = preferences;
        if (pref != null) {
            SharedPreferences.Editor edit = pref.edit();
            if (edit != null) {
                edit.remove("token");
                // Also drops the integer visitor key that loadLocalData reads as a fallback, so no
                // visitor id survives a clear.
                edit.remove("visitor");
                edit.remove("uuid");
                edit.remove("user");
                edit.commit();
            }
        }
    }

    public final LocalData loadLocalData(SharedPreferences preferences) {
        LocalData localData;
        if (preferences == null) {
            return null;
        }
        String token = preferences.getString("token", null);
        int visitorId_ = preferences.getInt("visitor", 0);
        // A stored 0 and a missing key both read as 0 and mean no visitor id.
        Integer visitorId = visitorId_ == 0 ? null : Integer.valueOf(visitorId_);
        String visitorUUID = preferences.getString("uuid", null);
        if (visitorUUID == null) {
            // The integer id is used only when uuid is missing, e.g. visitor 42 with no uuid gives
            // "42".
            visitorUUID = visitorId != null ? String.valueOf(visitorId.intValue()) : null;
        }
        String user = preferences.getString("user", null);
        // A nonzero visitor id, which always leaves a UUID set, or else a token, yields a session;
        // a uuid alone with neither gives null.
        if (!(visitorId == null || visitorUUID == null)) {
            localData = new LocalData(token, visitorUUID, user);
        } else if (token != null) {
            localData = new LocalData(token, visitorUUID, user);
        } else {
            localData = null;
        }
        return localData;
    }

    public final void saveLocale(String localeToUse, SharedPreferences preferences) {
        Intrinsics.checkParameterIsNotNull(localeToUse, "localeToUse");
        if (preferences != null) {
            SharedPreferences.Editor edit = preferences.edit();
            if (edit != null) {
                edit.putString("locale", localeToUse);
                edit.commit();
            }
        }
    }

    public final String loadLocale(SharedPreferences preferences) {
        String localeToUse;
        // Falls back to "" for null preferences or a missing key, and the null check keeps the
        // result non-null in every case.
        if (preferences == null || (localeToUse = preferences.getString("locale", "")) == null) {
            return "";
        }
        return localeToUse;
    }

    public final void setMigratedFromEncrypted(boolean migrated) {
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                edit.putBoolean("migratedFromEncrypted", migrated);
                edit.commit();
            }
        }
    }

    public final boolean isMigratedFromEncrypted() {
        SharedPreferences prefs = preferences;
        if (prefs != null) {
            return prefs.getBoolean("migratedFromEncrypted", false);
        }
        return false;
    }

    private final void migrateEncryptedPreferences(Context context) {
        // Runs on API 23 and above while the flag is unset; ^ true negates it.
        if (Build.VERSION.SDK_INT >= 23 && (isMigratedFromEncrypted() ^ true)) {
            try {
                String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                SharedPreferences encryptedPrefs = EncryptedSharedPreferences.create("teldaRoEncryptedPreferences", masterKeyAlias, context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                Intrinsics.checkExpressionValueIsNotNull(encryptedPrefs, "EncryptedSharedPreferenc…GCM\n                    )");
                EncryptedSharedPreferences encryptedPreferences = (EncryptedSharedPreferences) encryptedPrefs;
                if (encryptedPreferences.contains("token")) {
                    LocalData loadLocalData = loadLocalData(encryptedPrefs);
                    if (loadLocalData != null) {
                        // Mask 2 sends the write to the static plain preferences, not the
                        // encrypted file it was read from.
                        saveLocalData$default(instance, loadLocalData, null, 2, null);
                    }
                }
                if (encryptedPreferences.contains("locale")) {
                    saveLocale$default(this, loadLocale(encryptedPrefs), null, 2, null);
                }
                // apply clears the encrypted file asynchronously, unlike the commit calls behind
                // the copies above.
                encryptedPreferences.edit().clear().apply();
            } catch (Exception e) {
                Exception exception = e;
                // The wrapper keeps the original message and stack trace and goes to
                // Repository.logError instead of propagating, so migrate is not told of the
                // failure.
                Exception migrationError = new Exception("Android SharedPreferences migration not possible: " + exception.getMessage());
                migrationError.setStackTrace(exception.getStackTrace());
                new Repository().logError(migrationError);
            } finally {
                // The flag is set after success or failure alike, so a failed copy is not retried
                // on later runs.
                setMigratedFromEncrypted(true);
            }
        }
    }

    /**
     * The stored session, written to the preferences that migrate opened.
     */
    public static void saveLocalData(LocalData localData) {
        saveLocalData$default(instance, localData, null, 2, null);
    }

    public static LocalData loadLocalData() {
        // Mask 1 reads from the static preferences, so this returns null before migrate.
        return loadLocalData$default(instance, null, 1, null);
    }

    public static void saveLocale(String localeToUse) {
        saveLocale$default(instance, localeToUse, null, 2, null);
    }

    public static void saveLocalData$default(LocalDataStore localDataStore, LocalData localData, SharedPreferences sharedPreferences, int mask, Object marker) {
        // Bit 2 marks the preferences argument as omitted; marker is never read.
        if ((mask & 2) != 0) {
            sharedPreferences = preferences;
        }
        localDataStore.saveLocalData(localData, sharedPreferences);
    }

    public static LocalData loadLocalData$default(LocalDataStore localDataStore, SharedPreferences sharedPreferences, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sharedPreferences = preferences;
        }
        return localDataStore.loadLocalData(sharedPreferences);
    }

    public static void saveLocale$default(LocalDataStore localDataStore, String localeToUse, SharedPreferences sharedPreferences, int mask, Object marker) {
        if ((mask & 2) != 0) {
            sharedPreferences = preferences;
        }
        localDataStore.saveLocale(localeToUse, sharedPreferences);
    }
}
