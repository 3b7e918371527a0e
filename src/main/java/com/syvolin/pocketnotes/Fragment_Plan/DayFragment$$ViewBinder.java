package com.syvolin.pocketnotes.Fragment_Plan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.pocketnotes.R;

/**
 * Used by ButterKnife.bind: looks up each id, casts it to the field's type and attaches the click
 * handlers.
 */
public class DayFragment$$ViewBinder<T extends DayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every id bound here must exist in
    // fragment_day.
    view = finder.findRequiredView(source, R.id.id_day_date, "field 'mIdDayDate'");
    target.mIdDayDate = finder.castView(view, R.id.id_day_date, "field 'mIdDayDate'");
    view = finder.findRequiredView(source, R.id.id_day_save, "field 'mIdDaySave' and method 'onViewClicked'");
    target.mIdDaySave = finder.castView(view, R.id.id_day_save, "field 'mIdDaySave'");
    // A debouncing listener drops rapid repeat taps, so a double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The save button calls the no-argument overload, while the clock icons pass their view so
        // the switch can tell them apart.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.id_day_edit1, "field 'mIdDayEdit1'");
    target.mIdDayEdit1 = finder.castView(view, R.id.id_day_edit1, "field 'mIdDayEdit1'");
    view = finder.findRequiredView(source, R.id.id_day_edit4, "field 'mIdDayEdit4'");
    target.mIdDayEdit4 = finder.castView(view, R.id.id_day_edit4, "field 'mIdDayEdit4'");
    view = finder.findRequiredView(source, R.id.id_day_edit7, "field 'mIdDayEdit7'");
    target.mIdDayEdit7 = finder.castView(view, R.id.id_day_edit7, "field 'mIdDayEdit7'");
    view = finder.findRequiredView(source, R.id.id_day_clock1, "field 'mIdDayClock1' and method 'onViewClicked'");
    target.mIdDayClock1 = finder.castView(view, R.id.id_day_clock1, "field 'mIdDayClock1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_day_clock2, "field 'mIdDayClock2' and method 'onViewClicked'");
    target.mIdDayClock2 = finder.castView(view, R.id.id_day_clock2, "field 'mIdDayClock2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_day_clock3, "field 'mIdDayClock3' and method 'onViewClicked'");
    target.mIdDayClock3 = finder.castView(view, R.id.id_day_clock3, "field 'mIdDayClock3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the old views.
   */
  @Override public void unbind(T target) {
    target.mIdDayDate = null;
    target.mIdDaySave = null;
    target.mIdDayEdit1 = null;
    target.mIdDayEdit4 = null;
    target.mIdDayEdit7 = null;
    target.mIdDayClock1 = null;
    target.mIdDayClock2 = null;
    target.mIdDayClock3 = null;
  }
}
