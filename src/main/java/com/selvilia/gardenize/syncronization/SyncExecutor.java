/*
 * Turns a SyncDataModel step into an Observable. Local steps write the database immediately, when
 * processSyncModel is called, and return just the model or an empty Observable. Server steps run
 * their Retrofit call only on subscription, then write the server's id and times back into the
 * same model object and its row. Deletions end empty either way; a server delete removes the local
 * row only after the call succeeds. A separate overload handles Media, whose endpoints need the
 * owner's type path and server id. All state lives in the DBManager and ApiManager singletons.
 */
package com.selvilia.gardenize.syncronization;

import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.data.models.Supplier;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.data.models.request.ActivityTypeRequest;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.MediaUploadRequest;
import com.selvilia.gardenize.networking.models.UpdateUserProfileRequest;
import com.selvilia.gardenize.networking.retrofit.ApiMethods;
import com.selvilia.gardenize.networking.retrofit.ApiManager;

import rx.Observable;
import rx.Single;

/**
 * Carries out one SyncDataModel step: the LOCAL steps write the local database, the SERVER steps
 * call the backend and then store the server id and times it answers with. A step emits the
 * model as it now stands, or nothing once the model is deleted.
 */
public final class SyncExecutor {

    /**
     * The owner a media belongs to on the server, which also names its endpoints
     * ("plant/upload-image/{ownerServerId}", ...).
     */
    public static class MediaType {

        /**
         * Each constant's path is what the media overload passes as the path argument to
         * uploadMedia, deleteMedia and updateMedia.
         */
        public enum Type {
            AREA("area"), EVENT("event"), PLANT("plant");

            private final String path;

            Type(String path) {
                this.path = path;
            }
        }

        private final Type type;
        /**
         * Server id of the owning plant, area or event; uploads are addressed to that owner on the
         * server.
         */
        private final long ownerServerId;

        public MediaType(Type type, long ownerServerId) {
            this.type = type;
            this.ownerServerId = ownerServerId;
        }
    }

    /**
     * Only static methods; never instantiated.
     */
    private SyncExecutor() {
    }

    /**
     * Runs one step for any model other than media. Local cases write the database before the
     * Observable is returned, and the Observable only hands out the result. Server cases emit the
     * model after storeServerTimes has saved the answer, so a subscriber sees the stored server
     * id. A null step yields an empty Observable, which matches create returning null when there
     * is nothing to do.
     */
    public static <T extends DataModel> Observable<T> processSyncModel(SyncDataModel<T> syncDataModel) {
        if (syncDataModel == null) {
            return Observable.empty();
        }
        T data = syncDataModel.getData();
        switch (syncDataModel.getStatus()) {
            case CREATE_LOCAL:
                insertLocal(data);
                // Emits the same object, which now holds the id set by insertLocal.
                return Observable.just(data);
            case UPDATE_LOCAL:
                updateLocal(data);
                return Observable.just(data);
            case DELETE_LOCAL:
                deleteLocal(data);
                return Observable.empty();
            case CREATE_SERVER:
                // The server answer supplies only the id and times; every other field of the local
                // model stays as it was.
                return createOnServer(data).map(server -> storeServerTimes(data, server));
            case UPDATE_SERVER:
            default:
                // The deleted flag turns an update into a delete; this is how SyncDataModel.create
                // sends rows deleted here.
                if (data.isDeleted()) {
                    // flatMap runs only on a successful answer, so after a failed delete the local
                    // row keeps its deleted flag for the next sync.
                    return deleteOnServer(data).flatMap(response -> {
                        deleteLocal(data);
                        return Observable.<T>empty();
                    });
                }
                return updateOnServer(data).map(server -> storeServerTimes(data, server));
        }
    }

    /**
     * The same steps for a media of the given owner; uploads send the image file.
     */
    public static Observable<Media> processSyncModel(SyncDataModel<? extends Media> syncDataModel, MediaType mediaType) {
        if (syncDataModel == null) {
            return Observable.empty();
        }
        // Same cases as the generic method, but through DBManager's media calls and the owner's
        // path; the local id is set here directly rather than through insertLocal.
        Media media = syncDataModel.getData();
        DBManager db = DBManager.getInstance();
        ApiMethods api = ApiManager.getInstance().getApiMethods();
        String path = mediaType.type.path;
        switch (syncDataModel.getStatus()) {
            case CREATE_LOCAL:
                // insertMedia returns the new row id, which the emitted media then carries.
                media.setId(db.insertMedia(media));
                return Observable.just(media);
            case UPDATE_LOCAL:
                db.updateMedia(media, true);
                return Observable.just(media);
            case DELETE_LOCAL:
                db.deleteMedia(media.getId());
                return Observable.empty();
            case CREATE_SERVER:
                // The upload goes to the owner's endpoint, so ownerServerId must already be a
                // server id. The answer's media supplies the server id, times, url and thumbs.
                return api.uploadMedia(HeaderData.getAccessToken(), path, mediaType.ownerServerId, MediaUploadRequest.fromMedia(media))
                        .toObservable()
                        .map(response -> storeServerMedia(media, response.getMedia()));
            case UPDATE_SERVER:
            default:
                if (media.isDeleted()) {
                    return api.deleteMedia(HeaderData.getAccessToken(), path, media.getServerId())
                            .toObservable()
                            .flatMap(response -> {
                                db.deleteMedia(media.getId());
                                return Observable.<Media>empty();
                            });
                }
                // Changes are sent as a MediaUploadRequest built by its constructor, unlike the
                // upload's fromMedia; the answer is stored the same way.
                return api.updateMedia(HeaderData.getAccessToken(), path, media.getServerId(), new MediaUploadRequest(media))
                        .toObservable()
                        .map(response -> storeServerMedia(media, response.getMedia()));
        }
    }

    /**
     * Copies the server's id, times, url and four thumb sizes onto the local media, leaving its
     * local id and path untouched, then saves the row and returns the same object.
     */
    private static Media storeServerMedia(Media media, Media server) {
        media.setServerId(server.getServerId());
        media.setCreatedAt(server.getCreatedAt());
        media.setUpdatedAt(server.getUpdatedAt());
        media.setUrl(server.getUrl());
        media.setThumb(server.getThumb());
        media.setSmallThumb(server.getSmallThumb());
        media.setMediumThumb(server.getMediumThumb());
        media.setLargeThumb(server.getLargeThumb());
        DBManager.getInstance().updateMedia(media, true);
        return media;
    }

    /**
     * Points a model from the server at the local rows of its type and supplier.
     */
    private static void linkLocalRows(DataModel data) {
        DBManager db = DBManager.getInstance();
        if (data instanceof Plant) {
            Plant plant = (Plant) data;
            // Types are looked up by the model's type server id and its user id; when no local row
            // matches, -1 is stored. Areas and events below follow the same rule.
            PlantType type = db.getPlantType(plant.getPlantTypeServerId(), plant.getUserId());
            plant.setPlantTypeId(type != null ? type.getId() : -1);
            Supplier supplier = plant.getSupplier();
            // A supplier found locally by its server id takes that server id as its id; otherwise
            // its id is left as it arrived.
            if (supplier != null && db.getSupplier(supplier.getServerId()) != null) {
                supplier.setId(supplier.getServerId());
            }
        } else if (data instanceof Area) {
            Area area = (Area) data;
            AreaType type = db.getAreaType(area.getAreaTypeServerId(), area.getUserId());
            area.setAreaTypeId(type != null ? type.getId() : -1);
        } else if (data instanceof Event) {
            Event event = (Event) data;
            ActivityType type = db.getActivityType(event.getActivityServerId(), event.getUserId());
            event.setActivityId(type != null ? type.getId() : -1);
        }
    }

    /**
     * Links the type and supplier rows first, then inserts by runtime type and writes the
     * resulting id back to the model. Users are keyed by their server id, and user settings keep
     * the id they came with. A type that matches no branch is left with id -1.
     */
    private static void insertLocal(DataModel data) {
        DBManager db = DBManager.getInstance();
        linkLocalRows(data);
        long id = -1;
        if (data instanceof Plant) {
            id = db.insertPlant((Plant) data);
        } else if (data instanceof Area) {
            id = db.insertArea((Area) data);
        } else if (data instanceof Event) {
            id = db.insertEvent((Event) data);
        } else if (data instanceof PlantType) {
            id = db.insertPlantType((PlantType) data);
        } else if (data instanceof AreaType) {
            id = db.insertAreaType((AreaType) data);
        } else if (data instanceof ActivityType) {
            id = db.insertActivityType((ActivityType) data);
        } else if (data instanceof Supplier) {
            id = db.insertSupplier(null, (Supplier) data);
        } else if (data instanceof Media) {
            id = db.insertMedia((Media) data);
        } else if (data instanceof User) {
            db.insertUser((User) data);
            id = data.getServerId();
        } else if (data instanceof UserSettings) {
            db.insertUserSettings((UserSettings) data);
            id = data.getId();
        }
        data.setId(id);
    }

    /**
     * Writes the server copy over the local row whose id SyncDataModel.create copied into it.
     * Before writing, the type links are resolved again from the copy's type server ids.
     */
    private static void updateLocal(DataModel data) {
        DBManager db = DBManager.getInstance();
        linkLocalRows(data);
        if (data instanceof Plant) {
            db.updatePlant((Plant) data, true);
        } else if (data instanceof Area) {
            db.updateArea((Area) data, true);
        } else if (data instanceof Event) {
            db.updateEvent((Event) data, true);
        } else if (data instanceof PlantType) {
            db.updatePlantType((PlantType) data);
        } else if (data instanceof AreaType) {
            db.updateAreaType((AreaType) data);
        } else if (data instanceof ActivityType) {
            db.updateActivityType((ActivityType) data);
        } else if (data instanceof Supplier) {
            db.updateSupplier((Supplier) data);
        } else if (data instanceof Media) {
            db.updateMedia((Media) data, true);
        } else if (data instanceof User) {
            db.updateUser((User) data);
        } else if (data instanceof UserSettings) {
            db.updateUserSettings((UserSettings) data);
        }
    }

    /**
     * Deletes by local id; users and user settings have no branch, so they are never deleted here.
     */
    private static void deleteLocal(DataModel data) {
        DBManager db = DBManager.getInstance();
        if (data instanceof Plant) {
            db.deletePlant(data.getId());
        } else if (data instanceof Area) {
            db.deleteArea(data.getId());
        } else if (data instanceof Event) {
            db.deleteEvent(data.getId());
        } else if (data instanceof PlantType) {
            db.deletePlantType(data.getId());
        } else if (data instanceof AreaType) {
            db.deleteAreaType(data.getId());
        } else if (data instanceof ActivityType) {
            db.deleteActivityType(data.getId());
        } else if (data instanceof Supplier) {
            db.deleteSupplier(data.getId());
        } else if (data instanceof Media) {
            db.deleteMedia(data.getId());
        }
    }

    /**
     * Takes the server id and times the server answered with, and stores them with the local row,
     * which is then no longer changed here (updated_at_mobile is not past updated_at).
     */
    private static <T extends DataModel> T storeServerTimes(T data, DataModel server) {
        DBManager db = DBManager.getInstance();
        // Only a positive server id replaces the stored one, so an answer carrying 0 keeps the id
        // the model already had.
        if (server.getServerId() > 0) {
            data.setServerId(server.getServerId());
        }
        data.setCreatedAt(server.getCreatedAt());
        data.setUpdatedAt(server.getUpdatedAt());
        if (data instanceof Plant) {
            db.updatePlantTimes((Plant) data);
        } else if (data instanceof Area) {
            db.updateAreaTimes((Area) data);
        } else if (data instanceof Event) {
            db.updateEventTimes((Event) data);
        } else if (data instanceof PlantType) {
            db.updatePlantTypeTimes((PlantType) data);
        } else if (data instanceof AreaType) {
            db.updateAreaTypeTimes((AreaType) data);
        } else if (data instanceof ActivityType) {
            db.updateActivityTypeTimes((ActivityType) data);
        } else if (data instanceof User) {
            db.updateUserTimes((User) data);
        } else if (data instanceof UserSettings) {
            db.updateUserSettingsTimes((UserSettings) data);
        }
        return data;
    }

    /**
     * Picks the create call by runtime type; the Single is cold, so nothing is sent until the
     * caller's Observable is subscribed. Types without a create call emit the model itself, so
     * storeServerTimes copies the model's own id and times back onto it.
     */
    private static Observable<? extends DataModel> createOnServer(DataModel data) {
        ApiMethods api = ApiManager.getInstance().getApiMethods();
        String auth = HeaderData.getAccessToken();
        Single<? extends DataModel> call;
        if (data instanceof Plant) {
            call = api.createPlant(auth, (Plant) data);
        } else if (data instanceof Area) {
            call = api.createArea(auth, (Area) data);
        } else if (data instanceof Event) {
            call = api.createEvent(auth, (Event) data);
        } else if (data instanceof PlantType) {
            call = api.createPlantType(auth, (PlantType) data);
        } else if (data instanceof AreaType) {
            call = api.createAreaType(auth, (AreaType) data);
        } else if (data instanceof ActivityType) {
            // Activity types go out as a request holding only a name and the mobile times, built
            // by activityTypeRequest.
            call = api.createActivityType(auth, activityTypeRequest((ActivityType) data));
        } else if (data instanceof UserSettings) {
            call = api.createUserSettings(auth, (UserSettings) data);
        } else {
            // Users and suppliers are made by the server only.
            return Observable.just(data);
        }
        return call.toObservable();
    }

    /**
     * Sends the changes to the row's server id. A user goes out as a profile update request, and
     * user settings go out without an id, each to its own endpoint. Other types emit the model
     * itself.
     */
    private static Observable<? extends DataModel> updateOnServer(DataModel data) {
        ApiMethods api = ApiManager.getInstance().getApiMethods();
        String auth = HeaderData.getAccessToken();
        long id = data.getServerId();
        Single<? extends DataModel> call;
        if (data instanceof Plant) {
            call = api.updatePlant(auth, id, (Plant) data);
        } else if (data instanceof Area) {
            call = api.updateArea(auth, id, (Area) data);
        } else if (data instanceof Event) {
            call = api.updateEvent(auth, id, (Event) data);
        } else if (data instanceof PlantType) {
            call = api.updatePlantType(auth, id, (PlantType) data);
        } else if (data instanceof AreaType) {
            call = api.updateAreaType(auth, id, (AreaType) data);
        } else if (data instanceof ActivityType) {
            call = api.updateActivityType(auth, id, activityTypeRequest((ActivityType) data));
        } else if (data instanceof User) {
            call = api.updateUser(auth, UpdateUserProfileRequest.fromUserProfile(((User) data).getProfile()));
        } else if (data instanceof UserSettings) {
            call = api.updateUserSettings(auth, (UserSettings) data);
        } else {
            return Observable.just(data);
        }
        return call.toObservable();
    }

    /**
     * Emits the delete answer, whose content is never read. Types without a delete call emit the
     * model instead, so processSyncModel still goes on to deleteLocal.
     */
    private static Observable<?> deleteOnServer(DataModel data) {
        ApiMethods api = ApiManager.getInstance().getApiMethods();
        String auth = HeaderData.getAccessToken();
        long id = data.getServerId();
        if (data instanceof Plant) {
            return api.deletePlant(auth, id).toObservable();
        } else if (data instanceof Area) {
            return api.deleteArea(auth, id).toObservable();
        } else if (data instanceof Event) {
            return api.deleteEvent(auth, id).toObservable();
        } else if (data instanceof PlantType) {
            return api.deletePlantType(auth, id).toObservable();
        } else if (data instanceof AreaType) {
            return api.deleteAreaType(auth, id).toObservable();
        } else if (data instanceof ActivityType) {
            return api.deleteActivityType(auth, id).toObservable();
        }
        return Observable.just(data);
    }

    /**
     * Only the name and the mobile creation and edit times are sent for an activity type.
     */
    private static ActivityTypeRequest activityTypeRequest(ActivityType activityType) {
        return new ActivityTypeRequest(activityType.getName(), activityType.getCreatedAtMobile(), activityType.getUpdatedAtMobile());
    }
}
