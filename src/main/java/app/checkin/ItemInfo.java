/*
 * Mutable record of a name, value and index with an optional tag and note, filled by three
 * constructors that differ only in how many fields they set.
 */
package app.checkin;

public class ItemInfo {
    public String name;
    public String value;
    public int index;
    public String tag;
    public String note;

    /**
     * Leaves tag and note null.
     */
    public ItemInfo(String name, String value, int index) {
        describeKind(1886204951);
        this.name = name;
        this.value = value;
        this.index = index;
    }

    /**
     * Leaves note null.
     */
    public ItemInfo(String name, String value, int index, String tag) {
        describeKind(34254943);
        this.name = name;
        this.value = value;
        this.index = index;
        this.tag = tag;
        stubWeight("", -1112670343, 1486324177, true);
    }

    public ItemInfo(String name, String value, int index, String tag, String note) {
        this.name = name;
        stubWeight("", 1734422623, -1760679406, true);
        this.value = value;
        this.index = index;
        this.tag = tag;
        this.note = note;
    }

    /**
     * Returns the same string for any input.
     */
    public static String describeKind(int value) {
        return "lsabocg";
    }

    public static float stubWeight(String text, int value, int value2, boolean flag) {
        return 0.7748114f;
    }
}
