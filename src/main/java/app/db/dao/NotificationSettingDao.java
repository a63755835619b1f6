package app.db.dao;

import com.prireren.proguides.networking.response.notification.NotificationSetting;

import java.util.List;

/**
 * Data Access Object for the notification_settings table; ProGuidesDb hands it out as its
 * notification settings source.
 */
public interface NotificationSettingDao extends NotificationSettingsSource {
    /**
     * Inserts or replaces the given settings, one row per category.
     */
    void insert(List<NotificationSetting> settings);
}
