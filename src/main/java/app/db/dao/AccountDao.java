package app.db.dao;

import androidx.lifecycle.LiveData;

import com.prireren.proguides.db.Avatar;
import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.networking.response.ProfileSettings;
import com.prireren.proguides.networking.response.User;

import app.model.UserAccount;

import java.util.List;
import androidx.paging.DataSource;

/**
 * Data Access Object for operating on the [accounts] and [avatars] tables.
 */
public interface AccountDao {

    /**
     * Inserts or replaces a user account in the [accounts] table.
     *
     * @param account user account to be saved.
     */
    void saveAccount(UserAccount account);

    /**
     * Deletes all user accounts from the [accounts] table.
     */
    void clearAccounts();


    /**
     * Inserts a list of avatars to the [avatars] table.
     *
     * @param avatars list of avatars to be saved.
     */
    void insertAvatars(List<Avatar> avatars);

    /**
     * Saves a [User] response object within a transaction.
     *
     * @param response user to be saved.
     */
    void saveUser(User response);

    /**
     * Observes the user account saved in the [accounts] table.
     *
     * @return LiveData object, when observing, emits a new user account any changes occur in the [accounts] table.
     */
    LiveData<UserAccount> getAccountLiveData();

    /**
     * Gets a factory producing data sources that fetch the avatars from the [avatars] table.
     */
    DataSource.Factory<Integer, Avatar> getAvatarsFactory();

    /**
     * Gets the currently logged-in user account from the [accounts] table within a transaction.
     *
     * @return user account or null if there are no accounts.
     */
    UserAccount getAccount();

    /**
     * Sets new profile picture of the currently logged-in user account in the [accounts] table.
     * Does nothing if there is no account.
     *
     * @param avatar user account's new profile picture.
     */
    void setAvatar(Avatar avatar);

    /**
     * Sets new API token and refresh token of the currently logged-in user account in the [accounts] table.
     * Does nothing if there is no account.
     *
     * @param token new API token and refresh token.
     */
    void setTokens(Token token);

    /**
     * Sets new [instaProToken] of the currently logged-in user account in the [accounts] table.
     * Does nothing if there is no account.
     *
     * @param response token holding the new value.
     */
    void setInstaProToken(Token response);

    /**
     * Sets whether the currently logged-in user account in the [accounts] table is a Pro user or not.
     * The account is only saved when the value changes.
     *
     * @param isPro true, if current user account is a Pro user, otherwise false.
     */
    void setPro(boolean isPro);

    /**
     * Saves the given profile settings within a transaction.
     *
     * @param response profile settings to be saved.
     */
    void updateProfileSettings(ProfileSettings response);

    /**
     * Sets a new email address of the currently logged-in user account in the [accounts] table.
     * Does nothing if there is no account.
     *
     * @param email new email address.
     */
    void setEmail(String email);

    /**
     * Sets a new username of the currently logged-in user account in the [accounts] table.
     * Does nothing if there is no account.
     *
     * @param username new username.
     */
    void setUsername(String username);

    /**
     * Sets new points of the currently logged-in user account in the [accounts] table.
     * The account is only saved when the value changes.
     *
     * @param points new points.
     */
    void setPoints(int points);
}
