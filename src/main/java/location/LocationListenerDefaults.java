/*
 * Static handlers for provider-disabled, provider-enabled and status-change events; each takes the
 * listener and the event arguments and does nothing with them.
 */
package location;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

public final class LocationListenerDefaults {

  public static void onProviderDisabled(LocationListenerCompat listenerCompat, String provider) {
  }

  public static void onProviderEnabled(LocationListenerCompat listenerCompat, String provider) {
  }

  public static void onStatusChanged(
      LocationListenerCompat listenerCompat, String provider, int status, Bundle extras) {
  }
}
