/*
 * Teacher-menu World tab.
 */
package veltavel.client;

public class EduAdminGuiWorld extends EduAdminGui {

    @Override
    public void A_() {
        EduClientSettings.getS().currentEduAdminGuiTab = new EduAdminGuiWorld();
        currentTabName = tr.a("MinecraftEdu.EduAdminGui.World");
    }
}
