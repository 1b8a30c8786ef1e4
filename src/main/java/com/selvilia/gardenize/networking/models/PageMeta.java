/*
 * Gson and Parcelable model for pagination data: total count, page count, current page, page size
 * and an end-of-pages flag. With no @SerializedName, the JSON keys are the field names themselves,
 * such as "totalCount" and "paginationEnd", and missing ones leave the default of 0 or false.
 * writeToParcel and the Parcel constructor must keep the same order: four ints, then one byte.
 */
package com.selvilia.gardenize.networking.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class PageMeta implements Parcelable {
    @Expose
    private int totalCount;
    @Expose
    private int pageCount;
    @Expose
    private int currentPage;
    @Expose
    private int perPage;
    @Expose
    private boolean paginationEnd;

    public PageMeta() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.pageCount);
        dest.writeInt(this.currentPage);
        dest.writeInt(this.perPage);
        // Parcel has no plain boolean write here, so the flag is written as byte 1 or 0.
        dest.writeByte(this.paginationEnd ? (byte) 1 : (byte) 0);
    }

    protected PageMeta(Parcel in) {
        this.totalCount = in.readInt();
        this.pageCount = in.readInt();
        this.currentPage = in.readInt();
        this.perPage = in.readInt();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.paginationEnd = in.readByte() != 0;
    }

    public static final Creator<PageMeta> CREATOR = new Creator<PageMeta>() {
        @Override
        public PageMeta createFromParcel(Parcel source) {
            return new PageMeta(source);
        }

        @Override
        public PageMeta[] newArray(int size) {
            return new PageMeta[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Holds whatever the server sent under "paginationEnd"; nothing here derives it from
     * currentPage and pageCount.
     */
    public boolean isPaginationEnd() {
        return paginationEnd;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPaginationEnd(boolean paginationEnd) {
        this.paginationEnd = paginationEnd;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
