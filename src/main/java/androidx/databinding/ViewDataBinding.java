/*
 * Generated bindings extend this class. mapBindings walks an inflated tree once and fills an
 * Object array by slot number from view tags, ids and included layouts. Rebinds are coalesced:
 * requestRebind posts a single runnable on the root until it runs, and the runnable clears the
 * pending flag before executePendingBindings calls the subclass's executeBindings. An included
 * binding passes its requests to mContainingBinding, so only the outermost binding schedules.
 * Bound roots carry their binding under the R.id.dataBinding tag; getBinding reads that tag, and
 * mapBindings uses it to skip views that are already bound.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.torreza.flashapp.ledflash.ledlight.R;

/**
 * Base of every generated binding: holds the root view, finds the bound views of a layout
 * (mapBindings) and runs the bindings' execute/invalidate cycle.
 */
public abstract class ViewDataBinding {

  /** The binding of the layout that includes this one, or null for a top-level binding. */
  public ViewDataBinding mContainingBinding;

  private final View mRoot;
  private LifecycleOwner mLifecycleOwner;
  /**
   * Guarded by this binding's monitor; true from the moment a rebind is posted until its runnable
   * starts.
   */
  private boolean mPendingRebind;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        // Cleared before the bindings run, so a change made during executeBindings posts a new
        // rebind rather than being lost.
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  public ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
    mRoot = root;
  }

  /** Executes the bindings whose flags are set. */
  public abstract void executeBindings();

  /** True while some binding is waiting to be executed. */
  public abstract boolean hasPendingBindings();

  /** Marks every binding dirty and requests a rebind. */
  public abstract void invalidateAll();

  /** Executes the pending bindings now. */
  public void executePendingBindings() {
    // Nothing runs when no binding is waiting.
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** Schedules a rebind; an included binding hands the request to the binding that includes it. */
  public void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      // Further requests while one is posted are no-ops, so many changes before the post runs cost
      // a single executeBindings.
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // View.post runs the rebind later on the view's UI thread, not inside the caller.
    mRoot.post(mRebindRunnable);
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
  }

  public View getRoot() {
    return mRoot;
  }

  public void setRootTag(View view) {
    // Tags the view so that getBinding can later find this binding from it.
    view.setTag(R.id.dataBinding, this);
  }

  /** The binding attached to a bound root view, or null. */
  public static ViewDataBinding getBinding(View view) {
    // A null view, or a tag of any other type, gives null.
    Object binding = view == null ? null : view.getTag(R.id.dataBinding);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  /**
   * Collects the bound views of a layout into an array of count slots: the root (tag
   * "layout/NAME_0") in slot 0, views tagged "binding_N" in slot N, views whose id is in
   * viewsWithIds in the slot given there, and the bindings of included layouts in the slots
   * that includes names for them.
   */
  public static Object[] mapBindings(DataBindingComponent component, View root, int count,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // Slots that no view matches stay null; count must cover every index the tags use, since
    // setSlot drops larger indexes without error.
    Object[] bindings = new Object[count];
    mapBindings(component, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    // A view that already carries a binding belongs to another binding and is skipped together
    // with its whole subtree.
    if (getBinding(view) != null) {
      return;
    }
    Object viewTag = view.getTag();
    String tag = viewTag instanceof String ? (String) viewTag : null;
    int indexInIncludes = -1;
    boolean isBound = false;
    // Only the root is checked for this form; for example "layout/activity_main_0" takes the
    // digits after the last '_' and gives slot 0.
    if (isRoot && tag != null && tag.startsWith("layout")) {
      int index = parseIndex(tag, tag.lastIndexOf('_') + 1);
      if (index >= 0) {
        setSlot(bindings, index, view);
        indexInIncludes = index;
        isBound = true;
      }
    } else if (tag != null && tag.startsWith("binding_")) {
      // For example "binding_3" gives slot 3; a non-digit suffix gives -1, so the view is not
      // placed by its tag.
      int index = parseIndex(tag, "binding_".length());
      if (index >= 0) {
        setSlot(bindings, index, view);
        indexInIncludes = index;
        isBound = true;
      }
    }
    // The id lookup is used only when the tag did not place the view; indexInIncludes then stays
    // -1, so a view placed by its id never owns includes.
    if (!isBound && viewsWithIds != null && view.getId() != View.NO_ID) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0) {
        setSlot(bindings, index, view);
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      // Each child is first tried as the root of a layout included under this view, and is walked
      // normally only if that fails.
      if (!bindInclude(component, child, bindings, includes, indexInIncludes)) {
        mapBindings(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** Binds child when it is the root of a layout that includes lists under the bound parent. */
  private static boolean bindInclude(DataBindingComponent component, View child,
      Object[] bindings, IncludedLayouts includes, int indexInIncludes) {
    // An include can bind only under a view in a slot that has includes recorded, and only to a
    // child whose tag is a String.
    if (includes == null || indexInIncludes < 0 || indexInIncludes >= includes.layouts.length
        || includes.layouts[indexInIncludes] == null || !(child.getTag() instanceof String)) {
      return false;
    }
    String childTag = (String) child.getTag();
    int slash = childTag.indexOf('/');
    // An included root is tagged "layout/NAME_0"; for example "layout/toolbar_0" gives the name
    // "toolbar".
    if (!childTag.startsWith("layout") || !childTag.endsWith("_0") || slash < 0) {
      return false;
    }
    String layoutName = childTag.substring(slash + 1, childTag.length() - 2);
    String[] names = includes.layouts[indexInIncludes];
    for (int j = 0; j < names.length; j++) {
      int index = includes.indexes[indexInIncludes][j];
      // The first still-empty slot with that name is used, so two includes of the same layout fill
      // their slots in child order.
      if (names[j].equals(layoutName) && bindings[index] == null) {
        // The slot receives the child's binding, not the child view.
        bindings[index] = DataBindingUtil.bind(component, child, includes.layoutIds[indexInIncludes][j]);
        return true;
      }
    }
    return false;
  }

  private static void setSlot(Object[] bindings, int index, View view) {
    // An index out of range, or a slot already filled, leaves the array unchanged, so the first
    // view found for a slot wins.
    if (index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
  }

  /** The decimal number that ends tag from start on, or -1. */
  private static int parseIndex(String tag, int start) {
    // start is 0 when lastIndexOf found no '_' (-1 + 1), and start equal to the length means
    // nothing follows it.
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      // For example "12" gives 0 * 10 + 1 = 1, then 1 * 10 + 2 = 12.
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** The layouts included under each bound view. */
  public static class IncludedLayouts {
    /**
     * The outer index is the slot of the view that does the including; the inner entries line up
     * across the three arrays. layouts[i][j] is the name, indexes[i][j] the slot to fill, and
     * layoutIds[i][j] the layout id passed to bind.
     */
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    /**
     * bindingCount should equal the count given to mapBindings, so that any bound slot can hold
     * includes.
     */
    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    /** Records the layouts included directly under the view in slot index. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      // The arrays are stored as given, without copies.
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
