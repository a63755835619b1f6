/*
 * Builds a screen for disconnecting a social sign-in provider, reading the provider id, the
 * provider name and a set-password flag from the launching intent. These values decide the title,
 * the subtitle and which button and password fields show. Clicks and view-model state changes go
 * to listener and observer objects that each receive this activity itself.
 */
package com.prireren.proguides.ui.settings.account

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.SignInFormBinding
import app.settings.account.DisconnectionComponentActivity
import app.settings.account.DisconnectionFinishClickListener
import app.settings.account.DisconnectionFormClickListener
import app.settings.account.DisconnectionStateObserver
import app.settings.account.DisconnectionSubmitClickListener
import java.util.Locale

class SocialAccountDisconnectionActivity : DisconnectionComponentActivity() {
    lateinit var binding: ActivitySocialAccountDisconnectionBinding
    /** The two new password fields, as the save button's listener reads them. */
    lateinit var formBinding: SignInFormBinding
    val viewModel: SocialAccountDisconnectionViewModel by viewModels<SocialAccountDisconnectionViewModel>()

    var setPassword = true
    @JvmField var providerId: Long = -1
    var providerName: String = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialAccountDisconnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // formBinding wraps views from binding, so it must be built after inflation and
        // setContentView.
        formBinding = SignInFormBinding(binding.root, binding.confirmNewPasswordEt, binding.newPasswordEt)

        // Missing extras fall back to -1 and true, but the provider name has no fallback, and the
        // !! throws NullPointerException when PROVIDER is absent.
        providerId = intent.getLongExtra("PROVIDER_ID", -1L)
        providerName = intent.getStringExtra("PROVIDER")!!
        setPassword = intent.getBooleanExtra("SET_PASSWORD", true)

        binding.saveBtn.setOnClickListener(
            DisconnectionFormClickListener(this)
        )
        binding.confirmBtn.setOnClickListener(
            DisconnectionSubmitClickListener(
                this
            )
        )
        binding.closeBtn.setOnClickListener(
            DisconnectionFinishClickListener(
                this
            )
        )

        // This local shadows the field, which keeps the raw extra; matching ignores case, so
        // "GOOGLE" shows "Google", while any unmatched name, such as "apple", shows "Discord".
        val providerName = when (this.providerName.lowercase(Locale.ENGLISH)) {
            "google" -> "Google"
            "facebook" -> "Facebook"
            else -> "Discord"
        }
        binding.titleTxt.text = "Disconnect $providerName Account"

        if (setPassword) {
            binding.subTitleTxt.text =
                "Before you disconnect your account from $providerName, please set a new password to login to ProGuides"
        } else {
            binding.subTitleTxt.text =
                "Before you disconnect your account from $providerName, please confirm it"
        }

        // takeIf yields GONE only when its condition holds, otherwise null falls to VISIBLE, so
        // with setPassword true confirmBtn hides and saveBtn shows, and false reverses them.
        binding.confirmBtn.visibility = View.GONE.takeIf { setPassword } ?: View.VISIBLE
        binding.saveBtn.visibility = View.GONE.takeIf { !setPassword } ?: View.VISIBLE

        // Password fields are only needed when a new password has to be set
        binding.confirmNewPasswordContainer.visibility = View.GONE.takeIf { !setPassword } ?: View.VISIBLE
        binding.newPasswordContainer.visibility = View.GONE.takeIf { !setPassword } ?: View.VISIBLE

        viewModel.state.observe(this, DisconnectionStateObserver(this))
    }
}
