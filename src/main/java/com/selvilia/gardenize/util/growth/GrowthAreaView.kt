/*
 * Shows a growth area's web page in a custom frame layout and turns taps inside the page into app
 * callbacks. setGrowthArea stores the area in the data binding and loads its url into the WebView,
 * whose client hides the progress bar once the page is drawn. Links are never followed: a host of
 * "deeplink" sends the path to the redirection listener, a host of "track" sends an event name to
 * the tracking listener, and any other host is dropped. The close button asks the bound
 * PlannerViewModel for a new "growth_ids" string, saves it and calls the closed listener, so
 * setPlannerViewModel must come before a close tap for a value to be produced.
 */
package com.selvilia.gardenize.util.growth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.selvilia.gardenize.R
import com.selvilia.gardenize.databinding.ViewGrowthAreaBinding
import com.selvilia.gardenize.feature_planner.domain.model.Planner
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel
import com.selvilia.gardenize.util.SharedPreferencesUtils
import java.net.MalformedURLException
import java.net.URL

class GrowthAreaView : FrameLayout, View.OnClickListener {

    private lateinit var mContext: Context
    private lateinit var mBinding: ViewGrowthAreaBinding
    /**
     * Receives the deeplink path with its leading slash removed; while it is null, deeplink taps
     * do nothing.
     */
    private var mGrowthAreaLinkRedirectionListener: ((url: String) -> Unit)? = null
    private var mGrowthAreaEventTrackListener: ((eventName: String) -> Unit)? = null
    private var mGrowthAreaClosedListener: ((growthArea: Planner.GrowthArea) -> Unit)? = null



    /**
     * All three constructors inflate the same layout attached to this view and wire the close
     * button, so the binding exists before any setter runs.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_growth_area, this, true
        )
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_growth_area, this, true
        )
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_growth_area, this, true
        )
        initView()
    }

    private fun initView() {
        mBinding.imageCloseGrowthArea.setOnClickListener(this)
    }

    /**
     * Each call reapplies the settings and installs a new client before loading, so a second
     * setGrowthArea replaces the previous page.
     */
    private fun setGrowthAreaWebView(url: String) {
        mBinding.progressBar.visibility = VISIBLE
        val webSettings = mBinding.webViewGrowthArea.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        // With MIXED_CONTENT_NEVER_ALLOW an https page cannot load http subresources.
        mBinding.webViewGrowthArea.settings.mixedContentMode = MIXED_CONTENT_NEVER_ALLOW

        mBinding.webViewGrowthArea.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                mBinding.progressBar.visibility = GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    try {
                        // java.net.URL throws MalformedURLException for schemes it has no handler
                        // for; the catch below absorbs it, so such links do nothing.
                        val requestUrl = URL(request.url.toString())
                        when (requestUrl.host) {
                            "deeplink" -> mGrowthAreaLinkRedirectionListener?.invoke(requestUrl.path.substring(1))
                            "track" -> {
                                // Event name is the path without its leading and trailing character
                                val eventPath = requestUrl.path.substring(1)
                                // For path "/open/" eventPath is "open/", lastIndex is 4, so
                                // substring(1, 5) gives "open"; a path of only "/" throws, which
                                // the catch below handles.
                                mGrowthAreaEventTrackListener?.invoke(requestUrl.path.substring(1, eventPath.lastIndex + 1))
                            }
                        }
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    } catch (e: StringIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
                // Returning true for every request, handled or not, keeps the WebView from
                // navigating away from the loaded page on a link tap.
                return true
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
        mBinding.webViewGrowthArea.loadUrl(url)
    }

    fun setGrowthAreaLinkRedirectionListener(listener: (url: String) -> Unit) {
        mGrowthAreaLinkRedirectionListener = listener
    }

    fun setGrowthAreaEventTrackListener(listener: (eventName: String) -> Unit) {
        mGrowthAreaEventTrackListener = listener
    }

    fun setGrowthAreaClosedListener(listener: (growthArea: Planner.GrowthArea) -> Unit) {
        mGrowthAreaClosedListener = listener
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        mBinding.lifecycleOwner = lifecycleOwner
    }

    fun setPlannerViewModel(plannerViewModel: PlannerViewModel) {
        mBinding.plannerViewModel = plannerViewModel
    }

    fun setGrowthArea(growthArea: Planner.GrowthArea) {
        mBinding.growthArea = growthArea
        mBinding.growthArea?.let { setGrowthAreaWebView(it.url) }
        // Forces every binding expression to re-evaluate against the new area right away.
        mBinding.invalidateAll()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_close_growth_area -> {
                // Does nothing when no area was set; otherwise the stored id string is passed
                // through manageCloseGrowthAreaTip and the result is written back under the same
                // key before the closed listener runs.
                mBinding.growthArea?.let { growthArea ->
                    val growthShownArray =
                        SharedPreferencesUtils.getPrefString("growth_ids", mContext)
                    SharedPreferencesUtils.putPrefString(
                        "growth_ids",
                        mBinding.plannerViewModel?.manageCloseGrowthAreaTip(
                            growthArea.id,
                            growthShownArray
                        ),
                        mContext
                    )
                    mGrowthAreaClosedListener?.invoke(growthArea)
                }
            }
        }
    }
}
