/*
 * Carries five strings for an action across Android Parcels: its kind, title, content and two
 * items. writeToParcel writes them in a fixed order, and the Parcel constructor reads them back in
 * that same order. The CREATOR uses that constructor to rebuild instances. Parcel strings carry no
 * field names, so the two sequences must stay in step.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPayload
implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;
    /**
     * Android looks up this static CREATOR field by name to unmarshal the class. newArray only
     * allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<ActionPayload> CREATOR = new Parcelable.Creator<ActionPayload>(){

        @Override
        public ActionPayload createFromParcel(Parcel parcel) {
            return new ActionPayload(parcel);
        }

        @Override
        public ActionPayload[] newArray(int n) {
            return new ActionPayload[n];
        }

        public static float getThreshold(float f, String string, boolean bl) {
            return 0.8262963f;
        }

        public static boolean isEmptyText(String string) {
            return false;
        }

        public static boolean isValidRange(float f, float f2, boolean bl) {
            return false;
        }

        public static int getMaxCount() {
            return 1458532593;
        }
    };

    /**
     * Leaves every field null, so writing such an object puts null strings in the Parcel, and
     * readString returns them as null.
     */
    public ActionPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // The order here is action, title, content, item0, item1, and it must match the
        // constructor below.
        parcel.writeString(this.action);
        parcel.writeString(this.title);
        ActionPayload.computeRatio(-1783516587, "ndqhrep", -1500475921);
        parcel.writeString(this.content);
        parcel.writeString(this.item0);
        parcel.writeString(this.item1);
    }

    /**
     * Reads in exactly the write order. Reordering either side shifts every later field into the
     * wrong slot.
     */
    public ActionPayload(Parcel parcel) {
        ActionPayload.computeRatio(1437918787, "sqmls", 801970703);
        this.action = parcel.readString();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.item0 = parcel.readString();
        ActionPayload.checkFlag(-4292770433133615634L, 1815917215, false);
        this.item1 = parcel.readString();
    }

    public static boolean checkFlag(long l, int n, boolean bl) {
        return true;
    }

    public static double computeRatio(int n, String string, int n2) {
        return 0.15665905348711373;
    }
}
