/*
 * Entry points that turn a layout id into its generated binding. setContentView and inflate both
 * find the root of the new layout and pass it to bind. bind asks the app's mapper first and then
 * the mapper's dependencies. The single mapper is built when the class loads and is shared by all
 * calls.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torreza.flashapp.ledflash.ledlight.DataBinderMapperImpl;

/**
 * Inflates a layout and binds it through the app's DataBinderMapperImpl. Returns null for a
 * layout that has no binding.
 */
public final class DataBindingUtil {

  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /** Sets the layout as the activity's content and returns its binding. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // The view that setContentView has just added is the last child of the android.R.id.content
    // frame.
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  /** Inflates the layout like LayoutInflater.inflate and returns its binding. */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent) {
      // With attachToParent, inflate returns the parent, so the new root is taken as the parent's
      // last child instead.
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(null, view, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
    if (binding == null) {
      for (DataBinderMapper mapper : sMapper.collectDependencies()) {
        binding = mapper.getDataBinder(component, root, layoutId);
        if (binding != null) {
          break;
        }
      }
    }
    // The unchecked cast means a wrong T fails with ClassCastException where the caller assigns
    // the result; null is returned when no mapper knows the layout.
    return (T) binding;
  }
}
