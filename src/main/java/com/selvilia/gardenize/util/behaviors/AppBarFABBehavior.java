/*
 * Hides and shows a view anchored to an AppBarLayout, usually a floating action button, as the app
 * bar moves or content scrolls vertically. CoordinatorLayout calls onDependentViewChanged when the
 * app bar moves, and that path compares the bar's on-screen bottom with a threshold computed on
 * the first qualifying call. The nested scroll callbacks hide the view on downward scrolls and
 * show it on upward ones. The two paths share mBottomBorder, mInitialized and mVisibilityChanged.
 * hide and show pick the Material FAB animation, the clans FAB animation or a plain scale
 * animation, depending on the view's type.
 */
package com.selvilia.gardenize.util.behaviors;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvilia.gardenize.util.Utils;

public class AppBarFABBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Screen y coordinate of the app bar's bottom edge; when the bar's bottom reaches or passes
     * above it, the view is hidden. It is set once, on the first app-bar update that passes
     * shouldUpdateVisibility.
     */
    private int mBottomBorder;
    private boolean mInitialized;
    /**
     * Gate for app-bar driven updates: each measure pass sets it from the view's current
     * visibility, and hide/show set it to true; while it is false, app-bar movement is ignored.
     */
    private boolean mVisibilityChanged = false;

    public AppBarFABBehavior() {
        super();
    }

    public AppBarFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams lp) {
        // Only fills the value when the layout declared no edges to dodge, so an XML setting still
        // wins. Bottom makes the view move out of the way of bottom-inset siblings.
        if (lp.dodgeInsetEdges == Gravity.NO_GRAVITY)
            lp.dodgeInsetEdges = Gravity.BOTTOM;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        boolean handled = false;
        if (dependency instanceof AppBarLayout) {
            // If the anchor's visibility changed, update the FAB's visibility to match
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            // The result goes back to CoordinatorLayout and is true whenever the anchor checks
            // passed, even when nothing was hidden or shown.
            handled = updateFabVisibilityForAppBarLayout(parent, appBarLayout, child);
        }
        return handled;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // A view measured while not visible leaves the flag false, so app-bar changes are skipped
        // until a scroll-driven hide/show sets it again.
        mVisibilityChanged = child.getVisibility() == View.VISIBLE;
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    private boolean updateFabVisibilityForAppBarLayout(CoordinatorLayout parent,
                                                       AppBarLayout appBarLayout, View child) {
        if (!shouldUpdateVisibility(appBarLayout, child)) {
            return false;
        }

        // Both rects are in global screen coordinates, so the app bar and the view can be compared
        // directly.
        Rect appBar = new Rect();
        appBarLayout.getGlobalVisibleRect(appBar);

        Rect fab = new Rect();
        child.getGlobalVisibleRect(fab);

        if (!mInitialized) {
            mInitialized = true;
            // First time we change it's visibility, remember the initial values
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Calculate where the button should be hidden
            mBottomBorder = layoutParams.topMargin + appBar.top + appBar.bottom - fab.top;
        } else {
            //hide the button when the app bar leaves its normal position (title visibility)
            if (appBar.bottom <= mBottomBorder && child.getVisibility() == View.VISIBLE) {
                //app bar title disappear on screen
                hide(child);
            } else if (appBar.bottom > mBottomBorder && child.getVisibility() != View.VISIBLE) {
                //app bar title appear on screen
                show(child);
            }
        }

        return true;
    }

    private boolean shouldUpdateVisibility(View dependency, View child) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

        // The view is only driven by an app bar it is anchored to; other AppBarLayouts are
        // ignored.
        if (lp.getAnchorId() != dependency.getId()) {
            // The anchor ID doesn't match the dependency, so we won't automatically
            // show/hide the FAB
            return false;
        }

        if (!mVisibilityChanged) {
            return false;
        }

        return true;
    }

    private void hide(final View view) {
        // Set before animating so that app-bar updates keep passing shouldUpdateVisibility even
        // after a measure pass saw the view as not visible.
        mVisibilityChanged = true;
        if (view instanceof FloatingActionButton) {
            ((FloatingActionButton) view).hide();
        } else if (view instanceof com.github.clans.fab.FloatingActionButton) {
            ((com.github.clans.fab.FloatingActionButton) view).hide(true);
        } else {
            // For other views, the view scales to zero and becomes GONE only when the animation
            // ends, so it keeps its layout space while shrinking.
            view.animate().scaleX(0.0f).scaleY(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    private void show(final View view) {
        mVisibilityChanged = true;
        if (view instanceof FloatingActionButton) {
            ((FloatingActionButton) view).show();
        } else if (view instanceof com.github.clans.fab.FloatingActionButton) {
            ((com.github.clans.fab.FloatingActionButton) view).show(true);
        } else {
            // Visibility is set at the start of the animation so the growth from scale 0 to 1 can
            // be seen.
            view.animate().scaleX(1.0f).scaleY(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Accepting every purely vertical nested scroll is needed for onNestedScroll to be
        // delivered to this behavior.
        return (nestedScrollAxes == ViewGroup.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes));
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Hides only after a consumed downward scroll larger than 5 dp converted to pixels, which
        // filters small jitters. Any consumed upward scroll shows the view. A downward delta
        // between 0 and the threshold changes nothing.
        if (dyConsumed > Utils.convertDpToPx(coordinatorLayout.getContext(), 5) && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            show(child);
        }
    }
}
