/*
 * Binds the RecyclerView with id list_records to VisitRecordActivity.mListRecords, and clears that
 * field on unbind.
 */
package com.yt.crm.visit.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yt.crm.visit.R;

public class VisitRecordActivity_ViewBinding implements Unbinder {
  private VisitRecordActivity target;

  public VisitRecordActivity_ViewBinding(VisitRecordActivity target) {
    // Searches the activity window's decor view for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  public VisitRecordActivity_ViewBinding(VisitRecordActivity target, View source) {
    this.target = target;

    target.mListRecords = Utils.findRequiredViewAsType(source, R.id.list_records, "field 'mListRecords'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitRecordActivity target = this.target;
    // unbind can run only once; a second call throws because the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecords = null;
  }
}
