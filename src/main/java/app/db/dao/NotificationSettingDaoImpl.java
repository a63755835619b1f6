/*
 * Saves and observes notification settings through Room. One insertion adapter binds category,
 * type and the isEnable flag into an INSERT OR REPLACE. observeSettings maps every row back into
 * NotificationSetting objects. insert and updateSettings perform the same write, with insert
 * delegating to updateSettings.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prireren.proguides.networking.response.notification.NotificationSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Reads and writes rows of notification_settings. The entity field isEnable maps to the column
 * of the same name, and both the insert and the read use that column name.
 */
public final class NotificationSettingDaoImpl
        implements NotificationSettingDao {
    /**
     * Every write and observed query in this class runs against this database.
     */
    public final RoomDatabase __db;

    /**
     * A compiled insert that is reused for each setting in a list.
     */
    public final EntityInsertionAdapter<NotificationSetting> __insertionAdapterOfNotificationSetting;

    public NotificationSettingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationSetting = new EntityInsertionAdapter<NotificationSetting>(__db) {
            @Override
            public String createQuery() {
                // A row that conflicts on a unique or primary key replaces the stored one. Sending
                // the full list again overwrites earlier values instead of failing.
                return "INSERT OR REPLACE INTO `notification_settings` (`category`,`type`,`isEnable`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                          NotificationSetting value) {
                // A null category or type is bound as SQL NULL and comes back as null from
                // observeSettings.
                if (value.category == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.category);
                }
                if (value.type == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.type);
                }
                final int _tmp;
                // Stored as an integer, true as 1 and false as 0. The reader turns any non-zero
                // value back into true.
                _tmp = value.isEnable ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
    }

    @Override
    public void updateSettings(final List<NotificationSetting> settings) {
        // Room check that this blocking write is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All settings are written in one transaction. If any insert throws, none of them is
            // kept. An empty list commits with no rows written.
            this.__insertionAdapterOfNotificationSetting.insert(settings);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<NotificationSetting>> observeSettings() {
        // Acquired once for the LiveData and reused on every rerun of the callable. It is released
        // only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification_settings", 0);
        // The callable reruns each time notification_settings is invalidated, and the LiveData
        // emits a new list each time.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"notification_settings"}, false, new Callable<List<NotificationSetting>>() {
            @Override
            public List<NotificationSetting> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
                    // Starts sized to the row count. An empty table gives an empty list, not null.
                    final List<NotificationSetting> _result = new ArrayList<NotificationSetting>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationSetting _item;
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _tmpIsEnabled = _tmp != 0;
                        _item = new NotificationSetting(_tmpCategory, _tmpType, _tmpIsEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the shared statement to Room's pool once the callable is garbage
                // collected.
                _statement.release();
            }
        });
    }

    @Override
    public void insert(final List<NotificationSetting> settings) {
        // Delegating means insert gets the same single transaction and the same
        // replace-on-conflict behaviour.
        updateSettings(settings);
    }
}
