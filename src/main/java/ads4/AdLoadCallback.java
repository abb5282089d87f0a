package ads4;

import androidx.annotation.NonNull;

import app.ads.AdConfig2;

public interface AdLoadCallback {
 /**
  * config is annotated non-null, so implementations need not check it.
  */
 void onAdResult(@NonNull AdConfig2 config);
}
