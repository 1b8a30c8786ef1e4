/*
 * Wraps a Context in ViewPump's wrapper, then initializes the ALInternal singleton with the
 * original, unwrapped context. Every construction does both steps.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ALContextWrapper extends ContextWrapper
{
    public ALContextWrapper(final Context context) {
        super(ViewPumpContextWrapper.wrap(context));
        Logger.debug("ALContextWrapper wrapped");
        ALInternal.getInstance().initialize(context);
    }
}
