/*
 * Finds items by their translated name for the give tab: findItem reports the match through the
 * static fields, findItemForDropDownMenu lists the items whose name starts with the typed text.
 */
package veltavel.common;

import java.util.List;

import unnamed.bp;
import unnamed.wm;
import unnamed.wy;
import veltavel.client.EduDropDownItem;
import veltavel.client.EduGuiButton;

public class EduGiveHelper {

    /** The id of the last item found, or "" when none matched. */
    public static String itemID = "";
    public static int subItemId = 0;
    public static boolean isSubItem = false;
    private static final int maxDropDownItems = 5;

    private static String localizedName(wy item) {
        return bp.a().a(item.a() + ".name").toLowerCase();
    }

    public static void findItem(String itemNameLocalized) {
        itemID = "";
        subItemId = 0;
        isSubItem = false;
        for (wy item : wy.e) {
            if (item != null && localizedName(item).equals(itemNameLocalized)) {
                itemID = Integer.toString(item.cp);
                return;
            }
        }
    }

    public static void findItemForDropDownMenu(String inputtedItem, List dropDownList, int width, int height) {
        int y = height / 2 - 22;
        for (wy item : wy.e) {
            if (item != null && dropDownList.size() < maxDropDownItems && localizedName(item).startsWith(inputtedItem)) {
                EduDropDownItem entry = new EduDropDownItem(new EduGuiButton(item.cp, width / 2 - 160, y, 260, 15, bp.a().a(item.a() + ".name")), item.cp);
                entry.itemstack = new wm(item.cp, 1, 0);
                dropDownList.add(entry);
                y += 15;
            }
        }
    }
}
