/*
 * Contract for registering and unregistering ValueListener callbacks that receive trim-memory
 * levels as Integer values.
 */
package app.locus;

import androidx.annotation.NonNull;

import app.util.ValueListener;

public interface TrimMemoryProvider {
   void addOnTrimMemoryListener(@NonNull ValueListener<Integer> listener);

   void removeOnTrimMemoryListener(@NonNull ValueListener<Integer> listener);
}
