/*
 * Binds one planner event to a card row. setData stores the event, sets dirty bit 0x1 and requests
 * a rebind; executeBindings later reads the event's fields and pushes them into the row's views.
 * The pending state lives in mDirtyFlags and is guarded by synchronizing on this: 0x1 means new
 * data, 0x4 means a full invalidate. executeBindings copies and clears those bits. It then sets
 * further local branch bits on its copy, which decide whether the help-link emptiness check and
 * the plants and areas null checks are evaluated before the views are written.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class ItemPlannerEventBindingImpl extends ItemPlannerEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the slots after the bound ones:
        // card_view at 9 and view at 10. That leaves slots 0 to 8 of mapBindings' 11-slot array
        // for the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, so a
     * binding pass is pending from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlannerEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 11-slot array with the views it finds
        // by tag or by the ids in sViewsWithIds. The private constructor then casts each slot to
        // its view type.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPlannerEventBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindings1) {
        super(bindings, root, 0
            , (androidx.cardview.widget.CardView) bindings1[9]
            , (android.widget.ImageView) bindings1[8]
            , (android.widget.ImageView) bindings1[3]
            , (android.widget.ImageView) bindings1[4]
            , (android.widget.ImageView) bindings1[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings1[0]
            , (android.widget.TextView) bindings1[7]
            , (android.widget.TextView) bindings1[5]
            , (android.widget.TextView) bindings1[6]
            , (android.widget.TextView) bindings1[1]
            , (android.view.View) bindings1[10]
            );
        // Clears the binding tags that mapBindings used to find these nine views. card_view and
        // view were found by id, so they are left untouched.
        this.imageEventInfo.setTag(null);
        this.imageEventMarkUnmark.setTag(null);
        this.imageEventPhoto.setTag(null);
        this.imageEventReminder.setTag(null);
        this.itemView.setTag(null);
        this.textEventArea.setTag(null);
        this.textEventName.setTag(null);
        this.textEventPlant.setTag(null);
        this.textLabel.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last and schedules
        // the first pass with bit 0x4 set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because every view update in executeBindings
                // is gated on the 0x5 mask, and 0x4 alone satisfies it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 13 routes to setConstants and id 17 routes to setData. Any other id returns
        // false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (13 == variableId) {
            setConstants((com.selvilia.gardenize.util.Constants) variable);
        }
        else if (17 == variableId) {
            setData((com.selvilia.gardenize.feature_planner.domain.model.Planner.PlannerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.selvilia.gardenize.util.Constants Constants) {
        this.mConstants = Constants;
    }
    @Override
    public void setData(@Nullable com.selvilia.gardenize.feature_planner.domain.model.Planner.PlannerEvent Data) {
        // The field is written before the dirty bit is set, so a pass triggered by the rebind
        // request reads the new event. notifyPropertyChanged(17) then informs listeners of that
        // variable id.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setData that arrives during this pass sets 0x1
        // again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.feature_planner.domain.model.Planner.PlannerEvent data = mData;
        java.lang.String dataAreas = null;
        java.lang.String dataMedia = null;
        java.lang.String dataGetName = null;
        java.lang.String dataPlants = null;
        java.lang.String dataHelpPageLink = null;
        android.graphics.drawable.Drawable imageEventMarkUnmarkAndroidxAppcompatContentResAppCompatResourcesGetDrawableImageEventMarkUnmarkContextDataIsCompletedDrawableIcUnmarkEventDrawableIcMarkEvent = null;
        long dataDate = 0;
        boolean dataIsCompleted = false;
        java.lang.String dataAreasJavaLangStringNoDefaultValueTextEventAreaAndroidContentResResourcesTextEventAreaGetResourcesTextEventAreaContextGetResourcesStringR1OStringR1brareaR2 = null;
        java.lang.String dataJavaLangStringNoDefaultValueTextEventPlantAndroidContentResResourcesTextEventPlantGetResourcesTextEventPlantContextGetResourcesStringR1OStringR1brplants = null;
        boolean dataReminderEnable = false;
        long dataEventGlobalId = 0;
        boolean viewVisibleDataAreasNull = false;
        boolean dataPlantsNotNull = false;
        boolean dataHelpPageLinkNotNull = false;
        boolean viewGoneDataEventGlobalId0 = false;
        boolean dataHelpPageLinkNotEmpty = false;
        boolean dataPlantsNullWithEventGlobalId = false;
        boolean dataAreasNull = false;
        boolean placeVisible = false;

        // Bit 0x1 (new data) or 0x4 (invalidate) means every field is reread. With a null event,
        // all locals keep their defaults: null strings, false and 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.isCompleted
                    dataIsCompleted = data.isCompleted();
                    // read data.areas
                    dataAreas = data.getAreas();
                    // read data.plants
                    dataPlants = data.getPlants();
                    // read data.media
                    dataMedia = data.getMedia();
                    // read data.reminderEnable
                    dataReminderEnable = data.isReminderEnable();
                    // read data.helpPageLink
                    dataHelpPageLink = data.getHelpPageLink();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.eventGlobalId
                    dataEventGlobalId = data.getEventGlobalId();
                    // read data.name
                    dataGetName = data.getName();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsCompleted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read AppCompatResources.getDrawable(imageEventMarkUnmark.getContext(), data.isCompleted() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event)
                imageEventMarkUnmarkAndroidxAppcompatContentResAppCompatResourcesGetDrawableImageEventMarkUnmarkContextDataIsCompletedDrawableIcUnmarkEventDrawableIcMarkEvent = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEventMarkUnmark.getContext(), dataIsCompleted ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event);

            // These four null and zero tests choose the branch bits set below. Note that
            // viewGoneDataEventGlobalId0 is true when the id is non-zero, despite its name.
            viewVisibleDataAreasNull = (dataAreas) != null;
            dataPlantsNotNull = (dataPlants) != null;
            dataHelpPageLinkNotNull = (dataHelpPageLink) != null;
            viewGoneDataEventGlobalId0 = (dataEventGlobalId) != 0;

            if((dirtyFlags & 0x5L) != 0) {
                if(viewVisibleDataAreasNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPlantsNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x10 is set only for a non-null help link, so the isEmpty call in the later block
            // never runs on null.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataHelpPageLinkNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewGoneDataEventGlobalId0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // A link of "" gives false and "x" gives true. A null link never reaches this point
        // because 0x10 was not set.
        if ((dirtyFlags & 0x10L) != 0) {
                // read data.helpPageLink != null ? !data.helpPageLink.isEmpty() : true
                dataHelpPageLinkNotEmpty = !(dataHelpPageLink != null ? dataHelpPageLink.isEmpty() : false);
        }
        // A null area or plant string is replaced by whatever
        // $InternalALPlugin.getStringNoDefaultValue returns for R.string.area or R.string.plants,
        // using that text view's resources.
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.areas != null ? data.areas : $InternalALPlugin.getStringNoDefaultValue(textEventArea.getResources(), R.string.area)
            dataAreasJavaLangStringNoDefaultValueTextEventAreaAndroidContentResResourcesTextEventAreaGetResourcesTextEventAreaContextGetResourcesStringR1OStringR1brareaR2 = viewVisibleDataAreasNull ? dataAreas : $InternalALPlugin.getStringNoDefaultValue(textEventArea.getResources(), R.string.area);
            // read data.plants != null ? data.plants : $InternalALPlugin.getStringNoDefaultValue(textEventPlant.getResources(), R.string.plants)
            dataJavaLangStringNoDefaultValueTextEventPlantAndroidContentResResourcesTextEventPlantGetResourcesTextEventPlantContextGetResourcesStringR1OStringR1brplants = dataPlantsNotNull ? dataPlants : $InternalALPlugin.getStringNoDefaultValue(textEventPlant.getResources(), R.string.plants);
        }
        // Bit 0x400 is set only for a non-zero eventGlobalId, so the plants null test runs only
        // for events that have one.
        if ((dirtyFlags & 0x400L) != 0) {
            dataPlantsNullWithEventGlobalId = dataPlants == null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Each lazy result is combined with its guard. The help flag ends true only for a
                // non-null, non-empty link. The plants flag stays false whenever eventGlobalId is
                // 0.
                dataHelpPageLinkNotEmpty = dataHelpPageLinkNotNull ? dataHelpPageLinkNotEmpty : false;
                dataPlantsNullWithEventGlobalId = viewGoneDataEventGlobalId0 ? dataPlantsNullWithEventGlobalId : false;

                if((dirtyFlags & 0x5L) != 0) {
                    if(dataPlantsNullWithEventGlobalId) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        else {
                // Without 0x1 or 0x4, none of the view writes below run, so these lines only reset
                // the locals.
                dataPlantsNullWithEventGlobalId = false;
                dataHelpPageLinkNotEmpty = false;
        }
        // Reached only for a non-zero global id with null plants, where the areas null test
        // completes the three-part condition.
        if ((dirtyFlags & 0x100L) != 0) {
            dataAreasNull = dataAreas == null;
        }
        // Example: id 5 with null plants and null areas gives placeVisible false. Id 5 with areas
        // "Bed A" gives true. Id 0 gives true whatever the plants and areas are.
        if ((dirtyFlags & 0x5L) != 0) {
                // area and plant labels are hidden only when an event with a global id has neither plants nor areas
                placeVisible = !(dataPlantsNullWithEventGlobalId ? dataAreasNull : false);
        }
        // All view writes share this one gate, so a pass without 0x1 or 0x4 leaves every view as
        // it was. The help and reminder icons go through isVisibleGone, while the area and plant
        // texts use isVisibleInvisible.
        if ((dirtyFlags & 0x5L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.imageEventInfo, dataHelpPageLinkNotEmpty);
                // read AppCompatResources.getDrawable(imageEventMarkUnmark.getContext(), data.isCompleted() ? R.drawable.ic_unmark_event : R.drawable.ic_mark_event)
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageEventMarkUnmark, imageEventMarkUnmarkAndroidxAppcompatContentResAppCompatResourcesGetDrawableImageEventMarkUnmarkContextDataIsCompletedDrawableIcUnmarkEventDrawableIcMarkEvent);
                // The photo view receives the event's media string, with ic_add_image_placeholder
                // passed as the drawable argument.
                com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.imageUrl(this.imageEventPhoto, dataMedia, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageEventPhoto.getContext(), R.drawable.ic_add_image_placeholder),false);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.imageEventReminder, dataReminderEnable);
            // read data.areas != null ? data.areas : $InternalALPlugin.getStringNoDefaultValue(textEventArea.getResources(), R.string.area)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventArea, dataAreasJavaLangStringNoDefaultValueTextEventAreaAndroidContentResResourcesTextEventAreaGetResourcesTextEventAreaContextGetResourcesStringR1OStringR1brareaR2);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleInvisible(this.textEventArea, placeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventName, dataGetName);
            // read data.plants != null ? data.plants : $InternalALPlugin.getStringNoDefaultValue(textEventPlant.getResources(), R.string.plants)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEventPlant, dataJavaLangStringNoDefaultValueTextEventPlantAndroidContentResResourcesTextEventPlantGetResourcesTextEventPlantContextGetResourcesStringR1OStringR1brplants);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleInvisible(this.textEventPlant, placeVisible);
            // textLabel receives the raw date long through utcMillisToLocalDate; the value is 0
            // when the event is null.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.utcMillisToLocalDate(this.textLabel, dataDate);
        }
    }
}
