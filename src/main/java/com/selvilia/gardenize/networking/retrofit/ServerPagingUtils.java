/*
 * Downloads every page of a paged server list and emits all the items as one list. Each public
 * getter requests page 1 with PER_PAGE items. If the returned metadata shows more pages, it emits
 * that first page and then requests every remaining page number from createPagesList. toList
 * gathers all pages once every request completes, and flattenPages, through extractPagesItems,
 * joins their items. The six getters repeat this pattern for activity types, area types, areas,
 * events, plant types and plants; the getters that take userId pass it unchanged to every page
 * request.
 */
package com.selvilia.gardenize.networking.retrofit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.data.models.ActivityType;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.AreaType;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.PlantType;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.DataPage;
import com.selvilia.gardenize.networking.models.PageMeta;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds only static helpers and one constant, so calls share no state.
 */
public class ServerPagingUtils {

    /**
     * Page size sent with every request, the first page included. If the server pages by this
     * size, a list of 75 items would span pages 1 to 3 (30, 30 and 15 items).
     */
    private static final int PER_PAGE = 30;

    @NonNull
    private static List<Integer> createPagesList(PageMeta pageMeta) {
        List<Integer> list = new ArrayList<>();
        for (int i = pageMeta.getCurrentPage() + 1; i <= pageMeta.getPageCount(); ++i) {
            list.add(i);
        }
        return list;
    }

    @NonNull
    private static <T> List<T> extractPagesItems(List<DataPage<T>> pages) {
        List<T> items = new ArrayList<>();
        for (DataPage<T> page : pages) {
            items.addAll(page.getItems());
        }
        return items;
    }

    @NonNull
    public static Observable<List<ActivityType>> getServerActivityTypes() {
        return ApiManager.getInstance().getApiMethods().getActivityTypes(HeaderData.getAccessToken(), 1, PER_PAGE)
                .concatMap(new Func1<DataPage<ActivityType>, Observable<DataPage<ActivityType>>>() {
                    @Override
                    public Observable<DataPage<ActivityType>> call(DataPage<ActivityType> activityTypeDataPage) {
                        // With current page 1 and page count 3, the first page is emitted and
                        // pages 2 and 3 are then requested. With page count 1, only the first page
                        // is emitted and no further request is made.
                        if (activityTypeDataPage.getMeta().getCurrentPage() < activityTypeDataPage.getMeta().getPageCount())
                            return Observable.just(activityTypeDataPage)
                                    .concatWith(
                                            Observable.from(createPagesList(activityTypeDataPage.getMeta()))
                                                    .flatMap(new Func1<Integer, Observable<DataPage<ActivityType>>>() {
                                                        // flatMap subscribes to every remaining page request
                                                        // without waiting for earlier ones, so pages after
                                                        // the first are emitted in the order their responses
                                                        // arrive, not by page number.
                                                        @Override
                                                        public Observable<DataPage<ActivityType>> call(Integer pageNumber) {
                                                            // The access token is read again for each page
                                                            // request rather than captured once.
                                                            return ApiManager.getInstance().getApiMethods().getActivityTypes(HeaderData.getAccessToken(), pageNumber, PER_PAGE);
                                                        }
                                                    }));

                        else
                            return Observable.just(activityTypeDataPage);
                    }
                })
                .toList()
                .map(new Func1<List<DataPage<ActivityType>>, List<ActivityType>>() {
                    @Override
                    public List<ActivityType> call(List<DataPage<ActivityType>> activityTypeDataPages) {
                        // toList emits only after the first page and all remaining pages have
                        // completed. If any page request fails, the error reaches the subscriber
                        // and no partial list is produced.
                        return flattenPages(activityTypeDataPages);
                    }
                });
    }

    @NonNull
    public static Observable<List<AreaType>> getServerAreaTypes() {
        // Fetches all area types with the same flow as getServerActivityTypes: page 1 first, then
        // the remaining pages, using getAreaTypes for every request.
        return ApiManager.getInstance().getApiMethods().getAreaTypes(HeaderData.getAccessToken(), 1, PER_PAGE)
                .concatMap(new Func1<DataPage<AreaType>, Observable<DataPage<AreaType>>>() {
                    @Override
                    public Observable<DataPage<AreaType>> call(DataPage<AreaType> areaTypeDataPage) {
                        // The check uses the first page's own metadata, so a server that reports
                        // currentPage equal to pageCount on page 1 gives a single-page result.
                        if (areaTypeDataPage.getMeta().getCurrentPage() < areaTypeDataPage.getMeta().getPageCount())
                            return Observable.just(areaTypeDataPage)
                                    .concatWith(
                                            Observable.from(createPagesList(areaTypeDataPage.getMeta()))
                                                    .flatMap(new Func1<Integer, Observable<DataPage<AreaType>>>() {
                                                        @Override
                                                        public Observable<DataPage<AreaType>> call(Integer pageNumber) {
                                                            return ApiManager.getInstance().getApiMethods().getAreaTypes(HeaderData.getAccessToken(), pageNumber, PER_PAGE);
                                                        }
                                                    }));
                        else
                            return Observable.just(areaTypeDataPage);
                    }
                })
                .toList()
                .map(new Func1<List<DataPage<AreaType>>, List<AreaType>>() {
                    @Override
                    public List<AreaType> call(List<DataPage<AreaType>> areaTypeDataPages) {
                        // Item lists are merged in the order the pages arrived, so items after
                        // page 1 need not follow page numbers.
                        return flattenPages(areaTypeDataPages);
                    }
                });
    }

    @NonNull
    public static Observable<List<Area>> getServerAreas(@Nullable Long userId) {
        // Fetches all areas. userId may be null and is passed as is to getAreas for page 1 and for
        // each later page, so every page request carries the same userId value.
        return ApiManager.getInstance().getApiMethods().getAreas(HeaderData.getAccessToken(), 1, PER_PAGE, userId)
                .concatMap(new Func1<DataPage<Area>, Observable<DataPage<Area>>>() {
                    @Override
                    public Observable<DataPage<Area>> call(DataPage<Area> areaDataPage) {
                        if (areaDataPage.getMeta().getCurrentPage() < areaDataPage.getMeta().getPageCount())
                            return Observable.just(areaDataPage)
                                    .concatWith(
                                            Observable.from(createPagesList(areaDataPage.getMeta()))
                                                    .flatMap(new Func1<Integer, Observable<DataPage<Area>>>() {
                                                        @Override
                                                        public Observable<DataPage<Area>> call(Integer pageNumber) {
                                                            // The inner Func1 can capture userId because the
                                                            // parameter is never reassigned, which makes it
                                                            // effectively final.
                                                            return ApiManager.getInstance().getApiMethods().getAreas(HeaderData.getAccessToken(), pageNumber, PER_PAGE, userId);
                                                        }
                                                    }));
                        else
                            return Observable.just(areaDataPage);
                    }
                })
                .toList()
                .map(new Func1<List<DataPage<Area>>, List<Area>>() {
                    @Override
                    public List<Area> call(List<DataPage<Area>> areaDataPages) {
                        return flattenPages(areaDataPages);
                    }
                });
    }

    @NonNull
    public static Observable<List<Event>> getServerEvents(@Nullable Long userId) {
        // Fetches all events with the same flow, passing the nullable userId to every getEvents
        // page request.
        return ApiManager.getInstance().getApiMethods().getEvents(HeaderData.getAccessToken(), 1, PER_PAGE, userId)
                .concatMap(new Func1<DataPage<Event>, Observable<DataPage<Event>>>() {
                    @Override
                    public Observable<DataPage<Event>> call(DataPage<Event> eventDataPage) {
                        // If the first events page reports pageCount 0, current page 1 is not less
                        // than it, so the first page alone is emitted.
                        if (eventDataPage.getMeta().getCurrentPage() < eventDataPage.getMeta().getPageCount())
                            return Observable.just(eventDataPage)
                                    .concatWith(
                                            Observable.from(createPagesList(eventDataPage.getMeta()))
                                                    .flatMap(new Func1<Integer, Observable<DataPage<Event>>>() {
                                                        @Override
                                                        public Observable<DataPage<Event>> call(Integer pageNumber) {
                                                            return ApiManager.getInstance().getApiMethods().getEvents(HeaderData.getAccessToken(), pageNumber, PER_PAGE, userId);
                                                        }
                                                    }));
                        else
                            return Observable.just(eventDataPage);
                    }
                })
                .toList()
                .map(new Func1<List<DataPage<Event>>, List<Event>>() {
                    @Override
                    public List<Event> call(List<DataPage<Event>> eventDataPages) {
                        // flattenPages turns the List<DataPage<Event>> here into a List<Event>
                        // through an unchecked raw-typed call.
                        return flattenPages(eventDataPages);
                    }
                });
    }

    @NonNull
    public static Observable<List<PlantType>> getServerPlantTypes() {
        // Fetches all plant types. Like activity and area types, this takes no userId, so each
        // request carries only the token, the page number and PER_PAGE.
        return ApiManager.getInstance().getApiMethods().getPlantTypes(HeaderData.getAccessToken(), 1, PER_PAGE)
                .concatMap(new Func1<DataPage<PlantType>, Observable<DataPage<PlantType>>>() {
                    @Override
                    public Observable<DataPage<PlantType>> call(DataPage<PlantType> plantTypeDataPage) {
                        if (plantTypeDataPage.getMeta().getCurrentPage() < plantTypeDataPage.getMeta().getPageCount())
                            return Observable.just(plantTypeDataPage)
                                    .concatWith(
                                            Observable.from(createPagesList(plantTypeDataPage.getMeta()))
                                                    .flatMap(new Func1<Integer, Observable<DataPage<PlantType>>>() {
                                                        @Override
                                                        public Observable<DataPage<PlantType>> call(Integer pageNumber) {
                                                            return ApiManager.getInstance().getApiMethods().getPlantTypes(HeaderData.getAccessToken(), pageNumber, PER_PAGE);
                                                        }
                                                    }));
                        else
                            return Observable.just(plantTypeDataPage);
                    }
                })
                .toList()
                .map(new Func1<List<DataPage<PlantType>>, List<PlantType>>() {
                    @Override
                    public List<PlantType> call(List<DataPage<PlantType>> plantTypeDataPages) {
                        return flattenPages(plantTypeDataPages);
                    }
                });
    }

    @NonNull
    public static Observable<List<Plant>> getServerPlants(@Nullable Long userId) {
        // Fetches all plants, passing the nullable userId to getPlants for the first page and for
        // every page listed by createPagesList.
        return ApiManager.getInstance().getApiMethods().getPlants(HeaderData.getAccessToken(), 1, PER_PAGE, userId)
                .concatMap(new Func1<DataPage<Plant>, Observable<DataPage<Plant>>>() {
                    @Override
                    public Observable<DataPage<Plant>> call(DataPage<Plant> plantDataPage) {
                        if (plantDataPage.getMeta().getCurrentPage() < plantDataPage.getMeta().getPageCount())
                            return Observable.just(plantDataPage)
                                    .concatWith(
                                            Observable.from(createPagesList(plantDataPage.getMeta()))
                                                    .flatMap(new Func1<Integer, Observable<DataPage<Plant>>>() {
                                                        @Override
                                                        public Observable<DataPage<Plant>> call(Integer pageNumber) {
                                                            return ApiManager.getInstance().getApiMethods().getPlants(HeaderData.getAccessToken(), pageNumber, PER_PAGE, userId);
                                                        }
                                                    }));
                        else
                            return Observable.just(plantDataPage);
                    }
                })
                .toList()
                .map(new Func1<List<DataPage<Plant>>, List<Plant>>() {
                    @Override
                    public List<Plant> call(List<DataPage<Plant>> plantDataPages) {
                        return flattenPages(plantDataPages);
                    }
                });
    }

    /**
     * Takes and returns a raw List so that one helper serves every model type. The unchecked call
     * relies on each caller passing a List of DataPage objects; any other element type causes a
     * ClassCastException inside extractPagesItems.
     */
    static List flattenPages(List list) {
        return extractPagesItems(list);
    }

}
