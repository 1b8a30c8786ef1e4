/*
 * Implements the package-area row binding. setData stores the Area, sets bit 0x1 and requests a
 * rebind. executeBindings then copies the area's media, name, type and size into the views. Type
 * and size each pass through two choices recorded as extra bits in the local mask. The first
 * choice is whether the value is null; only if it is non-null, the second is whether it is empty.
 * A null or empty value is replaced by the area_type or area_size string. The binding registers no
 * observable fields, so onFieldChange reports nothing.
 */
package com.selvilia.gardenize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt;

@SuppressWarnings("unchecked")
public class ItemPackageAreaBindingImpl extends ItemPackageAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        // card_view and view have ids but no bound values, so they are found by id in slots 5 and
        // 6. The other five slots are found by tags.
        sViewsWithIds.put(R.id.view, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemPackageAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPackageAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable registration slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.imageAreaPhoto.setTag(null);
        this.itemView.setTag(null);
        this.textAreaName.setTag(null);
        this.textAreaType.setTag(null);
        this.textAreaVariety.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside mask 0x5, so a full invalidation re-reads every data field.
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
        // Id 17 is routed to setData and id 13 to setConstants; any other id returns false.
        if (17 == variableId) {
            setData((com.selvilia.gardenize.feature_package.domain.model.Package.Area) variable);
        }
        else if (13 == variableId) {
            setConstants((com.selvilia.gardenize.util.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable Constants Constants) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so changing
        // constants alone does not refresh the views.
        this.mConstants = Constants;
    }

    @Override
    public void setData(@Nullable com.selvilia.gardenize.feature_package.domain.model.Package.Area Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5, which triggers the whole read-and-set pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.feature_package.domain.model.Package.Area data = mData;
        java.lang.String dataMedia = null;
        java.lang.String dataSize = null;
        java.lang.String dataName = null;
        java.lang.String dataType = null;
        boolean dataSizeNotNull = false;
        boolean dataTypeNotNull = false;
        boolean dataSizeEmpty = false;
        boolean dataTypeEmpty = false;
        java.lang.String textAreaVarietyText = null;
        java.lang.String textAreaTypeText = null;

        // 0x5 means the data changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            if (data != null) {
                // read data.media
                dataMedia = data.getMedia();
                // read data.size
                dataSize = data.getSize();
                // read data.name
                dataName = data.getName();
                // read data.type
                dataType = data.getType();
            }


            // read data.size != null
            dataSizeNotNull = (dataSize) != (null);
            // read data.type != null
            dataTypeNotNull = (dataType) != (null);
            // 0x40 means size is non-null, so its emptiness is tested below; 0x20 means null, so
            // the fallback string is used.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataSizeNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Same split for type: 0x400 means non-null, 0x200 means null.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTypeNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }


        // 0x440 means at least one of size and type is non-null and needs its empty test.
        if ((dirtyFlags & 0x440L) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {
                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                }
                // The equals("") call is made only on a non-null size, so a null size never
                // reaches it.
                if (dataSize != null) {
                    // read data.size.equals("")
                    dataSizeEmpty = dataSize.equals("");
                }
                if((dirtyFlags & 0x40L) != 0) {
                    // 0x10 means size is empty, and 0x8 means it holds text.
                    if(dataSizeEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
                if (dataType != null) {
                    // read data.type.equals("")
                    dataTypeEmpty = dataType.equals("");
                }
                if((dirtyFlags & 0x400L) != 0) {
                    // 0x100 means type is empty, and 0x80 means it holds text.
                    if(dataTypeEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // read (data.size.equals("")) ? (@string/area_size) : (data.size)
                if (dataSizeEmpty) {
                    // An empty size is swapped for the area_size string. A non-empty size keeps
                    // its own value.
                    dataSize = $InternalALPlugin.getStringNoDefaultValue(textAreaVariety.getResources(), R.string.area_size);
                }
        }
        else {
            // Size was null here, and the null branch below supplies area_size instead.
            dataSize = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read (data.type.equals("")) ? (@string/area_type) : (data.type)
                if (dataTypeEmpty) {
                    // An empty type is swapped for the area_type string.
                    dataType = $InternalALPlugin.getStringNoDefaultValue(textAreaType.getResources(), R.string.area_type);
                }
        }
        else {
            dataType = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read (data.size != null) ? (data.size) : (@string/area_size)
                textAreaVarietyText = ((dataSizeNotNull) ? (dataSize) : ($InternalALPlugin.getStringNoDefaultValue(textAreaVariety.getResources(), R.string.area_size)));
                // read (data.type != null) ? (data.type) : (@string/area_type)
                textAreaTypeText = ((dataTypeNotNull) ? (dataType) : ($InternalALPlugin.getStringNoDefaultValue(textAreaType.getResources(), R.string.area_type)));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Loads dataMedia through ViewBindingAdaptersKt.imageUrl with ic_add_image_placeholder
            // as the drawable argument. dataMedia is null when data is null.
            ViewBindingAdaptersKt.imageUrl(this.imageAreaPhoto, dataMedia, AppCompatResources.getDrawable(this.imageAreaPhoto.getContext(), R.drawable.ic_add_image_placeholder), false);
            // The name has no fallback, so a null data or name sets null text.
            TextViewBindingAdapter.setText(this.textAreaName, dataName);
            TextViewBindingAdapter.setText(this.textAreaType, textAreaTypeText);
            TextViewBindingAdapter.setText(this.textAreaVariety, textAreaVarietyText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): constants
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): data.size is not empty
        flag 4 (0x10L): data.size is empty
        flag 5 (0x20L): data.size == null
        flag 6 (0x40L): data.size != null
        flag 7 (0x80L): data.type is not empty
        flag 8 (0x100L): data.type is empty
        flag 9 (0x200L): data.type == null
        flag 10 (0x400L): data.type != null
    flag mapping end*/
}
