package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ALInternal
{

    public TranslationStore database = new ALDatabase(null, false, null);
    public @Nullable ALDeviceUtil deviceUtil;
    public String baseUrl = "https://sdkapicdn.example";
    public String appKey;
    public String branch = null;
    public WeakReference<Resources> resourcesRef = new WeakReference<>(null);
    public boolean sydalioIdMode = false;
    public boolean draftMode = false;
    public final HashMap<String,HashMap<String,String>> missingTranslations = new HashMap<>();


    /**
     * The resolver calls initialize when it first gets a context, which makes it depend on this
     * instance's fields.
     */
    public final ResourceAccess localizer = new AndroidResourceResolver(new ContextCallback(){
        @Override
        public void onContextAvailable(Context context)
        {
            initialize(context);
        }
    });

    // must be declared after localizer, which it wraps
    public TranslationLookup executor = new TranslationLookup(localizer);

    public boolean active2 = false;


    public final Handler handler;


    public final List<TranslationEntry> collectStrings(View rootView)
    {
        // A null root is logged and returns null rather than an empty list; callers must check for
        // it.
        if (rootView == null) {
            Logger.error("collectStringsInView failed : view is null!");
            return null;
        }
        final List<TranslationEntry> strings = new ArrayList<>();

        try {
            traverseViews(rootView, true, new ScreenshotCallback<View>() {
                @Override
                public void execute(View currentView) {
                    // Seeing a Compose host view marks the internal state ready, and this happens
                    // for every visited view of that class, before any text is read.
                    if(currentView.getClass().getName().contains("AndroidComposeView"))
                    {
                        ALInternal.setReady(ALInternal.this, true);
                    }

                    boolean isTextView = currentView instanceof TextView;
                    String tagStringId = (String) currentView.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY);

                    TextView v = null;
                    String tempString;

                    // Three text paths: ID mode matches on the displayed text, a string-id tag
                    // matches on the tagged key, and any other TextView is recorded with an empty
                    // key so its raw text still appears in the screenshot.
                    if(ALInternal.isLoaded(ALInternal.this))
                    {
                        if(isTextView)
                        {
                            v = (TextView) currentView;
                        }
                        try
                        {
                            CharSequence result = "";
                            if(isTextView)
                            {
                                result = v.getText();
                            }
                            else
                            {
                                // use reflection to obtain the text by calling getText
                                Method gettextMethod = currentView.getClass().getMethod("getText");
                                result = (CharSequence) gettextMethod.invoke(currentView);
                            }

                            // In ID mode a view is collected only when its trimmed visible text is
                            // itself a key with a translation in the current language; the trimmed
                            // text is then used as both key and value.
                            if (result != null && database.findTranslation(result.toString().trim(), database.getLanguage()) != null)
                            {
                                tempString = result.toString().trim();
                                strings.add(createViewInfo(tempString, tempString, currentView));
                            }
                        }
                        catch (Exception ex) {
                            Logger.debug("Screenshot Text Show Id Mode Exception: " + ex.toString());
                        }
                    }
                    else
                    {
                        if (tagStringId != null && executor.hasTranslation(currentView.getContext(), tagStringId)) {
                            Logger.verbose("collect String from %s, tag for SYDALIO_TEXT_STRINGID_KEY is %s", currentView, tagStringId);
                            if(isTextView)
                            {
                                v = (TextView) currentView;
                            }
                            try
                            {
                                CharSequence result = "";
                                if(isTextView)
                                {
                                    result = v.getText();
                                }
                                else
                                {
                                    // use reflection to obtain the text by calling getText
                                    Method gettextMethod = currentView.getClass().getMethod("getText");
                                    result = (CharSequence) gettextMethod.invoke(currentView);
                                }
                                if (result == null){
                                    result = "";
                                }
                                strings.add(createViewInfo(tagStringId, result.toString(), currentView));
                            }
                            catch (Exception ex) {
                                Logger.error("Screenshot Text with key Exception: " + ex.toString());
                            }
                        } else {
                            if (isTextView)
                            {
                                v = (TextView) currentView;
                            }
                            try
                            {
                                if (isTextView)
                                {
                                    CharSequence text = v.getText();
                                    if (text != null) {
                                        TranslationEntry translation = createViewInfo( "", text.toString(),currentView);
                                        strings.add(translation);
                                    }
                                }
                            }
                            catch (Exception ex) {
                                Logger.error("Screenshot Text without key Exception: " + ex.toString());
                            }
                        }
                    }


                    //------------------------------------------------------------------

                    tagStringId = (String) currentView.getTag(R.id.SYDALIO_HINT_STRINGID_KEY);

                    // Material text fields place the hint on the TextInputLayout parent, so hint
                    // entries for its children are reported with the parent's bounds. This assumes
                    // the view has a parent; for a root without one the outer catch stops the
                    // whole traversal.
                    boolean isChildOfTextInputLayout = ALDeviceUtil.isSubclassNamed(currentView.getParent().getClass(), "TextInputLayout");

                    // If the View has a tag for the hint string id and there is a translation to show in the place of the text

                    if (tagStringId != null && executor.hasTranslation(currentView.getContext(), tagStringId)) {
                        Logger.verbose("collect String from %s, tag for SYDALIO_HINT_STRINGID_KEY is %s", currentView, tagStringId);

                        if (isTextView)
                        {
                            v = (TextView) currentView;
                        }
                        try {
                            CharSequence result = "";
                            if(isTextView)
                            {
                                result = v.getHint();
                            }
                            else
                            {
                                // use reflection to obtain the hint by calling getHint
                                Method getHintMethod = currentView.getClass().getMethod("getHint");
                                result = (CharSequence) getHintMethod.invoke(currentView);
                            }

                            if(result == null){
                                result = "";
                            }

                            if (isChildOfTextInputLayout) {
                                strings.add(createViewInfo( tagStringId, result.toString(),(View) currentView.getParent()));
                            } else {
                                strings.add(createViewInfo( tagStringId, result.toString(), currentView));
                            }
                        }
                        catch (Exception e) { Logger.error("Screenshot Hint with key Exception: " + e.toString()); }

                    } else {


                        if (isTextView)
                        {
                            v = (TextView) currentView;
                        }

                        try {

                            CharSequence result = null;
                            if(isTextView)
                            {
                                result = v.getHint();
                            }

                            if (result != null)
                            {
                                TranslationEntry translation;

                                if (isChildOfTextInputLayout) {
                                    translation = createViewInfo( "", result.toString(), (View) currentView.getParent());

                                } else {
                                    translation = createViewInfo( "", result.toString(), currentView);
                                }
                                strings.add(translation);
                            }

                        }
                        catch (Exception e) { Logger.error("Screenshot Hint without key Exception: " + e.toString());  }
                    }

                    // ---------------------- Check ACTION BAR items --------------------------
                    if (currentView.getClass().getSimpleName().equals("ActionMenuItemView")) {

                        try
                        {
                            MenuModel foundMenu = null;
                            String menuId = localizer.getStringForContextById(currentView.getContext(), currentView.getId());
                            foundMenu = ALDeviceUtil.sdkRegistry.findMenuById(menuId);

                            if(foundMenu == null)
                            {
                                // This return only leaves the current view's callback; the
                                // traversal goes on to the next view.
                                return;
                            }


                            //------- TITLE
                            if(foundMenu.getTitleKey() != null){

                                String title = null;
                                try {
                                    // Action menu item views keep their title in the private field
                                    // mItemData.mTitle. If the field is missing, or the title is
                                    // null, the exception is swallowed and no entry is added.
                                    Field itemDataField = currentView.getClass().getDeclaredField("mItemData");
                                    itemDataField.setAccessible(true);
                                    Object itemData = itemDataField.get(currentView);
                                    Field titleField = itemData.getClass().getDeclaredField("mTitle");
                                    titleField.setAccessible(true);
                                    title = titleField.get(itemData).toString();
                                } catch (Exception ignore) { }

                                if(title != null) {

                                    strings.add(createViewInfo(foundMenu.getTitleKey(), title, currentView));
                                }


                            }

                            //------- TITLE CONDENSED
                            if (foundMenu.getTitleCondensedKey() != null) {
                                String titleCondensed = null;
                                try {
                                    Field itemDataField = currentView.getClass().getDeclaredField("mItemData");
                                    itemDataField.setAccessible(true);
                                    Object itemData = itemDataField.get(currentView);
                                    Field titleCondensedField = itemData.getClass().getDeclaredField("mTitleCondensed");
                                    titleCondensedField.setAccessible(true);
                                    titleCondensed = titleCondensedField.get(itemData).toString();
                                } catch (Exception ignore) { }

                                if(titleCondensed != null) {

                                    strings.add(createViewInfo( foundMenu.getTitleCondensedKey(), titleCondensed, currentView));
                                }

                            }

                        }
                        catch (Exception ignore) { }
                    }

                    // --------------------- NavigationMenuView -------------------------------

                    if(currentView instanceof NavigationMenuView){

                        try {
                            NavigationMenuView menuView = (NavigationMenuView)currentView;
                            NavigationView parent = (NavigationView)menuView.getParent();
                            Menu parentMenu = parent.getMenu();
                            List<MenuItem> allMenuItems = getAllMenuItems(parentMenu);

                            for ( int i = 0 ; i < menuView.getChildCount(); i++ ) {
                                RecyclerView.ViewHolder vh = menuView.findViewHolderForAdapterPosition(i);
                                if ( vh != null ) {
                                    View subView = vh.itemView;
                                    TextView titleTv = null;
                                    MenuItem menuItem = null;

                                    if(subView instanceof NavigationMenuItemView){
                                        NavigationMenuItemView menuItemView = (NavigationMenuItemView)subView;
                                        // Menu items are consumed in order, one per visible row,
                                        // so this relies on the adapter rows appearing in the same
                                        // order as getAllMenuItems returns them; a row that is
                                        // neither a NavigationMenuItemView nor a TextView consumes
                                        // nothing. If the list runs out, remove(0) throws and the
                                        // surrounding catch ends the scan for this menu view.
                                        menuItem = allMenuItems.remove(0);
                                        for(int j =0; j < menuItemView.getChildCount(); j++)
                                        {
                                            View menuItemChild = menuItemView.getChildAt(j);
                                            if(menuItemChild instanceof TextView)
                                            {
                                                titleTv = (TextView)menuItemChild;
                                            }
                                        }
                                    }
                                    else if(subView instanceof TextView){
                                        menuItem = allMenuItems.remove(0);
                                        titleTv = (TextView)subView;
                                    }

                                    if(titleTv != null && menuItem != null) {
                                        int menuItemId = menuItem.getItemId();
                                        String menuId = localizer.getStringForContextById(
                                                subView.getContext(), menuItemId);

                                        MenuModel foundMenu = ALDeviceUtil.sdkRegistry.findMenuById(menuId);
                                        TextView finalTitleTv = titleTv;
                                        // This only tags the title TextView and does not add an
                                        // entry; the tag is read when that TextView itself is
                                        // visited, so it is picked up only if it is visited after
                                        // this view.
                                        finalTitleTv.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, foundMenu.getTitleKey());
                                    }
                                }
                            }
                        }
                        catch(Exception ignore){}

                    }

                    // --------------------- Check BottomNavigationMenu -------------------------------

                    if(currentView.getClass().getSimpleName().equals("BottomNavigationItemView")){

                        try
                        {
                            String menuId = localizer.getStringForContextById(currentView.getContext(), currentView.getId());
                            MenuModel foundMenu = ALDeviceUtil.sdkRegistry.findMenuById(menuId);

                            if(foundMenu != null ){


                                // TITLE ---------------------

                                if(foundMenu.getTitleKey() != null) {

                                    String title = null;

                                    try {
                                        // Bottom navigation items hold the title in the private
                                        // mLargeLabel and the condensed title in mSmallLabel.
                                        // Reflection failures leave the value null, so that entry
                                        // is skipped.
                                        Field titleField = currentView.getClass().getDeclaredField("mLargeLabel");
                                        titleField.setAccessible(true);
                                        title = ((TextView) titleField.get(currentView)).getText().toString();
                                    } catch (Exception notInitializedFaultReflector) {
                                    }

                                    if(title != null)
                                    {
                                        TranslationEntry translation = createViewInfo(foundMenu.getTitleKey(), title, currentView);
                                        strings.add(translation);
                                    }
                                }

                                // TITLE CONDENSED ---------------------

                                if (foundMenu.getTitleCondensedKey() != null) {

                                    String titleCondensed = null;

                                    try {
                                        Field titleCondensedField = currentView.getClass().getDeclaredField("mSmallLabel");
                                        titleCondensedField.setAccessible(true);
                                        titleCondensed = ((TextView) titleCondensedField.get(currentView)).getText().toString();
                                    } catch (Exception notInitializedFaultReflector) {
                                    }

                                    if(titleCondensed != null )
                                    {
                                        TranslationEntry translation = createViewInfo(foundMenu.getTitleCondensedKey(), titleCondensed, currentView);
                                        strings.add(translation);
                                    }
                                }
                            }
                        }
                        catch(Exception ignore) {}
                    }

                }
            });
        }
        catch(Exception ex)
        {
            Logger.error("Exception while collecting strings : %s",ex);
        }

        return strings;
    }

    public final List<String> expandLocales(List<String> locales)
    {
        ArrayList<String> result = new ArrayList<String>();
        if (locales != null && locales.size() > 0) {
            for (String loc : locales) {
                result.add(ALDeviceUtil.getLanguageTag(loc));
            }
        }

        // After the requested locales come the current database language, the long device language
        // and the short device language, each added only if not already present, so the order sets
        // the priority.
        if (!result.contains(database.getLanguage())) {
            result.add(database.getLanguage());
        }

        if (!result.contains(deviceUtil.getLongLanguage())) {
            result.add(deviceUtil.getLongLanguage());
        }

        if (!result.contains(deviceUtil.getShortLanguage())) {
            result.add(deviceUtil.getShortLanguage());
        }

        // Fallback Zuordnung Simplified/Traditional
        ArrayList<String> tmp = new ArrayList<String>();
        for (String loc : result) {
            // A Hong Kong Traditional locale also falls back to zh-Hant, or to whatever the device
            // language map assigns that tag.
            if (loc.equals("zh-Hant-HK"))
            {
                String lang = "zh-Hant";
                if (deviceUtil.getLanguageMap().containsKey(lang))
                {
                    lang = deviceUtil.getLanguageMap().get(lang);
                }
                if (!tmp.contains(lang))
                {
                    tmp.add(lang);
                }
            }
            // Each region tag also adds its bare language as a lower-priority fallback. For
            // example, "de-AT" adds "de" unless "de" is already listed. minus > 0 skips tags that
            // begin with a dash.
            int minus = loc.indexOf("-");
            if (minus > 0)
            {
                String lang =loc.substring(0,minus);
                if (!result.contains(lang) && !tmp.contains(lang))
                {
                    tmp.add(lang);
                }
            }
        }
        // Fallbacks are collected in tmp and appended after the loop, because adding to result
        // while iterating it would throw ConcurrentModificationException.
        result.addAll(tmp);

        // Outside draft mode the list is filtered to languages the database holds, so the result
        // may be empty. In draft mode it keeps every candidate.
        if(!isInDraftMode()) {
            ArrayList<String> resultLocal = new ArrayList<String>();
            for (String loc : result) {
                if (database.hasLanguage(loc)) {
                    resultLocal.add(loc);
                }
            }
            return resultLocal;
        } else {
            return result;
        }
    }



    /**
     * Bottom navigation menus reuse the menu path without the "localize Menu!" log line.
     */
    public void localizeBottomNavigation(int menuId, Menu menu){
        Logger.info("localize BottomNavigationMenu!");
        localizeMenu(menuId, menu, false);
    }

    public void localizeMenu(int menuId, Menu menu, boolean output) {

        if(output) {
            Logger.info("localize Menu!");
        }

        // Menus are left unchanged until the resolver has a context.
        if(!localizer.isReady()){
            Logger.error("Error 177 - can't localize menu, did you run Sydalio.init()?");
            return;
        }

        String menuName = localizer.getStringById(menuId);

        int itemSize = menu.size();

        for (int i = 0; i < itemSize; i++)
        {
            MenuItem item = menu.getItem(i);
            // Items with id 0 or a negative id cannot be resolved to a resource name, so they are
            // reported and left untranslated.
            if(item.getItemId() > 0) {

                String itemId = localizer.getStringById(item.getItemId());

                // A null item name is still passed to the registry lookup, which then usually
                // finds nothing and logs a warning.
                if(itemId == null) {
                    Logger.warn("Could not find menuId!");
                }

                MenuModel foundMenu = ALDeviceUtil.sdkRegistry.findMenuItem(menuName, itemId);

                if (foundMenu == null) {
                    Logger.warn("Could not find menu metadata for: " + menuName + " with id: " + itemId);
                } else {


                    String key = foundMenu.getTitleKey();
                    String keyCondensed = foundMenu.getTitleCondensedKey();

                    if(key != null) {
                        // A null context is passed, so the lookup cannot use the item's own
                        // context.
                        String text = executor.getString(null, key, null);
                        item.setTitle(text);
                    }
                    if(keyCondensed != null) {
                        String textCondensed = executor.getString(null, keyCondensed, null);
                        item.setTitleCondensed(textCondensed);
                    }

                }

                if (item.hasSubMenu())
                {
                    // Submenus are looked up under the same outer menu name, so their items must
                    // be registered under that menu. Nested submenus are handled by recursion.
                    localizeMenu(menuId, item.getSubMenu(), false);
                }
            }
            else{
                Logger.error("Menu item with title : '%s' has no id! Sydalio can translate menus only if each item has a different id - rebuild your project and review your gradle logs or Sydalio documentation.", item.getTitle());
            }
        }
    }

    public void localizePreferenceGroup(int groupId, PreferenceGroup parent)
    {
        Context ctx = parent.getContext();
        for (int i = 0; i < parent.getPreferenceCount(); i++)
        {

            Preference pref = parent.getPreference(i);
            // Child groups are recursed into here, and again below when the registry knows their
            // key, so a registered group is localized twice.
            if (pref instanceof PreferenceGroup) {
                localizePreferenceGroup(groupId, (PreferenceGroup)pref);
            }

            // The group name is resolved for every child, although it depends only on groupId.
            String groupName = localizer.getStringForContextById(parent.getContext(), groupId);
            PreferenceDialogData foundPreferences = ALDeviceUtil.sdkRegistry.findPreference(groupName, pref.getKey());

            if(foundPreferences != null) {

                if (foundPreferences.getTitleKey() != null) {
                    pref.setTitle(executor.getString(ctx, foundPreferences.getTitleKey(), null));
                }
                if (foundPreferences.getSummaryKey() != null) {
                    pref.setSummary(executor.getString(ctx, foundPreferences.getSummaryKey(), null));
                }

                // The DialogPreference and TwoStatePreference branches are exclusive; list entries
                // are replaced only from a single entries key resolved as a string array.
                if (pref instanceof DialogPreference) {
                    DialogPreference dp = (DialogPreference) pref;

                    if (foundPreferences.getDialogMessageKey() != null) {
                        dp.setDialogMessage(executor.getString(ctx, foundPreferences.getDialogMessageKey(), null));
                    }

                    if (foundPreferences.getDialogTitleKey() != null) {
                        dp.setDialogTitle(executor.getString(ctx, foundPreferences.getDialogTitleKey(), null));
                    }

                    if (foundPreferences.getNegativeButtonTextKey() != null) {
                        dp.setNegativeButtonText(executor.getString(ctx, foundPreferences.getNegativeButtonTextKey(), null));
                    }

                    if (foundPreferences.getPositiveButtonTextKey() != null) {
                        dp.setPositiveButtonText(executor.getString(ctx, foundPreferences.getPositiveButtonTextKey(), null));
                    }

                    if (pref instanceof ListPreference) {
                        ListPreference lp = (ListPreference) pref;

                        if (foundPreferences.getEntriesKey() != null) {
                            String keys = foundPreferences.getEntriesKey();
                            lp.setEntries(executor.getStringArray(ctx, keys));
                        }
                    } else if (pref instanceof MultiSelectListPreference) {
                        MultiSelectListPreference mlp = (MultiSelectListPreference) pref;
                        if (foundPreferences.getEntriesKey() != null) {
                            String keys = foundPreferences.getEntriesKey();
                            mlp.setEntries(executor.getStringArray(ctx, keys));
                        }
                    }
                } else if (pref instanceof TwoStatePreference) {
                    TwoStatePreference tsp = (TwoStatePreference) pref;

                    if (foundPreferences.getSummaryOnKey() != null) {
                        tsp.setSummaryOn(executor.getString(ctx, foundPreferences.getSummaryOnKey(), null));
                    }
                    if (foundPreferences.getSummaryOffKey() != null) {
                        tsp.setSummaryOff(executor.getString(ctx, foundPreferences.getSummaryOffKey(), null));
                    }

                    if (pref instanceof SwitchPreference) {
                        SwitchPreference sp = (SwitchPreference) pref;

                        if (foundPreferences.getSwitchTextOnKey() != null) {
                            sp.setSwitchTextOn(executor.getString(ctx, foundPreferences.getSwitchTextOnKey(), null));
                        }
                        if (foundPreferences.getSwitchTextOffKey() != null) {
                            sp.setSwitchTextOff(executor.getString(ctx, foundPreferences.getSwitchTextOffKey(), null));
                        }
                    }
                }

                if (pref instanceof PreferenceGroup) {
                    localizePreferenceGroup(groupId, (PreferenceGroup) pref);
                }
            }
            else{

                Logger.error("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.", pref.getTitle());
            }
        }
    }

    public void localizePreferences(int prefId, Object prefManager) {

        // Framework-style preference groups are handled directly; any other preference manager is
        // passed to localizePreferences2.
        if (prefManager instanceof PreferenceGroup)
        {
            Logger.info("localize Preferences!");
            localizePreferenceGroup(prefId, (PreferenceGroup) prefManager);
        }
        else
        {
            Logger.info("localize SupportPreferences!");
            localizePreferences2(prefId, prefManager);
        }
    }

    //------------------------------- Toolbar -----------------------------------------

    @RequiresApi(21)
    public void setNativeActionBar(Activity activity, Toolbar actionBarToolbar)
    {
        try{

            activity.setActionBar(actionBarToolbar);
            // The title view is assumed to be the toolbar's first child. If it already carries a
            // string-id tag, the title was localized earlier and is not overwritten.
            View actionBarTitle = actionBarToolbar.getChildAt(0);

            if (actionBarTitle != null && actionBarTitle.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY) != null) {
                return;
            }

            // The activity label is used first, and the application label only when the activity
            // has none; a label of 0 or below means no string resource is set.
            int labelRes = -1;
            try {
                ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
                labelRes = activityInfo.labelRes;
            } catch (Exception ignored) { }
            if (labelRes <= 0) {
                try {
                    ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 0);
                    labelRes = appInfo.labelRes;
                } catch (Exception ignored) { }
            }
            if (labelRes <= 0) {
                return;
            }
            setActivityTitle(activity, labelRes);
            if (actionBarTitle instanceof TextView) {
                String id = localizer.getStringForContextById(activity, labelRes);
                // The title text is tagged with the key name of its label so that later screenshot
                // collection can match it.
                actionBarTitle.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, id);
            }

        }
        catch (Exception ex){
            Logger.warn("Sydalio: setNativeActionBar failed. ",ex);
        }
    }

    public final void showNotInitializedError(final Context activity, final int count)
    {
        Logger.debug("showNotInitializedError called, count: " + count);

        if (activity == null)
        {
            Logger.warn("Failed to show error dialog! count: " + count);
            // With no activity to show on, it retries up to 4 more times (count 0 through 3 each
            // schedule one more attempt), asking the device util for the current activity each
            // time.
            if(count <= 3)
            {
                final Runnable next = new Runnable()
                {
                    @Override
                    public void run() {
                        showNotInitializedError(ALInternal.getDeviceUtil(ALInternal.this).getCurrentActivity(), count + 1);
                    }
                };
                // The delay is 2, passed as a long.
                postDelayed(next, 2L);
            }
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // When storage is full the dialog can be dismissed with OK. The outdated-settings dialog
        // has no button and cannot be cancelled.
        if(StorageStatus.current == StorageStatus.Kind.NO_MEMORY_LEFT)
        {
            builder.setCancelable(true);
            builder.setMessage(localizer.getStringForObjectById(activity, R.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR));
            builder.setTitle(localizer.getStringForObjectById(activity, R.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE));
            builder.setPositiveButton("OK", null);
        }
        else{
            builder.setCancelable(false);
            builder.setMessage(localizer.getStringForObjectById(activity, R.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED));
            builder.setTitle(localizer.getStringForObjectById(activity,R.string.ID_SYDALIO_TITLE_ERROR));
        }
        builder.show();
    }

    public class TranslationEntry {


        public String key;
        public String value;


        /**
         * A value of -1 means the position or size was not recorded.
         */
        public int posX = -1;
        public int posY = -1;
        public int width = -1;
        public int height = -1;

        public TranslationEntry( String key )
        {
            this.key = key;
            this.value = null;
        }

        public TranslationEntry(String key, String value )
        {
            this.key = key;
            this.value = value;
        }


        public TranslationEntry(String key, String value, int posX, int posY, int width, int height)
        {
            this.key = key;
            this.value = value;

            this.posX = posX;
            this.posY = posY;
            this.width = width;
            this.height = height;
        }

        public String toString()
        {
            return getClass().getSimpleName() +
                    System.getProperty("line.separator") +
                    "key : " +
                    key +
                    System.getProperty("line.separator") +
                    "value : " +
                    value +
                    System.getProperty("line.separator") +
                    "x : " + posX +
                    System.getProperty("line.separator") +
                    "y : " + posY +
                    System.getProperty("line.separator") +
                    "width : " + width +
                    System.getProperty("line.separator") +
                    "height : " + height;
        }
    }

    public interface TouchListener {
        boolean shouldHandle();
        void onTouch(MotionEvent event);
    }

    public class TouchTracker
    {
        public PointF startPoint;
        public long startTime;
        public long holdThreshold;
        public long stillSince;
        public boolean isTap;
        public boolean isLongPress;
        public float lastX;
        public float lastY;

        public TouchTracker(PointF startPoint, long startTime)
        {
            // -1 means the pointer has not yet been still since its last move.
            this.stillSince = -1;
            this.isTap = true;
            this.isLongPress = false;
            this.startPoint = startPoint;
            this.startTime = startTime;
            // The default hold threshold is 100, in the same time units passed to update.
            this.holdThreshold = 100;
            this.lastX = startPoint.x;
            this.lastY = startPoint.y;
        }

        public TouchTracker(PointF startPoint, long startTime, long holdThreshold)
        {
            this.stillSince = -1;
            this.isTap = true;
            this.isLongPress = false;
            this.startPoint = startPoint;
            this.startTime = startTime;
            this.holdThreshold = holdThreshold;
            this.lastX = startPoint.x;
            this.lastY = startPoint.y;
        }

        public void update(float x, float y, long time)
        {
            // Exact float equality is used, so any sub-pixel move counts as movement and restarts
            // the still period.
            if(x == this.lastX && y == this.lastY)
            {
                // remember when the pointer first stopped moving
                if(this.stillSince < 0)
                {
                    this.stillSince = time;
                }
            }
            else{
                // Any movement resets the still timer to -1, so only an unbroken still period
                // counts toward a hold.
                this.stillSince = -1;
            }
            // A tap turns into a hold only after the pointer has stayed at the same coordinates
            // for more than holdThreshold. For example, with holdThreshold 100 and stillSince
            // 2000, an update at 2101 clears isTap but one at 2100 does not. Once cleared, isTap
            // is never set back to true.
            if(this.stillSince > 0 && (time - this.stillSince) > this.holdThreshold)
            {
                this.isTap = false;
            }
            this.lastX = x;
            this.lastY = y;
        }
    }
}
