/*
 * Keeps the local database and the server in step through RxJava pipelines. Each pipeline builds
 * SyncDataModel plans and hands them to SyncExecutor.processSyncModel to carry out. syncData first
 * fetches the server sync log, then runs the plant type, area type, activity type, plant, area and
 * event downloads in parallel through whenAll. Each download pairs server records with a local
 * map, turns the pair into plans with one of the two createSyncDataList overloads, executes them,
 * and for plants, areas and events then syncs each entity's media. uploadData works from the local
 * side in a fixed order, subscribing each upload on the immediate scheduler. Both
 * createSyncDataList overloads remove matched entries from the map they receive, and progress
 * reaches callers as ProgressUpdate objects.
 */
package com.selvilia.gardenize.data;

import android.database.Cursor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.data.models.DataModel;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.data.models.RelationMedia;
import com.selvilia.gardenize.data.models.Supplier;
import com.selvilia.gardenize.data.models.User;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.data.tables.MediaTable;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.AdMobSettings;
import com.selvilia.gardenize.networking.models.SyncLog;
import com.selvilia.gardenize.networking.models.SyncLogItem;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.networking.retrofit.ServerPagingUtils;
import com.selvilia.gardenize.syncronization.SyncDataModel;
import com.selvilia.gardenize.syncronization.SyncExecutor;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Module for all synchronization services
 */
public class Synchronization {

    /**
     * Log tag for every message this class writes, taken from the simple class name.
     */
    final static String TAG = Synchronization.class.getSimpleName();

    /**
     * The single shared instance, created lazily by getInstance. The class keeps no other instance
     * state, so every method works only on its arguments and on the singletons it calls.
     */
    private static Synchronization instance;

    /**
     * @return Singleton instance of this.
     */
    public static Synchronization getInstance() {
        // Creates the instance on the first call and returns that same object on every later call.
        if (instance == null) {
            instance = new Synchronization();
        }

        return instance;
    }

    /**
     * Updates Activity Types on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of list of activity types after synchronization.
     */
    private Observable<ActivityType> syncActivityTypes(long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler) {
        // Calling next with null, to just display the progress
        if (progressSubscriber != null) {
            // This start-of-stage update is sent when the method is called, not when the returned
            // observable is subscribed. In syncData it therefore reaches the subscriber while the
            // stages are still being built, before any network request.
            progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.ACTIVITY_TYPES, 0, 0, null));
        }

        // Observable.just evaluates the local map read right here, so the map is a snapshot taken
        // at call time. zipWith pairs that single map with only the first list the server
        // observable emits.
        return ServerPagingUtils.getServerActivityTypes()
                .zipWith(
                        Observable.just(DBManager.getInstance().getActivityTypesMap(userId, true, false)),
                        new Func2<List<ActivityType>, Map<Long, ActivityType>, List<SyncDataModel<ActivityType>>>() {
                            @Override
                            public List<SyncDataModel<ActivityType>> call(List<ActivityType> serverActivityTypes, Map<Long, ActivityType> localActivityTypesMap) {
                                // The two-argument builder lets SyncDataModel.create judge each
                                // server/local pair and each local leftover, and it removes
                                // matched entries from this map. Only the plans are kept, so types
                                // needing no action emit nothing.
                                return createSyncDataList(serverActivityTypes, localActivityTypesMap).getSyncList();
                            }
                        })
                .flatMap(new Func1<List<SyncDataModel<ActivityType>>, Observable<SyncDataModel<ActivityType>>>() {
                    @Override
                    public Observable<SyncDataModel<ActivityType>> call(List<SyncDataModel<ActivityType>> syncDataModelList) {
                        Log.i(TAG, "Synchronizing activity types: " + syncDataModelList.size());
                        // Each plan is emitted on its own, so the next flatMap runs one
                        // processSyncModel call per plan. An empty plan list completes this stage
                        // without any item.
                        return Observable.from(syncDataModelList);
                    }
                })
                .flatMap(new Func1<SyncDataModel<ActivityType>, Observable<ActivityType>>() {
                    @Override
                    public Observable<ActivityType> call(SyncDataModel<ActivityType> syncDataModel) {
                        // A non-null plan is carried out by processSyncModel, whose emitted
                        // activity type becomes an item of this observable. A null plan is skipped
                        // with an empty observable.
                        if (syncDataModel != null) {
                            Log.i(TAG, "Synchronizing activity type " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Fetches the advertisement settings, stores them as JSON in shared preferences and emits 1
     * once they are stored. It reports a fixed 0 of 1 at call time and sends no finishing update.
     */
    private Observable<Integer> syncAdMobSettings(final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler) {
        // Calling next with null, to just display the progress
        if (progressSubscriber != null) {
            progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.ADMOB, 0, 1, "Advertisement Settings"));
        }

        return ApiManager.getInstance().getApiMethods().getAdMobSettings(HeaderData.getAccessToken()).toObservable().flatMap(new Func1<AdMobSettings, Observable<? extends Integer>>() {
            @Override
            public Observable<? extends Integer> call(AdMobSettings adMobSettings) {

                // The whole settings object is serialized with Gson under the key admobSettings,
                // replacing whatever was stored under that key before.
                SharedPreferencesUtils.putPrefString("admobSettings", new Gson().toJson(adMobSettings), GardenizeApplication.getContext());
                // The emitted 1 only signals that storing finished; the settings object itself is
                // not passed downstream.
                return Observable.just(1);
            }
        });
    }

    /**
     * Updates Area Types on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of list of area types after synchronization.
     */
    private Observable<AreaType> syncAreaTypes(long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler) {
        // Calling next with null, to just display the progress
        if (progressSubscriber != null) {
            // Same staging as the activity types: the start update goes out at call time, before
            // the server is contacted.
            progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.AREA_TYPES, 0, 0, null));
        }

        // Local area types are read into a map as soon as this method runs and then zipped with
        // the first server list. The builder removes matched keys from that map while it plans.
        return ServerPagingUtils.getServerAreaTypes()
                .zipWith(
                        Observable.just(DBManager.getInstance().getAreaTypesMap(userId, true, false)),
                        new Func2<List<AreaType>, Map<Long, AreaType>, List<SyncDataModel<AreaType>>>() {
                            @Override
                            public List<SyncDataModel<AreaType>> call(List<AreaType> serverAreaTypes, Map<Long, AreaType> localAreaTypesMap) {
                                return createSyncDataList(serverAreaTypes, localAreaTypesMap).getSyncList();
                            }
                        })
                .flatMap(new Func1<List<SyncDataModel<AreaType>>, Observable<SyncDataModel<AreaType>>>() {
                    @Override
                    public Observable<SyncDataModel<AreaType>> call(List<SyncDataModel<AreaType>> syncDataModelList) {
                        Log.i(TAG, "Synchronizing area types: " + syncDataModelList.size());
                        // Logs the number of plans, then emits them one at a time so each plan is
                        // processed separately.
                        return Observable.from(syncDataModelList);
                    }
                })
                .onErrorResumeNext(exception -> Observable.error(exception))
                .flatMap(new Func1<SyncDataModel<AreaType>, Observable<AreaType>>() {
                    @Override
                    public Observable<AreaType> call(SyncDataModel<AreaType> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Synchronizing area type " + syncDataModel.getData().getName());
                            // Each non-null plan is carried out by processSyncModel, and the area
                            // type it emits becomes an item of this observable.
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Updates Areas on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of synchronized area media.
     */
    private Observable<Media> syncAreas(long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler,
                                        @Nullable Long syncFrom, SyncLog syncLog) {
        // Downloads areas changed since syncFrom and resolves them against a local map read at
        // call time. Unlike the type stages, the start update is sent only when the server list
        // arrives, inside the zip function. Every area that comes out of processing has its plant
        // links refreshed and then its media synced, so this observable emits media items rather
        // than areas.
        return ServerPagingUtils.getServerAreas(syncFrom)
                .zipWith(
                        Observable.just(DBManager.getInstance().getAreasMap(userId, true, false)),
                        new Func2<List<Area>, Map<Long, Area>, Observable<Area>>() {
                            @Override
                            public Observable<Area> call(List<Area> serverAreas, Map<Long, Area> localAreasMap) {
                                // Calling next with null, to just display the progress
                                if (progressSubscriber != null) {
                                    // Sent from inside the zip function, so the area stage is only
                                    // reported once the first server list and the local map are
                                    // both available.
                                    progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.AREAS, 0, 0, null));
                                }

                                // Collects server ids from sync log entries whose item type id is
                                // 2. The three-argument builder marks any local area left
                                // unmatched by the server list and carrying one of these ids as
                                // DELETE_LOCAL. A null or empty item list leaves the id list
                                // empty, so then only the local deleted flag leads to deletion.
                                List<Long> serverIds = new ArrayList<>();
                                if (syncLog.getItems() != null && !syncLog.getItems().isEmpty()) {
                                    for (SyncLogItem item : syncLog.getItems()) {
                                        if (item.getItemTypeId() == 2L) {
                                            serverIds.add(item.getItemid());
                                        }
                                    }
                                }

                                // The three-argument builder gives every server area a plan,
                                // CREATE_LOCAL or UPDATE_LOCAL with the local id copied in, and
                                // returns an empty unchanged list. Timestamps are compared only
                                // for local leftovers.
                                SyncDataWrapper<Area> syncDataWrapper = createSyncDataList(serverAreas, localAreasMap, serverIds);
                                Log.i(TAG, "Synchronizing areas: " + syncDataWrapper.getSyncList().size());
                                // Plans are processed through flatMap, so their results may
                                // interleave. Items from the unchanged list are appended after all
                                // processed results.
                                return Observable.from(syncDataWrapper.getSyncList())
                                        .flatMap(new Func1<SyncDataModel<Area>, Observable<Area>>() {
                                            @Override
                                            public Observable<Area> call(SyncDataModel<Area> syncDataModel) {
                                                return SyncExecutor.processSyncModel(syncDataModel);
                                            }
                                        })
                                        .concatWith(Observable.from(syncDataWrapper.getUnchangedList()));
                            }
                        })
                .flatMap(new Func1<Observable<Area>, Observable<Area>>() {
                    // The zip produced an Observable of areas; this identity flatMap subscribes to
                    // it and flattens its areas into the main stream.
                    @Override
                    public Observable<Area> call(Observable<Area> areaObservable) {
                        return areaObservable;
                    }
                })
                .map(new Func1<Area, Area>() {
                    @Override
                    public Area call(Area area) {
                        // Adding plants to newly synced area.
                        if (area.getPlantServerIds() != null) {
                            // Plant links are rewritten from the server's plant id list, keyed by
                            // the area's server id. A null list leaves the existing links alone,
                            // while an empty but non-null list is still passed to setAreaPlants.
                            Log.i(TAG, "Adding area plants: " + area.getName() + "(" + area.getPlantServerIds() + ")");
                            DBManager.getInstance().setAreaPlants(area.getServerId(), area.getPlantServerIds());
                        }

                        return area;
                    }
                })
                .flatMap(new Func1<Area, Observable<Media>>() {
                    @Override
                    public Observable<Media> call(Area area) {
                        Log.i(TAG, "Synchronizing area " + area.getName() + " media: " + (area.getMedia() != null ? area.getMedia().size() : 0));
                        // An area without media still calls syncAreaMedia, with an empty list. Its
                        // local media are then judged as leftovers against nothing from the
                        // server, rather than being left out of the comparison.
                        return syncAreaMedia(userId, area.getServerId(), area.getMedia() != null ? area.getMedia() : new ArrayList<Media>());
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Updates Events on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of synchronized event media.
     */
    private Observable<Media> syncEvents(long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler,
                                         @Nullable Long syncFrom, SyncLog syncLog) {
        // Follows the same path as syncAreas. It fetches events since syncFrom, zips them with a
        // local map read at call time, plans with the three-argument builder and processes the
        // plans. It then rewrites area and plant links and syncs each event's media, emitting
        // media items.
        return ServerPagingUtils.getServerEvents(syncFrom)
                .zipWith(
                        Observable.just(DBManager.getInstance().getEventsMap(userId, true, false)),
                        new Func2<List<Event>, Map<Long, Event>, Observable<Event>>() {
                            @Override
                            public Observable<Event> call(List<Event> serverEvents, Map<Long, Event> localEventsMap) {
                                // Calling next with null, to just display the progress
                                if (progressSubscriber != null) {
                                    progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.EVENTS, 0, 0, null));
                                }

                                List<Long> serverIds = new ArrayList<>();
                                if (syncLog.getItems() != null && !syncLog.getItems().isEmpty()) {
                                    for (SyncLogItem item : syncLog.getItems()) {
                                        // Only sync log entries with item type id 3 are gathered
                                        // here. Unmatched local events with those server ids
                                        // become DELETE_LOCAL plans.
                                        if (item.getItemTypeId() == 3L) {
                                            serverIds.add(item.getItemid());
                                        }
                                    }
                                }

                                SyncDataWrapper<Event> syncDataWrapper = createSyncDataList(serverEvents, localEventsMap, serverIds);
                                Log.i(TAG, "Synchronizing events: " + syncDataWrapper.getSyncList().size());
                                return Observable.from(syncDataWrapper.getSyncList())
                                        .flatMap(new Func1<SyncDataModel<Event>, Observable<Event>>() {
                                            @Override
                                            public Observable<Event> call(SyncDataModel<Event> syncDataModel) {
                                                return SyncExecutor.processSyncModel(syncDataModel);
                                            }
                                        })
                                        .concatWith(Observable.from(syncDataWrapper.getUnchangedList()));
                            }
                        })
                .flatMap(new Func1<Observable<Event>, Observable<Event>>() {
                    @Override
                    public Observable<Event> call(Observable<Event> eventObservable) {
                        return eventObservable;
                    }
                })
                .map(new Func1<Event, Event>() {
                    // Area links are replaced only when there is a server id list and either no
                    // local id list exists or the server list has at least as many ids. For
                    // example, server [4, 5] against local [10] rewrites the links, while server
                    // [4] against local [10, 11] keeps the local ones.
                    @Override
                    public Event call(Event event) {
                        // Adding areas to newly synced event.
                        if (event.getAreaServerIds() != null
                                && (event.getAreaIds() == null
                                || event.getAreaServerIds().size() >= event.getAreaIds().size())) {
                            Log.i(TAG, "Adding event areas: " + event.getDate() + "(" + event.getAreaServerIds() + ")");
                            DBManager.getInstance().setEventAreas(event.getServerId(), event.getAreaServerIds());
                        }

                        // Adding plants to newly synced event.
                        if (event.getPlantServerIds() != null
                                && (event.getPlantIds() == null
                                || event.getPlantServerIds().size() >= event.getPlantIds().size())) {
                            // Plant links follow the same size rule as area links: a null server
                            // list, or one shorter than the local list, leaves the local plant
                            // links in place.
                            Log.i(TAG, "Adding event plants: " + event.getDate() + "(" + event.getPlantServerIds() + ")");
                            DBManager.getInstance().setEventPlants(event.getServerId(), event.getPlantServerIds());
                        }

                        return event;
                    }
                })
                .flatMap(new Func1<Event, Observable<Media>>() {
                    @Override
                    public Observable<Media> call(final Event event) {
                        Log.i(TAG, "Synchronizing event " + event.getDate() + " media: " + (event.getMedia() != null ? event.getMedia().size() : 0));
                        // As with areas, an event without media is synced with an empty list, so
                        // its local media are still compared as leftovers.
                        return syncEventMedia(userId, event.getServerId(), event.getMedia() != null ? event.getMedia() : new ArrayList<Media>());
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Synchronizes Plant Type attached to plant with local database
     *
     * @param serverPlantType Plant Type that came with plant data from server.
     * @param userId          Id of the user we are synchronizing data for.
     * @return Observable of PlantType
     */
    private Observable<PlantType> syncPlantType(final PlantType serverPlantType, long userId) {
        // Plans a single plant type by zipping the server copy with the local row looked up by its
        // server id and the user id; the lookup happens when this method is called. No scheduler
        // is applied, so the work runs wherever the caller subscribes.
        return Observable.just(serverPlantType)
                .zipWith(
                        Observable.just(DBManager.getInstance().getPlantType(serverPlantType.getServerId(), userId)),
                        new Func2<PlantType, PlantType, SyncDataModel<PlantType>>() {
                            @Override
                            public SyncDataModel<PlantType> call(PlantType serverPlantType, PlantType localPlantType) {
                                // The local row may be absent. SyncDataModel.create then receives
                                // null for the local side, and its result alone decides whether
                                // anything is written.
                                return SyncDataModel.create(localPlantType, serverPlantType);
                            }
                        })
                .flatMap(new Func1<SyncDataModel<PlantType>, Observable<PlantType>>() {
                    @Override
                    public Observable<PlantType> call(SyncDataModel<PlantType> syncDataModel) {
                        if (syncDataModel != null) {
                            // getData is null-checked before the name is read, so a plan without
                            // data only logs a null name.
                            Log.i(TAG, "Synchronizing plant type: " + (syncDataModel.getData() != null ? syncDataModel.getData().getName() : null));
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                });
    }

    /**
     * Updates Plant Types on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of list of plant types after synchronization.
     */
    private Observable<PlantType> syncPlantTypes(long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler) {
        // Calling next with null, to just display the progress
        if (progressSubscriber != null) {
            // The PLANT_TYPES start update is sent here at call time, and sent again once the plan
            // list is ready.
            progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.PLANT_TYPES, 0, 0, null));
        }

        // defaultIfEmpty near the end makes this stage emit a single null when no plant type
        // needed work, instead of completing with no item at all.
        return ServerPagingUtils.getServerPlantTypes()
                .zipWith(
                        Observable.just(DBManager.getInstance().getPlantTypesMap(userId, true, false)),
                        new Func2<List<PlantType>, Map<Long, PlantType>, List<SyncDataModel<PlantType>>>() {
                            @Override
                            public List<SyncDataModel<PlantType>> call(List<PlantType> serverPlantTypes, Map<Long, PlantType> localPlantTypesMap) {
                                return createSyncDataList(serverPlantTypes, localPlantTypesMap).getSyncList();
                            }
                        })
                .flatMap(new Func1<List<SyncDataModel<PlantType>>, Observable<SyncDataModel<PlantType>>>() {
                    @Override
                    public Observable<SyncDataModel<PlantType>> call(List<SyncDataModel<PlantType>> syncDataModelList) {
                        Log.i(TAG, "Synchronizing plant types: " + syncDataModelList.size());
                        // Calling next with null, to just display the progress
                        if (progressSubscriber != null) {
                            // Second PLANT_TYPES update, sent once the plans exist, just before
                            // they are emitted one by one.
                            progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.PLANT_TYPES, 0, 0, null));
                        }
                        return Observable.from(syncDataModelList);
                    }
                })
                .flatMap(new Func1<SyncDataModel<PlantType>, Observable<PlantType>>() {
                    @Override
                    public Observable<PlantType> call(SyncDataModel<PlantType> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Synchronizing plant type " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Updates Plants on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of synchronized plant media.
     */
    private Observable<Media> syncPlants(long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler,
                                         @Nullable Long syncFrom, SyncLog syncLog) {
        // Downloads plants changed since syncFrom and processes them only after every supplier
        // those plants refer to has been synced. Each processed or unchanged plant then has its
        // media synced, so this observable emits media items. The local plant map is read at call
        // time and changed by the builder.
        return ServerPagingUtils.getServerPlants(syncFrom)
                .zipWith(
                        Observable.just(DBManager.getInstance().getPlantsMap(userId, true, false)),
                        new Func2<List<Plant>, Map<Long, Plant>, Observable<Plant>>() {
                            @Override
                            public Observable<Plant> call(List<Plant> serverPlants, Map<Long, Plant> localPlantsMap) {
                                // Calling next with null, to just display the progress
                                if (progressSubscriber != null) {
                                    progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.PLANTS, 0, 0, null));
                                }

                                List<Long> serverIds = new ArrayList<>();
                                if (syncLog.getItems() != null && !syncLog.getItems().isEmpty()) {
                                    for (SyncLogItem item : syncLog.getItems()) {
                                        // Sync log entries with item type id 1 supply the server
                                        // ids that turn unmatched local plants into DELETE_LOCAL
                                        // plans.
                                        if (item.getItemTypeId() == 1L) {
                                            serverIds.add(item.getItemid());
                                        }
                                    }
                                }

                                final SyncDataWrapper<Plant> syncDataWrapper = createSyncDataList(serverPlants, localPlantsMap, serverIds);
                                Log.i(TAG, "Synchronizing plants: " + syncDataWrapper.getSyncList().size());
                                // Suppliers are keyed by server id, so a supplier shared by
                                // several plants is synced once. For example, three plants that
                                // all point at supplier 8 leave one map entry, holding the
                                // supplier object from the last plant visited.
                                Map<Long, Supplier> serverSupplierMap = new HashMap<>();
                                for (SyncDataModel<Plant> syncData : syncDataWrapper.getSyncList()) {
                                    if (syncData.getData().getSupplier() != null) {
                                        serverSupplierMap.put(syncData.getData().getSupplier().getServerId(),
                                                syncData.getData().getSupplier());
                                    }
                                }

                                // Plants in the unchanged list contribute their suppliers too;
                                // with the three-argument builder that list is empty.
                                for (Plant serverPlant : syncDataWrapper.getUnchangedList()) {
                                    if (serverPlant.getSupplier() != null) {
                                        serverSupplierMap.put(serverPlant.getSupplier().getServerId(),
                                                serverPlant.getSupplier());
                                    }
                                }

                                // zipWith waits for the supplier list built by toList. toList
                                // emits once, after every syncPlantSupplier call has completed, or
                                // an empty list when no plant has a supplier. So no plant plan
                                // runs before the supplier syncs finish, and a supplier sync that
                                // errors fails this zip.
                                return Observable.just(syncDataWrapper)
                                        .zipWith(
                                                Observable.from(serverSupplierMap.values())
                                                        .flatMap(new Func1<Supplier, Observable<Supplier>>() {
                                                            @Override
                                                            public Observable<Supplier> call(Supplier supplier) {
                                                                return syncPlantSupplier(userId, supplier);
                                                            }
                                                        })
                                                        .toList(),
                                                new Func2<SyncDataWrapper<Plant>, List<Supplier>, Observable<Plant>>() {
                                                    @Override
                                                    public Observable<Plant> call(SyncDataWrapper<Plant> plantSyncDataWrapper, List<Supplier> supplierList) {
                                                        // Plant plans are processed in parallel by flatMap,
                                                        // and the unchanged plants are appended after them
                                                        // as they are.
                                                        return Observable.from(plantSyncDataWrapper.getSyncList())
                                                                .flatMap(new Func1<SyncDataModel<Plant>, Observable<Plant>>() {
                                                                    @Override
                                                                    public Observable<Plant> call(SyncDataModel<Plant> syncDataModel) {
                                                                        return SyncExecutor.processSyncModel(syncDataModel);
                                                                    }
                                                                })
                                                                .concatWith(Observable.from(plantSyncDataWrapper.getUnchangedList()));
                                                    }
                                                })
                                        .flatMap(new Func1<Observable<Plant>, Observable<Plant>>() {
                                            // Flattens the Observable of plants produced by the
                                            // inner zip function.
                                            @Override
                                            public Observable<Plant> call(Observable<Plant> plantObservable) {
                                                return plantObservable;
                                            }
                                        });
                            }
                        })
                .flatMap(new Func1<Observable<Plant>, Observable<Plant>>() {
                    @Override
                    public Observable<Plant> call(Observable<Plant> plantObservable) {
                        // Second flattening, for the outer zip that paired the server plant list
                        // with the local map.
                        return plantObservable;
                    }
                })
                .flatMap(new Func1<Plant, Observable<Media>>() {
                    @Override
                    public Observable<Media> call(final Plant plant) {
                        Log.i(TAG, "Synchronizing plant " + plant.getName() + " media: " + (plant.getMedia() != null ? plant.getMedia().size() : 0));
                        // Plants without media still get a media sync with an empty list, so the
                        // plant's local media are compared against nothing from the server.
                        return syncPlantMedia(userId, plant.getServerId(), plant.getMedia() != null ? plant.getMedia() : new ArrayList<>());
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Updates Supplier Logo on server and database.
     *
     * @param serverMedia Supplier Logo that came with supplier data from server.
     * @param localMedia  Local version of supplier media.
     * @return Observable of Media
     */
    private Observable<Media> syncSupplierMedia(long userId, final Media serverMedia, final Media localMedia) {
        // Plans and applies one supplier logo directly against the database, without SyncExecutor.
        // The work happens when this method is called, not on subscription; the returned
        // observable only carries the result. A null plan, or any status other than the three
        // handled below, yields an empty observable.
        SyncDataModel<Media> syncDataModel = SyncDataModel.create(localMedia, serverMedia);
        if (syncDataModel != null) {
            // Before anything is written, the chosen model gets the user id. Its mobile created
            // and updated times are set equal to its created and updated times, so both sides of
            // the stored row carry the same values.
            syncDataModel.getData().setUserId(userId);
            syncDataModel.getData().setCreatedAtMobile(syncDataModel.getData().getCreatedAt());
            syncDataModel.getData().setUpdatedAtMobile(syncDataModel.getData().getUpdatedAt());

            switch (syncDataModel.getStatus()) {
                case CREATE_LOCAL:
                    // insertMedia returns the new row id. That id is used to read the stored row
                    // back, so the emitted media carries what the database holds, including its
                    // local id.
                    long id = DBManager.getInstance().insertMedia(syncDataModel.getData());
                    Media media = null;

                    Cursor cursor = DBManager.getInstance().getByRowId("Media", id);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                media = MediaTable.extractMedia(cursor);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    // If the cursor is null or has no row, this emits a single null item rather
                    // than completing empty. syncPlantSupplier then stores -1 as the logo id.
                    return Observable.just(media);
                case UPDATE_LOCAL:
                    // The updated model itself is emitted; the row is not read back as it is after
                    // an insert.
                    DBManager.getInstance().updateMedia(syncDataModel.getData(), true);
                    return Observable.just(syncDataModel.getData());
                case DELETE_LOCAL:
                    // If we have deleted media, we have to check if we have its file remaining
                    // on the device. If so, delete it.
                    String importedPath = syncDataModel.getData().getPath();
                    // For a deleted logo, the file at its stored path is removed from the device
                    // before the row is removed. A null path skips the file step.
                    if (importedPath != null) {
                        File importedFile = new File(importedPath);
                        if (importedFile.exists()) {
                            importedFile.delete();
                        }
                    }
                    // Deletion uses the model's local id and emits nothing, so syncPlantSupplier
                    // falls back to the kept local logo, or null.
                    DBManager.getInstance().deleteMedia(syncDataModel.getData().getId());
                    return Observable.empty();
                // Statuses other than the three local ones are not handled for logos and fall
                // through to the empty result.
                default:
                    break;
            }
        }
        return Observable.empty();
    }

    /**
     * Updates User data on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of User data after synchronization.
     */
    private Observable<User> syncUser(final long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler) {
        // Calling next with null, to just display the progress
        if (progressSubscriber != null) {
            // The user stage reports 0 of 1 at call time and 1 of 1 once the server and local
            // users have been paired.
            progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.USER, 0, 1, "User"));
        }

        // Zips the server profile with the local user; both sides must emit for a plan to be made,
        // and an error on either fails the stage.
        return Observable.zip(
                ApiManager.getInstance().getApiMethods().getMe(HeaderData.getAccessToken()),
                DBManager.getInstance().getUser("sync", userId),
                (serverUser, localUser) -> {
                    // The two email issue flags from the server are written to preferences before
                    // planning, so they are refreshed even when the plan leads to no change.
                    SharedPreferencesUtils.putPrefBoolean("email_not_set",
                            serverUser.isEmailNotSetIssue());
                    SharedPreferencesUtils.putPrefBoolean("email_not_unique",
                            serverUser.isMultipleEmailsIssue());
                    // SyncDataModel.create takes the local model first and the server model
                    // second, the argument order used throughout this class.
                    return SyncDataModel.create(localUser, serverUser);
                })
                .flatMap(userSyncDataModel -> {
                    // Calling next with null, to just update progress
                    if (progressSubscriber != null) {
                        progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.USER, 1, 1, "User"));
                    }

                    Log.i(TAG, "Synchronizing user");
                    return SyncExecutor.processSyncModel(userSyncDataModel);
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    private Observable<SyncLog> syncUserLog(Scheduler scheduler) {
        // Fetches the server sync log. syncData reads its items to find server-side deletions and
        // its current time to record when the sync finished.
        return ApiManager.getInstance().getApiMethods().syncLog(HeaderData.getAccessToken())
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Updates User Settings on server and database.
     *
     * @param progressSubscriber  Progress.
     * @param userId              Id of the user we are synchronizing data for.
     * @return Observable of User Settings after synchronization.
     */
    private Observable<UserSettings> syncUserSettings(long userId, final Subscriber<? super ProgressUpdate> progressSubscriber, Scheduler scheduler) {
        // Calling next with null, to just display the progress
        if (progressSubscriber != null) {
            // Same two-step progress as the user stage: 0 of 1 now, and 1 of 1 when the plan is
            // ready.
            progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.SETTINGS, 0, 1, "Settings"));
        }

        return Observable.zip(
                ApiManager.getInstance().getApiMethods().getUserSettings(HeaderData.getAccessToken()),
                DBManager.getInstance().getUserSettings("sync", userId),
                (serverUserSettings, localUserSettings) -> SyncDataModel.create(localUserSettings, serverUserSettings))
                .flatMap(userSettingsSyncDataModel -> {
                    // Calling next with null, to just update progress
                    if (progressSubscriber != null) {
                        progressSubscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.SETTINGS, 1, 1, "Settings"));
                    }

                    Log.i(TAG, "Synchronizing profile settings");
                    return SyncExecutor.processSyncModel(userSettingsSyncDataModel);
                })
                .flatMap(new Func1<UserSettings, Observable<UserSettings>>() {
                    @Override
                    public Observable<UserSettings> call(UserSettings userSettings) {
                        // When processing yields settings, the app's date format is updated from
                        // them at once. The settings are then passed on unchanged, including a
                        // null.
                        if (userSettings != null) {
                            GardenizeApplication.setDateFormat(GardenizeApplication.getContext(),
                                    userSettings.getDateFormat());
                        }

                        return Observable.just(userSettings);
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(scheduler);
    }

    /**
     * Uploads all local Activity Types that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadActivityTypes(long userId) {
        // Reads all local activity types for the user and subscribes at once on the immediate
        // scheduler, so plan building runs on the calling thread before this method returns.
        // Errors are only logged, so a failed upload does not stop uploadData from starting the
        // next one.
        return Observable.just(DBManager.getInstance().getActivityTypesMap(userId, true, true))
                .flatMap(new Func1<Map<Long, ActivityType>, Observable<SyncDataModel<ActivityType>>>() {
                    @Override
                    public Observable<SyncDataModel<ActivityType>> call(Map<Long, ActivityType> localActivityTypesMap) {
                        // filterUploaded copies the types that already have a server id into a new
                        // list, which acts as the server side. Each of those types is matched with
                        // itself, while types without a server id stay as leftovers and are
                        // planned against null. Because the list is a copy, removing matched map
                        // entries during planning does not disturb its iteration.
                        return Observable.from(createSyncDataList(filterUploaded(localActivityTypesMap.values()), localActivityTypesMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<ActivityType>, Observable<ActivityType>>() {
                    @Override
                    public Observable<ActivityType> call(SyncDataModel<ActivityType> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Uploading activity type " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<ActivityType>() {
                    @Override
                    public void call(ActivityType activityType) {
                        // A null item comes from defaultIfEmpty when nothing was uploaded, and it
                        // is not logged.
                        if (activityType != null) {
                            Log.i(TAG, "Uploading activity type " + activityType.getName() + " done");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads all local Area Types that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadAreaTypes(long userId) {
        // Same flow as uploadActivityTypes, for area types: types with a server id are planned
        // against themselves, the rest as leftovers, and errors are only logged.
        return Observable.just(DBManager.getInstance().getAreaTypesMap(userId, true, true))
                .flatMap(new Func1<Map<Long, AreaType>, Observable<SyncDataModel<AreaType>>>() {
                    @Override
                    public Observable<SyncDataModel<AreaType>> call(Map<Long, AreaType> localAreaTypesMap) {
                        return Observable.from(createSyncDataList(filterUploaded(localAreaTypesMap.values()), localAreaTypesMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<AreaType>, Observable<AreaType>>() {
                    @Override
                    public Observable<AreaType> call(SyncDataModel<AreaType> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Uploading area type " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<AreaType>() {
                    @Override
                    public void call(AreaType areaType) {
                        if (areaType != null) {
                            Log.i(TAG, "Uploading area type " + areaType.getName() + " done");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads all local Areas that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadAreas(long userId) {
        // Areas use the same self-matching plan as the type uploads, with each plan carried out by
        // processSyncModel and errors only logged.
        return Observable.just(DBManager.getInstance().getAreasMap(userId, true, true))
                .flatMap(new Func1<Map<Long, Area>, Observable<SyncDataModel<Area>>>() {
                    @Override
                    public Observable<SyncDataModel<Area>> call(Map<Long, Area> localAreasMap) {
                        return Observable.from(createSyncDataList(filterUploaded(localAreasMap.values()), localAreasMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<Area>, Observable<Area>>() {
                    @Override
                    public Observable<Area> call(SyncDataModel<Area> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Uploading area " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<Area>() {
                    @Override
                    public void call(Area area) {
                        if (area != null) {
                            Log.i(TAG, "Uploading area " + area.getName() + " done");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }


    /**
     * Uploads all local Area Media that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadAreasMedias(long userId) {
        // Uploads area media relation rows. Each plan is processed as AREA media for its owner's
        // server id. The processed media is rebuilt into a relation object that keeps the owner
        // ids, so the subscriber can store the owner-to-media link.
        return Observable.just(DBManager.getInstance().getAreasMediasMap(userId, true, true))
                .flatMap(new Func1<Map<Long, RelationMedia>, Observable<SyncDataModel<RelationMedia>>>() {
                    @Override
                    public Observable<SyncDataModel<RelationMedia>> call(Map<Long, RelationMedia> areaMediaMap) {
                        return Observable.from(createSyncDataList(filterUploaded(areaMediaMap.values()), areaMediaMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<RelationMedia>, Observable<RelationMedia>>() {
                    @Override
                    public Observable<RelationMedia> call(SyncDataModel<RelationMedia> syncDataModel) {
                        if (syncDataModel != null) {
                            // The plan's media is stamped with the user id before processing, as
                            // syncAreaMedia does for downloads.
                            syncDataModel.getData().setUserId(userId);
                            Log.i(TAG, "Uploading media " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel, new SyncExecutor.MediaType(SyncExecutor.MediaType.Type.AREA, syncDataModel.getData().getOwnerServerId()))
                                    .zipWith(Observable.just(syncDataModel.getData()), new Func2<Media, RelationMedia, RelationMedia>() {
                                        @Override
                                        public RelationMedia call(Media media, RelationMedia relationMedia) {
                                            // zipWith pairs the first processed media with the
                                            // original relation row. The new relation takes its
                                            // media fields from the processed result and its owner
                                            // ids from the original row.
                                            RelationMedia newRelationMedia = new RelationMedia(media);
                                            newRelationMedia.setOwnerId(relationMedia.getOwnerId());
                                            newRelationMedia.setOwnerServerId(relationMedia.getOwnerServerId());

                                            // A non-null local path from the relation row is
                                            // written onto the processed media object.
                                            if (relationMedia.getPath() != null) {
                                                media.setPath(relationMedia.getPath());
                                            }
                                            return newRelationMedia;
                                        }
                                    });
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<RelationMedia>() {
                    @Override
                    public void call(RelationMedia relationMedia) {
                        if (relationMedia != null) {
                            Log.i(TAG, "Uploading media " + relationMedia.getName() + " done");
                            // The owner link is stored only for media not marked deleted, keyed by
                            // the owner's server id and the media's server id.
                            if (!(relationMedia.isDeleted() == true)) {
                                DBManager.getInstance().insertOrUpdateAreaMedia(relationMedia.getOwnerServerId(), relationMedia.getServerId());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads all local Events that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadEvents(long userId) {
        // Events use the same self-matching plan; the log messages identify each event by its
        // activity server id.
        return Observable.just(DBManager.getInstance().getEventsMap(userId, true, true))
                .flatMap(new Func1<Map<Long, Event>, Observable<SyncDataModel<Event>>>() {
                    @Override
                    public Observable<SyncDataModel<Event>> call(Map<Long, Event> localEventsMap) {
                        return Observable.from(createSyncDataList(filterUploaded(localEventsMap.values()), localEventsMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<Event>, Observable<Event>>() {
                    @Override
                    public Observable<Event> call(SyncDataModel<Event> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Uploading event: activity id " + syncDataModel.getData().getActivityServerId());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<Event>() {
                    @Override
                    public void call(Event event) {
                        if (event != null) {
                            Log.i(TAG, "Uploading event: activity id " + event.getActivityServerId() + " done");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads all local Event Media that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadEventsMedias(long userId) {
        // Mirrors uploadAreasMedias for event media: plans are processed as EVENT media, and links
        // are stored with insertOrUpdateEventMedia.
        return Observable.just(DBManager.getInstance().getEventsMediasMap(userId, true, true))
                .flatMap(new Func1<Map<Long, RelationMedia>, Observable<SyncDataModel<RelationMedia>>>() {
                    @Override
                    public Observable<SyncDataModel<RelationMedia>> call(Map<Long, RelationMedia> eventMediaMap) {
                        return Observable.from(createSyncDataList(filterUploaded(eventMediaMap.values()), eventMediaMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<RelationMedia>, Observable<RelationMedia>>() {
                    @Override
                    public Observable<RelationMedia> call(SyncDataModel<RelationMedia> syncDataModel) {
                        if (syncDataModel != null) {
                            syncDataModel.getData().setUserId(userId);
                            Log.i(TAG, "Uploading media " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel, new SyncExecutor.MediaType(SyncExecutor.MediaType.Type.EVENT, syncDataModel.getData().getOwnerServerId()))
                                    .zipWith(Observable.just(syncDataModel.getData()), new Func2<Media, RelationMedia, RelationMedia>() {
                                        @Override
                                        public RelationMedia call(Media media, RelationMedia relationMedia) {
                                            RelationMedia newRelationMedia = new RelationMedia(media);
                                            newRelationMedia.setOwnerId(relationMedia.getOwnerId());
                                            newRelationMedia.setOwnerServerId(relationMedia.getOwnerServerId());

                                            if (relationMedia.getPath() != null) {
                                                media.setPath(relationMedia.getPath());
                                            }
                                            return newRelationMedia;
                                        }
                                    });
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<RelationMedia>() {
                    @Override
                    public void call(RelationMedia media) {
                        if (media != null) {
                            Log.i(TAG, "Uploading media " + media.getName() + " done");
                            if (!(media.isDeleted() == true)) {
                                DBManager.getInstance().insertOrUpdateEventMedia(media.getOwnerServerId(), media.getServerId());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads all local Plant Types that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadPlantTypes(long userId) {
        // Plant types use the same self-matching plan and error logging as the other type uploads.
        return Observable.just(DBManager.getInstance().getPlantTypesMap(userId, true, true))
                .flatMap(new Func1<Map<Long, PlantType>, Observable<SyncDataModel<PlantType>>>() {
                    @Override
                    public Observable<SyncDataModel<PlantType>> call(Map<Long, PlantType> localPlantTypesMap) {
                        return Observable.from(createSyncDataList(filterUploaded(localPlantTypesMap.values()), localPlantTypesMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<PlantType>, Observable<PlantType>>() {
                    @Override
                    public Observable<PlantType> call(SyncDataModel<PlantType> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Uploading plant type " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<PlantType>() {
                    @Override
                    public void call(PlantType type) {
                        if (type != null) {
                            Log.i(TAG, "Uploading plant type " + type.getName() + " done");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads all local Plants that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadPlants(long userId) {
        // Plants use the same self-matching plan, with each plan carried out by processSyncModel
        // and errors only logged.
        return Observable.just(DBManager.getInstance().getPlantsMap(userId, true, true))
                .flatMap(new Func1<Map<Long, Plant>, Observable<SyncDataModel<Plant>>>() {
                    @Override
                    public Observable<SyncDataModel<Plant>> call(Map<Long, Plant> localPlantsMap) {
                        return Observable.from(createSyncDataList(filterUploaded(localPlantsMap.values()), localPlantsMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<Plant>, Observable<Plant>>() {
                    @Override
                    public Observable<Plant> call(SyncDataModel<Plant> syncDataModel) {
                        if (syncDataModel != null) {
                            Log.i(TAG, "Uploading plant " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<Plant>() {
                    @Override
                    public void call(Plant plant) {
                        if (plant != null) {
                            Log.i(TAG, "Uploading plant " + plant.getName() + " done");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads all local Plant Media that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadPlantsMedias(long userId) {
        // Mirrors uploadAreasMedias for plant media: plans are processed as PLANT media, and links
        // are stored with insertOrUpdatePlantMedia.
        return Observable.just(DBManager.getInstance().getPlantsMediasMap(userId, true, true))
                .flatMap(new Func1<Map<Long, RelationMedia>, Observable<SyncDataModel<RelationMedia>>>() {
                    @Override
                    public Observable<SyncDataModel<RelationMedia>> call(Map<Long, RelationMedia> plantMediaMap) {
                        return Observable.from(createSyncDataList(filterUploaded(plantMediaMap.values()), plantMediaMap).getSyncList());
                    }
                })
                .flatMap(new Func1<SyncDataModel<RelationMedia>, Observable<RelationMedia>>() {
                    @Override
                    public Observable<RelationMedia> call(SyncDataModel<RelationMedia> syncDataModel) {
                        if (syncDataModel != null) {
                            syncDataModel.getData().setUserId(userId);
                            Log.i(TAG, "Uploading media " + syncDataModel.getData().getName());
                            return SyncExecutor.processSyncModel(syncDataModel, new SyncExecutor.MediaType(SyncExecutor.MediaType.Type.PLANT, syncDataModel.getData().getOwnerServerId()))
                                    .zipWith(Observable.just(syncDataModel.getData()), new Func2<Media, RelationMedia, RelationMedia>() {
                                        @Override
                                        public RelationMedia call(Media media, RelationMedia relationMedia) {
                                            RelationMedia newRelationMedia = new RelationMedia(media);
                                            newRelationMedia.setOwnerId(relationMedia.getOwnerId());
                                            newRelationMedia.setOwnerServerId(relationMedia.getOwnerServerId());

                                            if (relationMedia.getPath() != null) {
                                                media.setPath(relationMedia.getPath());
                                            }
                                            return newRelationMedia;
                                        }
                                    });
                        } else {
                            return Observable.empty();
                        }
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<RelationMedia>() {
                    @Override
                    public void call(RelationMedia relationMedia) {
                        if (relationMedia != null) {
                            Log.i(TAG, "Uploading media " + relationMedia.getName() + " done");
                            if (!(relationMedia.isDeleted() == true)) {
                                DBManager.getInstance().insertOrUpdatePlantMedia(relationMedia.getOwnerServerId(), relationMedia.getServerId());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * Uploads local User data that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadUser(final long userId) {
        // The same local user object is passed as both the local and the server side, so
        // SyncDataModel.create decides from that object's own state whether anything is uploaded.
        // No server copy is fetched here.
        return Observable.just(DBManager.getInstance().getUser(userId, true))
                .map(user -> SyncDataModel.create(user, user))
                .flatMap(userSyncDataModel -> {
                    if (userSyncDataModel != null) {
                        Log.i(TAG, "Uploading user");
                        return SyncExecutor.processSyncModel(userSyncDataModel);
                    } else {
                        return Observable.empty();
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(user -> {
                    // Logged for every item, including the null that defaultIfEmpty sends when no
                    // plan ran.
                    Log.i(TAG, "Uploading user done");
                }, throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                });
    }

    /**
     * Uploads local User Settings that are new or modified to server and updates local database.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Subscription for this updater
     */
    private Subscription uploadUserSettings(final long userId) {
        // User settings use the same single-object planning as uploadUser, with the stored
        // settings on both sides.
        return Observable.just(DBManager.getInstance().getUserSettings(userId, true))
                .map(userSettings -> SyncDataModel.create(userSettings, userSettings))
                .flatMap(userSettingsSyncDataModel -> {
                    if (userSettingsSyncDataModel != null) {
                        Log.i(TAG, "Uploading profile settings");
                        return SyncExecutor.processSyncModel(userSettingsSyncDataModel);
                    } else {
                        return Observable.empty();
                    }
                })
                .defaultIfEmpty(null)
                .subscribeOn(Schedulers.immediate())
                .observeOn(Schedulers.immediate())
                .subscribe(userSettings -> {
                    Log.i(TAG, "Uploading profile settings done");
                }, throwable -> {
                    Log.e(TAG, throwable.getMessage(), throwable);
                });
    }

    /**
     * Synchronizes media of the plant with server database
     *
     * @param plant Plant whose media are synchronized.
     * @return Observable of synchronized media
     */
    Observable<Media> syncMediaOfPlant(Plant plant) {
        // Returns an empty observable for a null plant or a plant whose media list is null. An
        // empty but non-null list still runs syncPlantMedia, which then judges the plant's local
        // media as leftovers.
        if (plant != null) {
            if (plant.getMedia() != null) {
                Log.i(TAG, "Synchronizing plant " + plant.getName() + " media: " + plant.getMedia().size());
                return syncPlantMedia(plant.getUserId(), plant.getServerId(), plant.getMedia());
            }
        }
        return Observable.empty();
    }

    /**
     * Downloads user data from server and updates local user data.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Observable of User data after synchronization.
     */
    public Observable<User> getAndSyncUser(final long userId) {
        // A standalone user download with no progress reporting and no scheduler change, so it
        // runs wherever the caller subscribes.
        return Observable.zip(
                ApiManager.getInstance().getApiMethods().getMe(HeaderData.getAccessToken()),
                DBManager.getInstance().getUser("sync", userId),
                (serverUser, localUser) -> {
                    // Settings already stored locally are copied onto the server user before
                    // planning, so the planned server user carries the local settings.
                    if (localUser != null && localUser.getSettings() != null) {
                        serverUser.setSettings(localUser.getSettings());
                    }
                    SharedPreferencesUtils.putPrefBoolean("email_not_set",
                            serverUser.isEmailNotSetIssue());
                    SharedPreferencesUtils.putPrefBoolean("email_not_unique",
                            serverUser.isMultipleEmailsIssue());
                    return SyncDataModel.create(localUser, serverUser);
                })
                .flatMap(userSyncDataModel -> {
                    Log.i(TAG, "Synchronizing user");
                    return SyncExecutor.processSyncModel(userSyncDataModel);
                });
    }

    /**
     * Updates Area Media on server and database.
     *
     * @param userId        Id of the user we are synchronizing data for.
     * @param areaServerId  Id of the area we are synchronizing data for.
     * @param serverMediaList Media that came with area from server.
     * @return Observable of synchronized area media.
     */
    public Observable<Media> syncAreaMedia(long userId, final long areaServerId, List<Media> serverMediaList) {
        // Plans media for one area by comparing the given server media list with the area's local
        // media map, which is read at call time. Results that are not deleted are linked to the
        // area by server id. No scheduler is applied here; syncAreas supplies one.
        return Observable.just(serverMediaList)
                .zipWith(
                        Observable.just(DBManager.getInstance().getAreaMediasMap(areaServerId, true)),
                        new Func2<List<Media>, Map<Long, Media>, List<SyncDataModel<Media>>>() {
                            @Override
                            public List<SyncDataModel<Media>> call(List<Media> serverMediaList, Map<Long, Media> localMediaMap) {
                                // The two-argument builder judges each pair with
                                // SyncDataModel.create, and turns local media missing from the
                                // server list into leftover plans.
                                return createSyncDataList(serverMediaList, localMediaMap).getSyncList();
                            }
                        })
                .flatMap(new Func1<List<SyncDataModel<Media>>, Observable<SyncDataModel<Media>>>() {
                    @Override
                    public Observable<SyncDataModel<Media>> call(List<SyncDataModel<Media>> syncDataModelList) {
                        Log.i(TAG, "Synchronizing area " + areaServerId + " media: " + syncDataModelList.size());
                        return Observable.from(syncDataModelList);
                    }
                })
                .flatMap(new Func1<SyncDataModel<Media>, Observable<Media>>() {
                    @Override
                    public Observable<Media> call(SyncDataModel<Media> syncDataModel) {
                        // Every plan's media gets the user id before processing.
                        syncDataModel.getData().setUserId(userId);
                        // The MediaType tells processSyncModel that this media belongs to an area,
                        // and which area server id to use.
                        return SyncExecutor.processSyncModel(syncDataModel, new SyncExecutor.MediaType(SyncExecutor.MediaType.Type.AREA, areaServerId));
                    }
                })
                .map(new Func1<Media, Media>() {
                    @Override
                    public Media call(Media media) {
                        // Media marked deleted are passed on but not linked; every other media
                        // gets its area link inserted or updated by server id.
                        if (!(media.isDeleted() == true)) {
                            DBManager.getInstance().insertOrUpdateAreaMedia(areaServerId, media.getServerId());
                        }
                        return media;
                    }
                });
    }

    /**
     * Updates Event Media on server and database.
     *
     * @param userId        Id of the user we are synchronizing data for.
     * @param eventServerId  Id of the event we are synchronizing data for.
     * @param serverMediaList Media that came with event from server.
     * @return Observable of synchronized event media.
     */
    public Observable<Media> syncEventMedia(long userId, final long eventServerId, List<Media> serverMediaList) {
        // Same as syncAreaMedia for one event's media, using EVENT as the media type and the event
        // link table.
        return Observable.just(serverMediaList)
                .zipWith(
                        Observable.just(DBManager.getInstance().getEventMediasMap(eventServerId, true)),
                        new Func2<List<Media>, Map<Long, Media>, List<SyncDataModel<Media>>>() {
                            @Override
                            public List<SyncDataModel<Media>> call(List<Media> serverMediaList, Map<Long, Media> localMediaMap) {
                                return createSyncDataList(serverMediaList, localMediaMap).getSyncList();
                            }
                        })
                .flatMap(new Func1<List<SyncDataModel<Media>>, Observable<SyncDataModel<Media>>>() {
                    @Override
                    public Observable<SyncDataModel<Media>> call(List<SyncDataModel<Media>> syncDataModelList) {
                        Log.i(TAG, "Synchronizing event " + eventServerId + " media: " + syncDataModelList.size());
                        return Observable.from(syncDataModelList);
                    }
                })
                .flatMap(new Func1<SyncDataModel<Media>, Observable<Media>>() {
                    @Override
                    public Observable<Media> call(SyncDataModel<Media> syncDataModel) {
                        syncDataModel.getData().setUserId(userId);
                        return SyncExecutor.processSyncModel(syncDataModel, new SyncExecutor.MediaType(SyncExecutor.MediaType.Type.EVENT, eventServerId));
                    }
                })
                .map(new Func1<Media, Media>() {
                    @Override
                    public Media call(Media media) {
                        if (!(media.isDeleted() == true)) {
                            // Links each non-deleted media to the event by server ids; deleted
                            // media are only passed through.
                            DBManager.getInstance().insertOrUpdateEventMedia(eventServerId, media.getServerId());
                        }
                        return media;
                    }
                });
    }

    /**
     * Updates Plant Media on server and database.
     *
     * @param userId        Id of the user we are synchronizing data for.
     * @param plantServerId  Id of the plant we are synchronizing data for.
     * @param serverMediaList Media that came with plant from server.
     * @return Observable of synchronized plant media.
     */
    public Observable<Media> syncPlantMedia(long userId, final long plantServerId, List<Media> serverMediaList) {
        // Same path as the area and event media syncs, except that the server list is first sorted
        // by server id in descending order, so plans are built from the highest server id down.
        return Observable.just(serverMediaList)
                .zipWith(
                        Observable.just(DBManager.getInstance().getPlantMediasMap(plantServerId, true)),
                        (serverMediaList1, localMediaMap) -> createSyncDataList(sortPlantMediasBeforeSync(serverMediaList1),
                                localMediaMap).getSyncList())
                .flatMap(syncDataModelList -> {
                    Log.i(TAG, "Synchronizing plant " + plantServerId + " media: " + syncDataModelList.size());
                    return Observable.from(syncDataModelList);
                })
                .flatMap(syncDataModel -> {
                    syncDataModel.getData().setUserId(userId);
                    Log.i(TAG, "Synchronizing plant " + plantServerId + " media: " + syncDataModel.getData().getName());
                    return SyncExecutor.processSyncModel(syncDataModel,
                            new SyncExecutor.MediaType(SyncExecutor.MediaType.Type.PLANT, plantServerId));
                })
                .map(media -> {
                    if (!(media.isDeleted() == true)) {
                        // Links each non-deleted media to the plant by server ids.
                        DBManager.getInstance().insertOrUpdatePlantMedia(plantServerId, media.getServerId());
                    }
                    return media;
                });
    }

    /**
     * Synchronizes a supplier and its logo with the local database.
     *
     * @param userId         Id of the user we are synchronizing data for.
     * @param serverSupplier Supplier that came with plant data from server.
     * @return Observable of Supplier
     */
    public Observable<Supplier> syncPlantSupplier(long userId, Supplier serverSupplier) {
        // Plans one supplier together with its logo. The logo step runs inside the zip function
        // and writes to the database at once through syncSupplierMedia. The supplier plan then
        // gets the resulting logo id and is carried out by processSyncModel. If the supplier needs
        // no work, nothing is emitted.
        return Observable.just(serverSupplier)
                .zipWith(
                        Observable.just(DBManager.getInstance().getSupplier(serverSupplier.getServerId())),
                        new Func2<Supplier, Supplier, Observable<SyncDataModel<Supplier>>>() {
                            @Override
                            public Observable<SyncDataModel<Supplier>> call(Supplier supplier, Supplier localSupplier) {
                                Log.i(TAG, "Synchronizing supplier: " + supplier.getName());
                                // Only the first media item of a supplier counts as its logo, on
                                // both the local and the server side; a supplier without media
                                // gives a null logo.
                                Media localLogo = localSupplier != null && localSupplier.getMedia() != null && localSupplier.getMedia().size() > 0
                                        ? (Media) localSupplier.getMedia().get(0) : null;
                                Observable<Media> logoObservable = syncSupplierMedia(userId,
                                        supplier.getMedia() != null && supplier.getMedia().size() > 0
                                                ? (Media) supplier.getMedia().get(0) : null,
                                        localLogo);

                                // The single server supplier and its local match are wrapped as a
                                // list and a map keyed by local id, so the shared two-argument
                                // builder can plan them.
                                List<Supplier> serverList = new ArrayList<>();
                                serverList.add(supplier);
                                Map<Long, Supplier> localMap = new HashMap<>();
                                if (localSupplier != null) {
                                    localMap.put(localSupplier.getId(), localSupplier);
                                }

                                // When create finds nothing to do, the server supplier goes to the
                                // unchanged list and this sync list is empty, so the empty
                                // observable below is returned.
                                List<SyncDataModel<Supplier>> syncList = createSyncDataList(serverList, localMap).getSyncList();
                                if (syncList != null && !syncList.isEmpty()) {
                                    // An empty logo result (logo unchanged or deleted) is replaced
                                    // by the kept local logo or null, so the supplier plan is still
                                    // emitted. zipWith pairs one logo item with one supplier plan.
                                    return logoObservable.defaultIfEmpty(localLogo != null && !localLogo.isDeleted() ? localLogo : null).zipWith(Observable.just(syncList.get(0)),
                                            new Func2<Media, SyncDataModel<Supplier>, SyncDataModel<Supplier>>() {
                                                @Override
                                                public SyncDataModel<Supplier> call(Media media, SyncDataModel<Supplier> syncDataModel) {
                                                    // The logo's local id is stored on the supplier, or
                                                    // -1 when no logo remains, before the supplier plan
                                                    // is executed.
                                                    syncDataModel.getData().setLogoId(media != null ? media.getId() : -1L);
                                                    return syncDataModel;
                                                }
                                            });
                                }
                                return Observable.empty();
                            }
                        })
                .flatMap(new Func1<Observable<SyncDataModel<Supplier>>, Observable<SyncDataModel<Supplier>>>() {
                    @Override
                    public Observable<SyncDataModel<Supplier>> call(Observable<SyncDataModel<Supplier>> syncDataModelObservable) {
                        // Flattens the inner observable of supplier plans returned by the zip
                        // function.
                        return syncDataModelObservable;
                    }
                })
                .flatMap(new Func1<SyncDataModel<Supplier>, Observable<Supplier>>() {
                    @Override
                    public Observable<Supplier> call(SyncDataModel<Supplier> syncDataModel) {
                        if (syncDataModel != null) {
                            return SyncExecutor.processSyncModel(syncDataModel);
                        } else {
                            return Observable.empty();
                        }
                    }
                });
    }

    /**
     * Synchronizes plant entity with server database
     *
     * @param plant Plant to be synchronized.
     * @return Observable of Long(ID of the plant).
     */
    public Observable<Long> syncBoughtPlant(Plant plant) {
        // Stores a bought plant twice. First it is stored as a new plant carrying the current
        // time. Then that result is planned again against a clone that keeps the original data but
        // has older timestamps. The plant type and supplier are synced first, then both plans,
        // then the plant's media. The result is the plant's local id, or -1.
        if (plant != null) {

            // Clone plant to create a new Plant from existing data
            final Plant clonePlant = plant.copy();
            // The clone was copied before the original is changed below, so it keeps the original
            // date; both copies are flagged as new plants.
            clonePlant.setIsNewPlant(true);

            plant.setIsNewPlant(true);
            plant.setDate(DateTime.now().getMillis());

            // Delay request
            long delay = 1;

            // Counts in seconds, since currentTimeMillis is divided by 1000, and the delay of 1
            // puts the plant's mobile update time just after now.
            long updatedAtMobileWithDelay = (System.currentTimeMillis() / 1000) + delay;
            plant.setUpdatedAtMobile(updatedAtMobileWithDelay);
            // If we have images we sync them too
            if (plant.getMedia() != null && !plant.getMedia().isEmpty()) {
                // Every attached media gets this same value as both its date and its mobile update
                // time.
                for (Media media : plant.getMedia()) {
                    media.setDate(updatedAtMobileWithDelay);
                    media.setUpdatedAtMobile(updatedAtMobileWithDelay);
                }
            }

            // Worked through: with the clock at 5000 seconds, the plant and its media get 5001,
            // and the clone gets 5001 - 11 = 4990.
            long updatedAtMobileWithoutDelay = updatedAtMobileWithDelay - 11;
            // Set updated mobile at 11 second in the past to make a difference between two plants
            clonePlant.setUpdatedAt(updatedAtMobileWithoutDelay);
            clonePlant.setUpdatedAtMobile(updatedAtMobileWithoutDelay);
            // Only the mobile update time of the clone's media is set here.
            if (clonePlant.getMedia() != null && !clonePlant.getMedia().isEmpty()) {
                for (Media media : clonePlant.getMedia()) {
                    media.setUpdatedAtMobile(updatedAtMobileWithoutDelay);
                }
            }

            // Starts a chain holding the original plant. The optional steps below are zipped onto
            // it, so each must emit before the plant moves on.
            Observable<Plant> returnPlant = Observable.just(plant);

            // Post plant type if needed
            if (plant.getPlantType() != null) {
                // defaultIfEmpty(null) keeps the zip emitting when the plant type needs no work;
                // the zip keeps only the plant.
                returnPlant = returnPlant.zipWith(syncPlantType(plant.getPlantType(), plant.getUserId())
                                .defaultIfEmpty(null),
                        (plant1, plantType) -> plant1);
            }

            // Post new supplier if we have it
            if (plant.getSupplier() != null) {
                // Same pattern for the supplier, so the supplier plan completes before the plant
                // is processed.
                returnPlant = returnPlant.zipWith(syncPlantSupplier(plant.getUserId(), plant.getSupplier())
                                .defaultIfEmpty(null),
                        (plant1, supplier) -> plant1);
            }

            // The plant is first planned with no local side. The result is then planned against
            // the clone; when the first step emitted nothing, the clone is planned against null.
            Observable<Plant> finalReturnPlant = returnPlant
                    .flatMap(plant1 -> SyncExecutor.processSyncModel(SyncDataModel.create(null, plant1))
                            .defaultIfEmpty(null))
                    .flatMap(plant1 -> SyncExecutor.processSyncModel(SyncDataModel.create(clonePlant, plant1))
                            .defaultIfEmpty(null));

            // Each plant from the chain is zipped with its media sync. Observable.just supplies
            // one item, so zip pairs the plant with only the first media result, or with null when
            // there is none.
            return finalReturnPlant
                    .flatMap(planty -> Observable.zip(Observable.just(planty),
                            syncMediaOfPlant(planty).defaultIfEmpty(null),
                            ClonePlantWarpper::new))
                    .flatMap(warpper -> {
                        if (warpper != null && warpper.getMedia() != null) {
                            Log.i(TAG, "Synchronizing bought plant media " + warpper.getMedia().getName() + " done");
                        }
                        if (warpper != null && warpper.getPlant() != null) {
                            // Returns the stored plant's local id; a missing wrapper plant gives
                            // -1, the same value returned for a null input.
                            return Observable.just(warpper.getPlant().getId());
                        }
                        return Observable.just(-1L);
                    });

        }
        return Observable.just(-1L);
    }

    /**
     * Main method used for synchronizing all data.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Observable of progress updates
     */
    public Observable<ProgressUpdate> syncData(long userId, Scheduler scheduler) {
        // The success flag is cleared before anything starts and set again only in the completion
        // handler below, so a sync that never completes leaves it false.
        GardenizeApplication.setUserSyncSuccessfully(GardenizeApplication.getContext(), false);

        // Holds the whenAll subscription so the completion handler can unsubscribe once END has
        // been sent.
        CompositeSubscription subscription = new CompositeSubscription();
        SharedPreferencesUtils.getPrefLong("userSyncDateTime" + GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()), GardenizeApplication.getContext());
        Long sinceTime = -1L;
        // Nothing runs until the returned observable is subscribed.
        return Observable.create(new Observable.OnSubscribe<ProgressUpdate>() {
            @Override
            public void call(Subscriber<? super ProgressUpdate> subscriber) {

                // The sync log is fetched first because the plant, area and event stages need its
                // items. A failure here goes to the subscriber's onError, and no stage runs.
                syncUserLog(scheduler)
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe(
                                syncLog -> {

                                    // Building each stage here also sends the type stages' start
                                    // updates and reads the local maps. onErrorReturn(null) makes
                                    // a failing stage emit null and complete, so one failure does
                                    // not stop whenAll from finishing.
                                    List<Observable> observables = new ArrayList<>();

                                    observables.add(syncPlantTypes(userId, subscriber, scheduler)
                                            .onErrorReturn(throwable -> null));
                                    observables.add(syncAreaTypes(userId, subscriber, scheduler)
                                            .onErrorReturn(throwable -> null));
                                    observables.add(syncActivityTypes(userId, subscriber, scheduler)
                                            .onErrorReturn(throwable -> null));
                                    // Entity stages can emit many media items, so each is buffered
                                    // against backpressure before being merged.
                                    observables.add(syncPlants(userId, subscriber, scheduler, sinceTime, syncLog)
                                            .onBackpressureBuffer()
                                            .onErrorReturn(throwable -> null));
                                    observables.add(syncAreas(userId, subscriber, scheduler, sinceTime, syncLog)
                                            .onBackpressureBuffer()
                                            .onErrorReturn(throwable -> null));
                                    observables.add(syncEvents(userId, subscriber, scheduler, sinceTime, syncLog)
                                            .onBackpressureBuffer()
                                            .onErrorReturn(throwable -> null));

                                    // Start all synchronizations
                                    subscription.add(whenAll(observables, scheduler)
                                            .subscribeOn(scheduler)
                                            .observeOn(scheduler)
                                            .subscribe(strings -> {
                                                // Runs once whenAll emits, after every stage has
                                                // completed or been turned into a null by
                                                // onErrorReturn. It marks the sync successful and
                                                // stores the sync log's current time under a key
                                                // that includes the current user id.
                                                GardenizeApplication.setUserSyncSuccessfully(GardenizeApplication.getContext(), true);
                                                SharedPreferencesUtils.putPrefLong("userSyncDateTime" + GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()), syncLog.getCurrent_datetime(), GardenizeApplication.getContext());
                                                if (subscriber != null) {
                                                    // END is sent only after all stages have finished;
                                                    // this method never calls onCompleted, so END is the
                                                    // signal callers act on.
                                                    subscriber.onNext(new ProgressUpdate(ProgressUpdate.Type.END, 0, 0, null));
                                                    subscription.unsubscribe();
                                                }
                                            }, throwable -> {
                                            }));

                                }, subscriber::onError);

            }
        });
    }

    /**
     * Method for creating and executing all synchronization updaters.
     *
     * @param userId Id of the user we are synchronizing data for.
     * @return Always an empty list.
     */
    public List<Subscription> uploadData(long userId, Action1<ProgressUpdate> progressAction) {

        // Starts the uploads in a fixed order: user and settings, the three type lists, then
        // plants, areas and events, each followed by its media. Owners therefore go before the
        // media that refer to their server ids. Each upload subscribes on the immediate scheduler
        // inside its own method.
        CompositeSubscription subscription = new CompositeSubscription();

        subscription.add(uploadUser(userId));
        subscription.unsubscribe();

        subscription.add(uploadUserSettings(userId));
        subscription.unsubscribe();

        // Create observables for each type of data we are synchronizing
        subscription.add(uploadPlantTypes(userId));
        subscription.unsubscribe();
        subscription.add(uploadAreaTypes(userId));
        subscription.unsubscribe();
        subscription.add(uploadActivityTypes(userId));
        subscription.unsubscribe();
        subscription.add(uploadPlants(userId));
        subscription.unsubscribe();
        subscription.add(uploadPlantsMedias(userId));
        subscription.unsubscribe();
        subscription.add(uploadAreas(userId));
        subscription.unsubscribe();
        subscription.add(uploadAreasMedias(userId));
        subscription.unsubscribe();
        subscription.add(uploadEvents(userId));
        subscription.unsubscribe();
        subscription.add(uploadEventsMedias(userId));
        subscription.unsubscribe();

        // END is sent right after the uploads have been started, without waiting for any
        // asynchronous work inside processSyncModel.
        if (progressAction != null) {
            progressAction.call(new ProgressUpdate(ProgressUpdate.Type.END, 0, 0, null));
        }

        // Always returns a new empty list; the upload subscriptions are not handed back.
        return new ArrayList<>();
    }

    /**
     * Merges all given observables, each subscribed and observed on the scheduler, collects every
     * item with toList, and emits a single true once all have completed. An empty input emits true
     * at once. An error from any source is passed on, which is why syncData adds onErrorReturn to
     * each stage.
     */
    public Observable<Boolean> whenAll(List<Observable> observables, Scheduler scheduler) {
        return Observable.from(observables)
                .flatMap(observable ->
                        observable.subscribeOn(scheduler)
                                .observeOn(scheduler))
                .toList()
                .map(item -> true);
    }

    /**
     * Compares data from server and local database and creates list of {@link SyncDataModel}
     * with information on individual data operations.
     *
     * @param serverList List of Data Models from server.
     * @param localMap   Local database of Data Models.
     * @param serverIds  Server ids from the sync log; local models with these ids are deleted.
     * @param <T>        Type of model extending {@link DataModel} which we are going
     *               to synchronize.
     * @return Sync data wrapper containing lists of synchronization models.
     */
    @NonNull
    final <T extends DataModel> SyncDataWrapper<T> createSyncDataList(Collection<T> serverList, Map<Long, T> localMap,
                                                                      List<Long> serverIds) {
        // Used by the entity downloads. Every server model gets a plan, only local leftovers are
        // judged by flags and timestamps, and the unchanged list is returned empty. Example:
        // server [A with server id 5]; local {1: X with server id 5, 2: Y with both times 0, 3: Z
        // with server id 9}; sync log ids [9]. A takes id 1 and UPDATE_LOCAL, Y becomes
        // CREATE_SERVER, and Z becomes DELETE_LOCAL.
        List<SyncDataModel<T>> syncList = new ArrayList<>();
        List<T> unchangedList = new ArrayList<>();

        for (T serverModel : serverList) {
            T localModel = null;

            // Each server model is matched by a linear scan over all local values on server id. If
            // several locals share an id, the last one scanned wins. The cost grows with server
            // count times local count.
            for (T current : localMap.values()) {
                if (current.getServerId() == serverModel.getServerId()) {
                    localModel = current;
                }
            }

            if (localModel == null) {
                syncList.add(new SyncDataModel<>(serverModel, SyncDataModel.Status.CREATE_LOCAL));
            } else {
                // The server model takes over the local id so the update plan refers to the
                // existing local row.
                serverModel.setId(localModel.getId());
                syncList.add(new SyncDataModel<>(serverModel, SyncDataModel.Status.UPDATE_LOCAL));
            }

            // Matched local models are removed, so only local leftovers remain in the map
            if (localModel != null) {
                // Removal is by local id, so it relies on the map being keyed by that id; the
                // caller's map is changed in place.
                localMap.remove(localModel.getId());
            }
        }

        // Leftovers are used to find created and deleted models.
        for (T localModel : localMap.values()) {
            // Checks run in order. A local deleted flag, or a server id listed in the sync log,
            // wins. Next, a model with both created and updated times at 0 is new. Then a mobile
            // edit time later than the server update time means a pending edit. A model matching
            // none of these gets no plan.
            SyncDataModel<T> syncModel = null;

            if (localModel.isDeleted() || serverIds.contains(localModel.getServerId())) {
                syncModel = new SyncDataModel<>(localModel, SyncDataModel.Status.DELETE_LOCAL);
            }
            else if (localModel.getCreatedAt() == 0 && localModel.getUpdatedAt() == 0) {
                syncModel = new SyncDataModel<>(localModel, SyncDataModel.Status.CREATE_SERVER);
            }
            else if (localModel.getUpdatedAtMobile() > localModel.getUpdatedAt()) {
                // For example, updatedAtMobile 120 against updatedAt 100 gives UPDATE_SERVER;
                // equal times give no plan.
                syncModel = new SyncDataModel<>(localModel, SyncDataModel.Status.UPDATE_SERVER);
            }

            if (syncModel != null) {
                syncList.add(syncModel);
            }
        }

        return new SyncDataWrapper<>(syncList, unchangedList);
    }

    /**
     * Compares data from server and local database and creates list of {@link SyncDataModel}
     * with information on individual data operations.
     *
     * @param serverList List of Data Models from server.
     * @param localMap   Local database of Data Models.
     * @param <T>        Type of model extending {@link DataModel} which we are going
     *               to synchronize.
     * @return Sync data wrapper containing lists of synchronization models.
     */
    @NonNull
    private <T extends DataModel> SyncDataWrapper<T> createSyncDataList(Collection<T> serverList, Map<Long, T> localMap) {
        // Used by the type, media, supplier and upload paths. SyncDataModel.create decides every
        // pair, and a null result means no work; the server model is then kept in the unchanged
        // list with the local id copied in.
        List<SyncDataModel<T>> syncList = new ArrayList<>();
        List<T> unchangedList = new ArrayList<>();

        for (T serverModel : serverList) {
            T localModel = null;

            for (T current : localMap.values()) {
                if (current.getServerId() == serverModel.getServerId()) {
                    localModel = current;
                }
            }

            SyncDataModel<T> syncModel = null;
            syncModel = SyncDataModel.create(localModel, serverModel);

            if (syncModel != null) {
                syncList.add(syncModel);
            } else {
                // Reached when create returns null; the local id is copied so the unchanged model
                // still points at its local row.
                serverModel.setId(localModel.getId());
                unchangedList.add(serverModel);
            }

            // Matched local models are removed, so only local leftovers remain in the map
            if (localModel != null) {
                localMap.remove(localModel.getId());
            }
        }

        // Leftovers are used to find created and deleted models.
        for (T localModel : localMap.values()) {
            SyncDataModel<T> syncModel = null;

            // Each leftover is passed with a null server side, so create alone decides what, if
            // anything, to do with it.
            syncModel = SyncDataModel.create(localModel, null);

            if (syncModel != null) {
                syncList.add(syncModel);
            }
        }

        return new SyncDataWrapper<>(syncList, unchangedList);
    }

    /**
     * Keeps only data models that already have a server id.
     *
     * @param modelList List of models to filter.
     * @param <T>       Type of model extending {@link DataModel} which we are going
     *                  to synchronize.
     * @return List of filtered models.
     */
    private <T extends DataModel> List<T> filterUploaded(Collection<T> modelList) {
        // Returns a new list of the models whose server id is above 0, in the input's iteration
        // order, without changing the input. The upload methods use this copy as the server side
        // when planning.
        List<T> newModels = new ArrayList<>();
        for (T model : modelList) {
            if (model.getServerId() > 0) {
                newModels.add(model);
            }
        }
        return newModels;
    }

    /**
     * Sorts media list by server id in descending order.
     *
     * @param listToSort List of Media to sort.
     * @return Sorted list of Media.
     */
    private List<Media> sortPlantMediasBeforeSync(List<Media> listToSort) {
        // Insertion sort by server id, highest first. Each model is placed before the first kept
        // model with a smaller id, or appended at the end, so equal ids keep their input order.
        // For example, ids [3, 7, 5] become [3], then [7, 3], then [7, 5, 3]. An empty input gives
        // an empty list.
        List<Media> sortedList = new ArrayList<>();

        if (listToSort.size() > 0) {
            sortedList.add(listToSort.get(0));

            int listSize = listToSort.size();

            if (listSize > 1) {
                for (int i = 1; i < listSize; i++) {
                    boolean isInserted = false;
                    Media currentMedia = listToSort.get(i);

                    for (int j = 0; j < sortedList.size(); j++) {
                        if (currentMedia.getServerId() > sortedList.get(j).getServerId()) {
                            sortedList.add(j, currentMedia);
                            isInserted = true;
                            break;
                        }
                    }

                    if (!isInserted) {
                        sortedList.add(currentMedia);
                    }
                }
            }
        }

        return sortedList;
    }

    /**
     * Pairs the plans that need work with the server models that need none. It is non-static, so
     * each instance is tied to the Synchronization object that made it.
     */
    class SyncDataWrapper<T extends DataModel> {
        /**
         * Plans to hand to processSyncModel, or to apply directly as syncSupplierMedia does.
         */
        private List<SyncDataModel<T>> syncList;
        /**
         * Server models needing no action, already carrying their local ids; the three-argument
         * builder leaves this list empty.
         */
        private List<T> unchangedList;

        /**
         * Starts with two empty, mutable lists.
         */
        public SyncDataWrapper() {
            syncList = new ArrayList<>();
            unchangedList = new ArrayList<>();
        }

        /**
         * Keeps the given lists as passed, without copying them.
         */
        public SyncDataWrapper(List<SyncDataModel<T>> list1, List<T> list2) {
            syncList = list1;
            unchangedList = list2;
        }

        public List<SyncDataModel<T>> getSyncList() {
            return syncList;
        }

        public List<T> getUnchangedList() {
            return unchangedList;
        }

        public void setSyncList(List<SyncDataModel<T>> list) {
            syncList = list;
        }

        public void setUnchangedList(List<T> list) {
            unchangedList = list;
        }
    }

    /**
     * Progress update object for reporting progress from synchronization.
     */
    public static class ProgressUpdate {

        /**
         * Stage names for progress updates. END marks a finished sync or upload, and ADMOB is sent
         * only by syncAdMobSettings.
         */
        public enum Type {
            USER, SETTINGS,
            PLANT_TYPES, AREA_TYPES, ACTIVITY_TYPES,
            PLANTS, AREAS, EVENTS,
            END, ADMOB
        }

        /**
         * Stage this update belongs to.
         */
        private ProgressUpdate.Type type;
        /**
         * Steps done so far; the stages in this class send only 0 or 1.
         */
        private int progress;
        /**
         * Total steps. A value of 0 together with progress 0 marks a stage start that has no
         * count.
         */
        private int max;
        /**
         * Label for the stage; it is null for the list stages and for END.
         */
        private String name;

        /**
         * Stores the four values as given, without checking that progress stays within max.
         */
        public ProgressUpdate(ProgressUpdate.Type type, int progress, int max, String name) {
            this.type = type;
            this.progress = progress;
            this.max = max;
            this.name = name;
        }

        /**
         * @return The maximum value of the progress update.
         */
        public int getMax() {
            return max;
        }

        /**
         * @return Name of the update.
         */
        public String getName() {
            return name;
        }

        /**
         * @return The progress value of the update.
         */
        public int getProgress() {
            return progress;
        }

        /**
         * @return The type of the update.
         */
        public ProgressUpdate.Type getType() {
            return type;
        }

        /**
         * Sets the maximum value of the progress update.
         *
         * @param max Maximum value of the update.
         */
        public void setMax(int max) {
            this.max = max;
        }

        /**
         * Sets the name of the update.
         *
         * @param name Name of the update.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Sets the progress value of the update.
         *
         * @param progress Progress value of the update.
         */
        public void setProgress(int progress) {
            this.progress = progress;
        }

        /**
         * Sets the type of the update.
         *
         * @param type Type of the update.
         */
        public void setType(ProgressUpdate.Type type) {
            this.type = type;
        }
    }

}
