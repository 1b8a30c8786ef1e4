/*
 * Binds one package plant to its list item. Media drives the photo, name the name text, type the
 * type text and variety the variety text. The type and variety labels are shown when those values
 * are null or empty. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the bits out under the lock, resolves each fallback through branch bits in
 * its local copy, and writes all four views whenever the data or full-invalidation bit is set.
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

public class ItemPackagePlantBindingImpl extends ItemPackagePlantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and divider carry ids but no expressions. sViewsWithIds places them at slots 5
        // and 6 of the seven-slot bindings array.
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    /**
     * Replaced by 0x4 in the constructor. 0x1 means new Plant data, and bits 0x8 to 0x400 are set
     * only on the local copy in executeBindings to record the null and empty outcomes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPackagePlantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPackagePlantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are the tagged views, so the variety text sits at slot 4 even though it is
        // passed before the name and type views.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.imagePlantPhoto.setTag(null);
        this.itemView.setTag(null);
        this.textEventVariety.setTag(null);
        this.textPlantName.setTag(null);
        this.textPlantType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 17 and 13 are the only ones accepted; any other id returns false.
        if (17 == variableId) {
            setData((com.selvilia.gardenize.feature_package.domain.model.Package.Plant) variable);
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
    public void setData(@Nullable com.selvilia.gardenize.feature_package.domain.model.Package.Plant Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock keeps a change made during executeBindings for the
            // following pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.feature_package.domain.model.Package.Plant data = this.mData;
        java.lang.String dataVariety = null;
        java.lang.String dataName = null;
        boolean dataVarietyNullFlag = false;
        java.lang.String dataVarietyNull = null;
        boolean dataTypeEmpty = false;
        boolean dataVarietyEmpty = false;
        boolean dataTypeNullFlag = false;
        java.lang.String dataMedia = null;
        java.lang.String dataTypeNull = null;
        java.lang.String dataType = null;

        // Runs after new data (0x1) or full invalidation (0x4), and checks variety and type
        // separately. A non-null variety sets 0x40 and a null one 0x20; a non-null type sets 0x10
        // and a null one 0x8. A null Plant therefore takes both null branches and both labels.
        if ((dirtyFlags & 0x5L) != 0) {


                if (data != null) {
                    // read data.media
                    dataMedia = data.getMedia();
                    // read data.variety
                    dataVariety = data.getVariety();
                    // read data.name
                    dataName = data.getName();
                    // read data.type
                    dataType = data.getType();
                }
                // read data.variety != null
                dataVarietyNullFlag = dataVariety != null;
                // read data.type != null
                dataTypeNullFlag = dataType != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(dataVarietyNullFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataTypeNullFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x50 covers either non-null branch. A variety of "" adds 0x400 and a non-empty one
        // 0x200; a type of "" adds 0x100 and a non-empty one 0x80.
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                    if (data != null) {
                        // read data.variety
                        dataVariety = data.getVariety();
                    }
                    if (dataVariety != null) {
                        // read (data.variety).equals("")
                        dataVarietyEmpty = dataVariety.equals("");
                    }
                if((dirtyFlags & 0x40L) != 0) {
                    if(dataVarietyEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
                    if (dataType != null) {
                        // read (data.type).equals("")
                        dataTypeEmpty = dataType.equals("");
                    }
                if((dirtyFlags & 0x10L) != 0) {
                    if(dataTypeEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // empty type and variety texts fall back to their labels
        if ((dirtyFlags & 0x10L) != 0) {
            // For example, type "" becomes the R.string.plantType label read through
            // $InternalALPlugin.getStringNoDefaultValue, while "Shrub" passes through unchanged.
            // In the null branch, dataType is reset to null before the choice below.
            if (dataTypeEmpty) {
                dataType = $InternalALPlugin.getStringNoDefaultValue(this.textPlantType.getResources(), R.string.plantType);
            }
        }
        else {
            dataType = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Variety "" likewise becomes the R.string.plantSort label, and a non-empty variety is
            // kept.
            if (dataVarietyEmpty) {
                dataVariety = $InternalALPlugin.getStringNoDefaultValue(this.textEventVariety.getResources(), R.string.plantSort);
            }
        }
        else {
            dataVariety = null;
        }

        // Both ternaries give the same outcome: a null value takes its label, and otherwise the
        // value resolved above is used. The variety one simply tests the negated flag.
        if ((dirtyFlags & 0x5L) != 0) {
            // read data.type != null ? data.type (or label when empty) : plantType label
            dataTypeNull = ((dataTypeNullFlag) ? (dataType) : ($InternalALPlugin.getStringNoDefaultValue(this.textPlantType.getResources(), R.string.plantType)));
            // read data.variety != null ? data.variety (or label when empty) : plantSort label
            dataVarietyNull = ((!dataVarietyNullFlag) ? ($InternalALPlugin.getStringNoDefaultValue(this.textEventVariety.getResources(), R.string.plantSort)) : (dataVariety));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The photo loads from media through the project's imageUrl adapter with the add-image
            // drawable as placeholder. The variety, name and type texts follow, and the name is
            // written as read, null included.
            ViewBindingAdaptersKt.imageUrl(this.imagePlantPhoto, dataMedia, AppCompatResources.getDrawable(imagePlantPhoto.getContext(), R.drawable.ic_add_image_placeholder), false);
            TextViewBindingAdapter.setText(this.textEventVariety, dataVarietyNull);
            TextViewBindingAdapter.setText(this.textPlantName, dataName);
            TextViewBindingAdapter.setText(this.textPlantType, dataTypeNull);
        }
    }
}
