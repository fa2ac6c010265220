package com.dradanor.orunningplus.function.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.config.Constants
import com.stflatam.stfkronos.R

/**
 * Shows the page at the address given under Constants.WEB_URL, titled by the "activity_action_title" extra. A link
 * to an address that is not a web page (the app's own xs:// redirect of a sign-in) is handed to the app that
 * handles it, and this screen closes.
 */
class WebViewActivity : BaseActivity() {
    lateinit var webView: WebView

    override fun getLayoutId() = R.layout.activity_web_view

    override fun initInfo() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        initToolbar(intent.getStringExtra("activity_action_title") ?: "", true)
        webView = findViewById(R.id.web_view)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = open(request.url)
        }
    }

    override fun initData() {
        intent.getStringExtra(Constants.WEB_URL)?.let { webView.loadUrl(it) }
    }

    /** True when the address was handed on rather than loaded here. */
    fun open(uri: Uri): Boolean {
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            return true
        }
        finish()
        return true
    }

    override fun onClick(v: View) {}

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
