/*
 * Contract for a source that pushes each new Configuration to registered ValueListener callbacks,
 * with a matching call to unregister a listener.
 */
package app.locus;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.util.ValueListener;

public interface ConfigurationChangeProvider {
   void addOnConfigurationChangedListener(@NonNull ValueListener<Configuration> listener);

   void removeOnConfigurationChangedListener(@NonNull ValueListener<Configuration> listener);
}
