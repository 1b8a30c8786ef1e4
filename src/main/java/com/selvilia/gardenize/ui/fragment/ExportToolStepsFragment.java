/*
 * Runs the export-tool steps screen by answering callbacks from ExportToolStepsViewModel. It
 * counts the local user's plants, areas and events and their media in the database, sends the
 * chosen export request to the server, and opens date pickers for the event filters. Each count
 * query runs on an IO thread and delivers its result on the main thread into
 * viewModel.exportItemViewModel, then calls the matching validity check on the view model. In
 * sample mode two queries are zipped into a CountHolder pair; otherwise the second value is -1. A
 * successful export updates the stored subscription tier and replaces this screen with
 * ExportReportFragment.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.SubscriptionTier;
import com.selvilia.gardenize.databinding.FragmentExportToolStepsBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.DataExportRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.util.error.LogInErrorHandler;
import com.selvilia.gardenize.viewmodels.ExportToolStepsViewModel;

import org.joda.time.DateTime;

import java.util.Calendar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Fragment bound to FragmentExportToolStepsBinding with ExportToolStepsViewModel as its model. It
 * is also the view model's Listener, passed as this when provideViewModel builds the view model.
 */
public class ExportToolStepsFragment
    extends BaseBindingFragment<FragmentExportToolStepsBinding, ExportToolStepsViewModel>
    implements ExportToolStepsViewModel.Listener {

  /**
   * Trial flag read from the arguments in provideViewModel and used only to pick the analytics
   * event name in onExportClick. It stays false when the fragment has no arguments bundle.
   */
  private boolean isTrial = false;
  /**
   * Both fields are assigned in onViewCreated and stay null before it. Every database and network
   * callback below dereferences viewModel, so those loads must start after onViewCreated.
   */
  FragmentExportToolStepsBinding binding;
  ExportToolStepsViewModel viewModel;

  /**
   * Pair of counts from one zipped sample query: count holds the first query's result and favorite
   * the second's. Single-count loads store -1 in favorite, and some error paths store 0 in both
   * fields.
   */
  public class CountHolder {
    private int count;
    private int favorite;

    CountHolder(int count, int fav) {
      this.count = count;
      this.favorite = fav;
    }

    public int getCount() {
      return count;
    }

    public int getFavorite() {
      return favorite;
    }
  }

  /**
   * The export button is enabled only when a request exists, at least one of plants, areas or
   * events is checked, and the email is non-null. For example, with plants checked but a null
   * email, the button is disabled. A null request also disables it.
   */
  private void checkIfCanEnableExportButton() {
    if (viewModel.getDataExportRequest() != null) {
      if ((viewModel.getDataExportRequest().plantsChecked()
               || viewModel.getDataExportRequest().areasChecked()
               || viewModel.getDataExportRequest().eventsChecked())
          && viewModel.getDataExportRequest().getEmail() != null) {
        viewModel.enableExportButton(true);
      } else {
        viewModel.enableExportButton(false);
      }
    } else {
      viewModel.enableExportButton(false);
    }
  }

  /**
   * Total passed to the report screen as its photo count. It adds the area, plant and event
   * getters of exportItemViewModel as they stand when the export succeeds.
   */
  private int getCountOfPhotos() {
    return viewModel.exportItemViewModel.get().getAreasCount()
        + viewModel.exportItemViewModel.get().getPlantsCount()
        + viewModel.exportItemViewModel.get().getEventsCount();
  }

  /**
   * Builds the fragment and puts the trial flag in its arguments, where provideViewModel reads it
   * when the view model is created.
   */
  public static ExportToolStepsFragment newInstance(boolean isTrial) {
    Bundle bundle = new Bundle();
    ExportToolStepsFragment exportToolStepsFragment = new ExportToolStepsFragment();
    // Uses the export count of the application's current subscription tier when a tier value is
    // present, and 0L when it is not.
    bundle.putLong("number_of_exports",
        GardenizeApplication.getContext().getSubscriptionTierObservable().getValue() != null
            ? ((SubscriptionTier) GardenizeApplication.getContext()
                  .getSubscriptionTierObservable()
                  .getValue())
                  .getNumberOfExport()
            : 0L);
    // Uses the same key as the long above, and provideViewModel reads this key with getBoolean to
    // get the trial flag.
    bundle.putBoolean("number_of_exports", isTrial);
    exportToolStepsFragment.setArguments(bundle);
    return exportToolStepsFragment;
  }

  /**
   * Posts the request with the stored access token and the request's own type string. The network
   * call runs on the IO scheduler, and both the result and the error are handled on the main
   * thread.
   */
  private void sendExportRequest(final DataExportRequest request) {
    addSubscription(ApiManager.getInstance()
                        .getApiMethods()
                        .postExport(HeaderData.getAccessToken(), request.getTypeString(), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> {
                          // The response carries the premium tier. It is written to the
                          // application state and to the local user's database row before the
                          // screen changes.
                          GardenizeApplication.getContext().setUserSubscriptionTier(t.getPremium());
                          DBManager.getInstance().updateUserPremium(
                              GardenizeApplication.getUserIdNew(requireContext()), t.getPremium());
                          // Replaces the content of fragment_container with the report screen and
                          // passes it the export type, the three report counts, the photo total as
                          // a string and the trial flag. The "steps" back-stack entry lets the
                          // back button return to this screen.
                          getFragmentManager()
                              .beginTransaction()
                              .setCustomAnimations(R.anim.anim_slide_in_right,
                                  R.anim.anim_slide_out_right, R.anim.anim_slide_in_right,
                                  R.anim.anim_slide_out_right)
                              .replace(R.id.fragment_container,
                                  ExportReportFragment.newInstance(request.getTypeInteger(),
                                      viewModel.exportItemViewModel.get().getCountPlantsForReport(),
                                      viewModel.exportItemViewModel.get().getCountAreasForReport(),
                                      viewModel.exportItemViewModel.get().getCountEventsForReport(),
                                      String.valueOf(getCountOfPhotos()),
                                      viewModel.isTrial.get()))
                              .addToBackStack("steps")
                              .commit();

                        }, new LogInErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                          @Override
                          public void call(Throwable throwable) {
                            // Runs the login error handling first, then sets exportButtonEnabled
                            // to true so another export can be attempted after a failure.
                            super.call(throwable);
                            viewModel.exportButtonEnabled.set(true);
                          }
                        }));
  }

  /**
   * Loads area media counts for the local user. With sample set, it zips two getAreaMediaCount
   * queries that differ only in their last boolean into one CountHolder. Otherwise it runs a
   * single query and stores -1 as the second value. On error, nothing is stored and the validity
   * check is not run.
   */
  public void getAreasPhotosCount(boolean sample) {
    long localUserId = GardenizeApplication.getUserIdNew(FacebookSdk.getApplicationContext());
    if (sample) {
      addSubscription(
          Observable
              .zip(DBManager.getInstance().getAreaMediaCount(
                       "Local".toLowerCase(), localUserId, false, false),
                  DBManager.getInstance().getAreaMediaCount(
                      "Local".toLowerCase(), localUserId, false, true),
                  (integerObject, integerObject2)
                      -> new CountHolder(integerObject, integerObject2))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<CountHolder>() {
                @Override
                public void call(CountHolder countHolder) {
                  viewModel.exportItemViewModel.get().setCountAreas(countHolder);
                  // Runs after every stored update so the view model re-evaluates the area step
                  // with the new value.
                  viewModel.isAreasCountValid();
                }
              }, new BaseErrorHandler(getContext()) {
                @Override
                public void call(Throwable throwable) {
                  // errors are ignored here
                }
              }));
    } else {
      addSubscription(DBManager.getInstance()
                          .getAreaMediaCount("Local".toLowerCase(), localUserId,
                              false, false)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                              viewModel.exportItemViewModel.get().setCountAreas(
                                  new CountHolder(integer, -1));
                              viewModel.isAreasCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              // errors are ignored here
                            }
                          }));
    }
  }

  /**
   * Same pattern as getAreasPhotosCount, but the queries are limited to the eventStart to eventEnd
   * range. Note that this method takes the sample flag last, unlike getNumberOfEvents.
   */
  public void getEventsPhotosCount(long eventStart, long eventEnd, boolean sample) {
    long localUserId = GardenizeApplication.getUserIdNew(FacebookSdk.getApplicationContext());
    if (sample) {
      addSubscription(Observable
                          .zip(DBManager.getInstance().getEventMediaCount(
                                   "Local".toLowerCase(), localUserId, eventStart,
                                   eventEnd, false, false),
                              DBManager.getInstance().getEventMediaCount(
                                  "Local".toLowerCase(), localUserId, eventStart,
                                  eventEnd, false, true),
                              (integerObject, integerObject2)
                                  -> new CountHolder(integerObject, integerObject2))
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<CountHolder>() {
                            @Override
                            public void call(CountHolder countHolder) {
                              viewModel.exportItemViewModel.get().setCountEvents(countHolder);
                              // Stores the pair and re-checks the events step on the main thread.
                              viewModel.isEventsCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              // errors are ignored here
                            }
                          }));
    } else {
      addSubscription(DBManager.getInstance()
                          .getEventMediaCount("Local".toLowerCase(), localUserId,
                              eventStart, eventEnd, false, false)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                              viewModel.exportItemViewModel.get().setCountEvents(
                                  new CountHolder(integer, -1));
                              viewModel.isEventsCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              // errors are ignored here
                            }
                          }));
    }
  }

  /**
   * Counts the local user's areas. In sample mode the two zipped getAreasCount queries differ only
   * in their third boolean. On failure the error handlers store a zero count, (0, 0) or (0, -1),
   * and still run isAreasCountValid, so the check runs even when the query fails.
   */
  public void getNumberOfAreas(boolean sample) {
    long localUserId = GardenizeApplication.getUserIdNew(FacebookSdk.getApplicationContext());
    if (sample) {
      addSubscription(
          Observable
              .zip(DBManager.getInstance().getAreasCount("Local".toLowerCase(),
                       localUserId, false, false),
                  DBManager.getInstance().getAreasCount(
                      "Local".toLowerCase(), localUserId, true, false),
                  (integerObject, integerObject2)
                      -> new CountHolder(integerObject, integerObject2))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<CountHolder>() {
                @Override
                public void call(CountHolder countHolder) {
                  viewModel.exportItemViewModel.get().setCountAreas(countHolder);
                  viewModel.isAreasCountValid();
                }
              }, new BaseErrorHandler(getContext()) {
                @Override
                public void call(Throwable throwable) {
                  // Fallback pair for a failed zip. Zip reports an error if either query fails, so
                  // neither partial value is kept.
                  viewModel.exportItemViewModel.get().setCountAreas(new CountHolder(0, 0));
                  viewModel.isAreasCountValid();
                }
              }));
    } else {
      addSubscription(DBManager.getInstance()
                          .getAreasCount("Local".toLowerCase(), localUserId, false,
                              false)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                              viewModel.exportItemViewModel.get().setCountAreas(
                                  new CountHolder(integer, -1));
                              viewModel.isAreasCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              viewModel.exportItemViewModel.get().setCountAreas(
                                  new CountHolder(0, -1));
                              viewModel.isAreasCountValid();
                            }
                          }));
    }
  }

  /**
   * Counts the local user's events between eventStart and eventEnd. It follows the same sample,
   * single and error-fallback pattern as getNumberOfAreas, and its zipped queries differ only in
   * the fifth argument.
   */
  public void getNumberOfEvents(boolean sample, long eventStart, long eventEnd) {
    long localUserId = GardenizeApplication.getUserIdNew(FacebookSdk.getApplicationContext());
    if (sample) {
      addSubscription(Observable
                          .zip(DBManager.getInstance().getEventsCount(
                                   "Local".toLowerCase(), localUserId, eventStart,
                                   eventEnd, false, false),
                              DBManager.getInstance().getEventsCount(
                                  "Local".toLowerCase(), localUserId, eventStart,
                                  eventEnd, true, false),
                              (integerObject, integerObject2)
                                  -> new CountHolder(integerObject, integerObject2))
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<CountHolder>() {
                            @Override
                            public void call(CountHolder countHolder) {
                              viewModel.exportItemViewModel.get().setCountEvents(countHolder);
                              viewModel.isEventsCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              // Zero fallback so isEventsCountValid still runs when either zipped
                              // query fails.
                              viewModel.exportItemViewModel.get().setCountEvents(new CountHolder(0, 0));
                              viewModel.isEventsCountValid();
                            }
                          }));
    } else {
      addSubscription(DBManager.getInstance()
                          .getEventsCount("Local".toLowerCase(), localUserId,
                              eventStart, eventEnd, false, false)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                              viewModel.exportItemViewModel.get().setCountEvents(new CountHolder(integer,-1));
                              viewModel.isEventsCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              viewModel.exportItemViewModel.get().setCountEvents(new CountHolder(0,-1));
                              viewModel.isEventsCountValid();
                            }
                          }));
    }
  }

  /**
   * @param sample - whether to load a pair of counts (see CountHolder) instead of a single count
   * @param eventStart - start timestamp for getting events
   * @param eventEnd - end timestamp for getting events
   */
  @Override
  public void getNumberOfItems(boolean sample, long eventStart, long eventEnd) {

    // Starts three independent subscriptions, so their results can arrive in any order. Each
    // result updates only its own counter and runs its own validity check.
    getNumberOfPlants(sample);
    getNumberOfAreas(sample);
    getNumberOfEvents(sample, eventStart, eventEnd);
  }

  /**
   * @param sample - whether to load a pair of counts (see CountHolder) instead of a single count
   * @param eventStart - start timestamp for getting events
   * @param eventEnd - end timestamp for getting events
   */
  @Override
  public void getNumberOfPhotos(boolean sample, long eventStart, long eventEnd) {
    // Same three-way split as getNumberOfItems, but for media counts. The events call takes the
    // sample flag last.
    getPlantsPhotosCount(sample);
    getAreasPhotosCount(sample);
    getEventsPhotosCount(eventStart, eventEnd, sample);
  }

  /**
   * Counts the local user's plants. Sample mode zips two getPlantsCount queries that differ in the
   * third boolean, and the block lambda builds the CountHolder from both results. Failures store
   * zero counts and still run isPlantsCountValid.
   */
  public void getNumberOfPlants(boolean sample) {
    long localUserId = GardenizeApplication.getUserIdNew(FacebookSdk.getApplicationContext());
    if (sample) {
      addSubscription(Observable
                          .zip(DBManager.getInstance().getPlantsCount(
                                   "Local".toLowerCase(), localUserId, false, false),
                              DBManager.getInstance().getPlantsCount(
                                  "Local".toLowerCase(), localUserId, true, false),
                              (integerObject, integerObject2) -> {
                                return new CountHolder(integerObject, integerObject2);
                              })
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<CountHolder>() {
                            @Override
                            public void call(CountHolder c) {
                              viewModel.exportItemViewModel.get().setCountPlants(c);
                              viewModel.isPlantsCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              // A failed zip stores (0, 0), matching the sample-mode fallback of
                              // the areas and events counts.
                              viewModel.exportItemViewModel.get().setCountPlants(new CountHolder(0, 0));
                              viewModel.isPlantsCountValid();
                            }
                          }));
    } else {
      addSubscription(DBManager.getInstance()
                          .getPlantsCount("Local".toLowerCase(), localUserId, false,
                              false)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                              viewModel.exportItemViewModel.get().setCountPlants(
                                  new CountHolder(integer, -1));
                              viewModel.isPlantsCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              viewModel.exportItemViewModel.get().setCountPlants(new CountHolder(0, -1));
                              viewModel.isPlantsCountValid();
                            }
                          }));
    }
  }

  /**
   * Loads plant media counts using the same shape as getAreasPhotosCount. On a sample-mode error
   * it defers to BaseErrorHandler's default handling instead of storing a fallback. The
   * single-count error handler stores nothing.
   */
  public void getPlantsPhotosCount(boolean sample) {
    long localUserId = GardenizeApplication.getUserIdNew(FacebookSdk.getApplicationContext());
    if (sample) {
      addSubscription(
          Observable
              .zip(DBManager.getInstance().getPlantMediaCount(
                       "Local".toLowerCase(), localUserId, false, false),
                  DBManager.getInstance().getPlantMediaCount(
                      "Local".toLowerCase(), localUserId, false, true),
                  (integerObject, integerObject2)
                      -> new CountHolder(integerObject, integerObject2))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<CountHolder>() {
                @Override
                public void call(CountHolder countHolder) {
                  // Media counts go through setCountPlants and isPlantsCountValid, the same setter
                  // and check that getNumberOfPlants uses.
                  viewModel.exportItemViewModel.get().setCountPlants(countHolder);
                  viewModel.isPlantsCountValid();
                }
              }, new BaseErrorHandler(getContext()) {
                @Override
                public void call(Throwable throwable) {
                  super.call(throwable);
                }
              }));
    } else {
      addSubscription(DBManager.getInstance()
                          .getPlantMediaCount("Local".toLowerCase(), localUserId,
                              false, false)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                              viewModel.exportItemViewModel.get().setCountPlants(
                                  new CountHolder(integer, -1));
                              viewModel.isPlantsCountValid();
                            }
                          }, new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                              // errors are ignored here
                            }
                          }));
    }
  }

  /**
   * Reads the local user's email from the database and hands it to the view model on the main
   * thread. Any database error sets the email to an empty string.
   */
  public void getUserEmail() {
    long localUserId = GardenizeApplication.getUserIdNew(FacebookSdk.getApplicationContext());
    addSubscription(DBManager.getInstance()
                        .getEmailForUser("Local".toLowerCase(), localUserId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                          @Override
                          public void call(String s) {
                            viewModel.setEmail(s);
                          }
                        }, new BaseErrorHandler(getContext()) {
                          @Override
                          public void call(Throwable throwable) {
                            viewModel.setEmail("");
                          }
                        }));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 105 is handled here, and only a RESULT_OK result re-evaluates the export
    // button. A different result for 105 does nothing. All other request codes go to the
    // superclass.
    if (requestCode == 105) {
      if (resultCode == Activity.RESULT_OK) {
        checkIfCanEnableExportButton();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call the fragment's onCreateOptionsMenu would not be invoked, and the help menu
    // would never appear.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Inflates the export help menu with the host activity's inflater rather than the inflater
    // passed in.
    getLifecycleActivity().getMenuInflater().inflate(R.menu.activity_export_help, menu);
  }

  @Override
  public void onExportClick(DataExportRequest request) {
    Bundle params = new Bundle();
    // Maps the export type to an analytics label. A type that matches none of the three constants
    // leaves params without a "type" entry, but the event is still sent.
    if(request.getTypeInteger() == DataExportRequest.EXPORT_TYPE_PDF) {
      params.putString("type","garden book");
    } else if (request.getTypeInteger() == DataExportRequest.EXPORT_TYPE_ZIP) {
      params.putString("type","photo gallery");
    }else if (request.getTypeInteger() == DataExportRequest.EXPORT_TYPE_SPREADSHEET) {
      params.putString("type","spreadsheet");
    }

    // isTrial was set from the arguments in provideViewModel, so trial screens log a separate
    // event name from regular exports.
    if(isTrial){
      sendFirebaseEvent("export_click_exportexample",params);
    }else{
      sendFirebaseEvent("export_click_export",params);
    }

    // The request is sent after the analytics event, whatever its type.
    sendExportRequest(request);
  }

  /**
   * Binds the fragment layout and view model to this class, then loads the user email.
   */
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view model comes from the binding rather than from provideViewModel's return value.
    // getUserEmail is called only after the assignment because its callbacks write through
    // viewModel.
    binding = getBinding();
    viewModel = binding.getVm();
    getUserEmail();
  }

  @Override
  public void openPremiumView() {
    // Opens the upgrade dialog in its export-data mode, using the activity's fragment manager so
    // the dialog is not tied to this fragment's child manager.
    UpgradeDialog upgradeDialog = UpgradeDialog.newInstance(PremiumFragment.Mode.UPGRADE_TO_EXPORT_DATA);
    upgradeDialog.show(requireActivity().getSupportFragmentManager(), UpgradeDialog.TAG);
  }

  /**
   * Opens a date picker that starts at today and uses Monday as the first day of the week. The
   * chosen date becomes a midnight DateTime and is stored as the event start or end filter,
   * depending on FILTER_TYPE.
   */
  public void showDateTimePicker(int FILTER_TYPE) {
    DateTime dateTime = DateTime.now();
    DatePickerDialog.OnDateSetListener dateListener =
        (view, year, monthOfYear, dayOfMonth) -> {
          // DatePickerDialog months are zero-based and Joda months are one-based. For example,
          // March arrives as 2 and becomes 3. The time is fixed at 00:00, and FILTER_TYPE values
          // other than 11 and 12 discard the selection.
          DateTime eventTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
          // 11: event start filter, 12: event end filter
          if (FILTER_TYPE == 11) {
            viewModel.setEventStartFilter(eventTime);
          } else if (FILTER_TYPE == 12) {
            viewModel.setEventEndFilter(eventTime);
          }
        };

    // The opposite month shift: Joda month 3 is passed to the dialog as 2 so it opens on March.
    DatePickerDialog dpd =
        new DatePickerDialog(getLifecycleActivity(), R.style.AppTheme_DatePicker, dateListener,
            dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
    dpd.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
    dpd.setTitle("");
    // With cancelable false, the back key and touches outside the dialog do not dismiss it.
    dpd.setCancelable(false);
    dpd.show();
  }

  @Override
  public ExportToolStepsViewModel provideViewModel() {
    // Reads the trial flag from the arguments, defaulting to false, stores it in isTrial and
    // passes the same value to the new view model. Without arguments, isTrial keeps its initial
    // false and the view model also gets false.
    Bundle bundle = getArguments();
    if (bundle != null) {
      isTrial = bundle.getBoolean("number_of_exports", false);
      return new ExportToolStepsViewModel(getContext(), this, bundle.getBoolean("number_of_exports",
          false));

    } else {
      return new ExportToolStepsViewModel(getContext(), this, false);
    }
  }

  public boolean isSomeActionTaken() {
    // Delegates to the view model, so this throws if called before onViewCreated has assigned
    // viewModel.
    return viewModel.isSomeActionTaken();
  }

  @Override
  public void onDatePickerClick(int FILTER_TYPE) {
    // Listener callback from the view model; it forwards the filter type (11 for start, 12 for
    // end) unchanged to the picker.
    showDateTimePicker(FILTER_TYPE);
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_export_tool_steps;
  }
}
