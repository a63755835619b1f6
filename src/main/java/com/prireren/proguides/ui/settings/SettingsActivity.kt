/*
 * Shows the settings screen, where a profile image toggles a four-column avatar picker and each
 * button hands this activity to its own click listener. onCreate must run first because it sets
 * the binding and adapter that the other methods use. Picking an avatar sends it as JSON through
 * the user repository, starts an update on the ViewModel's scope and collapses the picker. Paged
 * avatars flow from the ViewModel into the adapter, and account changes reach
 * ProfileUpdateObserver.
 */
package com.prireren.proguides.ui.settings

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import app.repository.sync.GameSyncResource
import app.network.resource.account.NotificationDelete as AvatarUpdateRequest
import app.network.resource.account.NotificationsLoad
import app.databinding.SettingsBinding
import app.ui.settings.AccountSettingsClickListener
import app.ui.settings.AvatarAdapter
import app.ui.settings.AvatarToggleClickListener
import app.ui.settings.CloseClickListener
import app.ui.settings.BackClickListener as HelpClickListener
import app.ui.settings.InjectableActivity
import app.ui.settings.LogoutClickListener
import app.ui.settings.NotificationSettingsClickListener
import app.ui.settings.OptimizelyClickListener
import app.ui.settings.ProfileUpdateObserver
import app.ui.settings.UpdateAvatarAction
import app.flags.GlobalFlags
import app.subscription.SubscriptionNavigator

import com.prireren.proguides.R
import com.prireren.proguides.db.Avatar
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SettingsActivity : InjectableActivity(), AvatarAdapter.OnAvatarSelectedListener {

    companion object Defaults {
        /**
         * Companion is a second name for this same value, so both read 0.
         */
        const val DEFAULT_INDEX = 0
        const val Companion = DEFAULT_INDEX
    }

    lateinit var binding: SettingsBinding
    val viewModel: SettingsViewModel by viewModels()

    lateinit var optimizelyUtils: SubscriptionNavigator
    private lateinit var adapter: AvatarAdapter

    /**
     * Draws a grey outline when collapsed is true and a white one otherwise; onAvatarSelected
     * passes false after hiding the picker.
     */
    fun updateStrokeColor(collapsed: Boolean) {
        binding.profileImg.setStrokeColor(
            ColorStateList.valueOf(
                if (collapsed) ContextCompat.getColor(this, R.color.text_color_primary_grey)
                else ContextCompat.getColor(this, R.color.white)
            )
        )
    }

    override fun onAvatarSelected(avatar: Avatar) {
        val model = viewModel
        // A new Moshi instance is built on each selection to serialize the chosen avatar into the
        // request's JSON body.
        val jsonData = Moshi.Builder().build().adapter(Avatar::class.java).toJson(avatar)
        val userRepository = model.userRepository
        AvatarUpdateRequest(userRepository, jsonData, userRepository.scope).fetch()
        // Runs on the IO dispatcher in the ViewModel's scope, so it survives activity recreation
        // and is cancelled only when the ViewModel is cleared.
        model.viewModelScope.launch(Dispatchers.IO, block = UpdateAvatarAction(model, avatar, null) as suspend CoroutineScope.() -> Unit)
        binding.avatarLayout.visibility = View.GONE
        binding.whiteArrowImg.visibility = View.GONE
        updateStrokeColor(false)
    }

    override fun finish() {
        super.finish()
        // Must follow super.finish(); the 0 means no enter animation for the screen beneath, while
        // this one slides out.
        overridePendingTransition(0, R.anim.slide_out_dialog)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before anything else, because every later step reads the lateinit binding,
        // which throws until it is set.
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = AvatarAdapter()
        val gridLayout = GridLayoutManager(this, 4)
        binding.avatarRv.layoutManager = gridLayout
        binding.avatarRv.adapter = adapter
        // Registers this activity so taps in the grid reach onAvatarSelected.
        adapter.listener = this

        val model = viewModel
        // The game sync fetch runs only while GlobalFlags.avatarsLoaded is false, whereas the
        // notifications below load on every creation.
        if (!GlobalFlags.avatarsLoaded) {
            val gameSyncRepository = model.gameSyncRepository
            GameSyncResource(gameSyncRepository, gameSyncRepository.scope).fetch()
        }

        val userRepository = viewModel.userRepository
        NotificationsLoad(userRepository, userRepository.scope).fetch()
        viewModel.userAccount.observe(this, ProfileUpdateObserver(this))

        lifecycleScope.launchWhenCreated {
            // collectLatest cancels a still-running submitData when newer PagingData arrives, so
            // two generations of avatars are never submitted at once.
            viewModel.avatars.collectLatest {
                adapter.submitData(it)
            }
        }


        binding.closeBtn.setOnClickListener(CloseClickListener(this))
        binding.logoutTxt.setOnClickListener(LogoutClickListener(this))
        binding.accountSettings.setOnClickListener(AccountSettingsClickListener(this))
        binding.planSettingsBtn.setOnClickListener(OptimizelyClickListener(this))
        binding.notificationContainer.setOnClickListener(
            NotificationSettingsClickListener(
                this
            )
        )
        binding.helpTxt.setOnClickListener(HelpClickListener(this))
        binding.profileImg.setOnClickListener(AvatarToggleClickListener(this))

    }
}
