/*
 * Lookup contract for bindings: the single-view form serves ordinary layouts and the array form
 * layouts with several roots. DataBindingUtil.bind asks this mapper first, then each dependency in
 * order.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and its inflated root to the binding of that layout.
 */
public abstract class DataBinderMapper {

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

  /** Mappers asked in turn for a layout that this one does not know. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
