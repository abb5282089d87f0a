// Stand-in for the vivo ad SDK's request helper, imported as app.adcore.AdRequestHelper (SDK not on Maven Central): keeps the ads' positions by type; no network answers, so it selects none.
package app.adcore;

import android.util.SparseIntArray;

import com.vivo.ad.model.v;

import java.util.HashMap;

public class AdRequestHelper {
    private final HashMap<Integer, v> adInfoMap;
    private final String slotId;
    private final String codeId;
    private final SparseIntArray positions = new SparseIntArray();
    private AdListener listener;
    private int adCount;

    public AdRequestHelper(HashMap<Integer, v> adInfoMap, String slotId, String codeId) {
        this.adInfoMap = adInfoMap;
        this.slotId = slotId;
        this.codeId = codeId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setAdPosition(int adType, int position) {
        positions.put(adType, position);
    }
}
