/*
 * Carries a package download request across Android Parcel boundaries: URL, name, callback, a JSON
 * options string, progress and the disAutoInstall flag. writeToParcel and the Parcel constructor
 * handle the fields in the same order, four strings and then two ints, because Parcel reads are
 * positional. CREATOR is what the platform uses to rebuild instances. The static helpers return
 * fixed values and do nothing else.
 */
package app.ad.mvc3;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadPackage implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;


    /**
     * The five-argument form always sets disAutoInstall to 0; use the six-argument constructor to
     * pass another value.
     */
    public DownloadPackage(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        initDefaults();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        computeDelayKey(4368136570859531026L, 0.32723082242596657, 0.7602995F);
        this.disAutoInstall = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; swapping two
        // writeString calls would silently swap pkUrl and pkName on the other side.
        dest.writeString(pkUrl);
        computeRetryDelay(0.7926278770796176, false);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        formatInstallFlag(false);
        dest.writeInt(disAutoInstall);
    }


    public DownloadPackage(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        initDefaults();
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        formatInstallFlag(true);
        this.disAutoInstall = disAutoInstall;
    }


    public static int initDefaults(){
        return 259516202;
    }


    public static String formatInstallFlag(boolean enabled){
        return "";
    }


    public static long computeDelayKey(long seed, double ratio, float scale){
        return 3781148165969330890L;
    }


    public static long computeRetryDelay(double ratio, boolean enabled){
        return 4209379813879363305L;
    }


    /**
     * Reads in write order. If progress were read before jsonOpt, the int would be taken from
     * string data and every later value would shift.
     */
    public DownloadPackage(Parcel parcel) {
        computeDelayKey(-407951447102768378L, 0.3572711434410316, 0.47815466F);
        pkUrl = parcel.readString();
        pkName = parcel.readString();
        pgCallback = parcel.readString();
        jsonOpt = parcel.readString();
        computeDelayKey(7016522805708272762L, 0.7546788596915041, 0.23473954F);
        progress = parcel.readInt();
        disAutoInstall = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }


    /**
     * Android finds this through reflection, so it must stay public, static, final and be named
     * CREATOR.
     */
    public static final Parcelable.Creator<DownloadPackage> CREATOR = new Parcelable.Creator<DownloadPackage>() {
        @Override
        public DownloadPackage createFromParcel(Parcel in) {
            return new DownloadPackage(in);
        }

        @Override
        public DownloadPackage[] newArray(int size) {
            // The returned array holds only nulls; the platform fills it using createFromParcel.
            return new DownloadPackage[size];
        }

        public static long computeSizeKey(String label, long seed){
            return -4935908644310505216L;
        }

        public static String buildPackageLabel(double ratio, float scale){
            return "";
        }

        public static boolean isPackageValid(long first, long second, int count, boolean flag){
            return true;
        }

        public static String formatPackageTag(long seed, int count, double ratio, boolean flag){
            return "";
        }
    };
}
