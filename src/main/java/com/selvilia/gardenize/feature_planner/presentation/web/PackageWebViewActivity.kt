/*
 * Shows a package page from a URL passed in the launching intent inside a WebView, and lets the
 * user continue either to the package screen or to a premium upgrade. onCreate binds
 * PlannerViewModel to the layout, then fills the view model from subscription state, shared
 * preferences and intent extras in that order, and finally loads the stored link.
 * handleOverriddenUrl keeps http and https links inside the WebView and hands other schemes to
 * external activities. A successful purchase event opens the package screen, and an OK result from
 * that screen closes this one with the same result.
 */
package com.selvilia.gardenize.feature_planner.presentation.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.sydalio.android.`$InternalALPlugin`
import com.selvilia.gardenize.R
import com.selvilia.gardenize.core.utils.eventbus.PurchaseEvent
import com.selvilia.gardenize.databinding.ActivityPackageWebViewBinding
import com.selvilia.gardenize.feature_package.presentation.PackageActivity
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity
import com.selvilia.gardenize.ui.fragment.PremiumFragment
import com.selvilia.gardenize.util.GardenizeApplication
import com.selvilia.gardenize.util.LocaleHelper
import com.selvilia.gardenize.util.SharedPreferencesUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PackageWebViewActivity :
    BaseMVVMActivity<ActivityPackageWebViewBinding, PlannerViewModel>() {
    private val plannerViewModel by viewModels<PlannerViewModel>()
    private lateinit var mBinding: ActivityPackageWebViewBinding

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. Only RESULT_OK is passed back to the caller
     * and closes this screen. Any other result leaves the user on the web page.
     */
    private val registerPackageResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast gives the typed binding that the layout variables and the WebView calls below
        // rely on.
        mBinding = binding as ActivityPackageWebViewBinding
        mBinding.plannerViewModel = plannerViewModel
        mBinding.clickHandler = ClickHandler()
        mBinding.lifecycleOwner = this

        // Order matters: initExtras runs after initDefaultValues, so when extras are present its
        // package type of 1 replaces the value read from preferences. initWebView runs last
        // because it loads the link that initExtras stored.
        initObservers()
        initDefaultValues()
        initExtras()
        initWebView()
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_package_web_view
    }

    private fun initObservers() {
        GardenizeApplication.getContext().subscriptionTierObservable.observe(this) { currentSubscription ->
            plannerViewModel.setIsFreeUser(currentSubscription)
        }
    }

    private fun initDefaultValues() {
        // The callback stays enabled, so the system back action walks back through the WebView
        // history first. The screen finishes only when there is no page left to return to.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!mBinding.webView.canGoBack()) {
                        finish()
                    } else {
                        mBinding.webView.goBack()
                    }
                }
            },
        )
        // This preference value stays in effect only when the activity is started without extras.
        plannerViewModel.setPackageType(SharedPreferencesUtils.getPrefInt("goal_package_type", this))
    }

    private fun initExtras() {
        intent.extras?.let {
            plannerViewModel.setPackageLink(it.getString("url"))
            // A missing extra yields 0 from getLong. That 0 later disables the purchase-event
            // path, because onPurchaseEvent requires an id greater than 0.
            plannerViewModel.setPackageId(it.getLong("PACKAGE_ID").toInt())
            plannerViewModel.setPackageType(1)
            plannerViewModel.setMyPackage(it.getBoolean("IS_MY_PACKAGE"))
        }
    }

    private fun initWebView() {
        val webSettings: WebSettings = mBinding.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Handles hardware back presses that reach the WebView while it has focus. Returning false
        // when there is no history lets the event fall through to the back dispatcher above.
        mBinding.webView.setOnKeyListener(
            View.OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    if (mBinding.webView.canGoBack()) {
                        mBinding.webView.goBack()
                        return@OnKeyListener true
                    }
                }
                return@OnKeyListener false
            },
        )
        mBinding.webView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // A request with no URL returns false, so the WebView loads it itself.
                    return request?.url?.toString()?.let { handleOverriddenUrl(it) } ?: false
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    startProgressBar()
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageFinished(view, url)
                    stopProgressBar()
                    // The WebView is made visible only once a page has finished loading.
                    mBinding.webView.setVisibility(WebView.VISIBLE)
                }

                override fun onPageCommitVisible(
                    view: WebView?,
                    url: String?,
                ) {
                    super.onPageCommitVisible(view, url)
                    // The spinner is hidden as soon as the new page is first drawn, which can
                    // happen before onPageFinished.
                    stopProgressBar()
                }
            }
        plannerViewModel.getPackageLink()?.let {
            mBinding.webView.loadUrl(it)
        }
    }

    /**
     * Returning false lets the WebView load the URL itself. Returning true means this method has
     * handled the URL, either by starting an activity or by loading another URL.
     */
    private fun handleOverriddenUrl(url: String): Boolean {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            stopProgressBar()
            return false
        }
        // Intent URIs are parsed into real intents. Any parse or launch exception falls into the
        // catch below, which hides the spinner and lets the WebView try the URL.
        return if (url.startsWith("intent://")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    // Web pages may only open browsable targets, not arbitrary components
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    val info: ResolveInfo? =
                        packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // For an intent whose scheme is http or https, no external app is started. The
                    // page's browser_fallback_url, if present, is loaded in this WebView instead.
                    if (intent.scheme == "https" || intent.scheme == "http") {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) { mBinding.webView.loadUrl(fallbackUrl!!) }
                        return true
                    } else if (info != null) {
                        // This branch is reached only when resolveActivity found an activity that
                        // accepts the browsable intent.
                        this.startActivity(intent)
                    } else {
                        // When no activity matches, the fallback URL is opened with a generic VIEW
                        // intent.
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
                    }
                    true
                } else {
                    stopProgressBar()
                    false
                }
            } catch (e: Exception) {
                stopProgressBar()
                false
            }
        } else {
            // Other schemes are handed to the system with a VIEW intent. True is returned even
            // when no app handles the scheme, so the WebView never tries to load it itself.
            try {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                stopProgressBar()
            }
            true
        }
    }

    private fun startProgressBar() {
        mBinding.viewProgress.progress.visibility = View.VISIBLE
    }

    private fun stopProgressBar() {
        mBinding.viewProgress.progress.visibility = View.GONE
    }

    /**
     * Instance bound to the layout as clickHandler, so its methods are called from layout
     * bindings.
     */
    inner class ClickHandler {
        fun onContinue() {
            // Free users are sent to the premium screen in upgrade mode. Everyone else goes
            // straight to the package screen.
            if (plannerViewModel.isFreeUser()) {
                openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_UPDATE_PACKAGE)
            } else {
                viewPackages()
            }
        }

        fun onBack() {
            finish()
        }
    }

    private fun viewPackages() {
        // The launch uses the result launcher, so an OK result from PackageActivity also closes
        // this screen.
        registerPackageResultLauncher.launch(
            Intent(this, PackageActivity::class.java)
                .putExtra("PACKAGE_ID", plannerViewModel.getPackageId())
                .putExtra("PACKAGE_TYPE", plannerViewModel.getPackageType())
                .putExtra("PACKAGE_IS_PURCHASED_SUBCRIPTION", true).putExtra("IS_FROM_ON_BOARDING", false),
        )
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseEvent(event: PurchaseEvent) {
        // Purchase results are acted on only when a real package id came in through the extras.
        if (plannerViewModel.getPackageId() > 0) {
            if (event.isPurchaseSucceeded) {
                viewPackages()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration follows onResume and onPause, so purchase events are delivered only while
        // this screen is in the foreground. The matching unregister prevents duplicate
        // registration when the activity resumes again.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }


    override fun attachBaseContext(newBase: Context) {
        // The locale-wrapped context is passed through the `$InternalALPlugin` wrapper before it
        // is attached.
        val lang: String = Locale.getDefault().toString()
        val context: Context = LocaleHelper.wrap(newBase, lang)
        val localizedContext: Context = `$InternalALPlugin`.wrap(context)
        super.attachBaseContext(localizedContext)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // `$InternalALPlugin` is notified of every view inflation. The view that is returned still
        // comes from the default implementation.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

}
