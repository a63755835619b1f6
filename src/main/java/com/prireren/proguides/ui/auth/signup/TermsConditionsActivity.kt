package com.prireren.proguides.ui.auth.signup

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the terms and conditions page, opened from the sign-up screen's link.
 */
class TermsConditionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(URL)
    }

    companion object {
        const val URL = "https://app.example/terms_and_conditions"
    }
}
