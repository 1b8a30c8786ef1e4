/*
 * Binds one package event to its list item. The event's media drives the photo, its name drives
 * the name text, and its plants value drives the plants text. The plants label string is shown
 * when plants is null or empty. setData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later swaps those bits out under the object's lock and writes the views
 * only when the data bit or the full-invalidation bit is present.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt;

public class ItemPackageEventBindingImpl extends ItemPackageEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4. 0x1 marks new
     * data. Higher bits appear only in the local copy inside executeBindings, where they record
     * which plants branch was taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPackageEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots. Slots 0 to 3 hold the tagged views, and slots 4 and 5 hold
        // the card and divider listed in sViewsWithIds, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPackageEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.imageEventPhoto.setTag(null);
        this.itemView.setTag(null);
        this.textEventName.setTag(null);
        this.textEventPlants.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone makes executeBindings recompute
                // every view.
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
        boolean variableSet = true;
        // Any id other than 17 or 13 returns false, telling the caller this layout has no such
        // variable.
        if (17 == variableId) {
            setData((com.selvilia.gardenize.feature_package.domain.model.Package.Event) variable);
        }
        else if (13 == variableId) {
            setConstants((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selvilia.gardenize.feature_package.domain.model.Package.Event Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable Constants Constants) {
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter call arriving mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.feature_package.domain.model.Package.Event data = this.mData;
        java.lang.String dataName = null;
        java.lang.String dataPlantsNull = null;
        java.lang.String dataPlants = null;
        java.lang.String dataMedia = null;
        boolean dataPlantsNullFlag = false;

        // True after new data (0x1) or full invalidation (0x4). A null data object leaves all
        // three strings null and takes the null-plants branch 0x20.
        if ((dirtyFlags & 0x5L) != 0) {


                if (data != null) {
                    // read data.plants
                    dataPlants = data.getPlants();
                    // read data.media
                    dataMedia = data.getMedia();
                    // read data.name
                    dataName = data.getName();
                }
                // read data.plants != null
                dataPlantsNullFlag = dataPlants != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPlantsNullFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // read (data.plants).equals("")
        boolean dataPlantsEmpty = false;

        // Only a non-null plants value reaches the empty check. For example, "" sets 0x40 then
        // 0x10, while "Tomato" sets 0x40 then 0x8 and is shown unchanged.
        if ((dirtyFlags & 0x40L) != 0) {


                if (data != null) {
                    // read data.plants
                    dataPlants = data.getPlants();
                }
                if (dataPlants != null) {
                    dataPlantsEmpty = dataPlants.equals("");
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(dataPlantsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // an empty plants text falls back to the plants label
        if ((dirtyFlags & 0x40L) != 0) {
            if (dataPlantsEmpty) {
                dataPlants = $InternalALPlugin.getStringNoDefaultValue(this.textEventPlants.getResources(), R.string.plants);
            }
        }
        else {
            dataPlants = null;
        }

        // Null plants, which includes a null data object, fall to the R.string.plants label read
        // through $InternalALPlugin.getStringNoDefaultValue. This is the same label used for "".
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.plants != null ? data.plants (or label when empty) : plants label
            dataPlantsNull = ((dataPlantsNullFlag) ? (dataPlants) : ($InternalALPlugin.getStringNoDefaultValue(this.textEventPlants.getResources(), R.string.plants)));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The photo comes from the media value through the project's imageUrl adapter, with
            // the add-image drawable passed as placeholder.
            ViewBindingAdaptersKt.imageUrl(this.imageEventPhoto, dataMedia, AppCompatResources.getDrawable(imageEventPhoto.getContext(), R.drawable.ic_add_image_placeholder), false);
            TextViewBindingAdapter.setText(this.textEventName, dataName);
            TextViewBindingAdapter.setText(this.textEventPlants, dataPlantsNull);
        }
    }
}
