package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.R$id;

import com.prireren.proguides.networking.response.notification.NotificationSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import m.a0.a.f;
import m.x.j;
import m.x.p;
import m.x.t_2;
import m.x.b0.b_2;

/**
 * Reads and writes rows of notification_settings. The entity field isEnabled maps to the column
 * named isEnable, and both the insert and the read use that column name.
 */
public final class NotificationSettingDaoImpl
        implements NotificationSettingDao {
    public final p __db;

    public final j<NotificationSetting> __insertionAdapterOfNotificationSetting;

    public NotificationSettingDaoImpl(p __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationSetting = new j<NotificationSetting>(__db) {
            @Override
            public String b() {
                // The placeholder order fixes the bind indexes below: 1 is category, 2 is type, 3
                // is isEnable. A row that conflicts on a unique key is replaced instead of raising
                // an error.
                return "INSERT OR REPLACE INTO `notification_settings` (`category`,`type`,`isEnable`) VALUES (?,?,?)";
            }

            @Override
            public void d(f statement,
                          NotificationSetting value) {
                if (value.category == null) {
                    statement.m0(1);
                } else {
                    statement.o(1, value.category);
                }
                if (value.type == null) {
                    statement.m0(2);
                } else {
                    statement.o(2, value.type);
                }
                final int _tmp;
                // Booleans are stored as integers, with true as 1 and false as 0.
                _tmp = value.isEnabled ? 1 : 0;
                statement.P(3, _tmp);
            }
        };
    }

    @Override
    public void updateSettings(final List<NotificationSetting> settings) {
        // h() sits in finally, so it runs even if inserting a setting throws. p() is reached only
        // after the whole list has been passed to e().
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfNotificationSetting.e(settings);
            this.__db.p();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public LiveData<List<NotificationSetting>> observeSettings() {
        // The statement is built once and reused on every run of the callable below. It is
        // therefore released in finalize, not after each query.
        final t_2 _statement = t_2.c("SELECT * FROM notification_settings", 0);
        return this.__db.e.b(new String[]{"notification_settings"}, false, new Callable<List<NotificationSetting>>() {
            @Override
            public List<NotificationSetting> call() {
                final Cursor _cursor = b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCategory = R$id.l(_cursor, "category");
                    final int _cursorIndexOfType = R$id.l(_cursor, "type");
                    final int _cursorIndexOfIsEnabled = R$id.l(_cursor, "isEnable");
                    // The capacity comes from the row count. An empty table yields an empty list,
                    // never null.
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
                        // Any nonzero stored value reads back as enabled, not only 1.
                        _tmpIsEnabled = _tmp != 0;
                        _item = new NotificationSetting(_tmpCategory, _tmpType, _tmpIsEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, including when reading a column throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.f();
            }
        });
    }
}
