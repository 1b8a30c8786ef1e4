/*
 * Tracks tutorial paging state for data binding and forwards close, next and skip actions to a
 * Listener; each action is ignored when the listener is null. isLastPage is recomputed whenever
 * the page is set, so pageCount must already be known.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class TutorialViewModel implements IViewModel {

    public final ObservableInt page = new ObservableInt();
    public final ObservableInt pageCount = new ObservableInt();
    public final ObservableBoolean isLastPage = new ObservableBoolean(false);
    public final ObservableBoolean isSingleMode = new ObservableBoolean(false);

    private Listener listener;

    public TutorialViewModel(Listener listener, boolean isSingleMode){
        this.listener = listener;
        this.isSingleMode.set(isSingleMode);
    }

    public void onClose(){
        if(listener != null){
            listener.onClose();
        }
    }

    public void onNext(){
        if(listener != null){
            listener.onNext();
        }
    }

    public void onSkip(){
        if(listener != null){
            listener.onSkip();
        }
    }

    /**
     * Uses the stored pageCount with a 0-based page: with a count of 5, page 4 and above count as
     * the last page.
     */
    public void setPage(int page){
        this.page.set(page);
        this.isLastPage.set(page >= pageCount.get() - 1);
    }

    public void setPages(int page, int pageCount){
        this.page.set(page);
        this.pageCount.set(pageCount);
        this.isLastPage.set(page >= pageCount);

    }

    public interface Listener{
        void onClose();
        void onNext();
        void onSkip();
    }

}
