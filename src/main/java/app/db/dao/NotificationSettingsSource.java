/*
 * Exposes notification settings as observable LiveData and accepts a list of settings to update.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.networking.response.notification.NotificationSetting;

import java.util.List;

public interface NotificationSettingsSource {
  LiveData<List<NotificationSetting>> observeSettings();

  void updateSettings(final List<NotificationSetting> settings);
}
