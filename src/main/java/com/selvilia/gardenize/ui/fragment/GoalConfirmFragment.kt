/*
 * Shows the confirmation screen for the goal package held in the activity-scoped view model.
 * onViewCreated puts the model's confirmation data, the package and the view model into the
 * layout. While profiling, it also records the package type and id in shared preferences. It then
 * shows either the web view or the tutorial panel, depending on the package type. For type 1
 * packages, initWebView loads the presentation URL with a progress indicator shown on the hosting
 * SelectGoalActivity, and its WebViewClient keeps web links in the view and passes other schemes
 * to other apps.
 */
package com.selvilia.gardenize.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.activityViewModels
import com.selvilia.gardenize.R
import com.selvilia.gardenize.data.models.RecommendedPackageResponse
import com.selvilia.gardenize.databinding.FragmentGoalConfirmBinding
import com.selvilia.gardenize.ui.activity.SelectGoalActivity
import com.selvilia.gardenize.util.SharedPreferencesUtils
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel
import kotlin.text.startsWith

class GoalConfirmFragment :
    BaseBindingFragment<FragmentGoalConfirmBinding, CommonGoalScreenViewModel>() {
    /**
     * Share same ViewModel instance with Activity
     */
    private val goalViewModel by activityViewModels<CommonGoalScreenViewModel>()

    /**
     * Shows the presentation page of a web page goal package in the web view
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initWebView(goalPackage: RecommendedPackageResponse) {
        // Only type 1 packages get a presentation page; for any other type this method leaves the
        // web view untouched.
        if (goalPackage.type == 1) {
            val url = goalPackage.presentationUrl
            val activity = (requireActivity() as SelectGoalActivity)

            val settings = binding.webView.settings
            // This progress is dismissed in onPageCommitVisible, when the new page first becomes
            // visible, or on some of the navigation paths handled below.
            activity.showProgress()
            binding.webView.settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // With this mode an HTTPS page will not load HTTP subresources.
            binding.webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView, url: String) {
                    super.onPageCommitVisible(view, url)
                    activity.dismissProgress()
                }

                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    url: String
                ): Boolean {
                    // Plain web links return false, so the WebView loads them itself and keeps the
                    // user inside the view.
                    if (url.startsWith("http:")
                        || url.startsWith("https:")
                    ) {
                        activity.dismissProgress()
                        return false
                    }
                    // Otherwise allow the OS to handle it
                    if (url.startsWith("intent://")) {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME) ?: run {
                                activity.dismissProgress()
                                return false
                            }
                            // Adding the browsable category and clearing component and selector
                            // makes the intent resolve implicitly among browsable activities,
                            // instead of going to any target named inside the URI.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            val packageManger: PackageManager = getmActivity().packageManager
                            // resolveActivity returns null when no activity matches with the
                            // default category, which sends the flow to the fallback URL below.
                            val info =
                                packageManger.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

                            // Web schemes are loaded from the fallback url inside the webView
                            if (intent.scheme == "https" || intent.scheme == "http") {
                                webView.loadUrl(intent.getStringExtra("browser_fallback_url")!!)
                                return true
                            }
                            if (info != null) {
                                startActivity(intent)
                            } else {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                val intentMarket = Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                                startActivity(intentMarket)
                            }
                        } catch (e: java.lang.Exception) {
                            activity.dismissProgress()
                            return false
                        }
                    } else {
                        // Any other scheme is offered to whichever app can view it; when no app
                        // can, only the progress is dismissed.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            activity.dismissProgress()
                        }
                    }
                    // Returning true stops the WebView from loading the URL itself, because it was
                    // handed off or redirected above.
                    return true
                }
            }
            binding.webView.loadUrl(url)
        }
    }

    override fun provideLayoutId() = R.layout.fragment_goal_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            with(it) {
                goalConfirm = goalViewModel.goalConfirmModel.get()
                goalPackage = goalViewModel.goalPackage.get()
                viewModel = goalViewModel
                // With no package in the view model nothing below runs: no preferences are
                // written, and both views keep their layout defaults.
                goalViewModel.goalPackage.get()?.let { goalPackage ->
                    if (goalViewModel.isProfiling.get()) {
                        // During profiling, the package type and id are stored under these keys,
                        // overwriting any earlier values.
                        SharedPreferencesUtils.putPrefInt(
                            "goal_package_type",
                            goalPackage.type,
                            requireActivity()
                        )

                        SharedPreferencesUtils.putPrefInt(
                            "goal_package_id",
                            goalPackage.id,
                            requireActivity()
                        )
                    }
                    // Type 1 matches the check inside initWebView; every other type shows the
                    // tutorial panel and keeps the web view hidden.
                    if (goalPackage.type == 1) {
                        webView.visibility = VISIBLE
                        clTutorial.visibility = GONE
                        initWebView(goalPackage)
                    } else {
                        webView.visibility = GONE
                        clTutorial.visibility = VISIBLE
                    }
                }
            }
        }

    }

    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
