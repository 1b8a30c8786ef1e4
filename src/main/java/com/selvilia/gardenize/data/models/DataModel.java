/*
 * Base for synced records: it holds local and server ids, the owning user, server and device
 * timestamps and a deleted flag, exposes them as bindable properties and parcels them. Gson maps
 * only the server-facing fields. The local id and deleted flag stay on the device, and server
 * timestamps are read from JSON but never written back. Because writeToParcel and the Parcel
 * constructor are protected and public entry points that subclasses extend, the field order here
 * fixes how every parcel of this type begins.
 */
package com.selvilia.gardenize.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataModel extends BaseObservable implements Parcelable
{
    /**
     * Local database id, returned by getId and set by setId; Gson skips it.
     */
    @Expose(serialize = false, deserialize = false)
        private long localId;

    @Expose
    @SerializedName("id")
        private long serverId;    // server generated id, not the local id

    @Expose
    @SerializedName("user_id")
        private long userId;

    /**
     * Server timestamp: Gson fills it from JSON but leaves it out of outgoing JSON, whereas the
     * mobile timestamps travel both ways.
     */
    @Expose(serialize = false)
    @SerializedName("created_at")
        private long createdAt = 0;

    @Expose(serialize = false)
    @SerializedName("updated_at")
        private long updatedAt = 0;

    @Expose
    @SerializedName("created_at_mobile")
        private long createdAtMobile = 0;

    @Expose
    @SerializedName("updated_at_mobile")
        private long updatedAtMobile = 0;

    /**
     * Deleted flag kept on the device only; Gson neither reads nor writes it.
     */
    @Expose(deserialize = false, serialize = false)
    private boolean deleted = false;

    /**
     * Leaves serverId at 0, while the timestamp constructor sets it to -1, so code testing for a
     * missing server id sees 0 or -1 depending on which constructor built the object.
     */
    public DataModel()
    {

    }

    public DataModel(long createdAt, long updatedAt, long createdAtMobile, long updatedAtMobile)
    {
        this.serverId = -1;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.createdAtMobile = createdAtMobile;
        this.updatedAtMobile = updatedAtMobile;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(localId);
        dest.writeLong(serverId);
        dest.writeLong(userId);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeLong(createdAtMobile);
        dest.writeLong(updatedAtMobile);
        // The flag is stored as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte((byte) (deleted ? 1 : 0));
    }

    /**
     * Reads in the same order writeToParcel writes, so a field added to one method must be added
     * at the same position in the other.
     */
    protected DataModel(Parcel in)
    {
        localId = in.readLong();
        serverId = in.readLong();
        userId = in.readLong();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        createdAtMobile = in.readLong();
        updatedAtMobile = in.readLong();
        deleted = in.readByte() != 0;
    }

    public static final Creator<DataModel> CREATOR = new Creator<DataModel>()
    {
        @Override
        public DataModel createFromParcel(Parcel in)
        {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size)
        {
            return new DataModel[size];
        }
    };

    /**
     * Returns the local id, not the server id that arrives in the JSON id field.
     */
    @Bindable
    public long getId()
    {
        return localId;
    }

    @Bindable
    public long getServerId()
    {
        return serverId;
    }

    @Bindable
    public long getUserId()
    {
        return userId;
    }

    @Bindable
    public long getCreatedAt()
    {
        return createdAt;
    }

    @Bindable
    public long getUpdatedAt()
    {
        return updatedAt;
    }

    @Bindable
    public long getCreatedAtMobile()
    {
        return createdAtMobile;
    }

    @Bindable
    public long getUpdatedAtMobile()
    {
        return updatedAtMobile;
    }

    @Bindable
    public boolean isDeleted()
    {
        return deleted;
    }

    // the numbers passed to notifyPropertyChanged are data binding property ids
    public void setCreatedAt(long createdAt)
    {
        this.createdAt = createdAt;
        notifyPropertyChanged(15);
    }

    public void setCreatedAtMobile(long createdAtMobile)
    {
        this.createdAtMobile = createdAtMobile;
        notifyPropertyChanged(16);
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
        notifyPropertyChanged(19);
    }

    public void setId(long id)
    {
        this.localId = id;
        notifyPropertyChanged(36);
    }

    public void setServerId(long serverId)
    {
        this.serverId = serverId;
        notifyPropertyChanged(68);
    }

    public void setUpdatedAt(long updatedAt)
    {
        this.updatedAt = updatedAt;
        notifyPropertyChanged(78);
    }

    public void setUpdatedAtMobile(long updatedAtMobile)
    {
        this.updatedAtMobile = updatedAtMobile;
        notifyPropertyChanged(79);
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
        notifyPropertyChanged(80);
    }
}
