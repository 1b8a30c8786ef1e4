/*
 * Holds one immutable step, a model plus its Status, which SyncExecutor.processSyncModel carries
 * out. The static create chooses the step by comparing the timestamps of a local row and its
 * server copy. There is no DELETE_SERVER: a row deleted here goes out as UPDATE_SERVER with its
 * deleted flag set, and the executor turns that into a server delete.
 */
package com.selvilia.gardenize.syncronization;

import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.data.models.Media;

/**
 * One planned sync step: a model and what to do with it. For the LOCAL statuses the data is the
 * server's copy (with the local row id for an update), for the SERVER statuses and DELETE_LOCAL
 * it is the local row.
 */
public class SyncDataModel<T extends DataModel> {

    public enum Status {
        CREATE_LOCAL, CREATE_SERVER, UPDATE_LOCAL, UPDATE_SERVER, DELETE_LOCAL
    }

    private final T data;
    private final Status status;

    public SyncDataModel(T data, Status status) {
        this.data = data;
        this.status = status;
    }

    /**
     * Decides the step for a local row and the server's copy of it, either of which may be null.
     * Only on the server: create it here. Only here: delete it when it is flagged deleted, upload
     * it when it never was, upload its changes when it has any. On both sides: a local deletion
     * or a local change goes up, a newer server copy comes down, else nothing (null).
     */
    public static <T extends DataModel> SyncDataModel<T> create(T local, T server) {
        if (local == null) {
            return server != null ? new SyncDataModel<>(server, Status.CREATE_LOCAL) : null;
        }
        // Changed here means the mobile edit time is past the last server time: updatedAtMobile
        // 1500 over updatedAt 1000 is changed, and equal times are not.
        boolean changedHere = local.getUpdatedAtMobile() > local.getUpdatedAt();
        if (server == null) {
            if (local.isDeleted()) {
                return new SyncDataModel<>(local, Status.DELETE_LOCAL);
            }
            // Both server times still at zero means no server answer was ever stored for the row;
            // storeServerTimes is what fills them.
            if (local.getCreatedAt() == 0 && local.getUpdatedAt() == 0) {
                return new SyncDataModel<>(local, Status.CREATE_SERVER);
            }
            return changedHere ? new SyncDataModel<>(local, Status.UPDATE_SERVER) : null;
        }
        // When both sides changed, the local change wins and the server copy is ignored.
        if (local.isDeleted() || changedHere) {
            return new SyncDataModel<>(local, Status.UPDATE_SERVER);
        }
        if (server.getUpdatedAt() > local.getUpdatedAt()) {
            // The server copy is newer (for example updatedAt 2000 against 1000 locally), so it
            // takes the local row id, letting updateLocal overwrite that row instead of adding
            // one.
            server.setId(local.getId());
            if (local instanceof Media) {
                // The server knows nothing of the file on this device.
                ((Media) server).setPath(((Media) local).getPath());
            }
            return new SyncDataModel<>(server, Status.UPDATE_LOCAL);
        }
        return null;
    }

    public T getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
