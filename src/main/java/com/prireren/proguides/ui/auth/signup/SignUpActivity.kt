/*
 * Runs the sign-up screen: it checks the username, email and password the user types and passes
 * them to SignUpViewModel, and it starts the Facebook, Google and Discord sign-ons through
 * view-model events that it observes itself. Provider results come back by three routes: Google
 * accounts through onActivityResult, Facebook tokens through the CallbackManager callback, and
 * Discord codes as a sticky EventBus PromoCode. Each result is written into a view-model LiveData.
 * The view model reports back through NetworkState LiveData that handleAuthResult turns into
 * dialogs, analytics and the move to HomeActivity. A loading dialog is shown before each
 * asynchronous step and dismissed by handleAuthResult once a state other than RUNNING_STATE
 * arrives.
 */
package com.prireren.proguides.ui.auth.signup

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.analytics.booking.BookingAnalytics
import app.auth.signup.SignUpBaseActivity
import app.auth.signup.SignUpDiscordLoginClickListener
import app.auth.signup.SignUpDiscordObserver
import app.auth.signup.SignUpFacebookObserver
import app.auth.signup.SignUpGoogleAccountObserver
import app.auth.signup.SignUpFacebookLoginClickListener
import app.auth.signup.SignUpGoogleSignInClickListener
import app.auth.signup.SignUpProgressObserver
import app.auth.signup.SignUpRequest
import app.coach.model.PromoCode
import app.model2.LoadState
import app.model2.NetworkState
import app.prefs.ToastRunnable
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.amplitude.api.Amplitude
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.prireren.proguides.R
import com.prireren.proguides.databinding.ActivitySignUpBinding
import com.prireren.proguides.ui.home.HomeActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignUpActivity : SignUpBaseActivity() {

    /**
     * Created with the activity; onCreate registers it with LoginManager and onActivityResult
     * feeds it every non-Google result, and the Facebook onSuccess below only fires when both
     * happen.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Read outside the try blocks in trackAccountCreated and onCreate, so it must be injected
     * before those run; reading an unset lateinit throws.
     */
    @Inject
    lateinit var analyticsUtils: BookingAnalytics

    /**
     * Created lazily on first access, scoped to this activity and kept across configuration
     * changes.
     */
    val viewModel: SignUpViewModel by viewModels()

    /**
     * Assigned in onCreate; validateInputs, showError and every listener read it, so none of them
     * may run earlier.
     */
    lateinit var binding: ActivitySignUpBinding



    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Every finish here, including the ones from the terms and privacy links, ends with the
     * fade-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.fade_out_zero)
    }

    /**
     * Built in onCreate from the options that ask for an ID token and the email.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Called by the three focus listeners: a focused field gets the selected drawable, and a field
     * that loses focus gets the plain one.
     */
    fun updateFieldBackground(hasFocus: Boolean, field: View) {
        field.apply {
            if (!hasFocus) {
                setBackgroundResource(R.drawable.et_stream_feedback)
            } else {
                setBackgroundResource(R.drawable.et_stream_feedback_selected)
            }
        }
    }

    /**
     * Nothing in this class hides errorTxt again, so the last failure message stays on screen.
     */
    internal fun showError(state: NetworkState) {
        binding.errorTxt.visibility = View.VISIBLE
        binding.errorTxt.text = state.message
    }

    /**
     * Both logEvent calls share one try, so a throw from Amplitude skips the Firebase event;
     * setting selling runs either way, after the try.
     */
    private fun trackAccountCreated() {
        analyticsUtils.apply {
            try {
                Amplitude.getInstance().logEvent("Create Account", null)
                Firebase.analytics.logEvent("Create Account", null)
            } catch (e: Exception) {
            }
        }

        viewModel.selling.value = Unit
    }

    /**
     * Runs the checks in a fixed order, and the first one that fails shows a toast, focuses its
     * field and returns false. Example: username " bob ", with email and password empty, gives
     * "bob", which passes, then fails the combined email-and-password check and focuses the email
     * field.
     */
    internal fun validateInputs(): Boolean {
        binding.apply {
            val email = (emailEt.text ?: "").toString().trim()
            // The password is not trimmed, so eight spaces fail isBlank, while " a " padded to
            // length 8 passes every check.
            val password = (passwordEt.text ?: "").toString()
            val username = (usernameEt.text ?: "").toString().trim()

            if (username.isBlank()) {
                runOnUiThread(ToastRunnable(this@SignUpActivity, getString(R.string.auth_no_username)))
                usernameEt.requestFocus()
                return false
            } else if (email.isBlank() && password.isBlank()) {
                runOnUiThread(ToastRunnable(this@SignUpActivity, getString(R.string.auth_no_email_password)))
                emailEt.requestFocus()
                return false
            } else if (email.isBlank()) {
                runOnUiThread(ToastRunnable(this@SignUpActivity, getString(R.string.auth_no_email)))
                emailEt.requestFocus()
                return false
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                runOnUiThread(
                    ToastRunnable(
                        this@SignUpActivity,
                        getString(R.string.auth_invalid_email)
                    )
                )
                emailEt.requestFocus()
                return false
            } else if (password.isBlank()) {
                runOnUiThread(ToastRunnable(this@SignUpActivity, getString(R.string.auth_no_password)))
                passwordEt.requestFocus()
                return false
            } else if (password.length < 8) {
                runOnUiThread(
                    ToastRunnable(
                        this@SignUpActivity,
                        getString(R.string.auth_password_min_length_error)
                    )
                )
                passwordEt.requestFocus()
                return false
            }

            return true
        }
    }

    /**
     * Any state not equal to RUNNING_STATE closes the loading dialog. A FAILED state shows
     * errorTxt plus a dialog chosen by its code. Only a state equal to SUCCESS_STATE goes on to
     * analytics or navigation. isNewUser is true for signup and connect results and false for
     * loginResult.
     */
    fun handleAuthResult(it: NetworkState, isNewUser: Boolean) {
        if (it != NetworkState.RUNNING_STATE) {
            dismissLoadingDialog()
        }

        if (it.status == LoadState.FAILED) {
            showError(it)

            // The code is compared as a string: "400" and "401" get the incorrect
            // email-or-password dialog, and any other code, including null, gets the generic error
            // dialog.
            when (it.code) {
                "400", "401" -> {
                    MaterialDialog(this).message(R.string.auth_email_password_incorrect).negativeButton(
                        text = getString(R.string.general_okay)
                    ).lifecycleOwner(this).show()
                }

                else ->
                    showErrorDialog()
            }
        }

        if (it == NetworkState.SUCCESS_STATE) {
            if (isNewUser) {
                trackAccountCreated()
            } else {
                // For an existing user, Facebook connect data is checked before Google; a userId
                // in either one goes through trackAccountCreated instead of going straight home.
                if ((viewModel.connectFacebookData.value?.userId != null)) {
                    trackAccountCreated()
                } else if ((viewModel.connectGoogleData.value?.userId != null)) {
                    trackAccountCreated()
                } else {
                    navigateToHome(false)
                }
            }
        }
    }

    /**
     * The IS_NEW_USER extra carries the flag to HomeActivity, and finishAffinity closes this
     * activity together with those below it in the task, so Back from home does not return to
     * sign-up.
     */
    fun navigateToHome(isNewUser: Boolean) {
        Intent(this, HomeActivity::class.java).apply {
            putExtra("IS_NEW_USER", isNewUser)
        }.also {
            startActivity(it)
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
            finishAffinity()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the Google sign-in flow
        if (requestCode == 9002) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when the sign-in failed or was cancelled; no
                // dialog is shown and googleAccount is left unchanged in that case.
                val account = task.getResult(ApiException::class.java)
                // The dialog is shown before the account is posted, so whatever the account
                // triggers starts with the dialog already open.
                showLoadingDialog()

                viewModel.googleAccount.value = account

            } catch (e: ApiException) {
                e.printStackTrace()
            }
        } else {
            // Every other request code goes to the Facebook CallbackManager, which routes it to
            // the callback registered in onCreate.
            callbackManager.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * The binding is inflated before any listener uses it. Observers and the Facebook callback are
     * attached next, then the page hit is logged. The EventBus registration comes last, so a
     * sticky Discord code finds the observers already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        binding.apply {
            backBtn.setOnClickListener {
                onBackPressed()
            }

            startBtn.setOnClickListener {
                // The request repeats the reads done in validateInputs: username and email
                // trimmed, password as typed.
                if (validateInputs()) {
                    viewModel.sendSignupResponse(
                        SignUpRequest(
                            usernameEt.text.toString().trim(),
                            emailEt.text.toString().trim(),
                            passwordEt.text.toString()
                        )
                    )
                }
            }

            termsConditionTxt.setOnClickListener {
                Intent(
                    this@SignUpActivity,
                    TermsConditionsActivity::class.java
                ).also {
                    // This activity finishes right after starting the page, so Back from the terms
                    // page does not return to sign-up.
                    startActivity(it)
                    finish()
                    overridePendingTransition(
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_right
                    )
                }
            }

            privacyPolicyTxt.setOnClickListener {
                Intent(
                    this@SignUpActivity,
                    PrivacyPolicyActivity::class.java
                ).also {
                    // The same pattern as the terms link: the sign-up screen closes and the slide
                    // animation runs.
                    startActivity(it)
                    finish()
                    overridePendingTransition(
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_right
                    )
                }
            }

            emailEt.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    updateFieldBackground(hasFocus, emailEt)
                }

            passwordEt.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    updateFieldBackground(hasFocus, passwordEt)
                }

            usernameEt.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    updateFieldBackground(hasFocus, usernameEt)
                }

            // The buttons do not open providers themselves; they fire view-model events that the
            // observers below turn into the provider click listeners.
            facebookBtn.setOnClickListener {
                viewModel.facebookAuth.call()
            }

            googleBtn.setOnClickListener {
                viewModel.googleAuth.call()
            }

            discordBtn.setOnClickListener {
                viewModel.discordAuth.call()
            }
        }

        viewModel.apply {
            // The sign-in buttons ask through these; each opens its provider's sign-in.
            facebookAuth.observe(this@SignUpActivity) {
                SignUpFacebookLoginClickListener(this@SignUpActivity).onClick(binding.facebookBtn)
            }

            googleAuth.observe(this@SignUpActivity) {
                SignUpGoogleSignInClickListener(this@SignUpActivity).onClick(binding.googleBtn)
            }

            discordAuth.observe(this@SignUpActivity) {
                SignUpDiscordLoginClickListener(this@SignUpActivity).onClick(binding.discordBtn)
            }

            // The instapro token that trackAccountCreated asks for; once it is settled, home.
            instaproTokenNetworkState.observe(this@SignUpActivity, SignUpProgressObserver(this@SignUpActivity))

            // An empty observer still keeps this LiveData active while the activity is started.
            signUpResponse.observe(this@SignUpActivity) {
            }

            authResult.observe(this@SignUpActivity) {
                handleAuthResult(it, isNewUser = true)
            }

            loginResponse.observe(this@SignUpActivity) {
            }

            // A login token is stored as accessToken with apiPlatform "ur".
            loginToken.observe(this@SignUpActivity) { token ->
                token.let { viewModel.accessToken.value = it; viewModel.apiPlatform.value = "ur" }
            }

            loginResult.observe(this@SignUpActivity) {
                handleAuthResult(it, isNewUser = false)
            }

            // A user with a userId is treated as an existing account: the userId becomes
            // accessToken with platform "facebook". Without one, a social signup runs, with a null
            // email sent as "".
            connectFacebookData.observe(this@SignUpActivity) { data ->
                data?.let { user ->
                    if (user.userId != null) {
                        viewModel.accessToken.value = user.userId
                        viewModel.apiPlatform.value = "facebook"
                    } else {
                        showLoadingDialog()
                        viewModel.authResult.value = sendSignupResponse(
                            SignUpRequest(
                                user.username,
                                user.email ?: "",
                                user.userId
                            ), isSocialLogin = true
                        ).value
                    }
                }
            }

            // Only failures are handled here; a successful connect continues through
            // connectFacebookData.
            connectFacebookNetworkState.observe(this@SignUpActivity) {
                if (it.status == LoadState.FAILED) handleAuthResult(it, true)
            }

            // Same split as Facebook: a userId sets accessToken with platform "google", and no
            // userId starts a social signup.
            connectGoogleData.observe(this@SignUpActivity) {
                it?.run {
                    if (it.userId != null) {
                        viewModel.accessToken.value = userId
                        viewModel.apiPlatform.value = "google"
                    }  else {
                        showLoadingDialog()
                        viewModel.authResult.value = sendSignupResponse(
                            SignUpRequest(username, email ?: "", userId), isSocialLogin = true
                        ).value
                    }
                }
            }

            connectGoogleNetworkState.observe(this@SignUpActivity) {
                if (it.status == LoadState.FAILED) handleAuthResult(it, true)
            }

            // Same split again, with platform "discord".
            connectDiscordData.observe(this@SignUpActivity) {
                it?.run {
                    if (it.userId != null) {
                        viewModel.accessToken.value = userId
                        viewModel.apiPlatform.value = "discord"
                    }  else {
                        showLoadingDialog()
                        viewModel.authResult.value = sendSignupResponse(
                            SignUpRequest(username, email ?: "", userId), isSocialLogin = true
                        ).value
                    }
                }
            }

            connectDiscordNetworkState.observe(this@SignUpActivity) {
                if (it.status == LoadState.FAILED) handleAuthResult(it, true)
            }

            // A failed Discord token step goes through handleAuthResult as a new-user failure,
            // which dismisses the dialog and shows the error.
            discordTokenNetworkState.observe(this@SignUpActivity) {
                if (it.status == LoadState.FAILED) handleAuthResult(it, true)
            }

            // A step of a sign-on (tokenify, connect) only reports its failure; the sign-on ends with the
            // provider login (POST tokens), as on the login screen, and loginResult takes it home.
            connectFacebookData.observe(this@SignUpActivity, SignUpFacebookObserver(this@SignUpActivity))
            // Each connect LiveData now has two observers, and both receive every value.
            connectGoogleData.observe(this@SignUpActivity, SignUpGoogleAccountObserver(this@SignUpActivity))
            connectDiscordData.observe(this@SignUpActivity, SignUpDiscordObserver(this@SignUpActivity))

            discordTokenData.observe(this@SignUpActivity) {
                // A null token ends the Discord flow silently, and nothing here dismisses the
                // loading dialog.
                val accessToken = it.token
                // The tokenify token goes to connect.php as it is, as the login screen sends it.
                if (accessToken != null) {
                    authDiscord(Authorization = accessToken)
                }
            }
        }

        // Cancel and error show nothing and leave any dialog as it is; success with a token opens
        // the loading dialog and hands the token to the view model.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

            override fun onCancel() {
                // no op
            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
            }

            override fun onSuccess(result: LoginResult) {
                result?.run {
                    if (result.accessToken != null) {
                        showLoadingDialog()
                        viewModel.facebookAccessToken.value = result.accessToken
                    }

                }
            }
        })

        // Logged on every onCreate, so a recreated activity counts a second page hit.
        analyticsUtils.apply {
            try {
                Amplitude.getInstance().logEvent("Hits Sign Up Page", null)
                Firebase.analytics.logEvent("Hits Sign Up Page", null)
            } catch (e: Exception) {
            }
        }

        // With the sticky subscriber, a PromoCode posted before this call is delivered right at
        // registration.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        // Unregistering before super stops events from reaching an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveDiscordCode(event: PromoCode) {
        // Removing the sticky event keeps a later registration, such as a recreated activity, from
        // receiving the same code again.
        EventBus.getDefault().removeStickyEvent(event);
        viewModel.discordCode.value = event.code
    }
}

/**
 * Sign-up as SignUpActivity asks for it: POST user, then, unless isSocialLogin, the login with the
 * new email and password. The returned state is the view model's authResult.
 */
fun SignUpViewModel.sendSignupResponse(request: SignUpRequest, isSocialLogin: Boolean = false): LiveData<NetworkState> =
    startSignUp(request, isSocialLogin)

/** Connects the Discord account (connect.php) with the token from tokenify.php. */
fun SignUpViewModel.authDiscord(Authorization: String) {
    // Called only from the discordTokenData observer, with a non-null token.
    connectDiscordCode.value = Authorization
}
