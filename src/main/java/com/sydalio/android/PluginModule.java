/*
 * Holds a module name and a plugin version as an immutable pair; both fields are public, final and
 * set only by the constructor.
 */
package com.sydalio.android;

/**
 * A module registered by the SDK's build plugin, with the plugin version it was built with.
 */
public class PluginModule {
    public final String moduleName;
    public final String version;

    public PluginModule(String moduleName, String version) {
        this.moduleName = moduleName;
        this.version = version;
    }
}
