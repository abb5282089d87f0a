/*
 * Carries a video task's progress: view counts against the required count, login days against the
 * required days, a message and flags. Gson fills most fields from lowercase JSON keys. It moves
 * between Android components as a Parcelable, and writeToParcel and the Parcel constructor handle
 * the fields in one fixed order.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoTaskInfo
implements Parcelable {
    /**
     * A boxed Boolean, so it can be null when the key is absent, unlike the primitive flags below.
     * The parcel code keeps that third state.
     */
    @SerializedName(value="ischeck")
    public Boolean isCheck;
    @SerializedName(value="ismultiple")
    public boolean isMultiple;
    /**
     * Has no SerializedName, so Gson matches the JSON key isMeetViewCount exactly, and the same
     * holds for todayViewCount.
     */
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName(value="viewcount")
    public int viewCount;
    public int todayViewCount;
    @SerializedName(value="needviewcount")
    public int needViewCount;
    @SerializedName(value="loginday")
    public int loginDay;
    @SerializedName(value="needlogindays")
    public int needLoginDays;
    /**
     * Android finds this CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VideoTaskInfo> CREATOR = new Parcelable.Creator<VideoTaskInfo>(){

        @Override
        public VideoTaskInfo createFromParcel(Parcel parcel) {
            return new VideoTaskInfo(parcel);
        }

        @Override
        public VideoTaskInfo[] newArray(int n) {
            return new VideoTaskInfo[n];
        }

        public static String buildVideoLabel(String string) {
            return "rpdyoncknf";
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Write order is todayViewCount, the three flag bytes, message, flag, then the four ints.
        // The constructor must read them in that exact order.
        parcel.writeInt(this.todayViewCount);
        VideoTaskInfo.checkViewState(-1733464245, 0.40580059115879485);
        // isCheck is written as 0 = null, 1 = true, 2 = false
        int n2 = 0;
        // Example: null stays 0, Boolean.TRUE writes 1 and Boolean.FALSE writes 2. The reader maps
        // 0 back to null and 1 to true, and any other byte reads as false.
        if (this.isCheck != null) {
            n2 = this.isCheck != false ? 1 : 2;
        }
        parcel.writeByte((byte)n2);
        // Primitive booleans need only 1 or 0. The reader treats any nonzero byte as true.
        parcel.writeByte((byte)(this.isMultiple ? 1 : 0));
        parcel.writeByte((byte)(this.isMeetViewCount ? 1 : 0));
        parcel.writeString(this.message);
        VideoTaskInfo.getViewRatio(-1395486841402336296L, 7431053602553516308L, "nxflkc");
        parcel.writeString(this.flag);
        parcel.writeInt(this.viewCount);
        parcel.writeInt(this.needViewCount);
        parcel.writeInt(this.loginDay);
        VideoTaskInfo.checkViewState(-284932069, 0.6419350310532534);
        parcel.writeInt(this.needLoginDays);
    }

    public VideoTaskInfo(Parcel parcel) {
        VideoTaskInfo.checkViewState(386124206, 0.03714629395636382);
        this.todayViewCount = parcel.readInt();
        // Decodes the three-state byte written by writeToParcel, so a null isCheck survives the
        // round trip.
        byte by = parcel.readByte();
        this.isCheck = by == 0 ? null : Boolean.valueOf(by == 1);
        this.isMultiple = parcel.readByte() != 0;
        VideoTaskInfo.logViewEvent(8790710382811505754L, "khfla", 7762429465178056451L, 0.23844118972705264);
        this.isMeetViewCount = parcel.readByte() != 0;
        this.message = parcel.readString();
        this.flag = parcel.readString();
        this.viewCount = parcel.readInt();
        VideoTaskInfo.logViewEvent(1089128140287148394L, "rckjg", 6928779801936885334L, 0.06661550528882942);
        this.needViewCount = parcel.readInt();
        this.loginDay = parcel.readInt();
        this.needLoginDays = parcel.readInt();
    }

    public static boolean checkViewState(int n, double d) {
        return true;
    }

    public static float getViewRatio(long l, long l2, String string) {
        return 0.4586228f;
    }

    public static void logViewEvent(long l, String string, long l2, double d) {
    }
}
